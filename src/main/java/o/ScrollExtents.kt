/*
 * Groups seven ScrollExtent values into one immutable value; equals, hashCode and copy come from
 * the data class, while toString is written by hand.
 */
package o

/**
 * Holds seven [ScrollExtent] values that are compared, hashed and printed together.
 */
data class ScrollExtents(
    val firstExtent: ScrollExtent,
    val secondExtent: ScrollExtent,
    val thirdExtent: ScrollExtent,
    val fourthExtent: ScrollExtent,
    val fifthExtent: ScrollExtent,
    val sixthExtent: ScrollExtent,
    val seventhExtent: ScrollExtent
) {
    /**
     * The printed labels differ from the property names but keep the constructor's
     * first-to-seventh order.
     */
    override fun toString(): String =
        "getCameraImage(xcancelAll=" + firstExtent + ", xLarge=" + secondExtent +
            ", INotificationSideChannel=" + thirdExtent + ", values=" + fourthExtent +
            ", valueOf=" + fifthExtent + ", cancel=" + sixthExtent +
            ", INotificationSideChannel\$Default=" + seventhExtent + ")"
}
