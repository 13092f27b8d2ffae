// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.enums.Channel: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. The channel an action came from; the project
// only uses UNKNOWN.
package com.appboy.enums;

public enum Channel {
    UNKNOWN
}
