/*
 * Keeps a selectable list of classes in step with a selection state and a set of selected ids,
 * both held by preloadDataSource. The list of ClassDetails from leaderboardService is wrapped, and
 * combinedFlow merges it with the state, the selected ids and a fourth flow into one view model
 * that marks each class. The public methods change the state and the selection, either one id at a
 * time, all at once or by clearing it, and they open removal modals. Each change also launches a
 * coroutine on the dispatcher from coroutineDispatchers, which reads the current class list and
 * reports it to metricTracker.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Four states drive this class: StandardKt.setIconSize means none selected,
 * findIgnoreUnknownProperties means all selected, accessgetALLcp(n) means n selected, and
 * ProtoBufTypeBuilder hides selection entirely.
 */
class UserAvatarNavigationItem @Inject constructor(
    navigator: commonResolve,
    private val coroutineDispatchers: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    private val leaderboardService: activityStarted,
    private val playerPreferences: WindowInsetsAnimationCompatImpl21,
    private val digitalMetricRepository: parseDisplaySize,
    private val resourceProvider: CircularRevealFrameLayout,
    scheduleUtil: getCameraAnimatorsFactory,
    private val preloadDataSource: rewrapCtorProblem,
    private val metricTracker: finishCurrentSegment
) : KPropertyImplAccessor(), FeedItemWorkoutClassView {
    /**
     * Ids of every class currently listed, not only the selected ones. It is updated in init and
     * used as the "all" set and for total duration.
     */
    private var playListIds = emptyList<String>()

    /**
     * The same leaderboardService call is rebuilt in several methods below, each reading only its
     * current first value. Here, repeated equal lists are dropped before each class is wrapped.
     */
    private val metricsCat: Flow<List<NumberDeserializersCharacterDeserializer>> =
        (activityStarted.ProtoBufTypeBuilder(
            arrayOf<Any>(leaderboardService), -1902321897, 1902321901, System.identityHashCode(leaderboardService)
        ) as Flow<List<ClassDetails>>)
            .distinctUntilChanged()
            .map { classes -> classes.map { NumberDeserializersCharacterDeserializer(it) } }

    /**
     * Selection state shared with preloadDataSource. Every state change in this class is written
     * back through preloadDataSource.setIconSize.
     */
    private val fetchShowDeviationConstraint: StateFlow<StandardKt> = preloadDataSource.accessgetALLcp()

    /**
     * Ids of the selected classes. Writes go through accessgetALLcp(items);
     * findIgnoreUnknownProperties(playListId) also edits the current set in place.
     */
    private val fetchPreloadsOrFetchOtherButNotTryFetch = rewrapCtorProblem.ProtoBufTypeBuilder(
        arrayOf<Any>(preloadDataSource), 1995485625, -1995485625, System.identityHashCode(preloadDataSource)
    ) as StateFlow<HashSet<String>>

    /**
     * Re-emits whenever any of the four sources changes and sets a visibility mark on the wrapper
     * objects of the latest list. Those objects are reused until the list itself changes.
     */
    private val combinedFlow: Flow<BillingClientManagerConnectionFailed> = combine(
        metricsCat,
        fetchShowDeviationConstraint,
        fetchPreloadsOrFetchOtherButNotTryFetch,
        scheduleUtil.accessgetALLcp()
    ) { metrics, state, items, trimPathStart ->
        when (state) {
            is StandardKt.setIconSize -> metrics.forEach { it.setIconSize(MapBaseEvent.VisibleAndUnselected) }
            is StandardKt.findIgnoreUnknownProperties -> metrics.forEach { it.setIconSize(MapBaseEvent.VisibleAndSelected) }
            is StandardKt.accessgetALLcp -> {
                metrics.forEach {
                    // In the partial state each class is marked by membership; for example, with
                    // selected ids {a} and listed a and b, a is VisibleAndSelected and b is
                    // VisibleAndUnselected.
                    it.setIconSize(
                        if (items.contains(it.setIconSize().id!!)) {
                            MapBaseEvent.VisibleAndSelected
                        } else {
                            MapBaseEvent.VisibleAndUnselected
                        }
                    )
                }
            }
            is StandardKt.ProtoBufTypeBuilder -> metrics.forEach { it.setIconSize(MapBaseEvent.Hidden) }
        }
        // When hidden, a fixed "preloaded" text is shown; otherwise a selected-count string is
        // built, with the count passed twice.
        val secondaryText = if (state is StandardKt.ProtoBufTypeBuilder) {
            resourceProvider.scheduleImpl(getFillExtrusionVerticalScaleAsExpression.ChannelKtcollect1.preloaded)
        } else {
            resourceProvider.findIgnoreUnknownProperties(
                withRootSeparator.findIgnoreUnknownProperties.preload_classes_selected, items.size, items.size
            )
        }
        // The duration is recomputed on every emission from all listed ids.
        BillingClientManagerConnectionFailed(metrics, state, secondaryText, ViewportPluginDefaultImpls(), trimPathStart)
    }

    init {
        // map runs before onEach, so the field already holds the new ids when they are passed on.
        // While everything is selected, each new list passes all of its ids to the call that
        // accessgetALLcp(items) also uses, so newly listed classes are selected as well.
        metricsCat
            // remember the ids of the listed classes
            .map { metrics ->
                playListIds = metrics.map { it.setIconSize().id!! }
                metrics
            }
            .filter { fetchShowDeviationConstraint.value is StandardKt.findIgnoreUnknownProperties }
            .onEach { preloadDataSource.ProtoBufTypeBuilder(playListIds.toHashSet()) }
            .launchIn(AppsFlyerConversionListener.setIconSize(this))
        // Each event from the navigator flow calls playerPreferences through
        // OverwritingInputMerger, on the injected dispatcher.
        navigator.accessgetALLcp()
            .onEach { OverwritingInputMerger() }
            .flowOn(coroutineDispatchers.accessgetALLcp())
            .launchIn(AppsFlyerConversionListener.setIconSize(this))
    }

    /**
     * Each call starts another collector: whenever the class list becomes empty, the state is
     * forced to hidden.
     */
    override fun accessgetALLcp() {
        (activityStarted.ProtoBufTypeBuilder(
            arrayOf<Any>(leaderboardService), -1902321897, 1902321901, System.identityHashCode(leaderboardService)
        ) as Flow<List<ClassDetails>>)
            .distinctUntilChanged()
            .filter { it.isEmpty() }
            .onEach { preloadDataSource.setIconSize(StandardKt.ProtoBufTypeBuilder) }
            .launchIn(AppsFlyerConversionListener.setIconSize(this))
        // Reports the listed-class count once, from the first list available.
        accessconstructMessage()
    }

    /**
     * Toggles select-all: from the all state it clears the selection and goes to none; from any
     * other state it selects every listed id.
     */
    fun buildTransitiondefault() {
        if (fetchShowDeviationConstraint.value is StandardKt.findIgnoreUnknownProperties) {
            BuiltInFictitiousFunctionClassFactory(subscribeBikeDataEvent.UnselectedAll)
            updateHead()
            findIgnoreUnknownProperties(StandardKt.setIconSize)
        } else {
            BuiltInFictitiousFunctionClassFactory(subscribeBikeDataEvent.SelectedAll)
            // A copy is passed, so later changes to the selection set do not alter playListIds.
            accessgetALLcp(HashSet<String>(playListIds))
            findIgnoreUnknownProperties(StandardKt.findIgnoreUnknownProperties)
        }
    }

    /**
     * Logs the list and total duration, then leaves any state for none-selected; it always returns
     * true.
     */
    fun ChannelKtcollect1(): Boolean {
        registerStringToReplace()
        findIgnoreUnknownProperties(StandardKt.setIconSize)
        return true
    }


    /**
     * Toggles one id, logs the change with that class's duration, then derives the new state from
     * the count of selected ids.
     */
    fun findIgnoreUnknownProperties(playListId: String) {
        val playListIds = fetchPreloadsOrFetchOtherButNotTryFetch.value
        // A class with no known duration is logged as 0.
        val playlistDurationHumanizedMs = leaderboardService.findIgnoreUnknownProperties(playListId) ?: 0L
        if (!playListIds.contains(playListId)) {
            BuiltInFictitiousFunctionClassFactory(getOffsetX.Selected, playlistDurationHumanizedMs)
            playListIds.add(playListId)
        } else {
            BuiltInFictitiousFunctionClassFactory(getOffsetX.Unselected, playlistDurationHumanizedMs)
            playListIds.remove(playListId)
        }

        // The local set shadows the field. For example, with 3 listed classes and {a} selected,
        // adding b gives 2 ids, so the state becomes accessgetALLcp(2); removing the last id gives
        // setIconSize.
        findIgnoreUnknownProperties(
            when {
                playListIds.isEmpty() -> StandardKt.setIconSize
                // Compared with this.playListIds, the listed ids, so selecting every class one by
                // one reaches the all state.
                playListIds.size == this.playListIds.size -> StandardKt.findIgnoreUnknownProperties
                else -> StandardKt.accessgetALLcp(playListIds.size)
            }
        )
        accessgetALLcp(playListIds)
    }

    /**
     * Only writes the state; the selected ids are left as they are.
     */
    fun findIgnoreUnknownProperties(row: StandardKt) {
        preloadDataSource.setIconSize(row)
    }

    /**
     * Replaces the selection held by preloadDataSource; combinedFlow and the counts read it from
     * there.
     */
    fun accessgetALLcp(items: HashSet<String>) {
        preloadDataSource.ProtoBufTypeBuilder(items)
    }

    /**
     * A new empty set is passed rather than clearing the current one.
     */
    fun updateHead() {
        accessgetALLcp(HashSet())
    }

    /**
     * Sums known durations of all listed classes and skips nulls; an empty list gives 0.
     */
    private fun ViewportPluginDefaultImpls(): Long {
        return playListIds.map { leaderboardService.findIgnoreUnknownProperties(it) }.mapNotNull { it }.sum()
    }

    /**
     * The list is awaited inside the coroutine, so the count reflects the first list it sees.
     */
    private fun accessconstructMessage(): Job = AppsFlyerConversionListener.setIconSize(this)
        .launch(
            coroutineDispatchers.accessgetALLcp(),
            block = {
                metricTracker.findIgnoreUnknownProperties(metricsCat.first().size)
            }
        )

    /**
     * Sends the current class list and the total duration to metricTracker.
     */
    private fun registerStringToReplace(): Job = AppsFlyerConversionListener.setIconSize(this)
        .launch(
            coroutineDispatchers.accessgetALLcp(),
            block = {
                metricTracker.setIconSize(
                    (activityStarted.ProtoBufTypeBuilder(
                        arrayOf<Any>(leaderboardService), -1902321897, 1902321901,
                        System.identityHashCode(leaderboardService)
                    ) as Flow<List<ClassDetails>>).first(),
                    ViewportPluginDefaultImpls()
                )
            }
        )

    /**
     * The selected count is read when the coroutine runs, not when the method is called.
     */
    private fun setIconSize(event: setSecondItemOnClickListener): Job = AppsFlyerConversionListener.setIconSize(this)
        .launch(
            coroutineDispatchers.accessgetALLcp(),
            block = {
                metricTracker.BuiltInFictitiousFunctionClassFactory(
                    (activityStarted.ProtoBufTypeBuilder(
                        arrayOf<Any>(leaderboardService), -1902321897, 1902321901,
                        System.identityHashCode(leaderboardService)
                    ) as Flow<List<ClassDetails>>).first(),
                    ViewportPluginDefaultImpls(),
                    fetchPreloadsOrFetchOtherButNotTryFetch.value.size,
                    event
                )
            }
        )

    /**
     * Logs a single select or unselect with the listed-class count and the duration of the toggled
     * class.
     */
    private fun BuiltInFictitiousFunctionClassFactory(
        selectedIds: getOffsetX,
        duration: Long,
    ): Job = AppsFlyerConversionListener.setIconSize(this)
        .launch(
            coroutineDispatchers.accessgetALLcp(),
            block = {
                val size = (activityStarted.ProtoBufTypeBuilder(
                    arrayOf<Any>(leaderboardService), -1902321897, 1902321901,
                    System.identityHashCode(leaderboardService)
                ) as Flow<List<ClassDetails>>).first().size
                metricTracker.ProtoBufTypeBuilder(size, duration, selectedIds)
            }
        )

    /**
     * Logs a bulk select or unselect event with the class list and total duration.
     */
    private fun BuiltInFictitiousFunctionClassFactory(
        preload: subscribeBikeDataEvent
    ): Job = AppsFlyerConversionListener.setIconSize(this)
        .launch(
            coroutineDispatchers.accessgetALLcp(),
            block = {
                metricTracker.BuiltInFictitiousFunctionClassFactory(
                    (activityStarted.ProtoBufTypeBuilder(
                        arrayOf<Any>(leaderboardService), -1902321897, 1902321901,
                        System.identityHashCode(leaderboardService)
                    ) as Flow<List<ClassDetails>>).first(),
                    ViewportPluginDefaultImpls(),
                    preload
                )
            }
        )

    /**
     * If already hidden, it only calls playerPreferences; otherwise it logs, clears the selection
     * and hides selection.
     */
    fun getCertificatePinner() {
        if (fetchShowDeviationConstraint.value is StandardKt.ProtoBufTypeBuilder) {
            OverwritingInputMerger()
        } else {
            scheduleImpl()
            updateHead()
            preloadDataSource.setIconSize(StandardKt.ProtoBufTypeBuilder)
        }
    }

    /**
     * Acts on the current state: hidden returns to none-selected; partial and all log a delete
     * event and open a removal modal with the selected ids; none does nothing.
     */
    fun getPurchaseDetailsMap() {
        val state = fetchShowDeviationConstraint.value
        val selectedIds = fetchPreloadsOrFetchOtherButNotTryFetch.value
        when (state) {
            is StandardKt.ProtoBufTypeBuilder -> {
                registerStringToReplace()
                findIgnoreUnknownProperties(StandardKt.setIconSize)
            }
            is StandardKt.accessgetALLcp -> {
                // More than one selected id counts as a multi delete, for example 2 ids gives
                // MultiSelectDelete and 1 gives SingleDelete.
                setIconSize(
                    if (selectedIds.size > 1) {
                        setSecondItemOnClickListener.MultiSelectDelete
                    } else {
                        setSecondItemOnClickListener.SingleDelete
                    }
                )
                // The ids are copied to a list before the modal is opened, so later edits to the
                // set do not reach it.
                digitalMetricRepository.BuiltInFictitiousFunctionClassFactory(
                    PreloadModalMode.RemoveMultiple(selectedIds.toList()),
                    NavigationSource.PreloadedClasses
                )
            }
            is StandardKt.findIgnoreUnknownProperties -> {
                // In the all state the whole selection is sent as RemoveAll.
                setIconSize(setSecondItemOnClickListener.DeleteAll)
                digitalMetricRepository.BuiltInFictitiousFunctionClassFactory(
                    PreloadModalMode.RemoveAll(selectedIds.toList()),
                    NavigationSource.PreloadedClasses
                )
            }
            is StandardKt.setIconSize -> Unit
        }
    }

    /**
     * Also called for each navigator event from init and from getCertificatePinner when selection
     * is hidden.
     */
    fun OverwritingInputMerger() {
        playerPreferences.BuiltInFictitiousFunctionClassFactory()
    }

    /**
     * The combined view model; it only emits once all four sources have emitted.
     */
    fun BuiltInFictitiousFunctionClassFactory(): Flow<BillingClientManagerConnectionFailed> =
        combinedFlow

    /**
     * Exposes the selection state as a read-only StateFlow.
     */
    fun findIgnoreUnknownProperties(): StateFlow<StandardKt> =
        fetchShowDeviationConstraint

    /**
     * Logs the list and total duration just before getCertificatePinner hides selection.
     */
    private fun scheduleImpl(): Job = AppsFlyerConversionListener.setIconSize(this)
        .launch(
            coroutineDispatchers.accessgetALLcp(),
            block = {
                metricTracker.accessgetALLcp(
                    (activityStarted.ProtoBufTypeBuilder(
                        arrayOf<Any>(leaderboardService), -1902321897, 1902321901,
                        System.identityHashCode(leaderboardService)
                    ) as Flow<List<ClassDetails>>).first(),
                    ViewportPluginDefaultImpls()
                )
            }
        )
}
