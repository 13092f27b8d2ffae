/*
 * Builds a ScrollPresenter from an ImmutableSortedMultisetFauxverideShim and an AbstractMap taken
 * from two injected providers. get calls createPresenter, which pulls one value from each provider
 * and hands them to the static newPresenter, and create is a static shortcut for the constructor.
 * The methods update two static counters that feed each other.
 */
package o;

import javax.inject.Provider;

public final class ScrollPresenterFactory implements dagger.internal.Factory
{
    private final Provider<ImmutableSortedMultisetFauxverideShim> shimProvider;
    private final Provider<AbstractMap> configProvider;
    
    @Override
    public Object get() {
        final int zero = 2 % 2;
        // On the first call, index 0 gives step 25, which is odd, so sequence becomes 25 and the
        // presenter from createPresenter is returned.
        final int step = ScrollPresenterFactory.index + 25;
        ScrollPresenterFactory.sequence = step % 128;
        if (step % 2 == 0) {
            this.createPresenter();
            ((Object)null).hashCode();
            throw null;
        }
        return this.createPresenter();
    }
    
    public ScrollPresenterFactory(final Provider<ImmutableSortedMultisetFauxverideShim> shimProvider, final Provider<AbstractMap> configProvider) {
        this.shimProvider = shimProvider;
        this.configProvider = configProvider;
    }
    
    public ScrollPresenter createPresenter() {
        final int zero = 2 % 2;
        // Continuing the example, sequence 25 gives 142, which is even, so index becomes 14. Every
        // method here adds 25 to an even index, or 117 or 101 to an odd sequence, before taking
        // the result mod 128. That keeps index even and sequence odd, so the branch that needs the
        // other parity is not reached.
        final int step = ScrollPresenterFactory.sequence + 117;
        ScrollPresenterFactory.index = step % 128;
        if (step % 2 != 0) {
            newPresenter(this.shimProvider.get(), this.configProvider.get());
            ((Object)null).hashCode();
            throw null;
        }
        return newPresenter(this.shimProvider.get(), this.configProvider.get());
    }
    
    // Call counters; the parity of each step selects the branch taken.
    private static int index;
    private static int sequence = 1;
    
    /**
     * Starting from sequence 1 the step is 102, so index stays even and the parity pattern above
     * still holds.
     */
    public static ScrollPresenterFactory create(final Provider<ImmutableSortedMultisetFauxverideShim> shimProvider, final Provider<AbstractMap> configProvider) {
        final int zero = 2 % 2;
        final ScrollPresenterFactory scrollPresenterFactory = new ScrollPresenterFactory(shimProvider, configProvider);
        final int step = ScrollPresenterFactory.sequence + 101;
        ScrollPresenterFactory.index = step % 128;
        final int parity = step % 2;
        return scrollPresenterFactory;
    }
    
    /**
     * Builds the presenter directly from the two arguments, so callers may bypass the providers.
     * It repeats the same +117 update as createPresenter, giving index 14 again in the example.
     */
    public static ScrollPresenter newPresenter(final ImmutableSortedMultisetFauxverideShim immutableSortedMultisetFauxverideShim, final AbstractMap abstractMap) {
        final int zero = 2 % 2;
        final ScrollPresenter value = new ScrollPresenter(immutableSortedMultisetFauxverideShim, abstractMap);
        final int step = ScrollPresenterFactory.sequence + 117;
        ScrollPresenterFactory.index = step % 128;
        final int parity = step % 2;
        return value;
    }
}
