/*
 * Singleton check that accepts a version code only when SettingsVersion.cancel maps it to nonzero;
 * SettingsMessage places it in its schema.
 */
package o;

import o.BrazePushReceiver;

final class SettingsVersionVerifier implements BrazePushReceiver {
    static final BrazePushReceiver instance = new SettingsVersionVerifier();

    private SettingsVersionVerifier() {
    }

    @Override
    public final boolean cancel(int i) {
        return SettingsVersion.cancel(i) != 0;
    }
}
