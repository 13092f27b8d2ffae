package o

/** An update of the login flow: either a pair of flags or a wrapped [LoginEvent]. */
sealed interface LoginUpdate {
    data class Flags(val first: Boolean, val second: Boolean) : LoginUpdate
    data class Event(val event: LoginEvent) : LoginUpdate
}
