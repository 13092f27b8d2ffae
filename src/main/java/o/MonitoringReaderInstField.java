/*
 * Supplies new SafeBrowsingResponseBoundaryInterface objects through the Dagger Factory contract,
 * with no injected dependencies. get() passes through to provide(), which delegates to the static
 * newInstance() where the object is actually built. The factory itself is obtained through
 * create(), which hands back the one instance held by the nested Holder class. Two static int
 * counters, shared by every instance, are rewritten modulo 128 as calls pass through.
 */
package o;

public final class MonitoringReaderInstField
implements dagger.internal.Factory {
    private static int flowState;
    private static int flowSeed = 1;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = flowState + 37;
        flowSeed = n2 % 128;
        int n3 = n2 % 2;
        // The untyped Factory entry point reuses provide(), so both routes hand out an object made
        // by the same constructor call.
        SafeBrowsingResponseBoundaryInterface safeBrowsingResponseBoundaryInterface = this.provide();
        int n4 = flowState + 115;
        flowSeed = n4 % 128;
        if (n4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return safeBrowsingResponseBoundaryInterface;
    }

    public SafeBrowsingResponseBoundaryInterface provide() {
        int n = 2 % 2;
        int n2 = flowSeed + 9;
        flowState = n2 % 128;
        int n3 = n2 % 2;
        // Nothing is cached here: every call reaches newInstance() and so yields a distinct
        // object.
        SafeBrowsingResponseBoundaryInterface safeBrowsingResponseBoundaryInterface = MonitoringReaderInstField.newInstance();
        int n4 = flowSeed + 55;
        flowState = n4 % 128;
        int n5 = n4 % 2;
        return safeBrowsingResponseBoundaryInterface;
    }

    public static MonitoringReaderInstField create() {
        int n = 2 % 2;
        int n2 = flowSeed + 101;
        flowState = n2 % 128;
        int n3 = n2 % 2;
        // Each successful call returns the same factory, since the Holder field is assigned only
        // once.
        MonitoringReaderInstField monitoringReaderInstField = Holder.getInstance();
        int n4 = flowSeed + 111;
        flowState = n4 % 128;
        if (n4 % 2 != 0) {
            throw null;
        }
        return monitoringReaderInstField;
    }

    public static SafeBrowsingResponseBoundaryInterface newInstance() {
        int n = 2 % 2;
        SafeBrowsingResponseBoundaryInterface safeBrowsingResponseBoundaryInterface = new SafeBrowsingResponseBoundaryInterface();
        int n2 = flowState + 71;
        flowSeed = n2 % 128;
        int n3 = n2 % 2;
        return safeBrowsingResponseBoundaryInterface;
    }

    // Lazily created shared instance returned by create().
    static final class Holder {
        private static int flowState;
        private static final MonitoringReaderInstField INSTANCE;
        private static int flowSeed;

        static {
            flowSeed = 1;
            // Runs once, when the JVM first initializes Holder, which happens on the first
            // getInstance() call rather than when the outer class loads.
            INSTANCE = new MonitoringReaderInstField();
            int n = flowState + 115;
            flowSeed = n % 128;
            int n2 = n % 2;
        }

        static MonitoringReaderInstField getInstance() {
            int n = 2 % 2;
            int n2 = flowState + 113;
            int n3 = flowSeed = n2 % 128;
            int n4 = n2 % 2;
            MonitoringReaderInstField monitoringReaderInstField = INSTANCE;
            int n5 = n3 + 31;
            flowState = n5 % 128;
            int n6 = n5 % 2;
            return monitoringReaderInstField;
        }
    }

}
