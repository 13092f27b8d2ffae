/*
 * Supplies a ScheduleFeature for dependency injection by passing a ScheduleSource and two wrapped
 * dependencies to ScheduleDigitalModule.Companion.provideScheduleFeature. get() calls
 * createValue(), which resolves the ScheduleSource provider right away. It wraps the primary and
 * secondary dependency providers with LazyProviders.lazy and passes them as dagger Lazy values
 * instead of instances. buildValue() runs the module's result through ProvisionChecks.verify and
 * returns what that yields. The static step and sequence fields are shared across instances and
 * are rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class DigitalValueFactory implements ObjectFactory {
    private final Provider<SchedulePrimaryDependency> typeProvider;
    private final Provider<ScheduleSource> creatorProvider;
    private final Provider<ScheduleSecondaryDependency> valueProvider;
    private static int step = 0;
    private static int sequence = 1;

    @Override // o.ObjectFactory
    public Object get() {
        int i = sequence + 55;

        step = i % 128;
        ScheduleFeature value = createValue();
        if (i % 2 != 0) {
            int quotient = 54 / 0;
        }
        int i2 = step + 17;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return value;
    }

    /**
     * The parameter order (creator, type, value) differs from the field declaration order;
     * create() passes its arguments through in this same order.
     */
    public DigitalValueFactory(Provider<ScheduleSource> creatorProvider, Provider<SchedulePrimaryDependency> typeProvider, Provider<ScheduleSecondaryDependency> valueProvider) {

        this.creatorProvider = creatorProvider;
        this.typeProvider = typeProvider;
        this.valueProvider = valueProvider;
    }

    public ScheduleFeature createValue() {
        int i = sequence + 79;
        step = i % 128;
        // Only the ScheduleSource is fetched at this point; the other two providers are handed on
        // unresolved inside Lazy wrappers.
        ScheduleFeature value = buildValue(this.creatorProvider.get(), LazyProviders.lazy(this.typeProvider), LazyProviders.lazy(this.valueProvider));
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        int i2 = sequence + 89;
        step = i2 % 128;
        return value;
    }

    public static DigitalValueFactory create(Provider<ScheduleSource> provider1, Provider<SchedulePrimaryDependency> provider2, Provider<ScheduleSecondaryDependency> provider3) {
        DigitalValueFactory factory = new DigitalValueFactory(provider1, provider2, provider3);
        int i = step + 89;
        sequence = i % 128;
        if (i % 2 == 0) {
            int quotient = 59 / 0;
        }
        return factory;
    }

    /**
     * Static, so it can run with dependencies already in hand; the module's result goes through
     * ProvisionChecks.verify before it is returned.
     */
    public static ScheduleFeature buildValue(ScheduleSource source, Lazy<SchedulePrimaryDependency> lazy, Lazy<ScheduleSecondaryDependency> lazy2) {
        int i = step + 43;
        sequence = i % 128;
        ScheduleFeature value = ProvisionChecks.verify(ScheduleDigitalModule.Companion.provideScheduleFeature(source, lazy, lazy2));
        int i2 = step + 83;
        sequence = i2 % 128;
        return value;
    }
}
