package o

import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.enabledLanguagesCount

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Produces a stream of ride subtitles: the instructor name followed by either the ride's origin language (when the
 * user has more than one language enabled and the ride's language differs) or the fitness discipline.
 */
class RideNameFlow @InjectConstructor constructor(
  settingsQuery: SettingsRepository,
  resources: StringResolver,
  userQuery: LocaleProvider
) {
  private val separator = resources.getString(SharedR.string.bullet_separator)
  private val rideFlow = MutableStateFlow<Ride?>(null)
  /**
   * Emits nothing until setRide has supplied a ride and settings have emitted once. The trailing
   * distinctUntilChanged drops repeated subtitles.
   */
  private val names: Flow<String> = combine(
    rideFlow.filterNotNull(),
    settingsQuery.settings().distinctUntilChanged()
  ) { ride, settings ->
    val numLanguages = settings?.enabledLanguagesCount() ?: 0
    val originLocaleName = ride.originLocale?.language
    val userLocaleName = userQuery.getLocale().language
    // When neither language is English, the full language tag is compared against the device default instead.
    val userDiffersFromStudio =
      if (originLocaleName != Locale.US.language && userLocaleName != Locale.US.language) {
        ride.originLocale?.toLanguageTag() != Locale.getDefault().toLanguageTag()
      } else {
        originLocaleName != userLocaleName
      }
    // Null settings count as zero languages, so the origin language needs at least two enabled
    // languages.
    val includeOriginLang = numLanguages > 1 && userDiffersFromStudio

    // The separator follows only a non-empty instructor name, so an empty name yields just the
    // language or discipline.
    val instructor = if (ride.instructorName.isNotEmpty()) {
      ride.instructorName + separator
    } else {
      ""
    }
    when {
      // Scenic rides show only the discipline, without the instructor or language, whatever the
      // locale check says.
      ride.isScenicRide -> ride.fitnessDiscipline.displayName
      includeOriginLang -> instructor + (ride.originLocale?.displayLanguage ?: "")
      ride.hasFitnessDisciplineDisplayName -> instructor + ride.fitnessDiscipline.displayName
      else -> instructor + ride.fitnessDiscipline.displayName
    }
  }.distinctUntilChanged()

  fun setRide(ride: Ride) {
    rideFlow.value = ride
  }

  fun nameFlow(): Flow<String> = names
}
