/*
 * Models eight focus directions as an inline class over an Int code. The private constructor
 * leaves the companion constants as the way to get one, and toString names each.
 */
package o

@JvmInline
value class FocusDirection private constructor(private val value: Int) {
    /**
     * Value-class equality compares the wrapped Int, so each branch matches one code, and a code
     * outside 1 to 8 reaches "Invalid FocusDirection".
     */
    override fun toString(): String {
        return if (this == NEXT) {
            "Next"
        } else {
            if (this == PREVIOUS) {
                "Previous"
            } else {
                if (this == LEFT) {
                    "Left"
                } else {
                    if (this == RIGHT) {
                        "Right"
                    } else {
                        if (this == UP) {
                            "Up"
                        } else {
                            if (this == DOWN) {
                                "Down"
                            } else {
                                if (this == ENTER) {
                                    "Enter"
                                } else {
                                    if (this == EXIT) {
                                        "Exit"
                                    } else {
                                        "Invalid FocusDirection"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Codes must stay distinct, since two constants sharing one would compare equal and print
         * the same name.
         */
        val NEXT: FocusDirection = FocusDirection(1)
        val PREVIOUS: FocusDirection = FocusDirection(2)
        val LEFT: FocusDirection = FocusDirection(3)
        val RIGHT: FocusDirection = FocusDirection(4)
        val UP: FocusDirection = FocusDirection(5)
        val DOWN: FocusDirection = FocusDirection(6)
        val ENTER: FocusDirection = FocusDirection(7)
        val EXIT: FocusDirection = FocusDirection(8)
    }
}
