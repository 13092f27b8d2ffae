package o

import android.graphics.Paint
import android.graphics.Rect

/** Tool for measuring text rendered with [Paint]. */
private object TextBoundsMeasurer {
  /** Writes the bounds of [text] between [start] and [end] into [out]. */
  @JvmStatic
  fun measure(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    out: Rect,
  ) = paint.getTextBounds(text, start, end, out)
}
