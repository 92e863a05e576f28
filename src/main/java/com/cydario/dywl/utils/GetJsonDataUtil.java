/*
 * Looks up entries in the cached data dictionary. getListData filters all entries by field name,
 * and getValueDesc then maps a code to its display text within such a list.
 */
package com.cydario.dywl.utils;

import android.content.Context;

import com.cydario.dywl.base.mode.DictVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据字典查询：字典由 TaskService 取回并存在 SharedPrefUtil 中
 */
public class GetJsonDataUtil {

    /**
     * 某个字典（如 "vehicleKind"）的全部字典项；没有缓存字典或该字典没有项时返回 null
     */
    public static List<DictVo.DictBean> getListData(Context context, String dictName) {
        DictVo dict = SharedPrefUtil.getDict(context);
        if (dict == null || dict.getDictList() == null) {
            return null;
        }
        List<DictVo.DictBean> list = new ArrayList<>();
        for (DictVo.DictBean bean : dict.getDictList()) {
            // dictName must not be null. Entries with a null field name never match.
            if (dictName.equals(bean.getFieldName())) {
                list.add(bean);
            }
        }
        // An empty result is returned as null, so callers test only for null.
        return list.isEmpty() ? null : list;
    }

    /**
     * 字典项中代码值 fieldValue 对应的显示文字，没有时为 ""
     */
    public static String getValueDesc(List<DictVo.DictBean> list, String fieldValue) {
        // The list must not be null, so a result from getListData has to be checked first.
        for (DictVo.DictBean bean : list) {
            // The first matching entry wins if a code appears more than once.
            if (bean.getFieldValue() != null && bean.getFieldValue().equals(fieldValue)) {
                return bean.getValueDesc();
            }
        }
        return "";
    }
}
