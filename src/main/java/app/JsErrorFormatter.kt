package app

import android.text.SpannableStringBuilder

/**
 * Wraps JS error text in a [SpannableStringBuilder].
 */
class JsErrorFormatter @ConstructorInjected constructor() {
  /**
   * Only copies the text; no spans are added, but the returned builder can take them.
   */
  fun toSpannable(error: CharSequence): SpannableStringBuilder = SpannableStringBuilder(error)
}
