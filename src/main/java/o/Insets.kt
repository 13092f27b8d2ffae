package o

/**
 * Six inset values: left, start, top, right, end and bottom.
 */
data class Insets(
    val left: Dimension = Dimension(0f),
    val start: Dimension = Dimension(0f),
    val top: Dimension = Dimension(0f),
    val right: Dimension = Dimension(0f),
    val end: Dimension = Dimension(0f),
    val bottom: Dimension = Dimension(0f)
) {
    /**
     * Folds the start and end values into left and right for the given layout direction.
     * The returned insets have zero start and end.
     */
    fun resolve(isRtl: Boolean): Insets {
        // For example, with left=4, start=2, right=1 and end=3, LTR gives left=6 and right=4,
        // while RTL gives left=7 and right=3.
        return Insets(
            left = Dimension(left.value + (if (isRtl) end else start).value),
            top = top,
            right = Dimension(right.value + (if (isRtl) start else end).value),
            bottom = bottom
        )
    }

    override fun toString(): String {
        return "removeOnTabSelectedListener(findIgnoreUnknownProperties=$left, setIconSize=$start, " +
            "buildTransitiondefault=$top, accessgetALLcp=$right, " +
            "BuiltInFictitiousFunctionClassFactory=$end, ProtoBufTypeBuilder=$bottom)"
    }
}
