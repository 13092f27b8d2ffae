/*
 * Holds an answer code together with a second string and compares them by value, with isYes
 * turning the answer into a boolean.
 */
package app

class YesNoAnswer(private val answer: String, private val firstValue: String) {

    /**
     * first returns the answer code and second returns the other stored string.
     */
    fun first(): String {
        return this.answer
    }

    fun second(): String {
        return this.firstValue
    }

    /** True only when the answer matches the YES code; NO and anything else give false. */
    fun isYes(): Boolean {
        return when (this.answer) {
            YesNoOption.YES.code() -> true
            YesNoOption.NO.code() -> false
            else -> false
        }
    }

    override fun toString(): String {
        return "FlexByteArrayPool1(accessgetALLcp=" + this.answer + ", BuiltInFictitiousFunctionClassFactory=" + this.firstValue + ")"
    }

    /**
     * Combines both fields as answer hash times 31 plus firstValue hash, which matches equals
     * because equals requires both strings to be equal, so equal objects always share a hash.
     */
    override fun hashCode(): Int {
        return this.answer.hashCode() * 31 + this.firstValue.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is YesNoAnswer) {
                if (this.answer != other.answer || this.firstValue != other.firstValue) {
                    return false
                }
                return true
            }
            return false
        }
        return true
    }
}
