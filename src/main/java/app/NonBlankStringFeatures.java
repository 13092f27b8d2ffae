/*
 * Static feature() returns Features.asInteger; a Holder is created for the private field at class
 * load.
 */
package app;

public final class NonBlankStringFeatures {
    private static final Holder<NonBlankStringFeatures> holder = new BrazeNotificationPayload$Companion();

    public static Feature feature() {
        return Features.asInteger;
    }
}
