/*
 * Maps a string to a string, using a LocaleWrapper supplied alongside it.
 */
package o;

public interface StringTransformer {
    String transform(String str, LocaleWrapper localeWrapper);
}
