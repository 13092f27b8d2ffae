/*
 * Exposes a tag set, held as state, as a flow of TagGroup values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class AntMessage @Injectable constructor(private val repository: Repository, private val source: Source) {
    private val tags: MutableStateFlow<Set<Tag>> = MutableStateFlow(setOf())

    /**
     * Collectors first receive a group built from the current set, which starts empty.
     */
    fun groups(): Flow<TagGroup> =
        tags.map { TagGroup(it) }
}
