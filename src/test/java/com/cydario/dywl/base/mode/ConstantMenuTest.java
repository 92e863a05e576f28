/*
 * Checks two ConstantMenu keys against their icons and loads every id in MenuMap as a drawable;
 * getDrawable throws for an id with no resource, so a bad entry fails inside the loop.
 */
package com.cydario.dywl.base.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.Drawable;

import com.cydario.dywl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantMenuTest {

    @Test
    public void menuKeyGivesItsIconAndTheIconLoads() {
        assertEquals(R.mipmap.app_home_lanjian, ConstantMenu.getMenuKey(ConstantMenu.collect));
        assertEquals(R.mipmap.app_home_wentijian, ConstantMenu.getMenuKey(ConstantMenu.abnormalWaybill));
        for (int icon : ConstantMenu.MenuMap.values()) {
            Drawable drawable = RuntimeEnvironment.getApplication().getDrawable(icon);
            assertNotNull(drawable);
        }
    }

}
