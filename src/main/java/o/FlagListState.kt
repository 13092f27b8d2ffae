/*
 * Holds two nullable integers, a list of booleans and an enabled flag as an immutable value. The
 * init block copies the constructor parameters into private fields, and the getters return them
 * unchanged. Equality and hashing cover all four fields, so two instances with the same contents
 * compare equal.
 */
package o

class FlagListState(first: Int?, second: Int?, flags: List<Boolean>, enabled: Boolean) {
    override fun toString(): String {
        val integer = first
        val num = second
        val list = flags
        return "withTextMaxWidth(ProtoBufTypeBuilder=" + integer + ", BuiltInFictitiousFunctionClassFactory=" + num + ", accessgetALLcp=" + list + ", setIconSize=" + enabled + ")"
    }

    /**
     * Combines the fields with the usual 31 multiplier, and a null counts as 0. For example, two
     * nulls, an empty list (hash 1) and false (1237) give (0*31+1)*31+1237 = 1268.
     */
    override fun hashCode(): Int {
        val i = first
        var i2 = 0
        val hashCode = (i?.hashCode() ?: 0) * 31
        val num = second
        if (num != null) {
            i2 = num.hashCode()
        }
        return ((hashCode + i2) * 31 + flags.hashCode()) * 31 + enabled.hashCode()
    }

    private val first: Int?
    private val flags: List<Boolean>
    private val enabled: Boolean
    private val second: Int?
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is FlagListState) {
                return false
            }
            val o = other
            if (first != o.first) {
            }
            else if (second != o.second) {
            }
            else if (flags != o.flags) {
            }
            else if (enabled != o.enabled) {
            }
            else {
                return true
            }
        }
        return false
    }

    fun flagsList(): List<Boolean>{
        return flags
    }

    init {
        this.first = first
        this.second = second
        this.flags = flags
        this.enabled = enabled
    }

    fun secondValue(): Int?{
        return second
    }

    fun isEnabled(): Boolean{
        return enabled
    }

    fun firstValue(): Int?{
        return first
    }
}
