package o

/**
 * Layout direction.
 */
enum class LayoutDirection {
    /**
     * Left to right layout direction. In this elements should be placed starting from the left.
     */
    Ltr,

    /**
     * Right to left layout direction. In this elements should be placed starting from the right.
     */
    Rtl
}
