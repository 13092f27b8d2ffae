/*
 * Models a scan result as either the Idle singleton or a Code that holds an integer, with equality
 * based on that value.
 */
package app

sealed class ScanResultHandler {
    object Idle : ScanResultHandler() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Idle) {
                return false
            } else {
                return true
            }
        }

        /**
         * A fixed hash matches equals, which treats every Idle as equal.
         */
        override fun hashCode(): Int {
            return 75554280
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder"
        }
    }

    /**
     * Two Codes are equal only when their values match, and hashCode returns the value itself, so
     * equal codes hash alike.
     */
    class Code(private val value: Int) : ScanResultHandler() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Code) {
                return false
            } else {
                if (this.value != other.value) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            return this.value
        }

        /**
         * Returns the stored value under the name height.
         */
        fun height(): Int {
            return this.value
        }

        override fun toString(): String {
            return "accessgetALLcp(ProtoBufTypeBuilder=" + this.value + ")"
        }
    }
}
