package app

import com.raltabex.common.international.Locales
import java.util.Locale

class LocaleHolder @InjectConstructor constructor(private val asset: LocaleProvider) {
  /**
   * Tags are computed once per instance so canonicalTag can compare strings directly.
   */
  private val supported: Set<String> = supportedLocales.map { locale ->
    locale.toLanguageTag()
  }.toSet()

  fun resolveLocale(): Locale {
    val loadImageConfig: Locale

    loadImageConfig = resolveLocale(asset.currentLocale())
    return loadImageConfig
      }

  fun resolveLocale(locale: Locale): Locale {
      var supported: Locale
    // Spanish is checked before set membership, so any Spanish locale resolves to the app's
    // Spanish locale.
    if (checkSupported) {
          val loadImageConfig = LocaleChecks.isSpanish(locale)
          if (loadImageConfig) {
          return Locales.spanish()
          }

          supported = locale
        if (!supportedLocales.contains(supported)) {
          // Locales outside the supported set fall back to defaultLocale, Locale.US.
          supported = defaultLocale
          }

        } else {

          supported = locale
        if (supported !in supportedLocales) {
          supported = defaultLocale
          }
    }

    return supported
      }

  /**
   * Null or unsupported tags yield the US tag; any tag with language "es" maps to the app's
   * Spanish tag.
   */
  fun canonicalTag(tag: String?): String {
    if (tag != null) {
            if (checkSupported && Locale.forLanguageTag(tag).language == "es") {

              return Locales.spanish().toLanguageTag()
            }

          if(tag !in supported){

              return usTag
            }else{
            return tag
          }
          }else{

          return usTag
      }
      }

  companion object {
    // Enables mapping Spanish locales to the app's Spanish locale
    private val checkSupported: Boolean = true

    @JvmStatic
    val defaultLocale: Locale = Locale.US

    private val usTag: String = defaultLocale.toLanguageTag()

    private val supportedLocales: Set<Locale> = setOf(
      Locale.US,
      Locale.UK,
      Locales.extraLocale(),
      Locale.GERMANY,
      Locales.alternateLocale(),
      Locales.spanish(),
      Locales.additionalLocale(),
    )
  }
}
