// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.enums.Gender: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. The project only passes it through its user
// cache; it names no value.
package com.appboy.enums;

public enum Gender {
}
