// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.enums.SdkFlavor: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. The project only names it as a parameter type.
package com.appboy.enums;

public enum SdkFlavor {
}
