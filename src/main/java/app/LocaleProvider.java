package app;

import java.util.Locale;

/**
 * Interface that provides a locale.
 */
public interface LocaleProvider {

    Locale getLocale();
}
