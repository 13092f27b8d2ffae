/*
 * Holds one observable SharedState slot, which stays null until some caller assigns a value.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow

class SharedStateHolder @InjectConstructor constructor() {

    val state = MutableStateFlow<SharedState?>(null)
}
