/*
 * Builds a 24 by 24 dp mail-outline vector icon with a solid black fill on first access. The built
 * icon is stored in a file-level variable, so later reads return that same instance.
 */
package o

private var cachedAmount: VectorIcon? = null

public val AppIcons.Filled.mailOutlineIcon: VectorIcon
    get() {
        cachedAmount?.let { return it }

        val builder = VectorIcon.Builder(
            name = "Filled.MailOutline",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        )
        val fillType = defaultFillType
        val fill = SolidBrush(ArgbColor.Black)
        val strokeCap = LineCap.Default
        val strokeJoin = LineJoin.Default
        val path = IconPathBuilder()
        // Outer envelope: a rectangle from (2,4) to (22,20) whose corners are rounded by relative
        // curves of about 2 units.
        path.moveTo(20f, 4f)
        path.lineTo(4f, 4f)
        path.relativeCurveTo(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
        path.lineTo(2f, 18f)
        path.relativeCurveTo(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.relativeHorizontalLineTo(16f)
        path.relativeCurveTo(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.lineTo(22f, 6f)
        path.relativeCurveTo(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        path.close()
        // Lower body of the envelope, spanning (4,8) to (20,18), whose top edge dips to a V at
        // (12,13).
        path.moveTo(20f, 18f)
        path.lineTo(4f, 18f)
        path.lineTo(4f, 8f)
        path.relativeLineTo(8f, 5f)
        path.relativeLineTo(8f, -5f)
        path.relativeVerticalLineTo(10f)
        path.close()
        // Flap: a triangle with corners at (4,6) and (20,6) and its apex at (12,11).
        path.moveTo(12f, 11f)
        path.lineTo(4f, 6f)
        path.relativeHorizontalLineTo(16f)
        path.relativeLineTo(-8f, 5f)
        path.close()
        val icon = builder.addPath(
            path.nodes,
            fillType,
            "",
            fill,
            1f,
            null,
            1f,
            1f,
            strokeCap,
            strokeJoin,
            1f,
        ).build()
        cachedAmount = icon
        return icon
    }
