/*
 * Holds three strings with value semantics. equals and hashCode both use all three fields, so
 * equal instances always hash alike. toString prints the three values through their getters, each
 * with a fixed label.
 */
package o

class ThirdPartyOAuthTokenData(
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
) {
    override fun toString(): String {
        return "withLocalMillis(accessgetALLcp=" + getFirst() + ", BuiltInFictitiousFunctionClassFactory=" + getSecond() + ", findIgnoreUnknownProperties=" + getThird() + ")"
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31, for example (1·31 + 2)·31 + 3 = 1026 for field
        // hashes 1, 2 and 3. Large values wrap around on Int overflow.
        return (firstText.hashCode() * 31 + secondText.hashCode()) * 31 + thirdText.hashCode()
    }

    fun getThird(): String {
        return thirdText
    }

    fun getSecond(): String {
        return secondText
    }

    fun getFirst(): String {
        return firstText
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThirdPartyOAuthTokenData) {
            return false
        }
        if (firstText != other.firstText) {
            return false
        }
        if (secondText != other.secondText) {
            return false
        }
        if (thirdText != other.thirdText) {
            return false
        } else {
            return true
        }
    }
}
