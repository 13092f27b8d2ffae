/*
 * Builds a ThrottlingProducer<localSize> for the high-fives fragment as a Dagger factory. get
 * calls createProducer, which resolves the fragment from fragmentProvider and passes it, with
 * modelProvider still unresolved, to newInstance. newInstance gets the producer from
 * UserActivityFeedHighFivesModule.valueOf.cancel and passes it through ArrayType.values. Every
 * call also updates the shared static index and state fields that pick branches.
 */
package o;

import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment;
import com.calmevan.useractivityfeed.core.highfive.di.UserActivityFeedHighFivesModule;

import javax.inject.Provider;

public final class isIsGetterVisible implements dagger.internal.Factory {
    private Provider<UserActivityFeedHighFivesFragment> fragmentProvider;
    /**
     * Passed on as a Provider rather than a resolved value, so the module decides when to call its
     * get.
     */
    private Provider<localSize> modelProvider;
    // Rolling branch selectors; some parities fail on purpose.
    private static int index = 1;
    private static int state;

    @Override
    public Object get() {
        // With index at its initial 1, i is 74, which is even, so the selector is 0 and the second
        // branch runs.
        final int i = index + 73;
        state = i % 128;
        final ThrottlingProducer<localSize> producer;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            producer = this.createProducer();
            final int n = 86 / 0;
        } else {
            producer = this.createProducer();
        }
        return producer;
    }

    public ThrottlingProducer<localSize> createProducer() {
        final int i = state + 45;
        index = i % 128;
        final ThrottlingProducer<localSize> producer;
        if ((i % 2 == 0 ? 48 : 25) != 25) {
            producer = newInstance(this.fragmentProvider.get(), this.modelProvider);
            final Object o = null;
            o.hashCode();
        } else {
            producer = newInstance(this.fragmentProvider.get(), this.modelProvider);
        }
        final int j = index + 7;
        state = j % 128;
        final int n = j % 2;
        return producer;
    }

    /**
     * With index at 1, i is 26 and state becomes 26; 26 is even, so 97 is compared against 78 and
     * the first branch runs.
     */
    public static ThrottlingProducer<localSize> newInstance(final UserActivityFeedHighFivesFragment fragment, final Provider<localSize> provider) {
        final int i = index + 25;
        state = i % 128;
        final ThrottlingProducer producer;
        if ((i % 2 != 0 ? 78 : 97) != 78) {
            producer = ArrayType.values(UserActivityFeedHighFivesModule.valueOf.cancel(fragment, provider));
        } else {
            producer = ArrayType.values(UserActivityFeedHighFivesModule.valueOf.cancel(fragment, provider));
            final Object o = null;
            o.hashCode();
        }
        return producer;
    }
}
