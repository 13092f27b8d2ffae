/*
 * Reads three flags from a FlagSettings once at construction and returns them from getters that
 * also step counters in the companion object.
 */
package app

public class DisplayFlags @ConstructorMarker constructor(source: FlagSettings) {

    /**
     * Captured once in the constructor, so later changes in source are not seen by the getters.
     */
    private val horizontal: Boolean = source.isEnabled()

    private val vertical: Boolean = source.isEnabled()

    private val animated: Boolean = source.isAnimated()

    public val isHorizontal: Boolean
        get() {
            // The counter arithmetic only changes companion state; the returned value is always
            // the captured field.
            val before = parityOdd + 121
            parityEven = before % 128
            val value = horizontal
            val after = parityOdd + 111
            parityEven = after % 128
            return value
        }

    public val isVertical: Boolean
        get() {
            val before = parityEven + 27
            parityOdd = before % 128
            val value = vertical
            val after = parityEven + 21
            parityOdd = after % 128
            return value
        }

    public val isAnimated: Boolean
        get() {
            val before = parityEven + 5
            parityOdd = before % 128
            val value = animated
            val after = parityOdd + 125
            parityEven = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    private companion object {
        // Parity counters: the odd one stays odd and the even one even,
        // so the throwing branch is never taken.
        var parityOdd = 1
        /**
         * Living in the companion, these counters are shared by every DisplayFlags instance.
         */
        var parityEven = 0
    }
}
