/*
 * Chooses one linked item for an anchor: pick reads the holder's linked items and hands them, with
 * the anchor and both entity sets, to pickBest. pickBest filters by item kind and by the first
 * set's ids, then ranks the survivors with LinkScore using the second set's ids and the anchor's
 * id.
 */
package o

private var counter = 0
private var seed = 1

fun LinkedItemProvider.pick(
    anchor: LinkEntity,
    first: Set<LinkEntity>,
    second: Set<LinkEntity>
): LinkedItem? {
    val i = 2 % 2
    counter = (seed + 77) % 128
    val i2 = counter % 2
    return pickBest(
        itemHolder().linkedItems(),
        anchor,
        first,
        second
    ).also {
        val i3 = (counter + 55) % 128
        seed = i3
        val i4 = i3 % 2
    }
}

// Keeps the items whose linked id is among the ids of the first set and
// returns the one with the highest score against the second set.
private fun pickBest(
    list: List<LinkedItem>,
    anchor: LinkEntity,
    first: Set<LinkEntity>,
    second: Set<LinkEntity>
): LinkedItem? {
    val i = 2 % 2
    val candidates = list.filter { item ->
        val lv = first.map { it.id().value() }
        // Primary items pass unless excluded, Secondary items pass unless disabled, and Inactive
        // items never pass; the id list is rebuilt for each item.
        when (val t = item.kind()) {
            is LinkedItem.Kind.Primary ->
                !t.isExcluded() && lv.contains(item.linkedId())
            is LinkedItem.Kind.Secondary ->
                if (t.isDisabled()) false else {
                    val i2 = counter + 63
                    seed = i2 % 128
                    val i3 = i2 % 2
                    lv.contains(item.linkedId())
                }
            is LinkedItem.Kind.Inactive -> false
        }
    }
    // An empty input list, or one where nothing passes the filter, yields null.
    if (candidates.isEmpty()) {
        val i2 = counter
        val i3 = i2 + 115
        seed = i3 % 128
        val i4 = i3 % 2
        val i5 = i2 + 11
        seed = i5 % 128
        val i6 = i5 % 2
        return null
    }
    // On a tie for the highest score, maxByOrNull keeps the earliest candidate.
    return candidates.maxByOrNull { item ->
        val ids = second.map {
            val i2 = counter + 71
            seed = i2 % 128
            val i3 = i2 % 2
            it.id().value()
        }
        LinkScore.compute(item, ids, anchor.id().value())
    }
}
