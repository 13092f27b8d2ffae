/*
 * A code view whose only added behaviour is passing a click listener to its try-again button,
 * found by resource id.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

internal class RemoteLoginCantFetchCodeView @Injectable constructor() : BaseCodeView() {
  private val tryAgainButton by viewBinder().bind(R.id.remote_login_cant_fetch_code_try_again_button, Button::class)

  fun setOnTryAgainClickListener(listener: View.OnClickListener) {
    tryAgainButton.setOnClickListener(listener)
  }
}
