package o

/**
 * Replaces the stored status with its split, running [block] on the split before it is stored.
 */
suspend fun RundownLineData<VariableStatus>.runWhitelisted(
	block: suspend (SplitDefault) -> Unit,
): VariableStatus = updateData {
	val workReference = it.split()
	block(workReference)
	// The split, possibly changed by block, becomes the new stored status.
	workReference
}
