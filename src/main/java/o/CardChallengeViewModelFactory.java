package o;

/**
 * Builds ChallengeViewModel instances from five injected providers.
 */
public final class CardChallengeViewModelFactory implements ViewModelSupplier {
    private final javax.inject.Provider<CardChallengesSource> cardChallengesSource;
    private final javax.inject.Provider<ChallengeType> challengeType;
    private final javax.inject.Provider<HashtagResolver> hashtagResolver;
    private final javax.inject.Provider<FieldAccessor> fieldAccessor;
    private final javax.inject.Provider<ErrorReporter> errorReporter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB;
        int i3 = i2 + 121;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        if (i4 != 0) {
            createViewModel();
            throw null;
        }
        ChallengeViewModel createViewModel = createViewModel();
        int i5 = stateB + 43;
        stateA = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return createViewModel;
    }

    /**
     * The order of the providers must match the order newViewModel and the ChallengeViewModel
     * constructor expect.
     */
    public CardChallengeViewModelFactory(javax.inject.Provider<CardChallengesSource> provider, javax.inject.Provider<ChallengeType> provider2, javax.inject.Provider<HashtagResolver> provider3, javax.inject.Provider<FieldAccessor> provider4, javax.inject.Provider<ErrorReporter> provider5) {
        this.cardChallengesSource = provider;
        this.challengeType = provider2;
        this.hashtagResolver = provider3;
        this.fieldAccessor = provider4;
        this.errorReporter = provider5;
    }

    /**
     * Each call asks every provider for a value once and builds a new view model from those
     * values.
     */
    public ChallengeViewModel createViewModel() {
        int i = 2 % 2;
        int i2 = stateB;
        int i3 = i2 + 99;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        ChallengeViewModel newViewModel = newViewModel(this.cardChallengesSource.get(), this.challengeType.get(), this.hashtagResolver.get(), this.fieldAccessor.get(), this.errorReporter.get());
        int i5 = stateA + 33;
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 78 / 0;
        }
        return newViewModel;
    }

    /**
     * Static entry point that only wraps the constructor, with the same argument order.
     */
    public static CardChallengeViewModelFactory create(javax.inject.Provider<CardChallengesSource> provider, javax.inject.Provider<ChallengeType> provider2, javax.inject.Provider<HashtagResolver> provider3, javax.inject.Provider<FieldAccessor> provider4, javax.inject.Provider<ErrorReporter> provider5) {
        int i = 2 % 2;
        CardChallengeViewModelFactory challengeViewModelFactory = new CardChallengeViewModelFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = stateB;
        int i3 = i2 + 53;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return challengeViewModelFactory;
    }

    /**
     * Builds a view model directly from ready values, without providers, for callers that already
     * hold the dependencies.
     */
    public static ChallengeViewModel newViewModel(CardChallengesSource cardChallengesSource, ChallengeType challengeType, HashtagResolver hashtagResolver, FieldAccessor fieldAccessor, ErrorReporter errorReporter) {
        int i = 2 % 2;
        ChallengeViewModel challengeViewModel = new ChallengeViewModel(cardChallengesSource, challengeType, hashtagResolver, fieldAccessor, errorReporter);
        int i2 = stateB;
        int i3 = i2 + 121;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return challengeViewModel;
    }

    private static int stateA = 0;
    private static int stateB = 1;
}
