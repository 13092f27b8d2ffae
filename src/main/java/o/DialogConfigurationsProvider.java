/*
 * Dagger factory whose get returns a new loadAppSettingsAsync$lambda_0 on each call, built by
 * passing through createLambda and then the static newLambda. One shared factory instance lives in
 * the nested Holder and is reached through getInstance. Each method also advances two static
 * counters, shared by every instance, by adding a constant and reducing modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class DialogConfigurationsProvider implements Factory {
    // Rolling counters; on some parities the methods deliberately fault.
    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public Object get() {
        // On a first call, with counterB still at its initial 1, i is 88 and counterA becomes 88.
        int i = counterB + 87;
        counterA = i % 128;
        loadAppSettingsAsync$lambda_0 lambda = createLambda();
        int i2 = counterA + 57;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return lambda;
    }

    /**
     * Returns the Holder singleton rather than constructing a factory, so repeated calls give the
     * same object.
     */
    public static DialogConfigurationsProvider getInstance() {
        int i = counterA + 89;
        counterB = i % 128;
        DialogConfigurationsProvider instance = Holder.instance();
        int i2 = counterB + 15;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    /**
     * Instance wrapper over newLambda; it uses no instance state.
     */
    public loadAppSettingsAsync$lambda_0 createLambda() {
        int i = counterB + 39;
        counterA = i % 128;
        loadAppSettingsAsync$lambda_0 lambda = newLambda();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return lambda;
    }

    public static loadAppSettingsAsync$lambda_0 newLambda() {
        // Allocated fresh on every call, so no two results of get are the same object.
        loadAppSettingsAsync$lambda_0 loadappsettingsasync_0 = new loadAppSettingsAsync$lambda_0();
        int i = counterB + 97;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return loadappsettingsasync_0;
    }

    /**
     * Holder is initialized on first access, so INSTANCE is not built until getInstance first
     * runs.
     */
    static final class Holder {
        private static int counter = 1;
        private static final DialogConfigurationsProvider INSTANCE = new DialogConfigurationsProvider();
        private static int lastCounter = 0;

        static {
            int i = counter + 85;
            lastCounter = i % 128;
        }

        static DialogConfigurationsProvider instance() {
            int i = counter + 29;
            lastCounter = i % 128;
            DialogConfigurationsProvider provider = INSTANCE;
            if (i % 2 != 0) {
                int trap = 65 / 0;
            }
            return provider;
        }
    }
}
