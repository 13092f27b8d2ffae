/*
 * Singleton check that accepts an int only when ConfigMode.valueOf maps it to a nonzero value.
 */
package o;

import o.BrazePushReceiver;

final class ConfigModeVerifier implements BrazePushReceiver {
    static final BrazePushReceiver instance = new ConfigModeVerifier();

    private ConfigModeVerifier() {
    }

    @Override
    public final boolean cancel(int i) {
        return ConfigMode.valueOf(i) != 0;
    }
}
