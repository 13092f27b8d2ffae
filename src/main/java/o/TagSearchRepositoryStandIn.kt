package o

import java.io.IOException
import javax.inject.Inject
import shared.TagItem

/**
 * Stand-in: the tags server's requests that the source gives no whole request for. The texts of
 * the search, add and remove operations stand in the source (TagSearchPaginationQuery,
 * app/AddTagMutation.kt, o/RemoveTagMutation.kt, kept out), but not the fields of their inputs
 * (SearchTagInput, AddTagToUserInput, RemoveTagFromUserInput); hiding a tag has no request in any
 * file. So none can be written; each call fails as an unreachable server does.
 */
class TagSearchRepositoryStandIn @Inject constructor() {

    /** The tags whose names start with [text]. */
    suspend fun searchTags(text: String): List<TagItem> = throw IOException("The tags search server can't be reached")

    /** Adds the tag named [name] to the member's tags, or removes it. */
    suspend fun setTagAdded(name: String, added: Boolean): Unit = throw IOException("The tags server can't be reached")

    /** Hides the tag [tagId] of the member [ownerUserId] (asked from [fromScreenLocation]). */
    suspend fun hideTag(tagId: String, ownerUserId: String, fromScreenLocation: String): Unit = throw IOException("The tags server can't be reached")
}
