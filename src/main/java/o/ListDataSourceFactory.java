/*
 * Dagger factory that builds a ListDataSource1 through
 * ClassWorkoutFragmentModule.findIgnoreUnknownProperties from three providers. get calls
 * createListDataSource, which resolves the message provider at once and hands the other two, as
 * Lazy wrappers, to the static create. Each method steps the shared static counters in the same
 * way as the other factories.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class ListDataSourceFactory implements Factory {
    // Call counters; some branches throw depending on their parity.
    private static int counter;
    private static int sequence = 1;
    private javax.inject.Provider<MembershipDetailsFragmentDelegateExternalSyntheticLambda0> delegateProvider;
    private javax.inject.Provider<HashCodeKt> hashProvider;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 11;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        ListDataSource1 source = createListDataSource();
        int i3 = sequence + 83;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return source;
    }

    public ListDataSource1 createListDataSource() {
        int i = 2 % 2;
        int i1 = sequence + 33;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // DoubleCheck.lazy defers each provider until the Lazy is first read and then returns the
        // same instance on later reads.
        ListDataSource1 source = create(this.messageProvider.get(), DoubleCheck.lazy(this.delegateProvider), DoubleCheck.lazy(this.hashProvider));
        int i3 = sequence + 109;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return source;
    }

    public static ListDataSource1 create(PlatformVariantSelector message, dagger.Lazy<MembershipDetailsFragmentDelegateExternalSyntheticLambda0> lazy, dagger.Lazy<HashCodeKt> lazy2) {
        int i = 2 % 2;
        int i1 = counter + 1;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        ListDataSource1 source = dagger.internal.Preconditions.checkNotNullFromProvides(ClassWorkoutFragmentModule.findIgnoreUnknownProperties.findIgnoreUnknownProperties(message, lazy, lazy2));
        int i3 = sequence + 55;
        counter = i3 % 128;
        // From counter 0 and sequence 1, a first get() reaches here with i3 = 45 + 55 = 100, which
        // is even, so no division runs.
        if (i3 % 2 != 0) {
            int i4 = 38 / 0;
        }
        return source;
    }
}
