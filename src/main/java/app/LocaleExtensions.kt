/*
 * Helpers that test whether a LocaleChoice is anything but SystemDefault, take the locale from a
 * Selected choice, and write a Locale as a language tag.
 */
package app

import java.util.Locale

public fun LocaleChoice.isNotSystemDefault(): Boolean {
  val canCreateConfig: Boolean

  canCreateConfig = this !is LocaleChoice.SystemDefault
  return canCreateConfig
}

public fun LocaleChoice.extractLocale(): Locale? {
  var config: LocaleChoice.Selected?
  var local: Locale?
  local = null
  config = null
  if (this is LocaleChoice.Selected) {
    config = this
  }

  // Any choice that is not Selected leaves config null, so null is returned.
  if (config != null) {
    local = config.locale()
  }
  return local
}

public fun Locale.toTag(): String {
  val toLanguageTag = this.toLanguageTag()
  return toLanguageTag
}
