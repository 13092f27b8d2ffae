/*
 * Applies a justification mode to a StaticLayout builder, a call available only from API 26.
 */
package o

import android.text.StaticLayout
import androidx.annotation.RequiresApi

internal object JustificationHelper {
    @RequiresApi(26)
    @JvmStatic
    fun setJustification(
        builder: StaticLayout.Builder,
        mode: Int,
    ) {
        builder.setJustificationMode(mode)
    }
}
