/*
 * Runnable that, when run, passes its stored companion and token to
 * CustomTabMainActivityCompanion.access$5300, in that argument order.
 */
package o;

final class CompanionRunnable implements java.lang.Runnable {
    final CachedToken token;
    final CustomTabMainActivityCompanion scene;

    CompanionRunnable(SavedState savedState, CustomTabMainActivityCompanion companion, CachedToken token) {
        this.scene = companion;
        this.token = token;
    }

    @Override
    public final void run() {
        CustomTabMainActivityCompanion.access$5300(this.scene, this.token);
    }
}
