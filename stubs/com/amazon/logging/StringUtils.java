// Stand-in for the Amazon SDK's com.amazon.logging.StringUtils (absent from the served Appstore
// SDK 3.0.3): the one string check the project's LicenseData calls.
package com.amazon.logging;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
