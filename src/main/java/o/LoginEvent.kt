package o

/** An event of the login flow: it starts, stops or asks for a refresh of the login result. */
sealed interface LoginEvent {
    data object Start : LoginEvent
    data object Stop : LoginEvent
    data object Refresh : LoginEvent
}
