/*
 * Chooses one branch assignment from the union for a source schema. Assignments are first filtered
 * by match kind and by whether their schema id is a candidate, then ranked by BranchScorer using
 * the preferred schema ids and the source id.
 */
package app

/**
 * Picks the highest-scoring assignment among those whose schema id is one of the candidate target schemas.
 */
fun UnionScope.selectBranch(
    source: Schema,
    candidateTargetSchemas: Set<Schema>,
    stronglyPreferredTargetSchemas: Set<Schema>
): BranchAssignment? {
    // The strongly preferred set is passed through only as the scoring preference; it does not
    // widen the candidate filter.
    return selectBestAssignment(
        union().assignments(),
        source,
        candidateTargetSchemas,
        stronglyPreferredTargetSchemas
    )
}

private fun selectBestAssignment(
    candidateAssignments: List<BranchAssignment>,
    source: Schema,
    candidateTargetSchemas: Set<Schema>,
    preferredTargetSchemas: Set<Schema>
): BranchAssignment? {
    val validCandidates = candidateAssignments.filter {
        // These are descriptor ids, compared with each assignment's schemaId.
        val candidateSchemaHashCodes = candidateTargetSchemas.map { schema -> schema.descriptor().id() }
        // Exact matches pass unless rejected, partial matches pass unless ignored, and None never
        // passes.
        when (val match = it.match()) {
            is BranchAssignment.Match.Exact -> !match.isRejected() && candidateSchemaHashCodes.contains(it.schemaId())
            is BranchAssignment.Match.Partial -> !match.isIgnored() && candidateSchemaHashCodes.contains(it.schemaId())
            is BranchAssignment.Match.None -> false
        }
    }

    val winner = if (validCandidates.isEmpty()) {
        null
    } else if (validCandidates.size == 1) {
        // A single survivor is returned without scoring.
        validCandidates.first()
    } else {
        var bestCandidate: BranchAssignment = validCandidates.first()
        var bestScore: Int = BranchScorer.score(
            bestCandidate,
            preferredTargetSchemas.map { it.descriptor().id() },
            source.descriptor().id()
        )
        for (candidate in validCandidates.drop(1)) {
            val candidateScore = BranchScorer.score(
                candidate,
                preferredTargetSchemas.map { it.descriptor().id() },
                source.descriptor().id()
            )
            // Strict comparison keeps the earliest of tied candidates, so scores 3, 5, 5 select
            // the second assignment.
            if (bestScore < candidateScore) {
                bestCandidate = candidate
                bestScore = candidateScore
            }
        }
        bestCandidate
    }

    return winner
}
