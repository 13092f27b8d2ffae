/*
 * Exposes one shared instance whose value() reads TextTranslationDefaults.hasFeature and returns
 * ReplacementRegistry.registerStringToReplace().
 */
package o;

public final class PlayerView implements ValueGetter {
    public static final PlayerView INSTANCE = new PlayerView();

    private PlayerView() {
    }

    @Override
    public final Object value() {
        // Touches TextTranslationDefaults before the lookup.
        UnsignedShort hasFeature = TextTranslationDefaults.hasFeature;
        return ReplacementRegistry.registerStringToReplace();
    }
}
