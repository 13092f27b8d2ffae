/*
 * Decides whether a point lies inside a shape outline, picking a test by outline kind. Rectangles
 * get a bounds check. Rounded rectangles first reject points outside their bounds, then test the
 * corner ellipses, or use the path test when the radii overflow a side. Generic outlines go
 * straight to the path test. The two optional scratch paths are filled and reset by that test, and
 * PathFactory supplies new paths when they are null.
 */
package app

fun hitTest(
    outline: ShapeOutline,
    x: Float,
    y: Float,
    scratch: ShapePath?,
    scratchPath: ShapePath?,
): Boolean =
    when (outline) {
        is ShapeOutline.Rectangle ->
            containsPointBounds(outline.rect(), x, y)
        is ShapeOutline.Rounded ->
            hitTestRegion(outline, x, y, scratch, scratchPath)
        is ShapeOutline.Generic ->
            hitTestPath(outline.path(), x, y, scratch, scratchPath)
    }

/* ---------- rectangles ---------- */

private fun containsPointBounds(rect: Bounds, x: Float, y: Float): Boolean =
    x >= rect.left() && x < rect.right() &&
        y >= rect.top() && y < rect.bottom()

/* ---------- rounded rectangles ---------- */

private fun hitTestRegion(
    r: ShapeOutline.Rounded,
    x: Float,
    y: Float,
    scratch: ShapePath?,
    scratchPath: ShapePath?,
): Boolean {
    val rgn = r.roundRect()
    // The left and top edges count as inside but the right and bottom edges do not, which matches
    // the rectangle case.
    if (x < rgn.left() || x >= rgn.right() ||
        y < rgn.top() || y >= rgn.bottom()
    ) {
        return false
    }

    /* Radii that do not fit the bounds: fall back to the path test */
    if (!isAxisAlignedEnough(rgn)) {
        val path = scratchPath ?: PathFactory.newPath()
        path.addRoundedBounds(rgn)
        return hitTestPath(path, x, y, scratch, scratchPath)
    }

    /* Centres of the corner ellipses; beyond them the point has to lie inside the ellipse */
    val topLeftX = rgn.left() + PackedRadius.x(rgn.topLeftRadius())
    val topLeftY = rgn.top() + PackedRadius.y(rgn.topLeftRadius())
    val topRightX = rgn.right() - PackedRadius.x(rgn.topRightRadius())
    val topRightY = rgn.top() + PackedRadius.y(rgn.topRightRadius())
    val bottomRightX = rgn.right() - PackedRadius.x(rgn.bottomRightRadius())
    val bottomRightY = rgn.bottom() - PackedRadius.y(rgn.bottomRightRadius())
    val bottomLeftY = rgn.bottom() - PackedRadius.y(rgn.bottomLeftRadius())
    val bottomLeftX = rgn.left() + PackedRadius.x(rgn.bottomLeftRadius())
    // A branch is taken only for a point beyond both centre coordinates of one corner. For
    // example, with left 0, top 0 and top-left radii of 10 by 10, the point (2, 3) lies above and
    // to the left of the centre (10, 10). There 0.64 + 0.49 = 1.13 exceeds 1, so it misses. Points
    // in the straight edge bands fall to else and count as inside.
    return when {
        x < topLeftX && y < topLeftY ->
            isInsideEllipse(x, y, rgn.topLeftRadius(), topLeftX, topLeftY)
        x < bottomLeftX && y > bottomLeftY ->
            isInsideEllipse(x, y, rgn.bottomLeftRadius(), bottomLeftX, bottomLeftY)
        x > topRightX && y < topRightY ->
            isInsideEllipse(x, y, rgn.topRightRadius(), topRightX, topRightY)
        x > bottomRightX && y > bottomRightY ->
            isInsideEllipse(x, y, rgn.bottomRightRadius(), bottomRightX, bottomRightY)
        else -> true
    }
}

/**
 * True when, on every side, the two corner radii along it sum to no more than that side's length;
 * for example, top-left x 30 plus top-right x 40 against width 60 fails.
 */
private fun isAxisAlignedEnough(resultText: RoundedBounds): Boolean {
    val tl = PackedRadius.x(resultText.topLeftRadius()) + PackedRadius.x(resultText.topRightRadius())
    val tr = PackedRadius.x(resultText.bottomLeftRadius()) + PackedRadius.x(resultText.bottomRightRadius())
    val bl = PackedRadius.y(resultText.topLeftRadius()) + PackedRadius.y(resultText.bottomLeftRadius())
    val br = PackedRadius.y(resultText.topRightRadius()) + PackedRadius.y(resultText.bottomRightRadius())
    return tl <= resultText.width() && tr <= resultText.width() &&
        bl <= resultText.height() && br <= resultText.height()
}

/* ---------- curvy / path ---------- */

/**
 * Hit-test for an arbitrary path.
 * Intersects the path with a square reaching 0.005 in every direction from the point
 * and checks whether anything is left.
 */
private fun hitTestPath(
    path: ShapePath,
    x: Float,
    y: Float,
    tempRect: ShapePath?,
    tempPath: ShapePath?,
): Boolean {
    val rect = Bounds(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val rectPath = tempRect ?: PathFactory.newPath()
    rectPath.addBounds(rect)

    val out = tempPath ?: PathFactory.newPath()
    out.op(path, rectPath, PathOperation.Types.intersect())

    val empty = out.isEmpty()
    // Emptiness is read before both paths are reset, so scratch paths from the caller come back
    // empty for the next call.
    out.reset()
    rectPath.reset()
    return !empty
}

private fun isInsideEllipse(
    x: Float,
    y: Float,
    radian: Long,
    cx: Float,
    cy: Float,
): Boolean {
    val dx = x - cx
    val dy = y - cy
    // A point with a sum of exactly 1, on the ellipse edge, counts as inside.
    return dx * dx / (PackedRadius.x(radian) * PackedRadius.x(radian)) +
        dy * dy / (PackedRadius.y(radian) * PackedRadius.y(radian)) <= 1f
}
