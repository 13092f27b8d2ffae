package o

/**
 * Whose route the routes modal explains and whether it is public; the modal is opened with the
 * ordinal (RoutesModalParameter.value).
 */
enum class RouteVisibility {
    CurrentUserPublic,
    CurrentUserPrivate,
    OtherUserPublic,
}
