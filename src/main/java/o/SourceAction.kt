/*
 * Pairs a content source with a flag and a callback as one value, and compares and hashes all
 * three. The source stays private behind sourceValue, while flag and callback are public JVM
 * fields.
 */
package o

import app.ContentSource

class SourceAction(source: ContentSource, @JvmField val flag: Boolean, @JvmField val callback: () -> Unit) {
    override fun toString(): String {
        val integer = source
        val b = flag
        val function0 = callback
        return "withWeekyear(accessgetALLcp=" + integer + ", BuiltInFictitiousFunctionClassFactory=" + b + ", setIconSize=" + function0 + ")"
    }

    override fun hashCode(): Int {
        // Hashes in the order source, flag, callback with multiplier 31, covering the same fields
        // that equals compares.
        return (source.hashCode() * 31 + flag.hashCode()) * 31 + callback.hashCode()
    }

    private val source: ContentSource
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is SourceAction) {
                return false
            }
            val o = other
            // Any differing field falls through its empty branch to return false.
            if (source != o.source) {
            }
            else if (flag != o.flag) {
            }
            else if (callback != o.callback) {
            }
            else {
                return true
            }
        }
        return false
    }

    fun sourceValue(): ContentSource{
        return source
    }

    init {
        this.source = source
    }
}
