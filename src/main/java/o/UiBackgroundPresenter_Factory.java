/*
 * Builds UiBackgroundPresenter objects from eight injected providers. get calls createPresenter,
 * which reads each provider once and passes the values to the static newPresenter, where the
 * constructor runs. The static create method only stores the providers in a new factory, so
 * nothing is resolved until get or createPresenter runs. All instances share the static counters
 * sequence and state, which each call rewrites.
 */
package o;

public final class UiBackgroundPresenter_Factory implements ProvisionFactory {
    /**
     * Shared across instances; the static block sets sequence to 0 and state to 1, and methods
     * store sequence plus a constant, modulo 128, into state; for example, get first writes (0 +
     * 83) % 128 = 83.
     */
    private static int sequence;
    private static int state;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<Hashtag> hashtagProvider;
    private final javax.inject.Provider<RideAPIResponse> responseProvider;

    /**
     * Supplies the string that newPresenter receives as modelId.
     */
    private final javax.inject.Provider<String> stringProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengeProvider;
    private final javax.inject.Provider<EventsNavigationProvider> serializerProvider;
    private final javax.inject.Provider<TableSize> tableSizeProvider;

    static {
        sequence = 0;
        state = 1;
    }

    @Override
    public Object get() {
        int i2 = 2 % 2;
        int i = sequence + 83;
        state = i % 128;
        int i3 = i % 2;
        UiBackgroundPresenter presenter = createPresenter();
        int i4 = sequence + 77;
        state = i4 % 128;
        int i5 = i4 % 2;
        return presenter;
    }

    /**
     * Parameters arrive in presenter order, not field order: activity, serializer, table size,
     * hashtag, layout, response, card challenge, then string. create and newPresenter use this
     * same order, so callers must pass the providers in it.
     */
    public UiBackgroundPresenter_Factory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<EventsNavigationProvider> provider2, javax.inject.Provider<TableSize> provider3, javax.inject.Provider<Hashtag> provider4, javax.inject.Provider<CircularRevealFrameLayout> provider5, javax.inject.Provider<RideAPIResponse> provider6, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider7, javax.inject.Provider<String> provider8) {
        activityProvider = provider;
        serializerProvider = provider2;
        tableSizeProvider = provider3;
        hashtagProvider = provider4;
        layoutProvider = provider5;
        responseProvider = provider6;
        cardChallengeProvider = provider7;
        stringProvider = provider8;
    }

    public UiBackgroundPresenter createPresenter() {
        int i = 2 % 2;
        int i2 = sequence + 11;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Each provider is read once per call, in constructor order; whether a fresh or shared
        // object comes back is up to that provider.
        UiBackgroundPresenter newPresenter = newPresenter(activityProvider.get(), serializerProvider.get(), tableSizeProvider.get(), hashtagProvider.get(), layoutProvider.get(), responseProvider.get(), cardChallengeProvider.get(), stringProvider.get());
        int i4 = sequence + 79;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            return newPresenter;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Only wraps the providers; none of them is read here.
     */
    public static UiBackgroundPresenter_Factory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<EventsNavigationProvider> provider2, javax.inject.Provider<TableSize> provider3, javax.inject.Provider<Hashtag> provider4, javax.inject.Provider<CircularRevealFrameLayout> provider5, javax.inject.Provider<RideAPIResponse> provider6, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider7, javax.inject.Provider<String> provider8) {
        int i = 2 % 2;
        UiBackgroundPresenter_Factory challengeCardPresenterFactory = new UiBackgroundPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i3 = sequence + 19;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return challengeCardPresenterFactory;
    }

    /**
     * Takes already resolved values, so a presenter can be built without any providers; the
     * arguments reach the UiBackgroundPresenter constructor in the same order.
     */
    public static UiBackgroundPresenter newPresenter(androidx.fragment.app.FragmentActivity fragmentActivity, EventsNavigationProvider basicProfileCardEventsNavigationProvider, TableSize displayUtils, Hashtag basicProfileCardClassIntentFactory, CircularRevealFrameLayout interactionController, RideAPIResponse feedbackRouter, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCardAnimator, String modelId) {
        int i = 2 % 2;
        UiBackgroundPresenter uiBackgroundPresenter = new UiBackgroundPresenter(fragmentActivity, basicProfileCardEventsNavigationProvider, displayUtils, basicProfileCardClassIntentFactory, interactionController, feedbackRouter, challengeCardAnimator, modelId);
        int i2 = sequence + 67;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 71 / 0;
        }
        return uiBackgroundPresenter;
    }
}
