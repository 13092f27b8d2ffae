/*
 * Presents a Fetcher's batch flow and its load, pause, resume and reload controls as a DataSource,
 * passing tracked ids to a Reader.
 */
package o

import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

class ScheduleDataSource @Injectable constructor(
    private val batches: Fetcher,
    private val reader: Reader,
    private val sourceFactory: SourceFactory
) : DataSource {

    /**
     * The flow is taken once at construction, so every flow() call returns that same instance.
     */
    private val flow: Flow<FetchBatch> = batches.flow()
    private var active: Boolean = true

    override fun flow(): Flow<FetchBatch> {
        return flow
    }

    override fun load(time: DateTime?, reason: Fetcher.State) {
        batches.load(time, reason)
    }

    override fun pause() {
        batches.pause()
    }

    override fun resume() {
        batches.resume()
    }

    fun load(time: DateTime?) {
        batches.load(time)
    }

    override fun track(id: String) {
        if (active) {
            reader.add(id)
        }
    }

    override fun close() {
        reader.close()
    }

    override fun reload() {
        batches.reload()
    }
}
