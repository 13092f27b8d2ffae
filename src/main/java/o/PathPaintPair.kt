/*
 * Pairs a Path with the Paint used to draw it as one value, whose text, hash and equality all
 * combine both parts.
 */
package o

import android.graphics.Paint
import android.graphics.Path

data class PathPaintPair(val path: Path, val paint: Paint) {
    override fun toString(): String {
        // The labels differ from the property names: the first shows path and the second shows
        // paint.
        return "isParameterName(BuiltInFictitiousFunctionClassFactory=${this.path}, accessgetALLcp=${this.paint})"
    }

    override fun hashCode(): Int {
        // Combines the hashes as path times 31 plus paint; for example, hashes 2 and 5 give 67.
        return (this.path.hashCode() * 31) + this.paint.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PathPaintPair) {
                if (this.path != other.path) {
                    return false
                }
                if (this.paint != other.paint) {
                    return false
                }
                return true
            }
            return false
        }
        return true
    }
}
