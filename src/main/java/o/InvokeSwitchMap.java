/*
 * Fills the same fixed table as BuilderSwitchMap, stored in the field cancel: after making
 * BrazeFirebaseMessagingService initialize, it sets seven slots so slot 3 holds 1, slot 4 holds 2
 * and so on up to slot 1 holding 7.
 */
package o;

import o.BrazeFirebaseMessagingService;

// Switch map over the ordinals of BrazeFirebaseMessagingService.
final class InvokeSwitchMap {
    static final int[] cancel;

    static {
        BrazeFirebaseMessagingService.valueOf();
        cancel = new int[7];
        try {
            cancel[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cancel[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cancel[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cancel[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cancel[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cancel[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cancel[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
