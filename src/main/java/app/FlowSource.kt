/*
 * Declares separate Flow streams for one source. Three methods return SourceState, so callers tell
 * those streams apart by method, not by element type.
 */
package app

import common.SourceInfo
import coil.fetch.SourceResult
import kotlinx.coroutines.flow.Flow

interface FlowSource {
    fun firstState(): Flow<SourceState>

    fun text(): Flow<String>

    fun secondState(): Flow<SourceState>

    fun events(): Flow<SourceEvent>

    fun info(): Flow<SourceInfo>
    fun thirdState(): Flow<SourceState>

    fun results(): Flow<SourceResult>
    fun details(): Flow<SourceDetail>
}
