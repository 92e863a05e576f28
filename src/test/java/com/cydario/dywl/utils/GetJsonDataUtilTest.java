/*
 * Checks the dictionary saved to preferences: entries are grouped by field name and described by
 * field value, and a name with no entries gives null.
 */
package com.cydario.dywl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cydario.dywl.base.mode.DictVo;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetJsonDataUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedDictionaryAnswersPerKeyAndCode() {
        // Before anything is saved, the lookup gives null rather than an empty list.
        assertNull(GetJsonDataUtil.getListData(context, "unitType"));
        // Three entries under two field names; unitType has two of them.
        SharedPrefUtil.saveDict(context, new Gson().fromJson("{\"dictList\":["
                + "{\"fieldName\":\"unitType\",\"fieldValue\":\"1\",\"valueDesc\":\"/t\"},"
                + "{\"fieldName\":\"clearingWay\",\"fieldValue\":\"1\",\"valueDesc\":\"现付\"},"
                + "{\"fieldName\":\"unitType\",\"fieldValue\":\"2\",\"valueDesc\":\"/m³\"}]}", DictVo.class));

        List<DictVo.DictBean> units = GetJsonDataUtil.getListData(context, "unitType");
        assertEquals(2, units.size());
        assertEquals("/m³", GetJsonDataUtil.getValueDesc(units, "2"));
        // An unknown code gives an empty description.
        assertEquals("", GetJsonDataUtil.getValueDesc(units, "9"));
        assertEquals("现付", GetJsonDataUtil.getValueDesc(GetJsonDataUtil.getListData(context, "clearingWay"), "1"));
        // A field name absent from the saved dictionary still gives null after a save.
        assertNull(GetJsonDataUtil.getListData(context, "dispatchRefuseReason"));
    }
}
