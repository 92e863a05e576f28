/*
 * Accepts an ID number only if its form, birth date and, for 18 digits, check character agree.
 * Input is trimmed and upper-cased first, so a lower-case x is accepted.
 */
package com.cydario.dywl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 居民身份证号校验：18 位（末位校验码 0-9 或 X）或旧的 15 位，出生日期须为真实日期
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean validateCard(String card) throws ParseException {
        if (card == null) {
            return false;
        }
        card = card.trim().toUpperCase();
        // A 15-digit number has a six-digit birth date (yyMMdd) at index 6, and the century is
        // taken to be 1900s.
        if (card.matches("^[1-9]\\d{14}$")) {
            return isDate("19" + card.substring(6, 12));
        }
        if (!card.matches("^[1-9]\\d{16}[0-9X]$") || !isDate(card.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The weighted sum covers the first 17 digits. The regex already guarantees they are
            // all 0 to 9.
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES: remainder 0 needs '1' and remainder 2 needs 'X'.
        return CHECK_CODES.charAt(sum % 11) == card.charAt(17);
    }

    /**
     * yyyyMMdd 是否为不晚于今天的真实日期
     */
    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects day or month overflow, such as a February 30th, rather than
        // rolling it forward.
        format.setLenient(false);
        try {
            return !format.parse(yyyyMMdd).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
