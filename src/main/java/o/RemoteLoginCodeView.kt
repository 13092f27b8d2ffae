/*
 * Shows a URL and a code for remote login: setCodes fills both text views and formats the URL into
 * a message with the URL part coloured. The colours and the message resource are kept as state and
 * read when setCodes runs, so their setters must be called before it. Only setTextColor also
 * updates the view at once.
 */
package o

import android.text.SpannableStringBuilder
import android.widget.TextView
import app.StringResolver as StringProvider

internal class RemoteLoginCodeView @Injectable constructor(private val strings: StringProvider) : BaseCodeView() {
  private val urlTextView by viewBinder().bind(R.id.remote_login_enter_code_manually_url_textview, TextView::class)
  private val codeTextView by viewBinder().bind(R.id.remote_login_enter_code_manually_code_textview, TextView::class)
  private var textColor = strings.getColor(UiR.color.gray_5)
  private var spanColor = strings.getColor(UiR.color.gray_2)
  private var messageResId = -1

  override fun bind(state: BoundViews) {
    super.bind(state)
    urlTextView.setTextColor(textColor)
  }

  fun setCodes(url: String, code: String) {
    urlTextView.text = buildMessage(url)
    codeTextView.text = code
  }

  fun setSpanColor(amount: Int) {
    spanColor = amount
  }

  fun setTextColor(amount: Int) {
    textColor = amount
    urlTextView.setTextColor(textColor)
  }

  fun setMessageResId(resId: Int) {
    messageResId = resId
  }

  private fun buildMessage(url: String): SpannableStringBuilder {
    // If no message resource has been set, the URL view gets empty text and the URL is not shown
    // at all.
    return if (messageResId == NO_MESSAGE_RES_ID) {
      SpannableStringBuilder()
    } else {
      val message = strings.getString(messageResId, *arrayOf<Any>(url))
      val spannableStringBuilder = SpannableStringBuilder(message)
      SpanUtils.setColorSpan(spannableStringBuilder, spanColor, url)
      spannableStringBuilder
    }
  }

  companion object {
    private const val NO_MESSAGE_RES_ID = -1
  }
}
