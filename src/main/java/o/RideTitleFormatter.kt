/*
 * Turns the latest ride and the settings into a one-line subtitle exposed as a flow. Nothing is
 * emitted until updateRide has supplied a ride. After that, each new ride or changed settings
 * value recomputes the text, and equal consecutive results are dropped.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.enabledLanguagesCount
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class RideTitleFormatter @Injectable constructor(
    settingsSource: SettingsSource,
    stringResources: StringResources,
    localeSource: LocaleSource,
) {
    /**
     * Resolved once at construction, so the separator is fixed for this instance's lifetime.
     */
    private val bulletSeparator = stringResources.getString(ResourceIds.Strings.bullet_separator)

    private val rideFlow = MutableStateFlow<Ride?>(null)

    private val displayTitleFlow =
        combine(
            rideFlow.filterNotNull(),
            settingsSource.settings().distinctUntilChanged(),
        ) { ride, supportedLanguages ->
            val enabledLanguagesCount = supportedLanguages?.enabledLanguagesCount() ?: 0
            val originLocaleLanguage = ride.originLocale?.language
            val appLocaleLanguage = localeSource.appLocale.language
            // Compare by language when either side is US English, otherwise by full language tag.
            val involvesUsLanguage =
                originLocaleLanguage == Locale.US.language || appLocaleLanguage == Locale.US.language
            val languagesDiffer = originLocaleLanguage != appLocaleLanguage
            val rideDiffersFromAppLocale = if (involvesUsLanguage) {
                languagesDiffer
            } else {
                // This branch compares against the JVM default locale, not the app locale read
                // above.
                ride.originLocale?.toLanguageTag() != Locale.getDefault().toLanguageTag()
            }
            // Example: with two enabled languages, origin de and app en, the US-language path
            // applies, de differs from en, and the list is enabled.
            val enableSupportedLanguagesList = enabledLanguagesCount > 1 && rideDiffersFromAppLocale
            val instructorName = if (ride.instructorName.isNotEmpty()) {
                ride.instructorName + bulletSeparator
            } else {
                ""
            }
            // Scenic rides show only the discipline name, with no instructor prefix.
            val discipline = if (ride.isScenicRide) {
                ride.fitnessDiscipline.displayName
            } else if (enableSupportedLanguagesList) {
                // The instructor prefix, empty for a blank name, is followed by the origin
                // language's name, or by nothing when the ride has no origin locale.
                instructorName +
                    if (ride.originLocale != null) {
                        ride.originLocale?.displayLanguage
                    } else {
                        ""
                    }
            } else {
                if (ride.hasFitnessDisciplineDisplayName) {
                    instructorName + ride.fitnessDiscipline.displayName
                } else {
                    instructorName + ride.fitnessDiscipline.displayName
                }
            }
            discipline
        }.distinctUntilChanged()

    fun getDisplayTitles() = displayTitleFlow

    fun updateRide(ride: Ride) {
        this.rideFlow.value = ride
    }
}
