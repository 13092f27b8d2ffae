package o;

import java.util.Locale;

/**
 * Provides a {@link Locale}.
 */
public interface LocaleSource {
  /**
   * @return Locale to use.
   */
  Locale getLocale();
}
