package com.calmevan.dev.menu.kinetic

import android.content.Context
import app.ApiEnvironment
import app.EnvironmentStore
import com.calmevan.callisto.dagger.AppModule
import com.calmevan.callisto.dagger.AppModuleEnvironment
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dev menu's state: the server environment (saved in the environment settings), whether a change waits for the
 * app's restart, and the menu's calls that change them (as o.DevMenuViewModel's DevMenuState carries its callbacks).
 */
class DevMenuState(
    val environment: ApiEnvironment,
    val restartRequired: Boolean,
    val onEnvironmentSelected: (ApiEnvironment) -> Unit,
    val onRestart: () -> Unit,
)

/**
 * The dev menu's view model. Choosing an environment saves it in the environment settings (app.EnvironmentStore);
 * the app takes it up only at its next start, so the menu then asks for a restart, as o.DevMenuViewModel's
 * selectEnvironment does, and its restart restarts the app's process (ProcessPhoenix).
 */
class DevMenuViewModel @Inject constructor(environment: ApiEnvironment, private val context: Context) {
    private val store = EnvironmentStore(
        context.getSharedPreferences(AppModule.ENVIRONMENT_PREFS, Context.MODE_PRIVATE), AppModuleEnvironment()
    )
    private val mutableState = MutableStateFlow(state(environment, restartRequired = false))
    val state: StateFlow<DevMenuState> = mutableState.asStateFlow()

    fun selectEnvironment(environment: ApiEnvironment) {
        store.saveEnvironment(environment)
        mutableState.value = state(environment, restartRequired = true)
    }

    fun restart() = ProcessPhoenix.triggerRebirth(context)

    private fun state(environment: ApiEnvironment, restartRequired: Boolean) =
        DevMenuState(environment, restartRequired, ::selectEnvironment, ::restart)
}

/** Hands each state of the menu to the fragment's state holder, which the menu's content reads. */
internal fun devMenuStateCollector(fragment: DevMenuFragment): suspend (DevMenuState) -> Unit = { state ->
    fragment.stateHolder.environment = state.environment.name
    fragment.stateHolder.menu = state
}
