/*
 * Builds a fixed lookup table once, in the static initializer, so a switch can branch on a compact
 * label from 1 to 7 instead of on raw slot numbers.
 */
package o;

import o.BrazeFirebaseMessagingService;

// Switch map over the ordinals of BrazeFirebaseMessagingService, used by the message builders.
final class BuilderSwitchMap {
    static final int[] values;

    static {
        // Calling this static method first makes BrazeFirebaseMessagingService initialize before
        // the table is filled.
        BrazeFirebaseMessagingService.valueOf();
        // Sized 7 with one slot per ordinal; for example slot 3 receives label 1, slot 0 label 6
        // and slot 1 label 7.
        values = new int[7];
        try {
            values[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
