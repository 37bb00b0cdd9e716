package com.valdazo.klyz.removal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdazo.klyz.utils.RegexComUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Number, money and masking rules that screens show and that guard parsing and payment input. */
@RunWith(RobolectricTestRunner.class)
public class DisplayRulesTest {

    @Test
    public void countsAndMoney() {
        assertEquals("9999", NumberFormatUtil.getFormatStr("9999"));
        assertEquals("1.2w", NumberFormatUtil.getFormatStr("12399"));
        assertEquals("1万", NumberFormatUtil.getFormatStrTwo("10000"));
        assertEquals("abc", NumberFormatUtil.getFormatStr("abc"));
        assertEquals("3.46", Utils.formatDouble(3.455));
        assertEquals("2.00", Utils.formatDouble(2));
        assertEquals("0.3", Utils.formatDoubleOne(0.25));
    }

    @Test
    public void inputChecks() {
        LKAppUtil app = LKAppUtil.getInstance();
        assertTrue(app.isNumeric("1600000000000"));
        assertFalse(app.isNumeric("-1") || app.isNumeric("") || app.isNumeric(null) || app.isNumeric("1.5"));
        assertTrue(app.isMoneyNumber("0.5") && app.isMoneyNumber("12") && app.isMoneyNumber("3.25"));
        assertFalse(app.isMoneyNumber("01") || app.isMoneyNumber("1.234") || app.isMoneyNumber("1."));
        assertTrue(Utils.checkPassword("abc12345"));
        assertFalse(Utils.checkPassword("12345678") || Utils.checkPassword("abcdefgh") || Utils.checkPassword("ab1"));
        assertTrue(AntiShake.check(7) == false && AntiShake.check(7));
    }

    @Test
    public void masks() {
        assertEquals("138****5678", RegexComUtil.phoneNoHide("13812345678"));
        assertEquals("1101**********1234", RegexComUtil.idHide("110101199001011234"));
        assertEquals("**** **** **** 4321", RegexComUtil.BanknumberNoHide("6222020200112344321"));
    }
}
