package o

class FontWeightMatcher {

    fun match(
        entries: List<FontEntry>,
        weight: FontWeight,
        style: Int,
    ): List<FontEntry> {
        // 1. Exact match on both weight and style
        val exactStyleMatch = entries.filter { entry ->
            entry.weight() == weight && FontStyleMatcher.matches(
                entry.style(),
                style
            )
        }
        // Exact weight and style wins outright; the closest-weight search below runs only when
        // this finds nothing.
        if (exactStyleMatch.isNotEmpty()) return exactStyleMatch

        // 2. Prefer entries matching the style; keep all entries if none do.
        val styleMatch =
            entries.filter { entry -> FontStyleMatcher.matches(entry.style(), style) }
        // With no style match at all, every entry competes on weight alone, regardless of style.
        val preferStyleMatchEntries = styleMatch.ifEmpty { entries }

        // 3. No exact weight match: pick the closest available weight
        return when {
            // Lighter is preferred here: request 300 with entries 200 and 500 gives 200; with only
            // 500 it gives 500.
            weight < FontWeight.W400 -> {
                // Below 400 choose in following order
                // * closest weight that is less than the requested one
                // * closest weight that is greater than the requested one

                val noMatchWeight = preferStyleMatchEntries
                    .fold(
                        initial = Pair<FontWeight?, FontWeight?>(null, null),
                        operation = { (lt, gt), entry ->
                            val w = entry.weight()
                            when {
                                w < weight -> {
                                    Pair(if (lt == null || w > lt) w else lt, gt)
                                }

                                // Reached only when w equals the request; once set, later entries
                                // cannot move either bound.
                                w <= weight -> {
                                    Pair(w, w)
                                    // requested weight found, both bounds settle on it
                                }

                                else -> Pair(lt, if (gt == null || w < gt) w else gt)
                            }
                        },
                    )
                    .let { (lt, gt) -> lt ?: gt }
                // Returns every entry with the chosen weight. An empty entry list gives a null
                // weight and so an empty result.
                preferStyleMatchEntries.filter { it.weight() == noMatchWeight }
            }

            // Heavier is preferred, but only up to 500: request 400 with 300, 450 and 600 gives
            // 450; with 300 and 600 it gives 300.
            weight <= FontWeight.W500 -> {
                // In range [400, 500], looking only at weights up to 500, choose in following order
                // * closest weight that is greater than the requested one
                // * closest weight that is less than the requested one
                fun compare(
                    lt: FontWeight?,
                    gt: FontWeight?,
                    w: FontWeight,
                ): Pair<FontWeight?, FontWeight?> = when {
                    w < weight -> {
                        Pair(if (lt == null || w > lt) w else lt, gt)
                    }

                    w <= weight -> {
                        Pair(w, w)
                        // requested weight found, both bounds settle on it
                    }

                    else -> Pair(lt, if (gt == null || w < gt) w else gt)
                }

                val noMatchWeight =
                    preferStyleMatchEntries
                        .filter { it.weight() <= FontWeight.W500 }
                        .fold(initial = Pair<FontWeight?, FontWeight?>(null, null), operation = { acc, entry ->
                            compare(
                                acc.first,
                                acc.second,
                                entry.weight()
                            )
                        })
                        .let { (lt, gt) -> gt ?: lt }

                // Empty only when no candidate weighs 500 or less, so the heavier weights are
                // searched next.
                preferStyleMatchEntries
                    .filter { it.weight() == noMatchWeight }
                    .ifEmpty {
                        // No weights at or below 500,
                        // so among weights from 500 up choose in following order
                        // * closest weight that is greater than the requested one
                        // * closest weight that is less than the requested one
                        val fallbackNoMatchWeight = preferStyleMatchEntries
                            .filter { it.weight() >= FontWeight.W500 }.fold(
                                initial = Pair<FontWeight?, FontWeight?>(null, null),
                                operation = { acc, entry -> compare(acc.first, acc.second, entry.weight()) },
                            )
                            .let { (lt, gt) -> gt ?: lt }

                        preferStyleMatchEntries.filter { it.weight() == fallbackNoMatchWeight }
                    }
            }

            else -> {
                // Above 500 choose in following order
                // * closest weight that is greater than the requested one
                // * closest weight that is less than the requested one
                val noMatchWeight = preferStyleMatchEntries
                    .fold(
                        initial = Pair<FontWeight?, FontWeight?>(null, null),
                        operation = { (lt, gt), entry ->
                            val w = entry.weight()
                            when {
                                w < weight -> {
                                    Pair(
                                        if (lt == null || w > lt) w else lt,
                                        gt,
                                    )
                                }

                                w <= weight -> {
                                    Pair(w, w)
                                    // requested weight found, both bounds settle on it
                                }

                                else -> Pair(lt, if (gt == null || w < gt) w else gt)
                            }
                        },
                    )
                    .let { (lt, gt) -> gt ?: lt }

                preferStyleMatchEntries.filter { it.weight() == noMatchWeight }
            }
        }
    }

}
