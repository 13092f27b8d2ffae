/*
 * Supplies a ValueProducer of FollowedMembersSource for a MembersYouFollowFragment. get() calls
 * createProducer(), which resolves the fragment and passes it, together with the still-unresolved
 * source provider, to the static createProducer. That method asks
 * MembersYouFollowFragmentModule.Companion.provideProducer for the producer and returns it after
 * ProvisionChecks.checkProvided.
 */
package common;

import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment;
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragmentModule;

import javax.inject.Provider;

public final class ProducerProvider implements dagger.internal.Factory {
    private Provider<FollowedMembersSource> provider;
    private Provider<MembersYouFollowFragment> fragmentProvider;
    /**
     * Static and shared by all instances; get sets lastIndex from it, and both createProducer
     * overloads set it from lastIndex, always modulo 128.
     */
    private static int sequence = 1;
    private static int lastIndex;

    @Override
    public Object get() {
        int i = sequence + 91;
        lastIndex = i % 128;
        Object createProducer;
        if ((i % 2 != 0) ? false : true) {
            createProducer = createProducer();
        } else {
            createProducer = createProducer();
            int i2 = 10 / 0;
        }
        return createProducer;
    }

    public ValueProducer<FollowedMembersSource> createProducer() {
        int i = lastIndex + 21;
        sequence = i % 128;
        ValueProducer<FollowedMembersSource> createProducer;
        if ((i % 2 == 0 ? '8' : 31) != '8') {
            // Only the fragment is resolved here; the source Provider itself goes to the module,
            // which decides when to call it.
            createProducer = createProducer(this.fragmentProvider.get(), this.provider);
        } else {
            createProducer = createProducer(this.fragmentProvider.get(), this.provider);
            int i2 = 74 / 0;
        }
        return createProducer;
    }

    public static ValueProducer<FollowedMembersSource> createProducer(MembersYouFollowFragment fragment, Provider<FollowedMembersSource> provider) {
        int i = lastIndex + 51;
        sequence = i % 128;
        ValueProducer<FollowedMembersSource> createProducer;
        if ((i % 2 == 0 ? 'b' : 5) != 5) {
            createProducer = ProvisionChecks.checkProvided(MembersYouFollowFragmentModule.Companion.provideProducer(fragment, provider));
            Object obj = null;
            obj.hashCode();
        } else {
            createProducer = ProvisionChecks.checkProvided(MembersYouFollowFragmentModule.Companion.provideProducer(fragment, provider));
        }
        return createProducer;
    }
}
