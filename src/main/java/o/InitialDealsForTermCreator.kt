/*
 * Evaluates every input item at the given time and takes the largest priority and rank among the
 * results, using 0 for either when the list is empty. It then records a packed form of that pair
 * in the holder's source and runs the selection with those maxima, placing each evaluated value
 * with zero offsets. Each scoring method returns the largest matching per-item figure for the
 * extent, or 0 for an empty list.
 */
package o

internal class InitialDealsForTermCreator(private val dealsHolder: DealsHolder) : ItemSelector {
    override fun createSelection(cursor: KeySetCursor, list: List<FillExtrusionLayer>, now: Long): SelectionResult {
        val candidateOutputs = ArrayList<JustWorkoutQuickSelectDisciplineModule>(list.size)
        for (index in list.indices) {
            candidateOutputs.add(list[index].valueAt(now))
        }
        // Example: priorities 3 and 7 give 7, and ranks are searched separately, so the two maxima
        // may come from different items.
        val maxPriority = candidateOutputs.maxByOrNull { it.priority() }?.priority() ?: 0
        val maxRank = candidateOutputs.maxByOrNull { it.rank() }?.rank() ?: 0
        // This is recorded before the selection runs, so it happens even if the selection fails.
        dealsHolder.source.add(SupportedNamespaces.wrap(TypeFromId.pack(maxPriority, maxRank)))
        // The mask 4 leaves the optional argument at its default.
        return PartialsHelper.select(cursor, maxPriority, maxRank, null, { placer: JustWorkoutQuickSelectDisciplineModule.Placer ->
            for (index in candidateOutputs.indices) {
                JustWorkoutQuickSelectDisciplineModule.Placer.place(placer, candidateOutputs[index], 0, 0, 0.0f, 4, null)
            }
        }, 4, null)
    }

    override fun score(controller: Controller, list: List<Scored>, extent: Int): Int {
        return list.maxOfOrNull { it.scoreFor(extent) } ?: 0
    }

    override fun weight(controller: Controller, list: List<Scored>, extent: Int): Int {
        return list.maxOfOrNull { it.weightFor(extent) } ?: 0
    }

    override fun bonus(controller: Controller, list: List<Scored>, extent: Int): Int {
        return list.maxOfOrNull { it.bonusFor(extent) } ?: 0
    }

    override fun value(controller: Controller, list: List<Scored>, extent: Int): Int {
        return list.maxOfOrNull { it.valueFor(extent) } ?: 0
    }
}
