package com.taltatia.utils;

import java.util.regex.Pattern;

/**
 * Field checks used by the forms. Each method answers true when the value FAILS the rule, so the
 * callers can chain them as error conditions.
 */
public class ValidationClass {

    /**
     * @return true when the value does not match the whole pattern (or is null)
     */
    public static boolean matchPattern(String value, String regex) {
        return value == null || !Pattern.compile(regex).matcher(value).matches();
    }

    /**
     * @return true when the value is shorter than minLength characters (or is null)
     */
    public static boolean checkMinLength(String value, int minLength) {
        return value == null || value.length() < minLength;
    }
}
