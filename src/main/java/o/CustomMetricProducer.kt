/*
 * Supplies a 24 by 24 dp filled phone icon as an extension property on ArrayAdapter.Filled. The
 * first read builds the ImageVector from one black path using the non-zero fill rule and stores it
 * in a file-level cache. Every later read returns that same instance.
 */
package o

/**
 * Null until the getter first runs; nothing here clears it afterwards.
 */
private var cachedPhone: ImageVector? = null

public val ArrayAdapter.Filled.`Phone`: ImageVector
    get() {
        val `cached`: ImageVector? = cachedPhone
        if (`cached` != null) {
            return `cached`
        }
        // Default size and viewport are both 24, so at the default size one path unit equals one
        // dp.
        val phone: ImageVector =
            ImageVector.Builder(
                name = "Filled.Phone",
                defaultWidth = 24F.dp,
                defaultHeight = 24F.dp,
                viewportWidth = 24F,
                viewportHeight = 24F,
                autoMirror = false,
            ).addPath(
                pathData = PathBuilder().apply {
                    // This is the absolute start point. Most later commands are offsets from the
                    // current point; verticalLineTo is the one absolute command.
                    moveTo(6.62F, 10.79F)
                    curveToRelative(1.44F, 2.83F, 3.76F, 5.14F, 6.59F, 6.59F)
                    lineToRelative(2.2F, -2.2F)
                    curveToRelative(0.27F, -0.27F, 0.67F, -0.36F, 1.02F, -0.24F)
                    curveToRelative(1.12F, 0.37F, 2.33F, 0.57F, 3.57F, 0.57F)
                    curveToRelative(0.55F, 0F, 1F, 0.45F, 1F, 1F)
                    verticalLineTo(20F)
                    curveToRelative(0F, 0.55F, -0.45F, 1F, -1F, 1F)
                    curveToRelative(-9.39F, 0F, -17F, -7.61F, -17F, -17F)
                    curveToRelative(0F, -0.55F, 0.45F, -1F, 1F, -1F)
                    horizontalLineToRelative(3.5F)
                    curveToRelative(0.55F, 0F, 1F, 0.45F, 1F, 1F)
                    curveToRelative(0F, 1.25F, 0.2F, 2.45F, 0.57F, 3.57F)
                    curveToRelative(0.11F, 0.35F, 0.03F, 0.74F, -0.25F, 1.02F)
                    lineToRelative(-2.2F, 2.2F)
                    close()
                }.nodes,
                name = "",
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeAlpha = 1.0F,
                fillAlpha = 1.0F,
                strokeLineWidth = 1.0F,
                strokeLineCap = BasicSpotifyPlayerControls.tint(),
                strokeLineJoin = DimensionTokens.defaultJoin(),
                strokeLineMiter = 1.0F,
                pathFillType = NonZero,
            ).build()
        // The icon is cached before it is returned, so the builder runs only on a read that finds
        // the cache empty.
        cachedPhone = phone
        return phone
    }
