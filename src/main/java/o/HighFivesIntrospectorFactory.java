/*
 * Supplies a ProvidedInstance<ClassIntrospector> through get(), which calls createOffset; that
 * method takes one fragment from fragmentProvider and passes it, with introspectorProvider, to the
 * static buildOffset. buildOffset asks UserActivityFeedHighFivesModule.Companion.provideInstance
 * for the instance and returns it through ProvisionChecks.requireProvided. The static sequence and
 * sequenceStep counters are shared by every instance and every call, and are kept below 128.
 */
package o;

import com.calmevan.useractivityfeed.core.highfive.di.UserActivityFeedHighFivesModule;

public final class HighFivesIntrospectorFactory implements ObjectProvider {
    // Rolling counters that only drive the opaque branch checks below.
    private static int sequence;
    private static int sequenceStep = 1;
    /**
     * Forwarded as a provider rather than as a resolved ClassIntrospector; only the fragment is
     * resolved here.
     */
    private javax.inject.Provider<ClassIntrospector> introspectorProvider;
    private javax.inject.Provider<com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 43;
        sequenceStep = i2 % 128;
        int i3 = i2 % 2;
        // On a first call with both counters at their start values, sequenceStep becomes 43.
        // createOffset then computes 134, which is even, and sets sequence to 6. buildOffset then
        // computes 97, which is odd, so both checks take the returning path.
        ProvidedInstance<ClassIntrospector> createOffset = createOffset();
        int i4 = sequence + 43;
        sequenceStep = i4 % 128;
        int i5 = i4 % 2;
        return createOffset;
    }

    public ProvidedInstance<ClassIntrospector> createOffset() {
        int i = 2 % 2;
        int i2 = sequenceStep + 91;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            buildOffset(this.fragmentProvider.get(), this.introspectorProvider);
            ((Object) null).hashCode();
            throw null;
        }
        return buildOffset(this.fragmentProvider.get(), this.introspectorProvider);
    }

    public static ProvidedInstance<ClassIntrospector> buildOffset(com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment userActivityFeedHighFivesFragment, javax.inject.Provider<ClassIntrospector> provider) {
        int i = 2 % 2;
        int i2 = sequence + 91;
        sequenceStep = i2 % 128;
        if (i2 % 2 == 0) {
            ProvidedInstance instance = ProvisionChecks.requireProvided(UserActivityFeedHighFivesModule.Companion.provideInstance(userActivityFeedHighFivesFragment, provider));
            ((Object) null).hashCode();
            throw null;
        }
        ProvidedInstance instance2 = ProvisionChecks.requireProvided(UserActivityFeedHighFivesModule.Companion.provideInstance(userActivityFeedHighFivesFragment, provider));
        int i4 = sequenceStep + 71;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return instance2;
    }
}
