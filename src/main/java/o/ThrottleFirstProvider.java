/*
 * Supplies a FilterValue through get. That call goes to the instance provideThrottleFirst, which
 * reads a FilterDependency from messageProvider and wraps the other two providers with
 * LazyProviders.lazy. It then hands all three to the static overload. That overload asks
 * FilterFragmentModule.INSTANCE.provideFilterValue for the value and returns it through
 * ProvisionChecks.checkNotNull. The static counter and counterIndex fields are stepped modulo 128
 * on each call, and their parity picks between branches.
 */
package o;

import com.calmevan.filters.digital.screen.FilterFragmentModule;

public final class ThrottleFirstProvider implements ObjectProvider {
    private static int counter = 1;
    private static int counterIndex = 0;
    /**
     * The first provider is resolved at once, while the other two are only wrapped as dagger.Lazy
     * handles.
     */
    private javax.inject.Provider<FilterDependency> messageProvider;
    private javax.inject.Provider<LazyFilterDependency> interfacesProvider;
    private javax.inject.Provider<SecondLazyFilterDependency> shortValuesProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterIndex + 75;
        // The counter stays within 0..127, so a counterIndex of 0 gives 75.
        counter = i2 % 128;
        int i3 = i2 % 2;
        FilterValue provideThrottleFirst = provideThrottleFirst();
        int i4 = counterIndex + 51;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return provideThrottleFirst;
    }

    public FilterValue provideThrottleFirst() {
        int i = 2 % 2;
        int i2 = counterIndex + 115;
        counter = i2 % 128;
        FilterValue provideThrottleFirst;
        if (i2 % 2 == 0) {
            provideThrottleFirst = provideThrottleFirst(this.messageProvider.get(), LazyProviders.lazy(this.interfacesProvider), LazyProviders.lazy(this.shortValuesProvider));
            // Division by zero: this branch always throws ArithmeticException.
            int i5 = 58 / 0;
        } else {
            // This builds the same value as the even-parity branch above.
            provideThrottleFirst = provideThrottleFirst(this.messageProvider.get(), LazyProviders.lazy(this.interfacesProvider), LazyProviders.lazy(this.shortValuesProvider));
        }
        int i3 = counter + 19;
        counterIndex = i3 % 128;
        int i4 = i3 % 2;
        return provideThrottleFirst;
    }

    /**
     * This static form works without an instance: it takes the dependencies directly, and both
     * parity branches return the value checked by ProvisionChecks.checkNotNull.
     */
    public static FilterValue provideThrottleFirst(FilterDependency dependency, dagger.Lazy<LazyFilterDependency> lazy, dagger.Lazy<SecondLazyFilterDependency> lazy2) {
        int i = 2 % 2;
        int i2 = counterIndex + 109;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FilterValue value = FilterFragmentModule.INSTANCE.provideFilterValue(dependency, lazy, lazy2);
        if (i3 != 0) {
            FilterValue checked = ProvisionChecks.checkNotNull(value);
            return checked;
        }
        return ProvisionChecks.checkNotNull(value);
    }
}
