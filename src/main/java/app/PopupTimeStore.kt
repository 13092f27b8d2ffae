/*
 * Keeps, for each popup name, the earliest time that popup may next show, stored as epoch
 * milliseconds under a key built from the name. popupTime turns each value the repository emits
 * into a DateTime by passing it through DateTimeFlow and TimeCollector. store and clear change
 * that same key through RepositoryEdits.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.joda.time.DateTime

class PopupTimeStore @InjectConstructor constructor(private val repository: TimeRepository<TimeValue>, private val splitter: ActionSplitter) {
    fun popupTime(popupName: String): Flow<DateTime?> {
        val timeValues=repository.observeTime()

        // A failed read is reported and emitted as no time
        return DateTimeFlow(timeValues, this, popupName).catch { cause ->
            splitter.report(cause)

            emit(null)
        }
    }

    private class DateTimeFlow(private val source: Flow<TimeValue>, private val owner: PopupTimeStore, private val popupName: String) : Flow<DateTime?> {
        override suspend fun collect(collector: FlowCollector<DateTime?>) {
            source.collect(TimeCollector(collector,owner,popupName))

    }

        private class TimeCollector(private val collector: FlowCollector<DateTime?>, private val owner: PopupTimeStore, private val popupName: String) : FlowCollector<TimeValue> {
            override suspend fun emit(value: TimeValue) {
                // The key is looked up again for every emitted repository value, so each value
                // yields exactly one DateTime.
                val readTime=value.read(owner.timeKey(popupName))
                // Without a stored time the popup may show right away
                val datetime=if(readTime != null) {
                    DateTime(readTime)
                }else{
                    // The current time is taken when the value is emitted, so a missing entry
                    // reads as "now" and not as a fixed instant.
                    DateTime.now()

                }
                collector.emit(datetime)
            }

        }
    }

    suspend fun store(time: DateTime, popupName: String) {
        RepositoryEdits.edit(repository) { values ->
            values.set(timeKey(popupName), time.toInstant().millis)
        }
    }

    suspend fun clear(popupName: String) {
        RepositoryEdits.edit(repository) { values ->
            values.remove(timeKey(popupName))
        }
    }

    /**
     * The name is appended to a fixed prefix, so each popup name gets its own key.
     */
    private fun timeKey(popupName: String)=PrefKeys.longPref("NEXT_EARLIEST_POPUP_TIME_" + popupName)
}
