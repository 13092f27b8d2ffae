/*
 * A StatusListener whose onStatus ignores every status it receives.
 */
package app;

final class NoOpStatusListener extends StatusListener {
    @Override
    public final void onStatus(com.google.android.gms.common.api.Status status) {
    }
}
