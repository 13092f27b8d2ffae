package o

/**
 * What the profile tab of the bottom navigation shows (ProfileTabIcon.update): the static icon
 * when there is no profile image, else the image at its url.
 */
sealed class ProfileTabState {
    object NoImage : ProfileTabState()

    class WithImage(private val imageUrl: String) : ProfileTabState() {
        fun imageUrl(): String = imageUrl
    }
}
