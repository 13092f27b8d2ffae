/*
 * Pairs each vector drawable element (vector, group, path, clip path) with an array of framework
 * attribute ids, plus constants that give each attribute's position in its array. Every index
 * constant must equal its attribute's position in the matching array, so reordering an array
 * without updating its constants reads the wrong attribute.
 */
package o

/** Styleable attribute sets for vector drawable elements and the index of each attribute in its set. */
object AttrIndices {
    /**
     * Position 0 of every set holds android.R.attr.name, which is why the three name constants
     * share the value 0.
     */
    val vectorName: Int = 0

    val groupName: Int = 0

    val pathName: Int = 0

    /**
     * This order fixes the vector indices below: alpha sits at position 4, so VECTOR_ALPHA is 4.
     */
    val vectorAttrs: IntArray = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight
    )

    const val VECTOR_ALPHA = 4

    val vectorAutoMirrored: Int = 5

    val vectorHeight: Int = 2

    val vectorTint: Int = 1

    val vectorTintMode: Int = 6

    val vectorViewportHeight: Int = 8

    val vectorViewportWidth: Int = 7

    val vectorWidth: Int = 3

    val groupAttrs: IntArray = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
        android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
        android.R.attr.translateY
    )

    val groupPivotX: Int = 1

    val groupPivotY: Int = 2

    val groupRotation: Int = 5

    val groupScaleX: Int = 3

    val groupScaleY: Int = 4

    val groupTranslateX: Int = 6

    val groupTranslateY: Int = 7

    val pathAttrs: IntArray = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha, android.R.attr.fillType
    )

    val pathFillAlpha: Int = 12

    val pathFillColor: Int = 1

    val pathPathData: Int = 2

    val pathStrokeAlpha: Int = 11

    val pathStrokeColor: Int = 3

    val pathStrokeLineCap: Int = 8

    val pathStrokeLineJoin: Int = 9

    val pathStrokeMiterLimit: Int = 10

    val pathStrokeWidth: Int = 4

    val pathTrimPathEnd: Int = 6

    val pathTrimPathOffset: Int = 7

    val pathTrimPathStart: Int = 5

    val pathFillType: Int = 13

    /**
     * Clip paths carry only a name and path data, so pathData is at 1 here but at 2 in pathAttrs.
     */
    val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    val clipPathPathData: Int = 1

    /**
     * Matches the eight entries of groupAttrs.
     */
    const val GROUP_ATTR_COUNT = 8
}
