/* Stand-in for the ElvoVia framework's array helper. */
package com.elvovia.rh.sdk.u;

public class Arrays {
    /** Whether the array holds the string. */
    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) return true;
        }
        return false;
    }
}
