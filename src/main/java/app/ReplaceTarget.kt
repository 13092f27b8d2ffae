/*
 * A sealed set of replace-target states: three singleton states and a Value case that carries an
 * Int and is compared by that Int.
 */
package app

public sealed class ReplaceTarget {

    public object Unset : ReplaceTarget()

    public object Pending : ReplaceTarget()

    public object Cancelled : ReplaceTarget()

    public class Value(public val value: Int) : ReplaceTarget() {

        /**
         * The hash is the value itself, which matches equals comparing only value.
         */
        public override fun hashCode(): Int {
            val valueOfInt = value
            return valueOfInt
        }

        public override fun toString(): String {
            val valueOfString = "values(" +
                    "values=" + value + ")"
            return valueOfString
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // Any other ReplaceTarget, including the singletons, is never equal to a Value.
            if (other !is Value) {
                return false
            }

            return value == other.value
        }
    }
}
