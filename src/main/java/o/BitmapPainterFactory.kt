/*
 * Builds a BitmapPainter for image over srcOffset and srcSize, sets filterQuality on it inside
 * also, and returns that same painter.
 */
package o

fun createBitmapPainter(
    image: setLayoutDirection,
    srcOffset: Long = `ViewCompat$FocusDirection`.values.values(),
    srcSize: Long = `ViewCompat$Api31Impl`.values(
        image.values(),
        image.cancel()
    ),
    filterQuality: Int = ViewFactoryHolder.valueOf.INotificationSideChannel()
): BitmapPainter = BitmapPainter(image, srcOffset, srcSize).also {
    it.filterQuality = filterQuality
}
