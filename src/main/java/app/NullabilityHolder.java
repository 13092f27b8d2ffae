/*
 * Holds a supplier built by wrapping a DefaultFlags object in two StreamFlowcollect1 calls; get
 * and getFlags both return that supplier's value cast to AFInAppEventType. isEnabled always reads
 * from the shared static instance.
 */
package app;

import o.AFInAppEventType;
import o.StreamFlowcollect1;

public final class NullabilityHolder implements ValueSupplier {
    /**
     * Created during class initialization, so the first isEnabled call triggers construction;
     * instances made with the public constructor get their own supplier.
     */
    private static final NullabilityHolder instance = new NullabilityHolder();
    private final ValueSupplier supplier;

    public NullabilityHolder() {
        ValueSupplier constant = StreamFlowcollect1.ProtoBufTypeBuilder(new DefaultFlags());
        this.supplier = StreamFlowcollect1.setIconSize(constant);
    }

    public static boolean isEnabled() {
        return instance.getFlags().ProtoBufTypeBuilder();
    }

    public final AFInAppEventType getFlags() {
        return (AFInAppEventType) this.supplier.get();
    }

    @Override // app.ValueSupplier
    public final Object get() {
        return getFlags();
    }
}
