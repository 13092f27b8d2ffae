/*
 * Builds a 24 by 24 dp vector icon on the first read of the face property and caches it at file
 * level for later reads. The path has four closed subpaths, filled black with the default fill
 * type and given butt caps and bevel joins.
 */
package o

/**
 * Stays null until the getter first builds the icon; every later read returns this same instance.
 */
private var cachedFaceIcon: IconVector? = null

public val IconSets.Filled.face: IconVector
    get() {
        val current = cachedFaceIcon
        if (current != null) return current
        val width = DimensionUnit.dp(24.0F)
        val height = DimensionUnit.dp(24.0F)
        val builder = IconVector.Builder("Filled.Face", width, height, 24.0F, 24.0F, autoMirror = false)
        val fillType = VectorDefaults.defaultFillType()
        val fill = SolidFill(ColorType.Companion.black())
        val strokeLineCap = StrokeCapType.Companion.butt()
        val strokeLineJoin = StrokeJoinType.Companion.bevel()
        val path = PathDataBuilder()
        // From (9, 11.75) four curves of 1.25 each go out and back, tracing a circle of radius
        // 1.25 centred at (9, 13); the next subpath repeats it at (15, 13).
        path.moveTo(9.0F, 11.75F)
        path.relativeCurveToRelative(-0.69F, 0.0F, -1.25F, 0.56F, -1.25F, 1.25F)
        path.reflectiveCurveToRelative(0.56F, 1.25F, 1.25F, 1.25F)
        path.reflectiveCurveToRelative(1.25F, -0.56F, 1.25F, -1.25F)
        path.reflectiveCurveToRelative(-0.56F, -1.25F, -1.25F, -1.25F)
        path.close()
        path.moveTo(15.0F, 11.75F)
        path.relativeCurveToRelative(-0.69F, 0.0F, -1.25F, 0.56F, -1.25F, 1.25F)
        path.reflectiveCurveToRelative(0.56F, 1.25F, 1.25F, 1.25F)
        path.reflectiveCurveToRelative(1.25F, -0.56F, 1.25F, -1.25F)
        path.reflectiveCurveToRelative(-0.56F, -1.25F, -1.25F, -1.25F)
        path.close()
        // Circle of radius 10 centred at (12, 12): from (12, 2) through (2, 12), (12, 22) and (22,
        // 12), then back to (12, 2).
        path.moveTo(12.0F, 2.0F)
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F)
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F)
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F)
        path.relativeReflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F)
        path.close()
        // Inner outline from (12, 20), mixing relative and absolute curves, closed back at its
        // start.
        path.moveTo(12.0F, 20.0F)
        path.relativeCurveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F)
        path.relativeCurveToRelative(0.0F, -0.29F, 0.02F, -0.58F, 0.05F, -0.86F)
        path.relativeCurveToRelative(2.36F, -1.05F, 4.23F, -2.98F, 5.21F, -5.37F)
        path.curveTo(11.07F, 8.33F, 14.05F, 10.0F, 17.42F, 10.0F)
        path.relativeCurveToRelative(0.78F, 0.0F, 1.53F, -0.09F, 2.25F, -0.26F)
        path.relativeCurveToRelative(0.21F, 0.71F, 0.33F, 1.47F, 0.33F, 2.26F)
        path.relativeCurveToRelative(0.0F, 4.41F, -3.59F, 8.0F, -8.0F, 8.0F)
        path.close()
        // The icon is stored before it is returned, so the path above is built only on the first
        // read.
        return builder.path(path.nodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F,
                strokeLineCap, strokeLineJoin, 1.0F)
                .build().also { cachedFaceIcon = it }
    }
