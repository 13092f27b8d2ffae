/*
 * Binds a single reason string into a chip layout. bind casts its argument to FrameLayout and runs
 * the base binding before filling the chip's text view, and contents exposes only that one string.
 */
package o

import android.widget.FrameLayout
import android.widget.TextView

public class RecommendationReasonChip(private val text: String) : ChipBindingBase(text) {
  private val textArray = arrayOf(text)

  public override fun bind(`object`: Any?): Unit {
    bindLayout(`object` as FrameLayout)
  }

  public override fun contents(): Array<out Any?> = texts()

  protected override fun layoutResId(): Int = R.layout.item_recommendation_reason_chips

  public fun bindLayout(layout: FrameLayout): Unit {
    super.bind(layout)
    layout.findViewById<TextView>(R.id.recommendation_reason_chip_text).text = text
  }

  protected fun texts(): Array<String> = textArray
}
