/*
 * Singleton TransitionProvider whose provide call returns the default transition from
 * TransitionBuilder; callers use INSTANCE because the constructor is private.
 */
package o;

public final class DefaultTransitionProvider implements TransitionProvider {
    public static final DefaultTransitionProvider INSTANCE = new DefaultTransitionProvider();

    private DefaultTransitionProvider() {
    }

    @Override
    public Object provide() {
        FeatureFlag flag = TextTranslations.hasFeature;
        return TransitionBuilder.buildDefault();
    }
}
