package app

/** How an image is fitted within the view's bounds */
enum class ImageScaleType {
    FIT_CENTER,
    CENTER_CROP
}
