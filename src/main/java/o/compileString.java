/*
 * Dagger factory that produces enable$lambda_0 from a setIncludeAsProperty provider. get and
 * create pull one property from the provider per call and pass it to the static wrap. of builds a
 * factory from a provider. Each method also updates two static counters shared across instances,
 * and their parity picks branches in get and wrap.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;

import javax.inject.Provider;

public final class compileString implements dagger.internal.Factory {
    // Opaque-predicate counters; some parity branches deliberately throw.
    private static int opaqueState = 1;
    private static int opaqueCounter;
    private final Provider<setIncludeAsProperty> propertyProvider;

    @Override
    public Object get() {
        // Worked example: with opaqueState at 1, index is 76, which is even, so the division is
        // skipped; nextIndex is 78, also even, so the result is returned at the early return.
        int index = opaqueState + 75;
        opaqueCounter = index % 128;
        // Both arms of the conditional call create, so the result does not depend on parity; only
        // the counters do.
        enable$lambda_0 result = index % 2 != 0 ? this.create() : this.create();
        if (index % 2 != 0) {
            int quotient = 70 / 0;
        }
        int nextIndex = opaqueState + 77;
        opaqueCounter = nextIndex % 128;
        if (nextIndex % 2 == 0) return result;
        Object[] array = null;
        int length = array.length;
        return result;
    }

    /**
     * The provider is stored without being called; each create call fetches from it again.
     */
    public compileString(Provider<setIncludeAsProperty> provider) {
        this.propertyProvider = provider;
    }

    public final enable$lambda_0 create() {
        int index = opaqueState + 39;
        opaqueCounter = index % 128;
        enable$lambda_0 result = compileString.wrap(this.propertyProvider.get());
        int nextIndex = opaqueState + 63;
        opaqueCounter = nextIndex % 128;
        return result;
    }

    public static compileString of(Provider<setIncludeAsProperty> provider) {
        compileString factory = new compileString(provider);
        // Only the counters change here; the factory itself holds no counter state.
        opaqueState = (opaqueCounter + 31) % 128;
        return factory;
    }

    /**
     * Static path for callers that already hold the property. The value goes through
     * RaltabexScheduleModule.cancelAll.values and then ArrayType.values.
     */
    public static enable$lambda_0 wrap(setIncludeAsProperty property) {
        int index = opaqueState + 95;
        opaqueCounter = index % 128;
        enable$lambda_0 result = ArrayType.values(RaltabexScheduleModule.cancelAll.values(property));
        int nextIndex = opaqueCounter + 89;
        opaqueState = nextIndex % 128;
        if (nextIndex % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return result;
    }
}
