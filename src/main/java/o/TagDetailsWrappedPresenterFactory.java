package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule;
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment;

/**
 * Factory that builds the tag details presenter for a fragment taken from the injected provider,
 * on each request.
 */
public final class TagDetailsWrappedPresenterFactory implements AppProvider {
    // Counters that drive the parity guards in each method.
    private static int guardSeed = 1;
    private static int guardState;
    private final javax.inject.Provider<TagDetailsFragment> fragmentProvider;

    public TagDetailsWrappedPresenterFactory(javax.inject.Provider<TagDetailsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public WrappedPresenter createExpression() {
        int i = 2 % 2;
        int i2 = guardState + 17;
        guardSeed = i2 % 128;
        if (i2 % 2 == 0) {
            toExpression(this.fragmentProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The fragment is fetched anew on every call, so the presenter is built for the provider's
        // current instance.
        WrappedPresenter expression = toExpression(this.fragmentProvider.get());
        int i3 = guardSeed + 115;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return expression;
    }

    public static TagDetailsWrappedPresenterFactory create(javax.inject.Provider<TagDetailsFragment> provider) {
        int i = 2 % 2;
        TagDetailsWrappedPresenterFactory tagDetailsProvider = new TagDetailsWrappedPresenterFactory(provider);
        int i2 = guardState + 27;
        guardSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return tagDetailsProvider;
    }

    /**
     * The presenter comes from TagDetailsFragmentModule.INSTANCE and always passes through
     * ProvidesChecks.checkNotNull before being returned.
     */
    public static WrappedPresenter toExpression(TagDetailsFragment tagDetailsFragment) {
        int i = 2 % 2;
        int i2 = guardState + 87;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        WrappedPresenter presenter = TagDetailsFragmentModule.INSTANCE.providePresenter(tagDetailsFragment);
        WrappedPresenter checked;
        if (i3 == 0) {
            checked = ProvidesChecks.checkNotNull(presenter);
            int i4 = 31 / 0;
        } else {
            checked = ProvidesChecks.checkNotNull(presenter);
        }
        return checked;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardSeed + 95;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            createExpression();
            throw null;
        }
        Object createExpression = createExpression();
        int i3 = guardSeed + 45;
        guardState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return createExpression;
    }
}
