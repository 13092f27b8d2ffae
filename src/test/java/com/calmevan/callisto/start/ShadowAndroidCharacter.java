package com.calmevan.callisto.start;

import android.text.AndroidCharacter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * AndroidCharacter's mirror lookup is native on the device and missing in Robolectric, where it
 * answers 0: this gives the mirrored bracket of the paired ASCII brackets and any other character
 * itself, as the device does for them.
 */
@Implements(AndroidCharacter.class)
public class ShadowAndroidCharacter {
    private static final String PAIRS = "()<>[]{}";

    @Implementation
    protected static char getMirror(char ch) {
        int i = PAIRS.indexOf(ch);
        return i < 0 ? ch : PAIRS.charAt(i ^ 1);
    }
}
