/*
 * A value holder of two required strings and one optional string, with equality, hashing and text
 * output all based on the three values.
 */
package o

public class HttpUrlConnectionNetworkFetcher(
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String?
) {
    public fun first(): String {
        return firstValue;
    }

    public fun second(): String {
        return secondValue;
    }

    public fun third(): String? {
        return thirdValue;
    }

    /**
     * The labels in this output are fixed text and differ from the property names.
     */
    override fun toString(): String {
        return "HttpUrlConnectionNetworkFetcher(accessgetALLcp=" + firstValue + ", setIconSize=" + secondValue + ", ProtoBufTypeBuilder=" + thirdValue + ')';
    }

    /**
     * The hash combines the values with multiplier 31, and a null third counts as 0, e.g. ("a",
     * "b", null) gives ((97*31)+98)*31 = 96255.
     */
    public override fun hashCode(): Int {
        return ((firstValue.hashCode() * 31 + secondValue.hashCode()) * 31 + (if (thirdValue == null) 0 else thirdValue.hashCode()));
    }

    /**
     * Each comparison uses ==, which is null-safe, so two null third values count as equal,
     * matching hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is HttpUrlConnectionNetworkFetcher)) {
            return false;
        } else {
            if (firstValue != other.firstValue) {
                return false;
            } else if (secondValue != other.secondValue) {
                return false;
            } else {
                if (thirdValue != other.thirdValue) return false;
                return true;
            }
        }
    }
}
