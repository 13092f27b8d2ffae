/*
 * Runs a Health Connect setup screen as a state machine held in a StateFlow: install check, then
 * permission request, then syncing records or managing the client. initialize() must run first. It
 * clears the stored permission string for the source, prepares permissions on the io dispatcher,
 * and then collects the state so that each new value is passed to checkIfCanAdvanceState. User
 * taps go through handleScreenAction and returns to the screen go through onResume; both branch on
 * the current state.
 */
package com.calmevan.healthconnect

import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParams
import common.CoroutineDispatchers
import common.HealthConnectCache
import common.HealthConnectClientWrapper
import common.HealthConnectNavigator
import common.HealthConnectPermissions
import common.HealthConnectPreferences
import common.HealthConnectScreenState
import common.HealthConnectSource
import common.Initializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class HealthConnectFragmentViewModel @Inject constructor(
    private val navigator: HealthConnectNavigator,
    private val permissions: HealthConnectPermissions,
    private val healthConnectClient: HealthConnectClientWrapper,
    private val dispatchers: CoroutineDispatchers,
    private val healthConnectCache: HealthConnectCache,
    private val preferences: HealthConnectPreferences,
    val requestedPermissions: Set<String>,
) : BaseViewModel<HealthConnectFragmentViewModel.Params>(), Initializable {

    private val state = MutableStateFlow<HealthConnectScreenState>(HealthConnectScreenState.START)
    /**
     * A read-only view of state. Being backed by a StateFlow, it replays the latest value to new
     * collectors and drops assignments equal to the current value.
     */
    val stateFlow: SharedFlow<HealthConnectScreenState> = state.asSharedFlow()

    fun permissionContract() = permissions.contract()

    fun saveRequestedPermissions(permissions: Set<String>) {
        val fullKey = this.parameter.source.key
        // The set is stored as one comma-joined string in set iteration order, e.g.
        // {"steps","sleep"} becomes "steps,sleep". An empty set still overwrites the entry but
        // leaves the cache alone.
        preferences.putString(fullKey, permissions.joinToString(","))

        if (permissions.isNotEmpty()) {
            clearCache()
        }
    }

    fun onResume() {
        // Re-derives state when the user comes back from another screen. For a state not listed
        // here, such as MANAGEMENT, the install check runs again; if the app is installed it sets
        // APP_INSTALLED, and the collector follows that with a permission check.
        when (state.value) {
            HealthConnectScreenState.INSTALLER_LAUNCHED -> updateInstalledState()
            HealthConnectScreenState.PERMISSION_REQUEST_LAUNCHED -> refreshPermissionState()
            HealthConnectScreenState.APP_INSTALLED -> checkPermissions()
            HealthConnectScreenState.SKIPPED -> Unit
            else -> checkIfCanAdvanceState(HealthConnectScreenState.START)
        }
    }

    fun handleScreenAction() {
        when (this.state.value) {
            // Sets INSTALLER_LAUNCHED before opening the installer so that the next onResume takes
            // the updateInstalledState branch.
            HealthConnectScreenState.START -> launchInstaller()
            HealthConnectScreenState.APP_INSTALLED,
            HealthConnectScreenState.PERMISSION_REQUEST_LAUNCHED,
            HealthConnectScreenState.PERMISSION_GRANTED_SOME -> requestPermissions()
            HealthConnectScreenState.PERMISSION_GRANTED_ALL -> syncRecords()
            HealthConnectScreenState.MANAGEMENT -> syncClient()
            else -> Unit // No-op
        }
    }

    fun syncData() {
        syncRecords()
    }

    fun resetClient() {
        healthConnectClient.reset()
    }

    override fun initialize() {
        preferences.clear(this.parameter.source.key)

        // prepare() finishes before collection starts, so no state reaction runs before the
        // permissions are prepared. flowOn places the onEach step on the main dispatcher.
        viewModelScope.launch(dispatchers.io()) {
            permissions.prepare()

            // The current value START is delivered at once, which starts the install check.
            state.onEach {
                checkIfCanAdvanceState(it)
            }.flowOn(dispatchers.main()).launchIn(viewModelScope)
        }
    }

    /**
     * Called for every emitted state, and a state it moves to is handled in turn, e.g. START to
     * APP_INSTALLED to a permission check. Re-setting the same value is not re-emitted, so a
     * permission check that sets APP_INSTALLED again does not loop.
     */
    private fun checkIfCanAdvanceState(newState: HealthConnectScreenState) {
        when (newState) {
            HealthConnectScreenState.START -> checkInstalled()
            HealthConnectScreenState.APP_INSTALLED -> checkPermissions()
            HealthConnectScreenState.SKIPPED -> syncData()
            else -> Unit
        }
    }

    /**
     * Unlike checkPermissions, a full grant always maps to PERMISSION_GRANTED_ALL, whatever the
     * source.
     */
    private fun refreshPermissionState() {
        viewModelScope.launch {
            if (permissions.hasAllPermissions()) {
                state.value = HealthConnectScreenState.PERMISSION_GRANTED_ALL
            } else if (permissions.hasSomePermissions()) {
                state.value = HealthConnectScreenState.PERMISSION_GRANTED_SOME
            } else {
                state.value = HealthConnectScreenState.APP_INSTALLED
            }
        }
    }

    /**
     * Launches the healthconnect app installer
     */
    private fun launchInstaller() {
        state.value = HealthConnectScreenState.INSTALLER_LAUNCHED
        permissions.launchInstaller()
    }

    private fun requestPermissions() {
        // Only clears the stored set and moves the state; the permission request itself is not
        // launched in this class.
        preferences.remove(this.parameter.source.key)

        state.value = HealthConnectScreenState.PERMISSION_REQUEST_LAUNCHED
    }

    private fun syncClient() {
        healthConnectClient.sync()
    }

    private fun syncRecords() {

        viewModelScope.launch(dispatchers.main()) {
            healthConnectClient.fetchRecords()
        }
    }

    private fun checkInstalled() {
        if (permissions.isInstalled()) {
            state.value = HealthConnectScreenState.APP_INSTALLED
        }
    }

    private fun updateInstalledState() {
        // If the user returns from the installer without installing, the state drops back to START
        // so the next action offers the installer again.
        if (!permissions.isInstalled()) {
            state.value = HealthConnectScreenState.START
        } else {
            state.value = HealthConnectScreenState.APP_INSTALLED
        }
    }

    private fun clearCache() {
        healthConnectCache.clear()
    }

    private fun checkPermissions() {
        viewModelScope.launch {
            if (permissions.hasAllPermissions()) {
                // Onboarding with all permissions leads to PERMISSION_GRANTED_ALL, whose action
                // syncs records. Any other source goes to MANAGEMENT, whose action syncs the
                // client.
                state.value = if (this@HealthConnectFragmentViewModel.parameter.source == HealthConnectSource.Onboarding) {
                    HealthConnectScreenState.PERMISSION_GRANTED_ALL
                } else {
                    HealthConnectScreenState.MANAGEMENT
                }
            } else if (permissions.hasSomePermissions()) {
                state.value = HealthConnectScreenState.PERMISSION_GRANTED_SOME
            } else {
                state.value = HealthConnectScreenState.APP_INSTALLED
            }
        }
    }

    /**
     * Screen arguments, parcelable so they can travel in a Bundle. source.key names the preference
     * entry that initialize clears, requestPermissions removes and saveRequestedPermissions
     * writes.
     */
    @Parcelize
    data class Params(
        val showRationale: Boolean,
        val source: HealthConnectSource,
    ) : BundleParams
}
