/*
 * Supplies a TagDetailsPresenter for injection. get() calls createPresenter, which takes the
 * fragment from its provider and passes it to the static providePresenter. There the module's
 * provideTagDetailsPresenter builds the presenter, and ProvisionChecks.checkProvided is applied
 * before it is returned. create is a static way to build the factory, and the shared static
 * counters stay in 0..127.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule;
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment;

import javax.inject.Provider;

public final class TagDetailsPresenterFactory implements dagger.internal.Factory {
    // Rolling counters; their parity picks the branches below that throw.
    private static int phase;
    private static int stepCount = 1;

    private final Provider<TagDetailsFragment> fragmentProvider;

    public TagDetailsPresenterFactory(Provider<TagDetailsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        int next = stepCount + 63;
        phase = next % 128;
        TagDetailsPresenter presenter = createPresenter();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return presenter;
    }

    public static TagDetailsPresenterFactory create(Provider<TagDetailsFragment> fragmentProvider) {
        TagDetailsPresenterFactory factory = new TagDetailsPresenterFactory(fragmentProvider);
        // From the starting phase 0, next is 1 and stepCount becomes 1.
        int next = phase + 1;
        stepCount = next % 128;
        if (next % 2 == 0) {
            int failure = 43 / 0;
        }
        return factory;
    }

    public static TagDetailsPresenter providePresenter(TagDetailsFragment fragment) {
        int next = stepCount + 47;
        phase = next % 128;
        TagDetailsPresenter presenter =
            ProvisionChecks.checkProvided(TagDetailsFragmentModule.INSTANCE.provideTagDetailsPresenter(fragment));
        // Reads the phase just set at 591: with stepCount 1 on entry, phase is 48 and stepCount
        // becomes (48+83)%128 = 3.
        next = phase + 83;
        stepCount = next % 128;
        if (next % 2 == 0) {
            int failure = 81 / 0;
        }
        return presenter;
    }

    public TagDetailsPresenter createPresenter() {
        int next = phase + 117;
        stepCount = next % 128;
        // The fragment is fetched from the provider each time, and nothing here caches the
        // presenter.
        TagDetailsPresenter presenter = providePresenter(fragmentProvider.get());
        next = stepCount + 59;
        phase = next % 128;
        return presenter;
    }
}
