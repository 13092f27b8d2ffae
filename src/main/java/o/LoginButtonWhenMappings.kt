package o

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/** kotlinx.collections.immutable's list builders under the names that their callers here use. */
object LoginButtonWhenMappings {
    /** An immutable copy of [elements], in their order. */
    @JvmStatic
    fun <E> ProtoBufTypeBuilder(elements: Iterable<E>): ImmutableList<E> = elements.toImmutableList()

    /** The empty persistent list. */
    @JvmStatic
    fun <E> findIgnoreUnknownProperties(): PersistentList<E> = persistentListOf()

    /** A persistent copy of [elements], in their order. */
    @JvmStatic
    fun <E> findIgnoreUnknownProperties(elements: Iterable<E>): PersistentList<E> = elements.toPersistentList()
}
