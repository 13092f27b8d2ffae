/*
 * Single-method interface that supplies a LocaleSources.Source.
 */
package o;

public interface LocaleSourceProvider {
    LocaleSources.Source getLocaleSource();
}
