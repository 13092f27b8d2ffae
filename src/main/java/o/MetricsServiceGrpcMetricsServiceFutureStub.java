/*
 * Serves as a Dagger factory that returns a new
 * PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release object on each
 * get call, passing through get, getFragment and createFragment in turn. One factory instance
 * lives in the nested Holder and is reached through getInstance. Two static counters, held in
 * 0..127 by modulo 128, advance at each step and are shared by all callers of the class.
 */
package o;

import dagger.internal.Factory;

public final class MetricsServiceGrpcMetricsServiceFutureStub implements Factory<PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release> {
    /**
     * Starts at 1, and every update stores a sum modulo 128, so the value stays in 0..127.
     */
    private static int primaryState = 1;
    private static int secondaryState = 0;

    @Override // dagger.internal.Factory
    public PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release get() {
        int i = 2 % 2;
        int i2 = primaryState + 27;
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
        PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release fragment = getFragment();
        int i4 = secondaryState + 125;
        primaryState = i4 % 128;
        int i5 = i4 % 2;
        return fragment;
    }

    public PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release getFragment() {
        int i = 2 % 2;
        int i2 = secondaryState + 125;
        primaryState = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to the static createFragment, so each call yields a distinct new instance
        // rather than a cached one.
        PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release fragment = createFragment();
        int i4 = secondaryState + 67;
        primaryState = i4 % 128;
        int i5 = i4 % 2;
        return fragment;
    }

    /**
     * Returns the shared factory held by Holder; from the initial counters, secondaryState goes to
     * 80 before the Holder call and to 96 after it.
     */
    public static MetricsServiceGrpcMetricsServiceFutureStub getInstance() {
        int i = 2 % 2;
        int i2 = primaryState + 79;
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
        MetricsServiceGrpcMetricsServiceFutureStub instance = Holder.getInstance();
        int i4 = primaryState + 95;
        secondaryState = i4 % 128;
        if (!(i4 % 2 != 0)) {
            return instance;
        }
        throw null;
    }

    public static PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release createFragment() {
        int i = 2 % 2;
        PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release fragment = new PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragmentcore_release();
        int i2 = primaryState + 5;
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
        return fragment;
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE when Holder is first initialized,
     * and class initialization runs only once.
     */
    static final class Holder {
        /**
         * These counters are separate from the outer class's fields of the same names.
         */
        private static int secondaryState = 0;
        private static final MetricsServiceGrpcMetricsServiceFutureStub INSTANCE = new MetricsServiceGrpcMetricsServiceFutureStub();
        private static int primaryState = 1;

        static {
            int i = primaryState + 65;
            secondaryState = i % 128;
            int i2 = i % 2;
        }

        Holder() {
        }

        /**
         * Starting from the state the static block leaves, primaryState becomes (66 + 101) % 128 =
         * 39 and secondaryState becomes 40 before INSTANCE is returned.
         */
        static MetricsServiceGrpcMetricsServiceFutureStub getInstance() {
            int i = 2 % 2;
            int i2 = secondaryState + 101;
            int i3 = primaryState = i2 % 128;
            int i4 = i2 % 2;
            MetricsServiceGrpcMetricsServiceFutureStub instance = INSTANCE;
            int i5 = i3 + 1;
            secondaryState = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            return instance;
        }
    }
}
