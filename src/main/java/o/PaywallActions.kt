package o

/** A paywall screen that tells the screen showing it whether the member may skip or close it. */
interface PaywallActions {
    fun isSkipAllowed(): Boolean

    fun isCloseAllowed(): Boolean
}
