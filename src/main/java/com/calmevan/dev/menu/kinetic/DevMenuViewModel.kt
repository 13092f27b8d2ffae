package com.calmevan.dev.menu.kinetic

import app.ApiEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The dev menu's state: the server environment the app runs against (saved in the environment settings). */
class DevMenuViewModel @Inject constructor(environment: ApiEnvironment) {
    val state: StateFlow<ApiEnvironment> = MutableStateFlow(environment).asStateFlow()
}

/** Hands each state of the menu to the fragment's state holder, which the menu's content reads. */
internal fun devMenuStateCollector(fragment: DevMenuFragment): suspend (ApiEnvironment) -> Unit = { environment ->
    fragment.stateHolder.environment = environment.name
}
