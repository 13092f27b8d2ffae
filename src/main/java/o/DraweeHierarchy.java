/*
 * Produces a resolveId as a dagger Factory from a TiersBillingActivityScopedModule and five
 * providers fixed at construction. get() calls INotificationSideChannel(), which resolves the
 * removeIgnorableTypes and setFlushBehavior providers immediately and turns the other three into
 * Lazy handles through ToEmptyObjectSerializer.valueOf before calling the static values().
 * values() asks the module to build the object and returns what ArrayType.values gives back for
 * it. The static counters asInterface and INotificationSideChannel$Default are stepped modulo 128
 * around each call, and the returned value is not derived from them.
 */
package o;

import com.calmevan.callisto.dagger.TiersBillingActivityScopedModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DraweeHierarchy implements Factory {
    private static int INotificationSideChannel$Default;
    private static int asInterface = 1;
    private final TiersBillingActivityScopedModule cancelAll;
    private final Provider<removeIgnorableTypes> values;
    private final Provider<setFlushBehavior> cancel;
    private final Provider<getMaxLineLength> valueOf;
    private final Provider<forValueNulls> INotificationSideChannel;
    /**
     * The last three providers never have get() called in this class; they reach the module only
     * as Lazy handles.
     */
    private final Provider<isGetterEnabled> INotificationSideChannel$Stub;

    @Override
    public Object get() {
        // From the start values, asInterface 1 + 91 = 92, so INotificationSideChannel$Default
        // becomes 92.
        int i = asInterface + 91;
        INotificationSideChannel$Default = i % 128;
        int i1 = i % 2;
        resolveId id = INotificationSideChannel();
        int i2 = INotificationSideChannel$Default + 83;
        asInterface = i2 % 128;
        int i3 = i2 % 2;
        return id;
    }

    public DraweeHierarchy(TiersBillingActivityScopedModule module, Provider<removeIgnorableTypes> typesProvider,
            Provider<setFlushBehavior> behaviorProvider, Provider<getMaxLineLength> lazyProvider,
            Provider<forValueNulls> lazy1Provider, Provider<isGetterEnabled> lazy2Provider) {
        // Each assignment is wrapped so that anything thrown is rethrown as is. The outer catch
        // passes every throwable to sneakyThrow, which throws that same object again instead of
        // wrapping it.
        try {
            Exception e;
            try {
                this.cancelAll = module;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            Exception e1;
            try {
                this.values = typesProvider;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                this.cancel = behaviorProvider;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            try {
                this.valueOf = lazyProvider;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                INotificationSideChannel = lazy1Provider;
                INotificationSideChannel$Stub = lazy2Provider;
                return;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public resolveId INotificationSideChannel() {
        int i = asInterface + 77;
        INotificationSideChannel$Default = i % 128;
        int i1 = i % 2;
        // Arguments must follow the parameter order of values(): first the module, then the two
        // resolved objects, then the three Lazy handles in field order.
        resolveId id = values(cancelAll, values.get(), cancel.get(), ToEmptyObjectSerializer.valueOf(valueOf),
                ToEmptyObjectSerializer.valueOf(INotificationSideChannel),
                ToEmptyObjectSerializer.valueOf(INotificationSideChannel$Stub));
        int i2;
        try {
            int i3 = asInterface + 43;
            INotificationSideChannel$Default = i3 % 128;
            i2 = i3 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 0) {
            try {
                ((Object) null).hashCode();
                return id;
            } catch (Throwable e) {
                throw e;
            }
        }
        return id;
    }

    public static DraweeHierarchy cancelAll(TiersBillingActivityScopedModule module,
            Provider<removeIgnorableTypes> provider, Provider<setFlushBehavior> provider1,
            Provider<getMaxLineLength> provider2, Provider<forValueNulls> provider3,
            Provider<isGetterEnabled> provider4) {
        // Static factory that does the same as calling the constructor and adds no checks on its
        // arguments.
        DraweeHierarchy hierarchy = new DraweeHierarchy(module, provider, provider1, provider2, provider3, provider4);
        int i = INotificationSideChannel$Default + 25;
        asInterface = i % 128;
        int i1 = i % 2;
        return hierarchy;
    }

    public static resolveId values(TiersBillingActivityScopedModule module, removeIgnorableTypes args,
            setFlushBehavior setflushbehavior, Lazy<getMaxLineLength> lazy, Lazy<forValueNulls> lazy1,
            Lazy<isGetterEnabled> lazy2) {
        int i = INotificationSideChannel$Default + 31;
        asInterface = i % 128;
        int i1 = i % 2;
        resolveId id = ArrayType.values(module.INotificationSideChannel(args, setflushbehavior, lazy, lazy1, lazy2));
        int i2 = asInterface + 123;
        INotificationSideChannel$Default = i2 % 128;
        int i3 = i2 % 2;
        return id;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown.
        // The declared return type only lets callers write throw sneakyThrow(t) so the compiler
        // accepts the statement.
        throw (T) thrown;
    }
}
