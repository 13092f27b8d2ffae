package app

import androidx.lifecycle.viewModelScope
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationViewModelParameter
import com.raltabex.dto.PrivacyLocationCountry
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.LocationPromptStore
import o.PrivacyLawImpactService
import o.PrivacyPromptController

/**
 * The location-privacy prompt's state (PrivacyLocationPromptFragment shows it): the countries the
 * server offers the member (PrivacyLawImpactService), the typed query that narrows them, and the
 * chosen one. Continue (with a country chosen) and dismiss both mark the prompt as shown, run the
 * opener's callback (the parameter) and close the prompt.
 */
class PrivacyLocationViewModel @Inject constructor(
    private val service: PrivacyLawImpactService,
    private val tokenStore: TokenStore,
    private val promptStore: LocationPromptStore,
    private val controller: PrivacyPromptController,
) : BaseViewModel<PrivacyLocationViewModelParameter>() {

    data class UiState(
        val countries: List<PrivacyLocationCountry> = emptyList(),
        val query: String = "",
        val selected: PrivacyLocationCountry? = null,
        val loading: Boolean = true,
        val failed: Boolean = false,
        val showDismissButton: Boolean = true,
    ) {
        /** The countries whose name holds the query (all of them while it is empty). */
        val matches: List<PrivacyLocationCountry>
            get() = countries.filter { it.displayName.contains(query.trim(), ignoreCase = true) }

        val canContinue: Boolean get() = selected != null
    }

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            state.value = try {
                val userId = tokenStore.getUserId() ?: throw IllegalStateException("no member is signed in")
                val prompt = service.fetchPrivacyLawImpact(userId)
                val prefilled = prompt.countries.firstOrNull { it.slug == prompt.prefilledCountrySlug }
                UiState(
                    countries = prompt.countries,
                    query = prefilled?.displayName ?: "",
                    selected = prefilled,
                    loading = false,
                    showDismissButton = prompt.showDismissButton,
                )
            } catch (e: Exception) {
                UiState(loading = false, failed = true)
            }
        }
    }

    fun onCountrySelected(country: PrivacyLocationCountry) {
        state.update { it.copy(selected = country, query = country.displayName) }
    }

    /** A typed query that no longer names the chosen country clears the choice. */
    fun onQueryChanged(query: String) {
        state.update { it.copy(query = query, selected = it.selected?.takeIf { c -> c.displayName == query }) }
    }

    fun onContinue() {
        if (state.value.selected == null) return
        finish()
    }

    fun onDismiss() = finish()

    private fun finish() {
        promptStore.markPromptShown()
        viewModelScope.launch {
            parameterOrNull()?.pages?.invoke()
            controller.dismiss()
        }
    }
}
