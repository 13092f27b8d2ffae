/*
 * Wraps grouped entries and a predicate as a KeyedGroup; also holds a shared GroupMultimap.
 */
package o

fun createKeyedGroup(groupedEntries: Map<String, List<Any?>>, sourceUrl: (Any) -> Boolean): KeyedGroup {
    return KeyedGroupImpl(groupedEntries, sourceUrl)
}

val groupMultimap: GroupMultimap<KeyedGroup?> = GroupFactory.create { null }
