/*
 * Defines Icons.Filled.Favorite as a heart-shaped vector, 24 dp square over a 24-unit viewport,
 * filled solid black, built on first access and cached in a file-private variable.
 */
package o

val Icons.Filled.Favorite: ImageVector
    get() {
        if (favoriteIcon != null) {
            return favoriteIcon!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Favorite",
            defaultWidth = Dp(24f),
            defaultHeight = Dp(24f),
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        )
        val pathBuilder = PathBuilder()
        // Starts at the bottom tip (12, 21.35), rises through the left lobe to (7.5, 3), dips to
        // the notch at (12, 5.09), then traces the right lobe back down.
        pathBuilder.moveTo(12f, 21.35f)
        pathBuilder.lineToRelative(-1.45f, -1.32f)
        pathBuilder.curveTo(5.4f, 15.36f, 2f, 12.28f, 2f, 8.5f)
        pathBuilder.curveTo(2f, 5.42f, 4.42f, 3f, 7.5f, 3f)
        pathBuilder.curveToRelative(1.74f, 0f, 3.41f, 0.81f, 4.5f, 2.09f)
        pathBuilder.curveTo(13.09f, 3.81f, 14.76f, 3f, 16.5f, 3f)
        pathBuilder.curveTo(19.58f, 3f, 22f, 5.42f, 22f, 8.5f)
        pathBuilder.curveToRelative(0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
        pathBuilder.lineTo(12f, 21.35f)
        pathBuilder.close()
        // Built once, then served from the cache
        favoriteIcon = builder.addPath(
            pathBuilder.nodes,
            DefaultFillType,
            "",
            SolidColor(Color.Black),
            1f,
            null,
            1f,
            1f,
            StrokeCap.Butt,
            StrokeJoin.Bevel,
            1f,
        ).build()
        return favoriteIcon!!
    }

/**
 * Stays null until the getter first runs.
 */
private var favoriteIcon: ImageVector? = null
