/*
 * Runs one deferred step against a PointAnnotationManagerKt using values captured at construction.
 * It registers packages, processes them with the stored index, time and enabled flag, then calls
 * ExecutionGuard.check(). Only when the manager's flag for FeatureFlags.managerFlag is on does it
 * update with extraPackages.
 */
package app;

final class ManagerRunnable implements Runnable {
    final long time;
    final PointAnnotationManagerKt manager;
    final boolean enabled;
    final ListenerPackages packages;
    final ListenerPackages extraPackages;
    final int index;

    ManagerRunnable(PointAnnotationManagerKt manager, ListenerPackages packages, int index, long time, boolean enabled, ListenerPackages extraPackages) {
        this.manager = manager;
        this.packages = packages;
        this.index = index;
        this.time = time;
        this.enabled = enabled;
        this.extraPackages = extraPackages;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.manager.register(this.packages);
        // Runs after register on the same packages; the fifth argument is always false here.
        PointAnnotationManagerKt.process(this.manager, this.packages, this.index, this.time, false, this.enabled);
        ExecutionGuard.check();
        if (this.manager.settings.flags().isEnabled(null, FeatureFlags.managerFlag)) {
            PointAnnotationManagerKt.update(this.manager, this.packages, this.extraPackages);
        }
    }
}
