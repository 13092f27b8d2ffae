package o

/**
 * A user profile as the GraphQL profile adapter (o/ProfileResponseAdapter.kt) reads and writes it:
 * name, optional first and last name, and the image assets by location.
 */
data class Profile(
    val name: String,
    val firstName: String?,
    val lastName: String?,
    val assets: Assets,
) {
    data class Assets(val profileImage: ProfileImage, val aboutImage: AboutImage?)

    data class ProfileImage(val location: String)

    data class AboutImage(val location: String)
}
