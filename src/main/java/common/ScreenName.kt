package common

/** The page names the class sheets are tracked under. */
enum class ScreenName(val pageName: String) {
    EXCLUSIVE("Exclusive Class"),
}
