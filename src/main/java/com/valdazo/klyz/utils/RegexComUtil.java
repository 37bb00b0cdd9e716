package com.valdazo.klyz.utils;

/**
 * Masks personal numbers for display.
 */
public class RegexComUtil {

    /** 11-digit phone: "13812345678" → "138****5678"; anything else unchanged. */
    public static String phoneNoHide(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** ID number: first 4 and last 4 kept, the rest as "*" ("110101199001011234" → "1101**********1234"). */
    public static String idHide(String id) {
        if (id == null || id.length() <= 8) {
            return id;
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }

    /** Bank card: only the last 4 digits shown, "**** **** **** 1234". */
    public static String BanknumberNoHide(String card) {
        if (card == null || card.length() <= 4) {
            return card;
        }
        return "**** **** **** " + card.substring(card.length() - 4);
    }
}
