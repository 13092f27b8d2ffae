/*
 * Exposes a payload, count and ClipData that only this class can assign.
 */
package o

import android.content.ClipData

class ClipHolder {
  var payload: Any? = null
    private set
  var count: Int = 0
    private set

  var clip: ClipData? = null
    private set
}
