/*
 * Dagger factory that yields an appendAnonIdUnderCompliance from three providers: Utility,
 * buildActionToAppInfoMap and asArraySerializer. get calls create, which resolves each provider
 * once and passes the results to the static build, and of constructs the factory itself. Two
 * static counters shared by all instances are updated modulo 128 along the way, and the returned
 * object does not depend on them.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class appendAttributionIdUnderCompliance implements Factory {
    // Call counters; some parity states deliberately fault.
    private static int sequence = 1;
    private static int index;
    private final Provider<Utility> utility;
    private final Provider<buildActionToAppInfoMap> map;
    private final Provider<asArraySerializer> serializer;

    public appendAttributionIdUnderCompliance(Provider<Utility> provider, Provider<buildActionToAppInfoMap> provider2, Provider<asArraySerializer> provider3) {
        this.utility = provider;
        this.map = provider2;
        this.serializer = provider3;
    }

    @Override
    public Object get() {
        sequence = (index + 45) % 128;
        // Each get call produces a new object, because build always calls the constructor.
        appendAnonIdUnderCompliance create = create();
        int next = sequence + 75;
        index = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return create;
    }

    public appendAnonIdUnderCompliance create() {
        // This write to index is overwritten two lines later, so only sequence + 5 is kept: with
        // sequence at 1, index ends at 6.
        index = (sequence + 103) % 128;
        // Providers are resolved in constructor order, and each call asks them again.
        appendAnonIdUnderCompliance build = build(this.utility.get(), this.map.get(), this.serializer.get());
        index = (sequence + 5) % 128;
        return build;
    }

    public static appendAttributionIdUnderCompliance of(Provider<Utility> provider, Provider<buildActionToAppInfoMap> provider2, Provider<asArraySerializer> provider3) {
        appendAttributionIdUnderCompliance appendattributionidundercompliance = new appendAttributionIdUnderCompliance(provider, provider2, provider3);
        int next = sequence + 123;
        index = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return appendattributionidundercompliance;
    }

    public static appendAnonIdUnderCompliance build(Utility utility, buildActionToAppInfoMap map, asArraySerializer serializer) {
        // Arguments are forwarded unchanged and in the same order to the constructor.
        appendAnonIdUnderCompliance appendanonidundercompliance = new appendAnonIdUnderCompliance(utility, map, serializer);
        int next = sequence + 3;
        index = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return appendanonidundercompliance;
    }
}
