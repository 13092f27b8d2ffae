/*
 * Forwards a justification mode to a StaticLayout builder through one static entry point.
 */
package o

import android.text.StaticLayout

internal object JustificationModeHelper {
    @JvmStatic
    fun setJustification(builder: StaticLayout.Builder, justificationMode: Int) {
        builder.setJustificationMode(justificationMode)
    }
}
