/*
 * Builds a 24 by 24 filled list glyph of three small square bullets beside three long bars, and
 * returns the same cached instance on every later call.
 */
package app

object ListIcon {
    /**
     * Stays null until the first getIcon call finishes building.
     */
    private var cachedIcon: VectorIcon? = null

    fun getIcon(builder: IconSet.Filled): VectorIcon {
        cachedIcon?.let {
            return it
        }
        val iconBuilder = VectorIcon.Builder("Filled.List", Dimension(24.0f), Dimension(24.0f), 24.0f, 24.0f, mirrored = false)
        val fillType = VectorDefaults.defaultFillType()
        val fill: FillStyle = SolidFill(ColorValue.black)
        val strokeCap = LineCap.standard
        val strokeJoin = LineJoin.standard
        val path = PathCommands()
        // Each bullet is a closed 2 by 2 square spanning x 3 to 5; these first two cover y 11 to
        // 13 and y 15 to 17, and the third, below, covers y 7 to 9.
        path.moveTo(3.0f, 13.0f)
        path.horizontalLineBy(2.0f)
        path.verticalLineBy(-2.0f)
        path.lineTo(3.0f, 11.0f)
        path.verticalLineBy(2.0f)
        path.close()
        path.moveTo(3.0f, 17.0f)
        path.horizontalLineBy(2.0f)
        path.verticalLineBy(-2.0f)
        path.lineTo(3.0f, 15.0f)
        path.verticalLineBy(2.0f)
        path.close()
        path.moveTo(3.0f, 9.0f)
        path.horizontalLineBy(2.0f)
        path.lineTo(5.0f, 7.0f)
        path.lineTo(3.0f, 7.0f)
        path.verticalLineBy(2.0f)
        path.close()
        // Each bar runs from x 7 to 21, 14 units long and 2 tall, on the same rows as the bullets.
        path.moveTo(7.0f, 13.0f)
        path.horizontalLineBy(14.0f)
        path.verticalLineBy(-2.0f)
        path.lineTo(7.0f, 11.0f)
        path.verticalLineBy(2.0f)
        path.close()
        path.moveTo(7.0f, 17.0f)
        path.horizontalLineBy(14.0f)
        path.verticalLineBy(-2.0f)
        path.lineTo(7.0f, 15.0f)
        path.verticalLineBy(2.0f)
        path.close()
        path.moveTo(7.0f, 7.0f)
        path.verticalLineBy(2.0f)
        path.horizontalLineBy(14.0f)
        path.lineTo(21.0f, 7.0f)
        path.lineTo(7.0f, 7.0f)
        path.close()
        // The built icon is stored in cachedIcon before it is returned, so the path work runs only
        // on the first call.
        return iconBuilder.addPath(path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f).build()
            .also {
                cachedIcon = it
            }
    }
}
