/*
 * Checks the identity-card and mobile-number rules and the toasts that explain why a phone number
 * is refused.
 */
package com.cydario.dywl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputChecksTest {

    @Test
    public void idCardNeedsRealBirthDateAndCheckDigit() throws Exception {
        // Eighteen digits with an upper- or lower-case X check digit pass, and so does the
        // fifteen-digit form; seventeen digits, a wrong check digit, an impossible day and null
        // all fail.
        assertTrue(IdCardUtil.validateCard("11010519491231002X"));
        assertTrue(IdCardUtil.validateCard("11010519491231002x"));
        assertTrue(IdCardUtil.validateCard("110105491231002"));
        assertFalse(IdCardUtil.validateCard("110105194912310021")); // wrong check digit
        assertFalse(IdCardUtil.validateCard("110105194902300020")); // 30 February
        assertFalse(IdCardUtil.validateCard("11010519491231002"));
        assertFalse(IdCardUtil.validateCard(null));
    }

    @Test
    public void mobileIsElevenDigitsFromOneThreeToOneNine() {
        // A mobile number is eleven digits starting with 13 through 19; a 12 prefix, ten or twelve
        // digits, and null all fail.
        assertTrue(MobileUtil.isMobile("13812345678"));
        assertTrue(MobileUtil.isMobile("19912345678"));
        assertFalse(MobileUtil.isMobile("12812345678"));
        assertFalse(MobileUtil.isMobile("1381234567"));
        assertFalse(MobileUtil.isMobile("138123456789"));
        assertFalse(MobileUtil.isMobile(null));
        // Masking keeps the first three and the last four digits and puts four stars in between.
        assertEquals("138****5678", MobileUtil.getStarMobile("13812345678"));
    }

    @Test
    public void checkoutPhoneToastsWhyItRefuses() {
        // An empty number asks for one to be entered, a malformed one is called wrong, and each
        // toast is read through Robolectric's shadow.
        assertFalse(MobileUtil.CheckoutPhone(RuntimeEnvironment.getApplication(), ""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(MobileUtil.CheckoutPhone(RuntimeEnvironment.getApplication(), "12345"));
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());
        assertTrue(MobileUtil.CheckoutPhone(RuntimeEnvironment.getApplication(), "13812345678"));
    }
}
