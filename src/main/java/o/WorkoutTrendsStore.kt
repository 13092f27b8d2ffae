package o

import o.LoadedValue as LoadState
import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import org.joda.time.DateTime

class WorkoutTrendsStore
    @Inject
    constructor(
        private val repository: WorkoutTrendsRepository,
        private val combiner: TrendsMetricsMapper,
        private val bucketFactory: DateRangeBucketFactory,
        private val dispatcher: DispatcherProvider,
        private val dateRange: DateProvider,
    ) {
        // Set when a load for the range starts; cleared by reset or when that load is cancelled.
        private var sevenDaysFlag = false
        private var thirtyDaysFlag = false
        private var ninetyDaysFlag = false

        // Null means the range was never loaded or was cleared; combined shows it as Loading.
        private val sevenDaysState =
            MutableStateFlow<LoadState<List<TrendMetric>, Throwable>?>(
                null
            )
        private val thirtyDaysState =
            MutableStateFlow<LoadState<List<TrendMetric>, Throwable>?>(
                null
            )
        private val ninetyDaysState =
            MutableStateFlow<LoadState<List<TrendMetric>, Throwable>?>(
                null
            )

        // Any change to a range state or the selection re-reads the selected range's state, so
        // distinctUntilChanged drops repeats caused by unselected ranges.
        private val selectedRangeMutable = MutableStateFlow(TrendRange.SEVEN_DAYS)
        val selectedRange: StateFlow<TrendRange> = selectedRangeMutable.asStateFlow()

        /**
         * A flow of the current range's state.
         */
        @Suppress("UNCHECKED_CAST")
        val combined: Flow<LoadState<List<TrendMetric>, Throwable>> =
            combine(
                sevenDaysState,
                thirtyDaysState,
                ninetyDaysState,
                selectedRangeMutable,
            ) { _, _, _, range ->
                stateFor(range).value ?: LoadState.Loading
            }.distinctUntilChanged()

        // The repository takes the end date twice, then the start date twice.
        private suspend fun fetchTrends(
            userId: String,
            start: DateTime,
            end: DateTime,
        ): UserActivityTrendsWorkoutData =
            repository.fetchWorkoutTrends(
                userId,
                end,
                end,
                start,
                start,
            )

        private fun stateFor(
            range: TrendRange
        ): MutableStateFlow<LoadState<List<TrendMetric>, Throwable>?> =
            when (range) {
                TrendRange.SEVEN_DAYS -> sevenDaysState
                TrendRange.THIRTY_DAYS -> thirtyDaysState
                TrendRange.NINETY_DAYS -> ninetyDaysState
            }

        private fun flagFor(range: TrendRange): Boolean =
            when (range) {
                TrendRange.SEVEN_DAYS -> sevenDaysFlag
                TrendRange.THIRTY_DAYS -> thirtyDaysFlag
                TrendRange.NINETY_DAYS -> ninetyDaysFlag
            }

        private fun setFlag(
            range: TrendRange,
            requesting: Boolean,
        ) {
            when (range) {
                TrendRange.SEVEN_DAYS -> sevenDaysFlag = requesting
                TrendRange.THIRTY_DAYS -> thirtyDaysFlag = requesting
                TrendRange.NINETY_DAYS -> ninetyDaysFlag = requesting
            }
        }

        // Selecting does not load; a range without a state shows as Loading.
        fun selectRange(range: TrendRange) {
            selectedRangeMutable.value = range
        }

        // Flags are always cleared, so each range refetches on its next load; with
        // preserveSelection true the stored states stay visible during that refetch.
        fun reset(preserveSelection: Boolean = false) {
            sevenDaysFlag = false
            thirtyDaysFlag = false
            ninetyDaysFlag = false
            if (!preserveSelection) {
                sevenDaysState.value = null
                thirtyDaysState.value = null
                ninetyDaysState.value = null
            }
        }

        /**
         * Loads metrics for the given range if not already loading or loaded.
         */
        @Suppress("TooGenericExceptionCaught")
        suspend fun load(
            range: TrendRange,
            userId: String,
        ) {
            val state = stateFor(range)
            val current = state.value
            // A load returns early only when this range was already requested and holds a value
            // that does not need a reload; until reset clears the flag, that value is reused.
            if (flagFor(range) && current != null && !current.needsReload()) {
                return
            }
            setFlag(range, true)
            // A usable value stays visible while it is refetched; Loading replaces it only when
            // there is nothing yet or it needs a reload.
            if (current == null || current.needsReload()) {
                state.value = LoadState.Loading
            }
            state.value =
                try {
                    val metrics: List<TrendMetric> =
                        coroutineScope {
                            val bucket =
                                bucketFactory.create(
                                    dateRange.currentDate(),
                                    range.days,
                                )
                            val currentRequest =
                                async(dispatcher.background()) {
                                    fetchTrends(
                                        userId = userId,
                                        start = bucket.start,
                                        end = bucket.end,
                                    )
                                }
                            // The comparison window is the same bucket shifted back by range.days,
                            // so for seven days a bucket from day 8 to day 14 is compared with day
                            // 1 to day 7.
                            val prevRequest =
                                async(dispatcher.background()) {
                                    fetchTrends(
                                        userId = userId,
                                        start = bucket.start.minusDays(range.days),
                                        end = bucket.end.minusDays(range.days),
                                    )
                                }
                            // Both requests already run in parallel; awaiting in this order does
                            // not serialize them.
                            val currentData = currentRequest.await()
                            val minusData = prevRequest.await()
                            combiner.map(
                                TrendsComparison(
                                    currentData,
                                    minusData,
                                )
                            )
                        }
                    LoadState.Success(metrics)
                } catch (e: CancellationException) {
                    // A cancelled load counts as not requested, so the next load runs again.
                    setFlag(range, false)
                    throw e
                } catch (e: Throwable) {
                    LoadState.Failure(e)
                }
        }
    }
