/*
 * Holds two labels, the second of which may be null.
 */
package o

public data class LabelPair(
        public val first: String,
        public val second: String?)
