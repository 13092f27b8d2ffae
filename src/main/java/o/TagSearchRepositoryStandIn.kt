package o

import java.io.IOException
import javax.inject.Inject
import shared.TagItem

/**
 * Stand-in: the tags search's server. The search's query text stands in the source
 * (TagSearchPaginationQuery), but not the fields of its SearchTagInput, nor an add or remove
 * request for a member's tag, so no request can be written; each call fails as an unreachable
 * server does.
 */
class TagSearchRepositoryStandIn @Inject constructor() {

    /** The tags whose names start with [text]. */
    suspend fun searchTags(text: String): List<TagItem> = throw IOException("The tags search server can't be reached")

    /** Adds the tag named [name] to the member's tags, or removes it. */
    suspend fun setTagAdded(name: String, added: Boolean): Unit = throw IOException("The tags server can't be reached")
}
