package app

import android.text.Layout

/**
 * @param preferPrevious Determines which line to take when offsets occur on line borders.
 * When the offset is on the line border and preferPrevious is true, the line on top will always
 * be returned. If false, the line to bottom is returned instead.
 */
fun Layout.findLineForOffset(offset: Int, preferPrevious: Boolean): Int {
  if (offset <= 0) return 0
  if (offset >= text.length) return lineCount - 1

  val line = getLineForOffset(offset)
  val lineStart = getLineStart(line)
  val lineEnd = getLineEnd(line)
  // An offset strictly inside a line has only one possible line, so the preference is ignored.
  if (lineStart != offset && lineEnd != offset) return line

  return when {
    // At a line start the previous line also ends here.
    lineStart == offset -> if (preferPrevious) line - 1 else line
    else -> if (!preferPrevious) line + 1 else line
  }
}
