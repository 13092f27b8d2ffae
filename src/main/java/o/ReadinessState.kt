package o

import shared.ModalTheme as ThemeMode

sealed class ReadinessState {
    object Idle : ReadinessState()
    object Ready : ReadinessState()
    data class Configured(
        val enabled: Boolean = true,
        val visible: Boolean = false,
        val theme: ThemeMode = ThemeMode.LIGHT,
    ) : ReadinessState()

    /**
     * Every state except Idle counts as authenticated, including Ready and Configured.
     */
    fun isAuthenticated(): Boolean {
        return when (this) {
            is Idle -> false
            else -> true
        }
    }
}
