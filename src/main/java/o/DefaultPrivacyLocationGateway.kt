package o

import com.raltabex.dto.PrivacyLocationCountry
import com.raltabex.dto.PrivacyLocationPromptResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Default [PrivacyLocationGateway]. Starts loading the privacy location prompt
 * response on init and caches it. Every async member loads the response first
 * if it has not been cached yet, so callers never need to wait for the init
 * load themselves.
 */
class DefaultPrivacyLocationGateway @Inject constructor(
    featureFlags: FeatureFlags,
    private val dataSource: CountrySlugSource,
    private val service: PrivacyLocationService,
    private val navigator: PrivacyLocationNavigator,
    scope: ApplicationScope,
    private val tracker: AnalyticsTracker
) : PrivacyLocationGateway {

    private var promptResponse: PrivacyLocationPromptResponse? = null

    /**
     * The flag is read once at construction, so this instance never sees later flag changes.
     */
    private val locationFlagEnabled: Boolean =
        featureFlags.isEnabled(FeatureFlagKeys.privacyLocationFlag())

    init {
        (scope as CoroutineScope).launch { loadPromptResponse() }
    }

    // Fetches the prompt response and caches it. Only runs when the feature
    // flag is on and a country slug is saved.
    private suspend fun loadPromptResponse() {
        if (!locationFlagEnabled) return
        val slug = readCountrySlug() ?: return
        promptResponse = service.fetchPromptResponse(slug)
    }

    private fun readCountrySlug(): String? = dataSource.savedCountrySlug

    // Loads the prompt response if it has not been cached yet.
    private suspend fun ensurePromptLoaded() {
        // The cache stays null while the flag is off or no slug is saved, so each call retries the
        // load and picks up a slug saved later.
        if (promptResponse == null) loadPromptResponse()
    }

    override suspend fun shouldShowLocationPrompt(): Boolean {
        ensurePromptLoaded()
        // This is false whenever the flag is off, even if a response is cached.
        return locationFlagEnabled && (promptResponse?.showPrivacyLocationModal ?: false)
    }

    override suspend fun isUnderage(): Boolean {
        ensurePromptLoaded()
        // A missing response or a null value both count as not underage.
        return promptResponse?.isUnderage == true
    }

    override suspend fun getCountries(): List<PrivacyLocationCountry> {
        ensurePromptLoaded()
        // With no response loaded, callers get an empty list, never null.
        return promptResponse?.countries ?: emptyList()
    }

    override suspend fun getPrefilledCountrySlug(): String {
        ensurePromptLoaded()
        return promptResponse?.prefilledCountrySlug.orEmpty()
    }

    override suspend fun getPrefilledSubregionSlug(): String {
        ensurePromptLoaded()
        return promptResponse?.prefilledSubregionSlug.orEmpty()
    }

    override fun logEvent(name: String, value: String?) {
        tracker.track(name, value)
    }
}
