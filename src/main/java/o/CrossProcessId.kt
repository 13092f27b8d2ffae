/*
 * Immutable value key made of a name, a flag and an index, with equality and hashing over all
 * three fields.
 */
package o

class CrossProcessId(private val name: String, private val flag: Boolean, private val index: Int) {

    /**
     * Uses the usual 31-multiplier chain over the same fields equals compares, so equal ids always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + index
        return result
    }

    fun index(): Int {
        return this.index
    }

    fun flag(): Boolean {
        return this.flag
    }

    fun name(): String {
        return this.name
    }

    override fun toString(): String {
        return "getCross_process_id(accessgetALLcp=$name, ProtoBufTypeBuilder=$flag, setIconSize=$index)"
    }

    /**
     * Fields are compared in order (name, flag, then index) and the first mismatch decides; null
     * or another type gives false.
     */
    override fun equals(other: Any?): Boolean {
        var lc: Boolean = false
        if (this === other) {
            lc = true
        } else if (other !is CrossProcessId) {
            lc = false
        } else {
            if (this.name != other.name) {
                lc = false
            } else if (this.flag != other.flag) {
                lc = false
            } else {
                lc = this.index == other.index
            }
        }
        return lc
    }
}
