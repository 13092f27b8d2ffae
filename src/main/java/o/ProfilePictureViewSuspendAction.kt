package o

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend action that runs the [LoginButton.LoginClickListener] of this
 * [ProfilePictureView] and completes when it returns.
 */
internal fun ProfilePictureView.clickAction(): suspend CoroutineScope.() -> Unit = {
    val listener = ProfilePictureView.loginClickListenerOf(this@clickAction)
    listener.handleClick()
}
