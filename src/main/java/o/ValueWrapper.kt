/*
 * Wraps one non-null string, and equality and the hash code depend only on that string.
 */
package o

public data class ValueWrapper(public final val value: String) {
    public override fun equals(other: Any?): Boolean {
        return this === other || other is ValueWrapper && (this.value == other.value)
    }

    public open override fun hashCode(): Int {
        return this.value.hashCode();
    }

    public open override fun toString(): String {
        return "ClosingFuture9(findIgnoreUnknownProperties=${this.value})";
    }
}
