package o

/**
 * The images and video that the sign-up carousel shows, in the order it steps through them (the
 * first one is shown first, the next one follows by ordinal); each maps to one tiering page
 * (TieringPageMapper) and to one media item of the carousel (RegistrationMapProvider).
 */
enum class CarouselImage {
    KENDALL_INSTRUCTOR_IMAGE,
    RAD_INSTRUCTOR_IMAGE,
    RALTABEX_X_VIDEO,
}
