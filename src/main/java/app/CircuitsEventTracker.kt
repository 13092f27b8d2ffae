/*
 * Turns circuits workout cache callbacks into event objects and hands each one to the injected
 * EventBus through trackEvent. Most methods pass their arguments straight into a single event
 * constructor. notifyStagingArea and notifyDiskOrMemoryCache pick one of two event types, and
 * notifyBitmapCacheHit and notifyDiskOrMemoryCache first look up a movement group by display name
 * and collect its movement names. Most methods also advance one of two counters, valueState and
 * sideChannelState, held in the companion object. Every instance therefore shares them, and their
 * values depend on the order of calls across all instances.
 */
package app

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.navigation.common.NavigationSource

/**
 * Bundle of methods that track circuits workout events. This holds an [EventBus] object
 */
class CircuitsEventTracker @Injectable constructor(private val eventBus: EventBus) {

    /**
     * Reports a cache put with both origin strings, the disk cache config and the navigation
     * source.
     */
    fun notifyCachePut(
        workout: CircuitsWorkoutFullData,
        openedFrom: String,
        submittedFrom: String,
        cacheConfig: DiskCacheConfig,
        source: NavigationSource
    ) {
        eventBus.trackEvent(CachePutEvent(workout, openedFrom, submittedFrom, cacheConfig, source))
        // With the starting valueState of 1, a first call computes 10 and stores sideChannelState
        // = 10. The % 128 keeps each counter in 0..127, because both start non-negative and only
        // positive amounts are added.
        val i = valueState + 9
        sideChannelState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Same origin strings and source as notifyCachePut, but the bitmap-miss event carries no cache
     * config.
     */
    fun notifyBitmapCacheMiss(
        workout: CircuitsWorkoutFullData,
        openedFrom: String,
        submittedFrom: String,
        source: NavigationSource
    ) {
        eventBus.trackEvent(BitmapCacheMissEvent(workout, openedFrom, submittedFrom, source))
        val i = sideChannelState + 5
        // Writes valueState from sideChannelState, the reverse direction of notifyCachePut, so the
        // two counters feed each other across calls. For example, sideChannelState 10 gives
        // valueState 15.
        valueState = i % 128
    }

    /**
     * Same argument shape as notifyBitmapCacheMiss, but it emits a DiskCacheMissEvent.
     */
    fun notifyDiskCacheMiss(
        workout: CircuitsWorkoutFullData,
        openedFrom: String,
        submittedFrom: String,
        source: NavigationSource
    ) {
        eventBus.trackEvent(DiskCacheMissEvent(workout, openedFrom, submittedFrom, source))
        val i = valueState + 57
        sideChannelState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A memory hit event needs only the workout and the navigation source.
     */
    fun notifyMemoryCacheHit(workout: CircuitsWorkoutFullData, source: NavigationSource) {
        eventBus.trackEvent(MemoryCacheHitEvent(workout, source))
        val i = sideChannelState + 1
        valueState = i % 128
    }

    /**
     * submittedFrom may be null and is forwarded unchanged, and the list of CacheKey values goes
     * to the event as given.
     */
    fun notifyInstrumentedMemoryCache(
        workout: CircuitsWorkoutFullData,
        openedFrom: CacheKey,
        submittedFrom: CacheKey?,
        source: List<CacheKey>,
        cacheConfig: CacheOptions
    ) {
        eventBus.trackEvent(InstrumentedMemoryCacheEvent(workout, openedFrom, submittedFrom, source, cacheConfig))
        val i = valueState + 61
        sideChannelState = i % 128
    }

    /**
     * Despite the names, predicate is the CacheKeyFilter and filter is the NavigationSource. The
     * event receives them in that order.
     */
    fun registerEncodedMemoryCache(
        predicate: CacheKeyFilter,
        filter: NavigationSource
    ) {
        eventBus.trackEvent(EncodedMemoryCacheRegisteredEvent(predicate, filter))
        val i = sideChannelState + 31
        valueState = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Here source is a String and submittedFrom is the NavigationSource. Both are passed to the
     * event in declaration order.
     */
    fun registerBitmapMemoryCache(
        workout: CircuitsWorkoutFullData,
        openedFrom: String,
        source: String,
        submittedFrom: NavigationSource
    ) {
        eventBus.trackEvent(BitmapMemoryCacheRegisteredEvent(workout, openedFrom, source, submittedFrom))
        val i = valueState + 11
        sideChannelState = i % 128
    }

    /**
     * The key is the workout summary, not the full workout, and value is the CacheKeyFilter.
     */
    fun notifyMemoryCachePut(key: CircuitsWorkoutSummaryData, value: CacheKeyFilter) {
        eventBus.trackEvent(MemoryCachePutEvent(key, value))
        val i = valueState + 107
        sideChannelState = i % 128
    }

    /**
     * The counter step runs before the event is chosen: a true hit builds StagingAreaHitEvent,
     * otherwise StagingAreaMissEvent, and either one is tracked as a CacheEvent.
     */
    fun notifyStagingArea(workout: CircuitsWorkoutFullData, hit: Boolean) {
        val i = sideChannelState + 35
        valueState = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val event1: CacheEvent = if (hit) {
            StagingAreaHitEvent(workout)
        } else {
            StagingAreaMissEvent(workout)
        }
        eventBus.trackEvent(event1)
        // valueState ends as (sideChannelState + 43) % 128, because this method never changes
        // sideChannelState. For example, sideChannelState 0 gives 43.
        val i2 = sideChannelState + 43
        valueState = i2 % 128
    }

    /**
     * Tracks nothing when no movement group matches the display name or when cacheSize is null.
     * Otherwise it reports the group name, cacheSize, each movement's name in list order and the
     * movement count.
     */
    fun notifyBitmapCacheHit(
        movementGroupDisplayName: String,
        workout: CircuitsWorkoutFullData,
        cacheSize: Int?
    ) {
        val i = sideChannelState + 61
        valueState = i % 128
        val movementGroup = workout.getMovementGroup(movementGroupDisplayName)
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        if (movementGroup == null) {
            return
        }
        if (cacheSize != null) {
            // The mapping lambda advances sideChannelState once per movement, so a group of three
            // movements moves it three times.
            val movementNames = movementGroup.movements.map { movement ->
                val j = valueState + 71
                sideChannelState = j % 128
                val name = movement.name
                if (j % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                name
            }
            // The count passed is movements.size, which always equals movementNames.size.
            eventBus.trackEvent(BitmapCacheHitEvent(workout, movementGroup.name, cacheSize, movementNames, movementGroup.movements.size))
        }
    }

    /**
     * Forwards the stats object and source unchanged.
     */
    fun notifyImageCacheStats(stats: CacheStats, source: NavigationSource) {
        eventBus.trackEvent(ImageCacheStatsEvent(stats, source))
        val i = valueState + 83
        sideChannelState = i % 128
    }

    /**
     * submittedFrom is a nullable movement and cacheConfig is a plain String. Both are forwarded
     * as given.
     */
    fun notifyInstrumentedBitmapMemoryCache(
        workout: CircuitsWorkoutFullData,
        openedFrom: CircuitsMovementGroupUiData,
        submittedFrom: CircuitsMovementUiData?,
        source: MovementTrigger.Provider,
        cacheConfig: String
    ) {
        eventBus.trackEvent(InstrumentedBitmapMemoryCacheEvent(workout, openedFrom, submittedFrom, source, cacheConfig))
        val i = valueState + 89
        sideChannelState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Takes the movement group and optional movement, the trigger provider and a String, in the
     * same layout used by the disk hit, get-fail and bitmap put methods below.
     */
    fun notifyCacheMiss(
        workout: CircuitsWorkoutFullData,
        movementGroup: CircuitsMovementGroupUiData,
        openedFrom: CircuitsMovementUiData?,
        submittedFrom: MovementTrigger.Provider,
        source: String
    ) {
        eventBus.trackEvent(CacheMissEvent(workout, movementGroup, openedFrom, submittedFrom, source))
        val i = sideChannelState + 119
        valueState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Adds an Int after the String, forwarded unchanged to DiskCacheHitEvent.
     */
    fun notifyDiskCacheHit(
        workout: CircuitsWorkoutFullData,
        movementGroup: CircuitsMovementGroupUiData,
        openedFrom: CircuitsMovementUiData?,
        submittedFrom: MovementTrigger.Provider,
        source: String,
        cacheConfig: Int
    ) {
        eventBus.trackEvent(DiskCacheHitEvent(workout, movementGroup, openedFrom, submittedFrom, source, cacheConfig))
        val i = sideChannelState + 85
        valueState = i % 128
    }

    /**
     * Same arguments as notifyDiskCacheHit, reported as a failed disk read.
     */
    fun notifyDiskCacheGetFail(
        workout: CircuitsWorkoutFullData,
        movementGroup: CircuitsMovementGroupUiData,
        openedFrom: CircuitsMovementUiData?,
        submittedFrom: MovementTrigger.Provider,
        source: String,
        cacheConfig: Int
    ) {
        eventBus.trackEvent(DiskCacheGetFailEvent(workout, movementGroup, openedFrom, submittedFrom, source, cacheConfig))
        val i = sideChannelState + 63
        valueState = i % 128
    }

    /**
     * Same arguments as notifyDiskCacheHit, reported as a bitmap cache put.
     */
    fun notifyBitmapCachePut(
        workout: CircuitsWorkoutFullData,
        movementGroup: CircuitsMovementGroupUiData,
        openedFrom: CircuitsMovementUiData?,
        submittedFrom: MovementTrigger.Provider,
        source: String,
        cacheConfig: Int
    ) {
        eventBus.trackEvent(
            BitmapCachePutEvent(
                workout,
                movementGroup,
                openedFrom,
                submittedFrom,
                source,
                cacheConfig
            )
        )
        val i = sideChannelState + 111
        valueState = i % 128
    }

    /**
     * Returns without tracking when no movement group matches the display name. Otherwise indexOf
     * finds the group's position in movementGroups by equality, giving the first equal group, or
     * -1 if none is in that list.
     */
    fun notifyDiskOrMemoryCache(
        movementGroupDisplayName: String,
        workout: CircuitsWorkoutFullData,
        source: NavigationSource,
        cacheSize: Boolean
    ) {
        val movementGroup = workout.getMovementGroup(movementGroupDisplayName) ?: return
        val groupIndex = workout.movementGroups.indexOf(movementGroup)
        // Each movement moves both counters: valueState becomes sideChannelState + 23, then
        // sideChannelState becomes the new valueState + 83. Starting from 0 and 1, one movement
        // gives 23 and 106. An empty group changes neither counter.
        val list = movementGroup.movements.map { movement ->
            val i2 = sideChannelState + 23
            valueState = i2 % 128
            val name = movement.name
            val i3 = valueState + 83
            sideChannelState = i3 % 128
            name
        }
        // A true flag chooses DiskCachePutEvent and false chooses MemoryCacheMissEvent. Both
        // receive the same name, index, names, count and source.
        val event1: CacheEvent = if (cacheSize) {
            DiskCachePutEvent(workout, movementGroup.name, groupIndex, list, movementGroup.movements.size, source)
        } else {
            MemoryCacheMissEvent(workout, movementGroup.name, groupIndex, list, movementGroup.movements.size, source)
        }
        eventBus.trackEvent(event1)
    }

    /**
     * Because the counters live in the companion, all CircuitsEventTracker instances read and
     * write the same two values.
     */
    companion object {
        // Call counters; their parity steers the branches that throw.
        private var sideChannelState: Int = 0

        /**
         * Starts at 1, while sideChannelState starts at 0.
         */
        private var valueState: Int = 1
    }
}
