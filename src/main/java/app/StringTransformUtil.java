/*
 * Applies one shared transformer to a string, passing the tag string taken from the LanguageTag.
 */
package app;

public final class StringTransformUtil {
    private static final StringTransformer transformer = StringTransformers.create();

    public static final String transform(String str, LanguageTag languageTag) {
        return transformer.transform(str, languageTag.getTag());
    }
}
