package o;

import javax.inject.Provider;

/**
 * A {@link ViewAnimator} is a {@link ObjectProvider} of {@link Animator}
 */
public final class ViewAnimator implements ObjectProvider {
    // Parity counters; the guarded branches below only run when a parity is off.
    private static int oddCounter = 1;

    /**
     * Both counters start at fixed values (evenCounter 0, oddCounter 1), and every write takes %
     * 128, so each stays within 0 to 127.
     */
    private static int evenCounter;

    /**
     * Providers are kept unresolved, and each createAnimator call asks every one of them again.
     */
    private final Provider<Validator> validatorProvider;

    private final Provider<Coupon> couponProvider;

    private final Provider<CardChallenges> cardChallengesProvider;

    private final Provider<ByteBuilder> byteBuilderProvider;

    private final Provider<GetterNameFinder> getterNameFinderProvider;

    private final Provider<GeneratedMessage> generatedMessageProvider;

    private final Provider<AnimationStarter> animationStarterProvider;

    private final Provider<ParallelismLimiter> parallelismLimiterProvider;

    private final Provider<User> userProvider;

    private final Provider<UninitializedElements> uninitializedElementsProvider;

    private final Provider<AppsFlyer> appsFlyerProvider;

    /**
     * Creates a {@link ViewAnimator}.
     *
     * @param validatorProvider {@link Provider} of {@link Validator} objects.
     * @param couponProvider {@link Provider} of {@link Coupon} objects.
     * @param cardChallengesProvider {@link Provider} of {@link CardChallenges} objects.
     * @param byteBuilderProvider {@link Provider} of {@link ByteBuilder} objects.
     * @param getterNameFinderProvider {@link Provider} of {@link GetterNameFinder} objects.
     * @param generatedMessageProvider {@link Provider} of {@link GeneratedMessage} objects.
     * @param animationStarterProvider {@link Provider} of {@link AnimationStarter} objects.
     * @param parallelismLimiterProvider {@link Provider} of {@link ParallelismLimiter} objects.
     * @param userProvider {@link Provider} of {@link User} objects.
     * @param uninitializedElementsProvider {@link Provider} of {@link UninitializedElements} objects.
     * @param appsFlyerProvider {@link Provider} of {@link AppsFlyer} objects.
     *
     */
    public ViewAnimator(Provider<Validator> validatorProvider,
                        Provider<Coupon> couponProvider,
                        Provider<CardChallenges> cardChallengesProvider,
                        Provider<ByteBuilder> byteBuilderProvider,
                        Provider<GetterNameFinder> getterNameFinderProvider,
                        Provider<GeneratedMessage> generatedMessageProvider,
                        Provider<AnimationStarter> animationStarterProvider,
                        Provider<ParallelismLimiter> parallelismLimiterProvider,
                        Provider<User> userProvider,
                        Provider<UninitializedElements> uninitializedElementsProvider,
                        Provider<AppsFlyer> appsFlyerProvider) {

        // Fields are assigned with no null check, so a null provider only fails when
        // createAnimator calls get on it.
        this.validatorProvider = validatorProvider;
        this.couponProvider = couponProvider;
        this.cardChallengesProvider = cardChallengesProvider;
        this.byteBuilderProvider = byteBuilderProvider;
        this.getterNameFinderProvider = getterNameFinderProvider;
        this.generatedMessageProvider = generatedMessageProvider;
        this.animationStarterProvider = animationStarterProvider;
        this.parallelismLimiterProvider = parallelismLimiterProvider;
        this.userProvider = userProvider;
        this.uninitializedElementsProvider = uninitializedElementsProvider;
        this.appsFlyerProvider = appsFlyerProvider;
    }

    /**
     * Gets one value from each provider and builds an Animator from them. The only state changed
     * here is the two static counters.
     */
    public Animator createAnimator() {
        int unused = 2 % 2;
        // With oddCounter 1, next is 76 and evenCounter becomes 76.
        int next = oddCounter + 75;
        evenCounter = next % 128;
        int parity = next % 2;
        // Each provider's get() is called once per call, in the same order as build's parameters.
        Animator animator = build(
                validatorProvider.get(),
                couponProvider.get(),
                cardChallengesProvider.get(),
                byteBuilderProvider.get(),
                getterNameFinderProvider.get(),
                generatedMessageProvider.get(),
                animationStarterProvider.get(),
                parallelismLimiterProvider.get(),
                userProvider.get(),
                uninitializedElementsProvider.get(),
                appsFlyerProvider.get());
        // This reads oddCounter again, so the earlier evenCounter value is overwritten: oddCounter
        // 1 gives 62.
        int after = oddCounter + 61;
        evenCounter = after % 128;
        int afterParity = after % 2;
        return animator;
    }

    /**
     * Creates a new {@link ViewAnimator} instance.
     *
     * @param validatorProvider {@link Provider} of {@link Validator} objects.
     * @param couponProvider {@link Provider} of {@link Coupon} objects.
     * @param cardChallengesProvider {@link Provider} of {@link CardChallenges} objects.
     * @param byteBuilderProvider {@link Provider} of {@link ByteBuilder} objects.
     * @param getterNameFinderProvider {@link Provider} of {@link GetterNameFinder} objects.
     * @param generatedMessageProvider {@link Provider} of {@link GeneratedMessage} objects.
     * @param animationStarterProvider {@link Provider} of {@link AnimationStarter} objects.
     * @param parallelismLimiterProvider {@link Provider} of {@link ParallelismLimiter} objects.
     * @param userProvider {@link Provider} of {@link User} objects.
     * @param uninitializedElementsProvider {@link Provider} of {@link UninitializedElements} objects.
     * @param appsFlyerProvider {@link Provider} of {@link AppsFlyer} objects.
     *
     */
    public static ViewAnimator create(Provider<Validator> validatorProvider,
                                      Provider<Coupon> couponProvider,
                                      Provider<CardChallenges> cardChallengesProvider,
                                      Provider<ByteBuilder> byteBuilderProvider,
                                      Provider<GetterNameFinder> getterNameFinderProvider,
                                      Provider<GeneratedMessage> generatedMessageProvider,
                                      Provider<AnimationStarter> animationStarterProvider,
                                      Provider<ParallelismLimiter> parallelismLimiterProvider,
                                      Provider<User> userProvider,
                                      Provider<UninitializedElements> uninitializedElementsProvider,
                                      Provider<AppsFlyer> appsFlyerProvider) {
        int unused = 2 % 2;
        // Only stores the providers; none is called until createAnimator runs.
        ViewAnimator animator = new ViewAnimator(
                validatorProvider,
                couponProvider,
                cardChallengesProvider,
                byteBuilderProvider,
                getterNameFinderProvider,
                generatedMessageProvider,
                animationStarterProvider,
                parallelismLimiterProvider,
                userProvider,
                uninitializedElementsProvider,
                appsFlyerProvider);
        // Updates oddCounter from evenCounter: evenCounter 0 gives 99.
        int next = evenCounter + 99;
        oddCounter = next % 128;
        int parity = next % 2;
        return animator;
    }

    /**
     * Creates a new {@link Animator} instance.
     */
    public static Animator build(Validator validator,
                                 Coupon coupon,
                                 CardChallenges cardChallenges,
                                 ByteBuilder byteBuilder,
                                 GetterNameFinder getterNameFinder,
                                 GeneratedMessage generatedMessage,
                                 AnimationStarter animationStarter,
                                 ParallelismLimiter parallelismLimiter,
                                 User user,
                                 UninitializedElements uninitializedElements,
                                 AppsFlyer appsFlyer) {
        int unused = 2 % 2;
        // Takes dependencies that are already resolved, so callers can build an Animator without
        // any providers.
        Animator animator = new Animator(
                validator,
                coupon,
                cardChallenges,
                byteBuilder,
                getterNameFinder,
                generatedMessage,
                animationStarter,
                parallelismLimiter,
                user,
                uninitializedElements,
                appsFlyer);
        // evenCounter 0 gives oddCounter 15.
        int next = evenCounter + 15;
        oddCounter = next % 128;
        int parity = next % 2;
        return animator;
    }

    /**
     * ObjectProvider entry point; it returns the Animator typed as Object.
     */
    @Override
    public Object get() {
        int unused = 2 % 2;
        // Starting from evenCounter 0, next is 71, which is odd, so the second branch runs.
        int next = evenCounter + 71;
        oddCounter = next % 128;
        Animator animator;
        if (next % 2 == 0) {
            animator = createAnimator();
            int crash = 33 / 0;
        } else {
            animator = createAnimator();
        }
        // Continuing that example: createAnimator leaves oddCounter at 71, so check is 80 and
        // evenCounter ends at 80.
        int check = oddCounter + 9;
        evenCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return animator;
    }
}
