package o;

/**
 * Factory for SurveySummaryQuestionView, built from a view config and question names.
 */
public final class SurveySummaryQuestionViewProvider implements dagger.internal.Factory {
    private static int seqA = 1;
    private static int seqB;
    private final javax.inject.Provider<QuestionViewConfig> compatProvider;
    private final javax.inject.Provider<QuestionNames> nameProvider;

    public SurveySummaryQuestionViewProvider(javax.inject.Provider<QuestionViewConfig> compatProvider2, javax.inject.Provider<QuestionNames> nameProvider2) {
        this.compatProvider = compatProvider2;
        this.nameProvider = nameProvider2;
    }

    /**
     * Queries both providers on every call, config first and then names. Returns a new view, never
     * a cached one.
     */
    public SurveySummaryQuestionView createView() {
        SurveySummaryQuestionView surveySummaryQuestionView;
        int i0 = 2 % 2;
        int i1 = seqA + 65;
        seqB = i1 % 128;
        if (i1 % 2 != 0) {
            surveySummaryQuestionView = newView(this.compatProvider.get(), this.nameProvider.get());
            int i = 56 / 0;
        } else {
            surveySummaryQuestionView = newView(this.compatProvider.get(), this.nameProvider.get());
        }
        int i3 = seqA + 109;
        seqB = i3 % 128;
        if (i3 % 2 == 0) {
            return surveySummaryQuestionView;
        }
        int i2 = 89 / 0;
        return surveySummaryQuestionView;
    }

    /**
     * Static wiring entry point. Its argument order matches the constructor: config provider, then
     * names provider.
     */
    public static SurveySummaryQuestionViewProvider create(javax.inject.Provider<QuestionViewConfig> compatProvider2, javax.inject.Provider<QuestionNames> nameProvider2) {
        int i0 = 2 % 2;
        SurveySummaryQuestionViewProvider provider = new SurveySummaryQuestionViewProvider(compatProvider2, nameProvider2);
        int i = seqB;
        int i2 = i + 9;
        seqA = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    /**
     * Builds a view directly from resolved values, without going through providers.
     */
    public static SurveySummaryQuestionView newView(QuestionViewConfig config, QuestionNames name) {
        int i0 = 2 % 2;
        SurveySummaryQuestionView view = new SurveySummaryQuestionView(config, name);
        int i = seqA + 17;
        seqB = i % 128;
        if (i % 2 == 0) {
            return view;
        }
        int i2 = 39 / 0;
        return view;
    }

    /**
     * Delegates to createView(), so every call returns a distinct view.
     */
    @Override
    public Object get() {
        int i0 = 2 % 2;
        int i = seqB;
        int i2 = i + 123;
        seqA = i2 % 128;
        int i3 = i2 % 2;
        SurveySummaryQuestionView createView = createView();
        int i4 = seqA + 5;
        seqB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 35 / 0;
        }
        return createView;
    }
}
