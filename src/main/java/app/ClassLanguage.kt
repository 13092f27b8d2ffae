/*
 * Closed hierarchy of singleton variants, each carrying a fixed name string; both Filter variants
 * share one name.
 */
package app

sealed class ClassLanguage(@JvmField val name: String) {

    object EmptyClasses : ClassLanguage("EmptyClassesClassLanguage")

    object Settings : ClassLanguage("SettingsClassLanguage")

    sealed class Filter : ClassLanguage("FilterClassLanguage") {

        object Primary : Filter()

        object Secondary : Filter()
    }
}
