/*
 * Holds the state of a location prompt in which the user picks a country and then one of its
 * regions. initialize builds the country list in a coroutine, restores the saved country and
 * region into the state flow, and sends a screen-view event. selectCountry and selectRegion
 * rewrite that state. saveSelection stores the chosen codes, marks the prompt shown and finishes
 * navigation, while dismiss runs the optional callback and marks the prompt shown.
 */
package o

import shared.AnalyticsTracker
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList
import javax.inject.Inject

public class LocationPrivacyViewModel @Inject constructor(
  private val repository: LocationPromptStore,
  private val countrySource: PrivacyLocationDataSource,
  private val tracker: AnalyticsTracker,
  private val navigator: LocationPromptNavigator
) : ParameterizedViewModel<PrivacyLocationViewModelParameter>(), InitializableViewModel {

  /**
   * Assigned only inside initialize's coroutine, so selectCountry must not run before that
   * assignment or the lateinit read throws.
   */
  private lateinit var pages: ImmutableList<CountryOption>

  private val _state = MutableStateFlow(
    value = LocationPrivacyViewState(
      countries = LoginButtonWhenMappings.findIgnoreUnknownProperties()
    )
  )

  public val state: StateFlow<LocationPrivacyViewState> = _state.asStateFlow()

  // Loads the available countries, restores the saved country and region, then tracks the screen view.
  public override fun initialize() {
    AppsFlyerConversionListener.setIconSize(this).launch {
      val countryProperties = countrySource.getCountries()
        .map(transform = CountryOptionMapper::toCountryOption)

      pages = LoginButtonWhenMappings.ProtoBufTypeBuilder(countryProperties)

      val savedCountryCode = countrySource.getSavedCountryCode()
      val savedRegionCode = countrySource.getSavedRegionCode()

      // find returns the first match or null, so an unknown saved country code leaves both the
      // country and the region unselected.
      val selectedPage = pages.find { page ->
        page.code == savedCountryCode
      }
      val selectedProperty = selectedPage?.regions
        ?.find { it.code == savedRegionCode }
      _state.update {
        // Builds a new state instead of copying, so enabled is not passed and takes the
        // constructor's default.
        LocationPrivacyViewState(
          selectedCountry = selectedPage,
          selectedRegion = selectedProperty,
          countries = pages,
          locationSharingEnabled = countrySource.isLocationSharingEnabled()
        )
      }
    }
    // Called right after launch returns, so the event does not wait for the countries to load.
    trackScreenViewed()
  }

  public fun selectRegion(
    pageSlug: String
  ) {
    val selectedPage = _state.value.selectedCountry
    // A code that matches no region of the current country gives null, which also sets enabled to
    // false.
    val property = selectedPage?.regions?.find { property ->
      property.code == pageSlug
    }
    _state.update {
      it.copy(
        selectedRegion = property,
        enabled = property?.isEnabled ?: false
      )
    }
  }

  public fun dismiss() {
    AppsFlyerConversionListener.setIconSize(this).launch {
      // The callback may be absent here, whereas saveSelection uses requireParameter.
      parameterOrNull()?.onComplete?.invoke()
      repository.markPromptShown()
    }
  }

  public fun saveSelection() {
    countrySource.saveLocation(
      _state.value.selectedCountry?.code ?: "",
      _state.value.selectedRegion?.code
    )
    repository.markPromptShown()
    navigator.finish(requireParameter().onComplete)
  }

  // Selecting another country clears the chosen region.
  public fun selectCountry(countryCode: String) {
    val selectedPage = pages.find { it.code == countryCode }
    _state.update {
      it.copy(
        selectedCountry = selectedPage,
        selectedRegion = null,
        enabled = false
      )
    }
  }

  private fun trackScreenViewed() {
    tracker.trackEvent(ScreenViewedEvent(NavigationSource.Onboarding, AnalyticsScreen.LOCATION_CAPTURE))
  }
}
