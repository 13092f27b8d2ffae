/*
 * Dagger factory for ChartRenderer. The constructor only stores the seven providers. Each get()
 * asks every provider for one value and passes all seven, in field order, to the ChartRenderer
 * constructor, so each call builds a new renderer. create() builds the factory from the same
 * providers, and newHint() builds a renderer from ready values, which is also the path get()
 * takes.
 */
package o;

public final class RulesFactory implements dagger.internal.Factory {

    /**
     * Each provider supplies the constructor argument of its own type, and the fields are listed
     * in the order newHint takes them.
     */
    private final javax.inject.Provider<ColorTransformer> progressProvider;
    private final javax.inject.Provider<LineRenderer> translationProvider;
    private final javax.inject.Provider<DotRenderer> cardProvider;
    private final javax.inject.Provider<DotPainter> mapProvider;
    private final javax.inject.Provider<AchievementBadgeRenderer> generatorProvider;
    private final javax.inject.Provider<CalloutRenderer> companionProvider;
    private final javax.inject.Provider<EmptyMessageRenderer> atpProvider;

    /**
     * No provider is called here; values are fetched only when get() runs.
     */
    public RulesFactory(javax.inject.Provider<ColorTransformer> progressProvider, javax.inject.Provider<LineRenderer> translationProvider, javax.inject.Provider<DotRenderer> cardProvider, javax.inject.Provider<DotPainter> mapProvider, javax.inject.Provider<AchievementBadgeRenderer> generatorProvider, javax.inject.Provider<CalloutRenderer> companionProvider, javax.inject.Provider<EmptyMessageRenderer> atpProvider) {
        this.progressProvider = progressProvider;
        this.translationProvider = translationProvider;
        this.cardProvider = cardProvider;
        this.mapProvider = mapProvider;
        this.generatorProvider = generatorProvider;
        this.companionProvider = companionProvider;
        this.atpProvider = atpProvider;
    }

    @Override
    public Object get() {
        return createHint();
    }

    public ChartRenderer createHint() {
        ChartRenderer renderer;
        // The providers are called left to right, from progressProvider to atpProvider, so any
        // side effects of their get() happen in that order on every call.
        renderer = newHint(progressProvider.get(), translationProvider.get(), cardProvider.get(), mapProvider.get(), generatorProvider.get(), companionProvider.get(), atpProvider.get());
        return renderer;
    }

    public static RulesFactory create(javax.inject.Provider<ColorTransformer> progressProvider, javax.inject.Provider<LineRenderer> translationProvider, javax.inject.Provider<DotRenderer> cardProvider, javax.inject.Provider<DotPainter> mapProvider, javax.inject.Provider<AchievementBadgeRenderer> generatorProvider, javax.inject.Provider<CalloutRenderer> companionProvider, javax.inject.Provider<EmptyMessageRenderer> atpProvider) {
        RulesFactory rulesFactory;
        rulesFactory = new RulesFactory(progressProvider, translationProvider, cardProvider, mapProvider, generatorProvider, companionProvider, atpProvider);
        return rulesFactory;
    }

    /**
     * Arguments are matched to ChartRenderer's constructor by position, so reordering parameters
     * here changes which component fills which slot.
     */
    public static ChartRenderer newHint(ColorTransformer colorTransformer, LineRenderer lineRenderer, DotRenderer dotRenderer, DotPainter dotPainter, AchievementBadgeRenderer achievementBadgeRenderer, CalloutRenderer calloutRenderer, EmptyMessageRenderer emptyMessageRenderer) {
        ChartRenderer renderer;
        renderer = new ChartRenderer(colorTransformer, lineRenderer, dotRenderer, dotPainter, achievementBadgeRenderer, calloutRenderer, emptyMessageRenderer);
        return renderer;
    }
}
