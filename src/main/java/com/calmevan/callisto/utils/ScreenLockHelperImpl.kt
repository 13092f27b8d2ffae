/*
 * Keeps the activity shown over the lock screen and turning the screen on while any caller holds a
 * request. Requests and releases only change a counter and a state flow. A collector started at
 * construction in the activity's lifecycle scope applies each new value to the window on the main
 * dispatcher. Because the state flow ignores a value equal to the current one, repeated requests
 * do not reapply the flags.
 */
package com.calmevan.callisto.utils

import android.os.Build
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.DispatcherProvider
import javax.inject.Inject as Injected
import o.LifecycleScopes
import shared.LockScreenActivityController as ScreenLockHelper

class ScreenLockHelperImpl @Injected constructor(
    private val fragmentActivity: FragmentActivity,
    private val dispatchers: DispatcherProvider
) : ScreenLockHelper {
    private var numRequests = 0
    private val _shouldActivityShowOnLockScreen = MutableStateFlow(false)

    init {
        setupShowOnLockScreenHandling()
    }

    private fun setupShowOnLockScreenHandling() {
        _shouldActivityShowOnLockScreen
            .onEach { updateActivityFlagsForState(it) }
            .flowOn(dispatchers.main())
            .launchIn(LifecycleScopes.scopeOf(fragmentActivity))
    }

    private fun updateActivityFlagsForState(state: Boolean) {
        // API 27 added Activity.setShowWhenLocked and setTurnScreenOn, so older versions fall back
        // to window flags.
        if (Build.VERSION.SDK_INT >= 27) {
            updateActivityFlagsForStatePostAPI27(state)
        } else {
            updateActivityFlagsForStateBeforeAPI27(state)
        }
    }

    private fun updateActivityFlagsForStateBeforeAPI27(state: Boolean) {
        // FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON
        if (state) {
            fragmentActivity.window.addFlags(524288 or 2097152)
        } else {
            fragmentActivity.window.clearFlags(524288 or 2097152)
        }
    }

    private fun updateActivityFlagsForStatePostAPI27(state: Boolean) {
        fragmentActivity.setShowWhenLocked(state)
        fragmentActivity.setTurnScreenOn(state)
    }

    override fun requestShowingOfActivityOnLockScreen() {
        numRequests++
        _shouldActivityShowOnLockScreen.value = true
    }

    override fun releaseShowingOfActivityOnLockScreen() {
        // The count is clamped at zero, so an extra release cannot make it negative. For example,
        // request, release, release leaves 0, and the next request turns the flags back on.
        numRequests = maxOf(numRequests - 1, 0)
        if (numRequests == 0) {
            _shouldActivityShowOnLockScreen.value = false
        }
    }
}
