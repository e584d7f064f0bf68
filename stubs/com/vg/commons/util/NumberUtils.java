package com.vg.commons.util;

import java.util.Locale;

/**
 * Stand-in for the maker's commons library, which no registry serves: only the member that this
 * project calls.
 */
public class NumberUtils {

    /** Money text with thousands commas and two decimals: 1250.5 gives "1,250.50". */
    public static String doubleToString(double value) {
        return String.format(Locale.US, "%,.2f", value);
    }
}
