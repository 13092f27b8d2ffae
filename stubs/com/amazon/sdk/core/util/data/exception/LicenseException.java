// Stand-in for the Amazon SDK's LicenseException (absent from the served Appstore SDK 3.0.3):
// thrown by the project's LicenseData for a missing or unreadable license field.
package com.amazon.sdk.core.util.data.exception;

public class LicenseException extends Exception {
    public LicenseException(String message) {
        super(message);
    }

    public static LicenseException forMissingField(String fieldName) {
        return new LicenseException("Missing license field: " + fieldName);
    }

    public static LicenseException forInvalidField(String fieldName, String value) {
        return new LicenseException("Invalid license field " + fieldName + ": " + value);
    }
}
