/*
 * Holds a label and two optional long-value sources, and returns a long from whichever source the
 * caller picks. Equality and hashing cover all three fields. Each read depends on the source's
 * runtime type: a FlagLongValueSource gets the boolean flag, and any other source gets the
 * Context.
 */
package o

import android.content.Context

class LockedAnnotations : DataModel {
    private var label: String? = null
    private var primarySource: LongValueSource? = null
    private var secondarySource: LongValueSource? = null

    companion object

    /**
     * usePrimary picks the source, and the flag matters only when that source is a
     * FlagLongValueSource.
     */
    fun resolveValue(context: Context, flag: Boolean, usePrimary: Boolean): Long {
        return if (usePrimary) {
            readFrom(primarySource, flag, context)
        } else {
            readFrom(secondarySource, flag, context)
        }
    }

    /**
     * The chosen source must be non-null when it is not a FlagLongValueSource, since that branch
     * applies !!.
     */
    private fun readFrom(source: LongValueSource?, flag: Boolean, context: Context): Long {
        return if (source is FlagLongValueSource) source.read(flag) else source!!.read(context)
    }

    override fun toString(): String {
        return "getLastReplayedLockedannotations(BuiltInFictitiousFunctionClassFactory=" + label +
                ", findIgnoreUnknownProperties=" + primarySource +
                ", ProtoBufTypeBuilder=" + secondarySource + ")"
    }

    override fun hashCode(): Int {
        // Every field must be non-null here; the fields are folded with multiplier 31 in the same
        // order equals compares them.
        return (label!!.hashCode() * 31 + primarySource!!.hashCode()) * 31 + secondarySource!!.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is LockedAnnotations) {
            return false
        }
        val lockedAnnotations = obj
        if (label != lockedAnnotations.label) {
            return false
        }
        if (primarySource != lockedAnnotations.primarySource) {
            return false
        }
        if (secondarySource != lockedAnnotations.secondarySource) {
            return false
        }
        return true
    }
}
