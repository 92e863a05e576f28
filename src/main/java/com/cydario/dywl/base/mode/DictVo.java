/*
 * Serializable wrapper around the dictionary list that TaskService saves. Entries of every
 * dictionary share one flat list, so a caller picks one dictionary by matching fieldName.
 */
package com.cydario.dywl.base.mode;

import java.io.Serializable;
import java.util.List;

/**
 * 本地缓存的数据字典（SharedPrefUtil.saveDict / getDict）：queryAllDict 返回的全部字典项，
 * 每项的 fieldName 是字典名（Constants.DictConstants 里的 vehicleKind、unitType …）。
 */
public class DictVo implements Serializable {

    /**
     * Null until set; TaskService stores the server's list as it is.
     */
    private List<DictBean> dictList;

    public List<DictBean> getDictList() {
        return dictList;
    }

    public void setDictList(List<DictBean> dictList) {
        this.dictList = dictList;
    }

    /**
     * 一条字典项：字典名、代码值与显示文字
     */
    public static class DictBean implements Serializable {

        private String fieldName;
        private String fieldValue;
        private String valueDesc;

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public String getValueDesc() {
            return valueDesc;
        }
    }
}
