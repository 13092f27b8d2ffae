package o

sealed class AuthState {
    object Idle : AuthState()
    object Ready : AuthState()
    data class Configured(
        val enabled: Boolean = true,
        val visible: Boolean = false,
        val theme: ThemeMode = ThemeMode.LIGHT,
    ) : AuthState()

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
