package com.calmevan.social.teams.homepage

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import java.io.Serializable
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Where the team homepage leads: its modals are shown in [fragmentManager] (the homepage's child
 * manager), its pages over the homepage in [parentFragmentManager]. Of the homepage's sub-pages (the
 * team settings, a challenge, a post, the fullscreen leaderboard) and the invite page, none builds
 * yet, so asking for one opens nothing.
 */
class TeamHomepageNavigator(
    val fragmentManager: FragmentManager,
    val parentFragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
) {
    val fragmentResults = FragmentResults(lifecycleOwner)

    fun openInvite(navigationSource: NavigationSource, teamId: String) {
        Timber.d("TeamHomepageNavigator: the invite page (InviteToTeamFragment) is not in this build; team $teamId from $navigationSource")
    }

    fun openSubPage(request: TeamSubPageNavRequest) {
        Timber.d("TeamHomepageNavigator: the homepage sub-page of $request is not in this build")
    }

    /** Waits for a modal's answer under a request key. */
    class FragmentResults(private val lifecycleOwner: LifecycleOwner) {
        suspend fun <T : Any> await(fragmentManager: FragmentManager, requestKey: String, type: Class<T>, default: T): T =
            suspendCancellableCoroutine { continuation ->
                fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle ->
                    fragmentManager.clearFragmentResultListener(key)
                    continuation.resumeWith(Result.success(read(bundle, key, type) ?: default))
                }
                continuation.invokeOnCancellation { fragmentManager.clearFragmentResultListener(requestKey) }
            }

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        private fun <T : Any> read(bundle: Bundle, key: String, type: Class<T>): T? =
            (bundle.get(key) as? Serializable ?: bundle.get(key))?.takeIf { type.isInstance(it) } as T?
    }
}

/** The team homepage's state as its header shows it. */
sealed class TeamHomepageUiState {
    object Loading : TeamHomepageUiState()
    data class Failed(val message: String) : TeamHomepageUiState()
    data class Loaded(val teamName: String, val selectedTab: shared.TeamHomepageTab) : TeamHomepageUiState()
}
