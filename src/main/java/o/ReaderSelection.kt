/*
 * Maps a tag and a tags mode to a row type, either from a TagItem directly or from a TagRow that
 * looks up its tag by id.
 */
package o

fun TagsMode.isMyTags(): Boolean = this == TagsMode.MyTags

fun TagsMode.isReplaceTag(): Boolean = this == TagsMode.ReplaceTag

/**
 * MyTags splits on isLeaderboard, ReplaceTag takes precedence over selection, and with the default
 * None mode only isSelected decides.
 */
fun TagItem.rowTypeFor(mode: TagsMode = TagsMode.None): TagRowType {
    if (mode.isMyTags() && isLeaderboard) {
        return TagRowType.Leaderboard
    }
    if (mode.isMyTags() && !isLeaderboard) {
        return TagRowType.NonLeaderboard
    }
    return if (mode.isReplaceTag()) {
        TagRowType.ReplaceTag
    } else if (isSelected) {
        TagRowType.Selected
    } else {
        TagRowType.Unselected
    }
}

fun TagRow.rowType(): TagRowType {
    if (mode.isMyTags()) {
        val tag = findTag(tagId)
        if (tag != null && tag.isLeaderboard) {
            return TagRowType.Leaderboard
        }
    }
    if (mode.isMyTags()) {
        val tag = findTag(tagId)
        if (tag != null && !tag.isLeaderboard) {
            return TagRowType.NonLeaderboard
        }
    }
    // A MyTags row whose tag isn't found reaches this point, and since MyTags isn't ReplaceTag it
    // yields Unselected.
    if (!mode.isReplaceTag()) {
        val tag = findTag(tagId)
        return if (tag != null && tag.isSelected) TagRowType.Selected else TagRowType.Unselected
    }
    return TagRowType.ReplaceTag
}
