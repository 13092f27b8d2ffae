/*
 * Exposes StaticLayout.Builder.setUseLineSpacingFromFallbacks as a static method that Java code
 * can call.
 */
package o

import android.text.StaticLayout

internal object BarometerDataMesg {
  @JvmStatic
  fun setUseLineSpacingFromFallbacks(builder: StaticLayout.Builder, useLineSpacingFromFallbacks: Boolean) {
    builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks)
  }
}
