/*
 * Runnable that captures seven values at construction and, on run, applies them to a
 * PointAnnotationManagerKt in a fixed sequence. It hands over the target, then the timestamp with
 * false, then calls access$5300 with the index, value, true and flag. access$6000 with the target
 * and fallback runs only when a check on the manager's ClassifierNamePolicySHORT returns true.
 */
package o;

final class ManagerUpdateRunnable implements Runnable {
    final PointAnnotationManagerKt manager;
    final getEnabledListenerPackages target;
    final long timestamp;
    final int index;
    final long value;
    final boolean flag;
    final getEnabledListenerPackages fallback;

    ManagerUpdateRunnable(PointAnnotationManagerKt kt, getEnabledListenerPackages packages,
                          long l, int i, long l1, boolean z, getEnabledListenerPackages packages1) {
        manager = kt; target = packages; timestamp = l; index = i;
        value = l1; flag = z; fallback = packages1;
    }

    @Override
    public final void run() {
        manager.BuiltInFictitiousFunctionClassFactory(target);
        manager.ProtoBufTypeBuilder(timestamp, false);

        PointAnnotationManagerKt.access$5300(
                manager, target, index, value, true, flag);
        accesscreateClass.accessgetALLcp();
        if (manager.ClassifierNamePolicySHORT.printStackTrace().setIconSize(null,
                textTranslatedefault.HttpsURLConnectionExtension1)) {
            PointAnnotationManagerKt.access$6000(
                    manager, target, fallback);
        }
    }
}
