package com.calmevan.callisto.integrations.fitfeed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.callisto.integrations.common.IntegrationWith
import com.calmevan.callisto.integrations.common.authentication.inappauth.InAppAuthActivity
import com.calmevan.callisto.integrations.common.dto.IntegrationSettings
import common.ArgumentsReceiver
import common.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.FitFeedViewedEvent
import o.IntegrationSettingsRepository
import shared.AnalyticsTracker
import timber.log.Timber

/**
 * The fit feed's view model (FitFeedFragment) for the partner its parameter names
 * ([FitFeedViewModelParameter]): the member's settings of that partner with the recent activities it
 * sent. Managing the link opens the partner's sign-in page (InAppAuthActivity) for a result whose
 * redirect completes the link; disconnecting unlinks it. A failure is kept in the state's error
 * until the screen has shown it ([onResultHandled]).
 */
internal class FitFeedViewModel @Inject constructor(
    private val repository: IntegrationSettingsRepository,
    private val analytics: AnalyticsTracker,
    private val context: Context,
) : ViewModel(), ArgumentsReceiver {

    sealed interface Content {
        data object Loading : Content
        data object Failed : Content
        data class Loaded(val settings: IntegrationSettings) : Content
    }

    data class State(val content: Content = Content.Loading, val error: String? = null, val adminFailed: Boolean = false)

    lateinit var integrationWith: IntegrationWith
        private set

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val platform: String get() = integrationWith.label

    override fun setArguments(arguments: Bundle?) {
        integrationWith = BundleCompat.getParcelable(
            arguments!!, BaseViewModel.PARAMETER_KEY, FitFeedViewModelParameter::class.java,
        )!!.integrationWith
    }

    fun onFirstStart() {
        analytics.trackEvent(FitFeedViewedEvent(platform))
    }

    fun loadFragmentContent() {
        viewModelScope.launch { reloadFeed() }
    }

    suspend fun reloadFeed() {
        mutableState.update { it.copy(content = Content.Loading) }
        val content = try {
            Content.Loaded(repository.fetchIntegrationSettings(platform))
        } catch (e: IOException) {
            reportErrorFeed(e)
            Content.Failed
        }
        mutableState.update { it.copy(content = content) }
    }

    suspend fun reportErrorFeed(error: Exception) {
        Timber.w(error, "the fit feed of %s failed", platform)
        mutableState.update { it.copy(error = LOAD_FAILED) }
    }

    /** Opens the partner's sign-in page for its result; when its request fails, the page offers to try again. */
    fun launchAdminFitFeed(launcher: ActivityResultLauncher<Intent>) {
        viewModelScope.launch {
            try {
                val request = repository.fetchAuthRequest(platform)
                mutableState.update { it.copy(adminFailed = false) }
                launcher.launch(Intent(context, InAppAuthActivity::class.java).putExtra(AUTH_REQUEST, request))
            } catch (e: IOException) {
                mutableState.update { it.copy(error = ADMIN_FAILED, adminFailed = true) }
            }
        }
    }

    /** The partner's page ended on [uri]: the link is completed with it and the feed loaded again. */
    fun handleDeepLinkResult(uri: Uri) {
        viewModelScope.launch {
            try {
                repository.completeAuthorization(platform, uri.toString())
                reloadFeed()
            } catch (e: IOException) {
                mutableState.update { it.copy(error = CONNECT_FAILED) }
            }
        }
    }

    fun disconnectFitfeed() {
        viewModelScope.launch {
            try {
                repository.disconnect(platform)
                reloadFeed()
            } catch (e: IOException) {
                mutableState.update { it.copy(error = DISCONNECT_FAILED) }
            }
        }
    }

    fun onResultHandled() {
        mutableState.update { it.copy(error = null) }
    }

    companion object {
        const val AUTH_REQUEST = "auth_request"
        const val LOAD_FAILED = "Your activities couldn't be loaded."
        const val ADMIN_FAILED = "The partner's page couldn't be opened."
        const val CONNECT_FAILED = "The connection couldn't be completed."
        const val DISCONNECT_FAILED = "The connection couldn't be removed."
    }
}
