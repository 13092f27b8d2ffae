/*
 * Builds CardTypeFromJson objects from five injected values. get calls provideCardTypeFromJson,
 * which reads each provider once and passes the values to the static newCardTypeFromJson, where
 * the constructor is invoked, so every get produces a new object. The static create and
 * newCardTypeFromJson let callers build the factory or the product without an existing instance.
 */
package o;

public final class CardTypeFromJsonFactory implements dagger.internal.Factory {
    private static int offset = 1;
    private static int sequence = 0;
    /**
     * The activity provider is queried on every get, so each result holds whatever activity the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final javax.inject.Provider<ConnectionDependency> connectionProvider;
    private final javax.inject.Provider<CircuitsMovementGroupUiDataKt> circuitsProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // From offset 1 and sequence 0, a first get sets sequence to 38; provideCardTypeFromJson
        // sets offset to 43, newCardTypeFromJson sets sequence to 166 mod 128 = 38,
        // provideCardTypeFromJson then sets it to 68, and the step below sets offset to 161 mod
        // 128 = 33.
        int i2 = offset + 37;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        CardTypeFromJson it = provideCardTypeFromJson();
        int i4 = sequence + 93;
        offset = i4 % 128;
        int i5 = i4 % 2;
        return it;
    }

    public CardTypeFromJsonFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<ConnectionDependency> provider3, javax.inject.Provider<CircuitsMovementGroupUiDataKt> provider4, javax.inject.Provider<CircularRevealFrameLayout> provider5) {
        this.activityProvider = provider;
        this.cardChallengesProvider = provider2;
        this.connectionProvider = provider3;
        this.circuitsProvider = provider4;
        this.layoutProvider = provider5;
    }

    public CardTypeFromJson provideCardTypeFromJson() {
        int i = 2 % 2;
        int i2 = sequence + 5;
        offset = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so the providers are read in constructor order;
        // if one throws, the later providers are not queried and nothing is built.
        CardTypeFromJson newCardTypeFromJson = newCardTypeFromJson(this.activityProvider.get(), this.cardChallengesProvider.get(), this.connectionProvider.get(), this.circuitsProvider.get(), this.layoutProvider.get());
        int i4 = offset + 25;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newCardTypeFromJson;
    }

    public static CardTypeFromJsonFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<ConnectionDependency> provider3, javax.inject.Provider<CircuitsMovementGroupUiDataKt> provider4, javax.inject.Provider<CircularRevealFrameLayout> provider5) {
        int i = 2 % 2;
        CardTypeFromJsonFactory cardTypeFromJsonFactory = new CardTypeFromJsonFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = sequence + 105;
        offset = i2 % 128;
        int i3 = i2 % 2;
        return cardTypeFromJsonFactory;
    }

    public static CardTypeFromJson newCardTypeFromJson(androidx.fragment.app.FragmentActivity fragmentActivity, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, ConnectionDependency connection, CircuitsMovementGroupUiDataKt circuitsMovementGroupUiDataKt, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        // The five values are passed through unchanged and in parameter order; the factory adds no
        // checks of its own around this constructor call.
        CardTypeFromJson it = new CardTypeFromJson(fragmentActivity, cardChallenges, connection, circuitsMovementGroupUiDataKt, circularRevealFrameLayout);
        int i2 = offset + 123;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return it;
    }
}
