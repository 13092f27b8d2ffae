/*
 * Builds a Producer of FindMembersPresenter from two injected Providers. get calls createProducer,
 * which resolves the fragment and passes it, with the still-unresolved presenter provider, to the
 * static produce. produce hands both to FindMembersFragmentModule.memberPresenter.provide and
 * wraps the result with ProducerFactory.wrap. Every method except the constructor also rewrites
 * the two static counters, which all instances share; each assignment is reduced % 128, so they
 * stay within 0 to 127.
 */
package o;

import com.calmevan.members.digital.dagger.FindMembersFragmentModule;
import com.calmevan.members.digital.find.FindMembersFragment;

import javax.inject.Provider;

/**
 * A provider for the {@link FindMembersFragment} {@link FindMembersPresenter}.
 */
public final class FindMembersPresenterFactory implements dagger.internal.Factory {
    // counters that only steer the branches below
    private static int sequence;
    private static int cursor = 1;
    private final Provider<FindMembersFragment> fragmentProvider;
    private final Provider<FindMembersPresenter> presenterProvider;

    @Override
    public Object get() {
        // With cursor at its initial 1 (create only changes sequence), n is 60, which is even, so
        // the else branch runs and sequence becomes 60.
        final int n = cursor + 59;
        sequence = n % 128;
        Producer<FindMembersPresenter> producer;
        if (n % 2 != 0) {
            producer = this.createProducer();
            final Object o = null;
            o.hashCode();
        }
        else {
            producer = this.createProducer();
        }
        final int n2 = cursor + 67;
        sequence = n2 % 128;
        final int n3 = n2 % 2;
        return producer;
    }

    /**
     * Stores both providers without calling them; nothing is resolved until createProducer runs.
     */
    public FindMembersPresenterFactory(final Provider<FindMembersFragment> fragmentProvider, final Provider<FindMembersPresenter> presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }
    
    public Producer<FindMembersPresenter> createProducer() {
        // Continuing the trace, 60 + 121 = 181, so cursor becomes 53.
        final int n = sequence + 121;
        cursor = n % 128;
        final int n2 = n % 2;
        // The fragment is resolved once per call, but the presenter provider is handed on
        // unresolved.
        final Producer<FindMembersPresenter> produce = produce(this.fragmentProvider.get(), this.presenterProvider);
        final int n3 = sequence + 101;
        cursor = n3 % 128;
        if (n3 % 2 == 0) {
            Object[] array = null;
            final int length = array.length;
            return produce;
        }
        return produce;
    }
    
    public static FindMembersPresenterFactory create(final Provider<FindMembersFragment> fragmentProvider, final Provider<FindMembersPresenter> presenterProvider) {
        final FindMembersPresenterFactory findMembersPresenterFactory = new FindMembersPresenterFactory(fragmentProvider, presenterProvider);
        final int n = cursor + 91;
        sequence = n % 128;
        final int n2 = n % 2;
        return findMembersPresenterFactory;
    }
    
    public static Producer<FindMembersPresenter> produce(final FindMembersFragment findMembersFragment, final Provider<FindMembersPresenter> provider) {
        // On that trace, n is 53 + 103 = 156, which is even, so the first branch runs and sequence
        // becomes 28; then n2 is 121, which is odd, giving the last return.
        final int n = cursor + 103;
        sequence = n % 128;
        Producer producer;
        if (n % 2 == 0) {
            // Both branches build the producer identically.
            producer = ProducerFactory.wrap(FindMembersFragmentModule.memberPresenter.provide(findMembersFragment, provider));
        }
        else {
            producer = ProducerFactory.wrap(FindMembersFragmentModule.memberPresenter.provide(findMembersFragment, provider));
            Object[] array = null;
            final int length = array.length;
        }
        final int n2 = sequence + 93;
        cursor = n2 % 128;
        if (n2 % 2 == 0) {
            Object[] array = null;
            final int length = array.length;
            return producer;
        }
        return producer;
    }
}
