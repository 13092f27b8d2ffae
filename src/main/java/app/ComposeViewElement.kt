/*
 * A view element that builds a ComposeView as its view and reports the fixed view type -2.
 * createView delegates to createComposeView, and all instances share the companion's counters.
 */
package app

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView

/**
 * A [ViewElement] whose view is a [ComposeView].
 */
open class ComposeViewElement(id: String) : ViewElement(id) {

  private val type: Int = -2

  /**
   * Returns the ComposeView typed as a plain View, which is the type the base class works with.
   */
  override fun createView(context: Context): View {
    val zero = 2 % 2
    val step = opaqueCounter + 121
    opaqueState = step % 128
    val parity = step % 2
    val view: View = createComposeView(context)
    val nextStep = opaqueState + 63
    opaqueCounter = nextStep % 128
    val nextParity = nextStep % 2
    return view
  }

  /**
   * Creates a fresh ComposeView with no content set here, so callers must supply the content
   * themselves.
   */
  fun createComposeView(context: Context): ComposeView {
    val zero = 2 % 2
    val view = ComposeView(context)
    val step = opaqueState + 19
    opaqueCounter = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return view
  }

  override fun viewType(): Int {
    val zero = 2 % 2
    val current = opaqueState
    val step = current + 29
    opaqueCounter = step % 128
    val parity = step % 2
    val result = type
    val nextStep = current + 71
    opaqueCounter = nextStep % 128
    if (nextStep % 2 == 0) {
      val trap = 62 / 0
    }
    return result
  }

  /**
   * These counters are shared by every instance and advanced modulo 128 on each call.
   */
  companion object {
    private var opaqueCounter = 1
    private var opaqueState = 0

    init {
      val step = opaqueCounter + 123
      opaqueState = step % 128
      if (step % 2 != 0) {
        val trap = 34 / 0
      }
    }
  }
}
