// Stand-in for the Amazon SDK's com.amazon.sdk.core.util.data.LicenseBundle (absent from the
// served Appstore SDK 3.0.3): the named license fields that the project's LicenseData reads.
package com.amazon.sdk.core.util.data;

public interface LicenseBundle {
    String getString(String fieldName);
}
