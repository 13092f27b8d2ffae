package o

import androidx.datastore.core.DataStore as RundownLineData
import androidx.datastore.preferences.core.MutablePreferences as SplitDefault

/**
 * Replaces the stored status with its split, running [block] on the split before it is stored.
 */
suspend fun RundownLineData<VariableStatus>.runWhitelisted(
	block: suspend (SplitDefault) -> Unit,
): VariableStatus = updateData {
	val workReference = it.toMutablePreferences()
	block(workReference)
	// The split, possibly changed by block, becomes the new stored status.
	workReference
}
