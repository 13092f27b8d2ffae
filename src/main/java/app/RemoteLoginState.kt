package app

/**
 * Where a remote login stands (RemoteLoginViewModel.state, drawn by the remote-login sheet's
 * delegate): nothing asked yet, asked, the device logged in, failed or expired.
 */
sealed class RemoteLoginState {
    object Idle : RemoteLoginState()
    object Pending : RemoteLoginState()
    object Loading : RemoteLoginState()
    object LoggedIn : RemoteLoginState()
    object Error : RemoteLoginState()
    object Expired : RemoteLoginState()
}

/** Analytics event "Clicked Button" with the button's label, sent by the remote-login sheet's buttons. */
class ButtonClickEvent(button: String) : analytics.AnalyticsEvent() {
    override fun getName(): String = "Clicked Button"

    init {
        putProperty("Button", button)
    }
}
