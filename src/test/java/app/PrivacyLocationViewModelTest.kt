package app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationViewModelParameter
import com.calmevan.oauth.data.OAuthTokenData
import com.raltabex.dto.PrivacyLocationCountry
import com.raltabex.dto.PrivacyLocationPromptResponse
import common.BaseViewModel
import o.LocationPromptStore
import o.PrivacyLawImpactService
import o.PrivacyPromptController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The location prompt's choice: the server's countries narrowed by the typed query; continue only with a country. */
@RunWith(RobolectricTestRunner::class)
class PrivacyLocationViewModelTest {

    private val usa = PrivacyLocationCountry("United States", "us", true, null, emptyList())
    private val uk = PrivacyLocationCountry("United Kingdom", "gb", false, null, emptyList())
    private val canada = PrivacyLocationCountry("Canada", "ca", true, null, emptyList())

    private var shown = 0
    private var completed = 0

    private fun viewModel(prefilled: String?): PrivacyLocationViewModel {
        val service = object : PrivacyLawImpactService {
            override suspend fun fetchPrivacyLawImpact(userId: String) =
                PrivacyLocationPromptResponse(userId, false, true, false, listOf(usa, uk, canada), prefilled)
        }
        val member = object : TokenStore {
            override fun getToken(): OAuthTokenData? = null
            override fun getUserId() = "member"
            override suspend fun saveToken(userId: String, token: OAuthTokenData) {}
            override suspend fun getTokenFor(userId: String): OAuthTokenData? = null
            override suspend fun setActiveUser(userId: String) {}
            override suspend fun hasTokenFor(userId: String) = true
            override suspend fun storeMirror(userId: String, token: OAuthTokenData) {}
        }
        val store = object : LocationPromptStore {
            override fun markPromptShown() { shown++ }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return PrivacyLocationViewModel(service, member, store, PrivacyPromptController(FragmentNavigator(activity))).apply {
            setArguments(Bundle().apply { putParcelable(BaseViewModel.PARAMETER_KEY, PrivacyLocationViewModelParameter { completed++ }) })
        }
    }

    @Test
    fun theQueryNarrowsTheCountriesAndUnchoosesAnother() {
        val viewModel = viewModel(prefilled = "ca")
        val state = viewModel.uiState.value
        assertEquals(canada, state.selected)
        assertEquals("Canada", state.query)
        assertFalse(state.showDismissButton)

        viewModel.onQueryChanged("united ")
        assertNull("a query that no longer names the country unchooses it", viewModel.uiState.value.selected)
        assertEquals(listOf(usa, uk), viewModel.uiState.value.matches)
        viewModel.onCountrySelected(uk)
        assertEquals("United Kingdom", viewModel.uiState.value.query)
        assertTrue(viewModel.uiState.value.canContinue)
    }

    @Test
    fun continueGoesOnOnlyWithACountry() {
        val viewModel = viewModel(prefilled = null)
        assertEquals(3, viewModel.uiState.value.matches.size)
        viewModel.onContinue()
        assertEquals(0, shown)
        assertEquals(0, completed)

        viewModel.onCountrySelected(usa)
        viewModel.onContinue()
        assertEquals(1, shown)
        assertEquals(1, completed)
    }
}
