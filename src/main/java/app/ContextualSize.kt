/*
 * Holds two packed sizes and returns second when the context's
 * resolveIdentityNoWorkoutCapturedForStats() is true, otherwise first; pick makes the same choice
 * for a flag the caller already has.
 */
package app

import o.PackedSize
import android.content.Context

data class ContextualSize(val first: PackedSize, val second: PackedSize) : SizeSource {

    override fun getSize(context: Context): PackedSize = pick(context.resolveIdentityNoWorkoutCapturedForStats())

    fun pick(useSecond: Boolean): PackedSize = if (useSecond) second else first

    override fun toString(): String =
        "GsonInstrumentation(accessgetALLcp=$first, BuiltInFictitiousFunctionClassFactory=$second)"

}
