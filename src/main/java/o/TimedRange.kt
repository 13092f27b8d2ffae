/*
 * Pairs a timestamp with two float values and defines equality and hashing by hand.
 */
package o

class TimedRange(val timestamp: TimestampType, val toValue: Float, val fromValue: Float) {

    override fun hashCode(): Int {
        // Uses the raw float bits, which agrees with the Float.compare checks in equals.
        return (timestamp.hashCode() * 31 + toValue.toBits()) * 31 + fromValue.toBits()
    }

    override fun toString(): String {
        return "getAnalytics(ProtoBufTypeBuilder=" + this.timestamp + ", accessgetALLcp=" + this.toValue + ", BuiltInFictitiousFunctionClassFactory=" + this.fromValue + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimedRange) {
            return false
        }
        // Timestamps are compared by reference, not with equals.
        if (this.timestamp !== other.timestamp) {
            return false
        }
        // Unlike ==, Float.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as
        // different.
        if (java.lang.Float.compare(this.toValue, other.toValue) != 0) {
            return false
        }
        return java.lang.Float.compare(this.fromValue, other.fromValue) == 0
    }
}
