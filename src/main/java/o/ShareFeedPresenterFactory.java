/*
 * Dagger factory that produces a Presenter. get() calls createPresenter, which reads a
 * MessageSource from its provider straight away. The other two providers are wrapped with
 * ProviderHelper.lazyOf and passed on as dagger.Lazy handles rather than instances.
 * providePresenter gives all three to TierSelectionCardViewModule.ProvidesFactory.create and
 * returns what PresenterProvider.checkProvided hands back for that result.
 */
package o;

import com.calmevan.membership.gating.dagger.TierSelectionCardViewModule;

public final class ShareFeedPresenterFactory implements dagger.internal.Factory {
    // Opaque counters that are stepped on every call.
    private static int flowCounter = 1;
    private static int flowState = 0;
    private javax.inject.Provider<MessageSource> aMessageProvider;
    private javax.inject.Provider<WorkoutDetailsEpoxyControllerImpl> aWorkoutDetailsShareFeedContentProvider;
    private javax.inject.Provider<ShareFeedContent> shareFeedContentProvider;

    public Presenter createPresenter() {
        int i = flowCounter + 73;
        flowState = i % 128;
        if (!(i % 2 != 0)) {
            // The lazy arguments follow providePresenter's parameter order, with share feed
            // content second and workout details third, even though the fields are declared the
            // other way round.
            Presenter presenter = providePresenter(this.aMessageProvider.get(), ProviderHelper.lazyOf(this.shareFeedContentProvider), ProviderHelper.lazyOf(this.aWorkoutDetailsShareFeedContentProvider));
            int i2 = flowCounter + 113;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 19 / 0;
            }
            return presenter;
        }
        providePresenter(this.aMessageProvider.get(), ProviderHelper.lazyOf(this.shareFeedContentProvider), ProviderHelper.lazyOf(this.aWorkoutDetailsShareFeedContentProvider));
        throw null;
    }

    public static Presenter providePresenter(MessageSource message, dagger.Lazy<ShareFeedContent> lazy, dagger.Lazy<WorkoutDetailsEpoxyControllerImpl> lazy2) {
        int i = flowState + 43;
        flowCounter = i % 128;
        if (!(i % 2 != 0)) {
            PresenterProvider.checkProvided(TierSelectionCardViewModule.ProvidesFactory.create(message, lazy, lazy2));
            throw null;
        }
        // The caller receives the value returned by checkProvided, not the module factory's result
        // directly.
        Presenter presenter = PresenterProvider.checkProvided(TierSelectionCardViewModule.ProvidesFactory.create(message, lazy, lazy2));
        int i2 = flowCounter + 95;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return presenter;
    }

    @Override
    public Object get() {
        int i = flowCounter + 119;
        flowState = i % 128;
        int i2 = i % 2;
        Presenter createPresenter = createPresenter();
        if (i2 != 0) {
            int i3 = 65 / 0;
        }
        return createPresenter;
    }
}
