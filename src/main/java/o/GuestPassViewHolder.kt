/*
 * Fills a guest pass row by formatting a title around a count and handing button clicks to a
 * listener the caller supplies.
 */
package o

import app.StringResolver as StringProvider
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class GuestPassViewHolder @Injected constructor(private val strings: StringProvider) : ViewHolderBase() {
  private val title: TextView by viewBinder().bind(R.id.profile_guestpass_title, TextView::class)
  private val guestPassButton: Button by viewBinder().bind(R.id.profile_guestpass_button, Button::class)

  /**
   * Each call rewrites the title from the given count.
   */
  fun bind(count: Int, listener: View.OnClickListener) {
    title.text = strings.format(R.string.profile_guestpass_title, count)

    guestPassButton.setOnClickListener(listener)
  }
}
