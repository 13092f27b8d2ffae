/*
 * Makes this screen's toolbar navigation button go back. Once the view is created, a click
 * listener calls through the companion helpers to navigateBack on the screen payload.
 */
package o

import android.view.View
import androidx.appcompat.widget.Toolbar

class ResetPasswordSentToolbar @InjectedConstructor constructor(payload: InstanceProvider<ScreenPayload>) : ScreenViewDelegate(payload) {
    /**
     * Taken from the provider once, at construction, so each click uses this same payload.
     */
    private val screenPayload: ScreenPayload = payload.get()

    private val toolbar: Toolbar by viewBinder().bindView(R.id.reset_password_sent_toolbar, Toolbar::class)

    override fun onViewCreated(owner: ViewOwner, state: ViewState) {
        super.onViewCreated(owner, state)
        toolbar.setNavigationOnClickListener { view -> handleNavigationClick(this, view) }
    }

    companion object {
        @JvmStatic
        fun handleNavigationClick(item: ResetPasswordSentToolbar, view: View) {
            navigateBack(item, view)
        }

        private fun navigateBack(item: ResetPasswordSentToolbar, view: View) {
            item.screenPayload.navigateBack()
        }
    }
}
