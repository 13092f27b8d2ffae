package graphql

/**
 * The TagCommonInfo fragment of a tag (UserTagsQuery's document: name followingCount hasAdded
 * exists users { totalCount } assets { backgroundImage { location } }).
 */
data class Cadence(
    val name: String,
    val followingCount: Int,
    val hasAdded: Boolean,
    val exists: Boolean,
    val users: Users,
    val assets: Assets,
) {
    data class Users(val totalCount: Int)

    data class Assets(val backgroundImage: BackgroundImage)

    data class BackgroundImage(val location: String)
}
