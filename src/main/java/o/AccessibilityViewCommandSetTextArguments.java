/*
 * Supplies an AccessTokenConsumer through dependency injection. get calls createAlert, which takes
 * an AccessTokenCompanion from the injected provider and hands it to alertFor, where it is wrapped
 * in a new AccessTokenConsumer. create is a static shortcut for the constructor. The static sSeed
 * and sCounter fields are shared by all instances and updated on each call.
 */
package o;

import javax.inject.Provider;

public final class AccessibilityViewCommandSetTextArguments implements ProvisionFactory {
    private static int sSeed;
    /**
     * Both counters are only written as sums modulo 128, so they stay within 0..127; with sSeed at
     * its default 0, the first get sets sCounter to 17.
     */
    private static int sCounter = 1;
    private final Provider<AccessTokenCompanion> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        sCounter = (sSeed + 17) % 128;
        int i4 = sCounter % 2;
        if (i4 == 0) {
            this.createAlert();
            throw new NullPointerException();
        }
        final AccessTokenConsumer alert = this.createAlert();
        sSeed = (sCounter + 83) % 128;
        int i2 = sSeed % 2;
        if (i2 != 0) {
            throw new NullPointerException();
        }
        return alert;
    }

    public AccessibilityViewCommandSetTextArguments(Provider<AccessTokenCompanion> provider) {
        super();
        this.provider = provider;
    }

    public AccessTokenConsumer createAlert() {
        int i = 2 % 2;
        sCounter = (sSeed + 39) % 128;
        int i4 = sCounter % 2;
        final AccessTokenConsumer bitrrentalert = alertFor(this.provider.get());
        sSeed = (sCounter + 19) % 128;
        int i2 = sSeed % 2;
        return bitrrentalert;
    }

    public static AccessibilityViewCommandSetTextArguments create(Provider<AccessTokenCompanion> provider) {
        int i = 2 % 2;
        final AccessibilityViewCommandSetTextArguments accessibilityViewCommandSetTextArguments = new AccessibilityViewCommandSetTextArguments(provider);
        sSeed = (sCounter + 111) % 128;
        int i3 = sSeed % 2;
        if (i3 != 0) {
            throw new NullPointerException();
        }
        return accessibilityViewCommandSetTextArguments;
    }

    /**
     * Static so a consumer can be built from any AccessTokenCompanion without a factory instance;
     * a new consumer is made on every call.
     */
    public static AccessTokenConsumer alertFor(AccessTokenCompanion accessTokenCompanion) {
        int i = 2 % 2;
        final AccessTokenConsumer battlescreenalert = new AccessTokenConsumer(accessTokenCompanion);
        sSeed = (sCounter + 33) % 128;
        int i4 = sSeed % 2;
        if (i4 != 0) {
            ((Object) null).hashCode();
            throw new NullPointerException();
        }
        return battlescreenalert;
    }
}
