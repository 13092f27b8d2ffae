/*
 * Builds CircuitsMovementGroup instances for the Dagger graph from eleven injected providers. The
 * constructor, or the static create, only stores the providers. get is the Factory entry point and
 * hands off to getRounds, which reads one value from each provider and passes them to the static
 * newRounds, where the group is actually constructed. newRounds can also be called directly by
 * code that already holds the eleven dependencies, with no providers involved. The fields are
 * declared alphabetically, but the constructor, create, newRounds and the CircuitsMovementGroup
 * constructor all take the dependencies in one shared order.
 */
package o;

public final class CircuitsMovementGroupFactory implements dagger.internal.Factory {
    private static int counter;
    private static int seed = 1;
    /**
     * Each provider is queried only inside getRounds, when a group is built, and never at factory
     * construction, so dependencies are resolved per produced instance.
     */
    private final javax.inject.Provider<ChallengeCards> cardChallengesProvider;
    private final javax.inject.Provider<ContextSource> contextProvider;
    private final javax.inject.Provider<EventStream> eventProvider;
    private final javax.inject.Provider<EventTracker> eventTrackerProvider;
    private final javax.inject.Provider<GainedAchievementCard> gainedAchievementCardProvider;
    private final javax.inject.Provider<InProgressChallengeCard> inProgressChallengeCardProvider;
    private final javax.inject.Provider<ChallengeCardScope> inProgressChallengeCardScopeProvider;
    private final javax.inject.Provider<CardLayout> layoutProvider;
    private final javax.inject.Provider<LocaleSource> localeProvider;
    private final javax.inject.Provider<Navigator> navigatorProvider;
    private final javax.inject.Provider<OverlayPlugin> pluginProvider;

    /**
     * The parameter order here differs from the field order and must stay aligned with create,
     * which passes its arguments straight through in the same positions.
     */
    public CircuitsMovementGroupFactory(javax.inject.Provider<ChallengeCards> cardChallengesProvider, javax.inject.Provider<OverlayPlugin> pluginProvider, javax.inject.Provider<CardLayout> layoutProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<LocaleSource> localeProvider, javax.inject.Provider<ChallengeCardScope> inProgressChallengeCardScopeProvider, javax.inject.Provider<InProgressChallengeCard> inProgressChallengeCardProvider, javax.inject.Provider<EventStream> eventProvider, javax.inject.Provider<GainedAchievementCard> gainedAchievementCardProvider, javax.inject.Provider<ContextSource> contextProvider) {
        this.cardChallengesProvider = cardChallengesProvider;
        this.pluginProvider = pluginProvider;
        this.layoutProvider = layoutProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.localeProvider = localeProvider;
        this.inProgressChallengeCardScopeProvider = inProgressChallengeCardScopeProvider;
        this.inProgressChallengeCardProvider = inProgressChallengeCardProvider;
        this.eventProvider = eventProvider;
        this.gainedAchievementCardProvider = gainedAchievementCardProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 89;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            getRounds();
            throw null;
        }
        return getRounds();
    }

    public CircuitsMovementGroup getRounds() {
        int i = 2 % 2;
        int i1 = seed + 63;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the providers are asked for their values in
        // constructor order; whether each get yields a new or shared object depends on how that
        // binding is scoped.
        CircuitsMovementGroup rounds = newRounds(this.cardChallengesProvider.get(), this.pluginProvider.get(), this.layoutProvider.get(), this.eventTrackerProvider.get(), this.navigatorProvider.get(), this.localeProvider.get(), this.inProgressChallengeCardScopeProvider.get(), this.inProgressChallengeCardProvider.get(), this.eventProvider.get(), this.gainedAchievementCardProvider.get(), this.contextProvider.get());
        int i3 = seed + 1;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return rounds;
    }

    /**
     * Static counterpart to the constructor with identical parameter order; it wraps the providers
     * without calling get on any of them.
     */
    public static CircuitsMovementGroupFactory create(javax.inject.Provider<ChallengeCards> cardChallengesProvider, javax.inject.Provider<OverlayPlugin> pluginProvider, javax.inject.Provider<CardLayout> layoutProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<LocaleSource> localeProvider, javax.inject.Provider<ChallengeCardScope> inProgressChallengeCardScopeProvider, javax.inject.Provider<InProgressChallengeCard> inProgressChallengeCardProvider, javax.inject.Provider<EventStream> eventProvider, javax.inject.Provider<GainedAchievementCard> gainedAchievementCardProvider, javax.inject.Provider<ContextSource> contextProvider) {
        int i = 2 % 2;
        CircuitsMovementGroupFactory factory = new CircuitsMovementGroupFactory(cardChallengesProvider, pluginProvider, layoutProvider, eventTrackerProvider, navigatorProvider, localeProvider, inProgressChallengeCardScopeProvider, inProgressChallengeCardProvider, eventProvider, gainedAchievementCardProvider, contextProvider);
        int i1 = counter + 77;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 28 / 0;
        }
        return factory;
    }

    /**
     * The only place in this class where CircuitsMovementGroup is instantiated; it takes already
     * resolved dependencies rather than providers.
     */
    public static CircuitsMovementGroup newRounds(ChallengeCards cardChallenges, OverlayPlugin plugin, CardLayout layout, EventTracker eventTracker, Navigator navigator, LocaleSource locale, ChallengeCardScope inProgressChallengeCardScope, InProgressChallengeCard inProgressChallengeCard, EventStream event, GainedAchievementCard gainedAchievementCard, ContextSource context) {
        int i = 2 % 2;
        CircuitsMovementGroup rounds = new CircuitsMovementGroup(cardChallenges, plugin, layout, eventTracker, navigator, locale, inProgressChallengeCardScope, inProgressChallengeCard, event, gainedAchievementCard, context);
        int i1 = counter + 45;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 71 / 0;
        }
        return rounds;
    }
}
