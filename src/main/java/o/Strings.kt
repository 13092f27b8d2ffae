/*
 * Wraps an Int in an inline class whose private constructor leaves outside code only these named
 * constants.
 */
package o

@JvmInline
public value class Strings private constructor(public val value: Int) {
    public companion object {
        /**
         * Constants run from 0 through 6.
         */
        public val Zero: Strings = Strings(0)

        public val One: Strings = Strings(1)

        public val Two: Strings = Strings(2)

        public val Three: Strings = Strings(3)

        public val Four: Strings = Strings(4)

        public val Five: Strings = Strings(5)

        public val Six: Strings = Strings(6)
    }
}
