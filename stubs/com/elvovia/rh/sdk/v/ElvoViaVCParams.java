/* Stand-in for the ElvoVia framework's channel parameters. */
package com.elvovia.rh.sdk.v;

import java.util.Properties;

public class ElvoViaVCParams {
    private final Properties values;

    public ElvoViaVCParams(Properties values) {
        this.values = values;
    }

    /** The key's value, or null when the key is absent. */
    public String getString(String key) {
        return values.getProperty(key);
    }
}
