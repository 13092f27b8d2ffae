/*
 * Supplies ClassSheetGate objects to a Dagger graph. get() returns provide(). provide() resolves
 * the serializer provider at once and passes the other two providers to
 * ToEmptyObjectSerializer.lazy, whose results newInstance takes as Lazy values. newInstance hands
 * all three to ContainsExclusiveOrPremiumClassSheetFragmentModule.Bindings.provideClassSheetGate
 * and passes the result through ArrayType.checked. The static counters are shared by every
 * instance and call. get() writes state, provide() reads it and writes sequence, newInstance reads
 * sequence and writes state, and get() then reads sequence again.
 */
package app;

import com.calmevan.membership.gating.dagger.ContainsExclusiveOrPremiumClassSheetFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import o.ToEmptyObjectSerializer;

public final class ClassSheetGateFactory implements dagger.internal.Factory {
    /**
     * Only provide() reads these providers; overrides and isGetterVisibility are passed on
     * unresolved, and only serializer is called on each provide().
     */
    private Provider<CollectionSerializer> serializer;
    private Provider<Overrides> overrides;
    // Call counters; some of their parities end in a thrown exception.
    private static int state;
    private Provider<GetterVisibility> isGetterVisibility;
    private static int sequence = 1;

    public ClassSheetGateFactory(Provider<CollectionSerializer> serializer, Provider<Overrides> overrides, Provider<GetterVisibility> isGetterVisibility) {
        this.serializer = serializer;
        this.overrides = overrides;
        this.isGetterVisibility = isGetterVisibility;
    }

    @Override
    public Object get() {
        // On the first call sequence is 1, so first is 76, state becomes 76 and remainder is 0.
        // provide() then sets sequence to 121, newInstance sets state to 48, and second here is
        // 192, so state ends at 64 and the even branch returns.
        int first = sequence + 75;
        state = first % 128;
        int remainder = first % 2;
        ClassSheetGate result;
        if (!(remainder != 0)) {
            result = provide();
        } else {
            result = provide();
            Object c = null;
            c.hashCode();
        }
        int second = sequence + 71;
        state = second % 128;
        if (!((second % 2) != 0)) {
            return result;
        }
        Object a = null;
        int b = ((Object[]) a).length;
        return result;
    }

    public ClassSheetGate provide() {
        int first = state;
        sequence = (first + 45) % 128;
        ClassSheetGate result;
        if (!((first % 2) != 0)) {
            result = newInstance(serializer.get(), ToEmptyObjectSerializer.lazy(overrides), ToEmptyObjectSerializer.lazy(isGetterVisibility));
        } else {
            result = newInstance(serializer.get(), ToEmptyObjectSerializer.lazy(overrides), ToEmptyObjectSerializer.lazy(isGetterVisibility));
            Object a = null;
            int b = ((Object[]) a).length;
        }
        return result;
    }

    public static ClassSheetGate newInstance(CollectionSerializer serializer, Lazy<Overrides> overrides, Lazy<GetterVisibility> isGetterVisibility) {
        int first = sequence;
        state = (first + 55) % 128;
        int remainder = first % 2;
        ClassSheetGate result;
        // A remainder of 1 yields 53, which is not 1, so the first branch runs. A remainder of 0
        // yields 1, so the else branch runs. Both build the gate with the same call.
        if ((remainder != 0? 53 :1) != 1) {
            result = ArrayType.checked(ContainsExclusiveOrPremiumClassSheetFragmentModule.Bindings.provideClassSheetGate(serializer, overrides, isGetterVisibility));
        } else {
            result = ArrayType.checked(ContainsExclusiveOrPremiumClassSheetFragmentModule.Bindings.provideClassSheetGate(serializer, overrides, isGetterVisibility));
            int zero = 0;
            int q = 14 / zero;
        }
        return result;
    }
}
