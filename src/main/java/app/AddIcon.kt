/*
 * Builds the filled plus icon on the first call and keeps it in one nullable field, so later calls
 * return the same IconVector. The path sits in a 24 by 24 viewport and is filled with solid black,
 * with butt caps and bevel joins. The IconSet.Filled argument is never read.
 */
package app

object AddIcon {
    private var cachedIcon: IconVector? = null

    @JvmStatic
    fun getAddIcon(icons: IconSet.Filled): IconVector {
        val cached = cachedIcon
        if (cached != null) {
            return cached
        }
        val width = Dimension.create(24.0f)
        val height = Dimension.create(24.0f)
        val pathBuilder = IconVector.Builder(
            "Filled.Add",
            width,
            height,
            24.0f,
            24.0f,
            autoMirror = false
        )
        val red: Int = VectorDefaults.defaultFillType()
        val fill = SolidBrush(IconColor.black())
        // Trim start, end and offset keep their default values.
        val create: IconVector = pathBuilder.addPath(
            IconPathBuilder(
            ).apply {
                // Traces the cross from (19,13): left to x 13, down to y 19, across to x 11, up to
                // y 13 and out to x 5. It then goes on around the other arms. The bars are 2 units
                // wide and centred on 12, and the arms reach 5 and 19.
                moveTo(19.0f, 13.0f)
                horizontalLineToRelative(-6.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(-6.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(6.0f)
                verticalLineTo(5.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(6.0f)
                verticalLineToRelative(2.0f)
                close()
            }.nodes(),
            red,
            "",
            fill,
            1.0f,
            null,
            1.0f,
            1.0f,
            LineCap.butt(),
            LineJoin.bevel(),
            1.0f
        ).build()
        cachedIcon = create
        return create
    }
}
