/*
 * Derives flows from a source's value and enabled state, a user flag, a boolean flow and the
 * repository's user. Each combined flow recomputes whenever any input emits, once every input has
 * emitted at least once. The step target flow is private and reached only through
 * stepTargetReached, which goes through the companion's dispatch.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged

class OvershootInterpolator @Injectable constructor(
    private val source: FlowSource,
    private val booleanFlows: BooleanFlowProvider,
    private val userFlows: UserFlowProvider,
    private val repository: Repository,
    private val stepTarget: StepTarget
) {

    /**
     * Emits a delta only while enabled and above zero: 0.5 with enabled passes, while -0.2 or a
     * disabled source emits nothing.
     */
    fun positiveValues(deltaT: Long): Flow<Double> = combineTransform(
        FlowUtils.withDelta(source.valueFlow(), deltaT),
        source.enabledFlow()
    ) { jankDelta, canApplyStepTarget ->
        if (canApplyStepTarget && jankDelta > 0.0) {
            emit(jankDelta)
        }
    }

    // Emits whenever the source is disabled or its value is zero.
    val inactiveEvents: Flow<Unit> = combineTransform(
        source.valueFlow(),
        source.enabledFlow()
    ) { value, enabled ->
        if (!enabled || value == 0.0) {
            emit(Unit)
        }
    }

    /**
     * True only when the user flag holds and hasZones accepts the boolean flow's latest value.
     */
    val heartRateZonesEnabled: Flow<Boolean> = combine(
        userFlows.flag(),
        booleanFlows.flow()
    ) { isGitOsLite, trainingFeedConfig ->
        isGitOsLite && HeartRateZoneUtils.hasZones(trainingFeedConfig)
    }

    /**
     * A zero step count gives false, and distinctUntilChanged drops repeats when a new user leaves
     * the result unchanged.
     */
    private val stepTargetFlow = combine(
        userFlows.flag(),
        Repository.userFlow(
            arrayOf<Any?>(repository),
            188032836,
            -188032832,
            System.identityHashCode(repository)
        ) as Flow<User>
    ) { isGitOsNdk, user ->
        isGitOsNdk && stepTarget.countFor(user) > 0
    }.distinctUntilChanged()

    fun stepTargetReached(): Flow<Boolean> =
        dispatch(arrayOf(this), 1345826782, -1345826782, System.identityHashCode(this)) as Flow<Boolean>

    companion object {
        // Returns the step target flow of the instance passed in the first slot; the int arguments are unused.
        @JvmStatic
        fun dispatch(
            interpolator: Array<Any?>,
            exp: Int,
            defaultValue: Int,
            keepEquals: Int
        ): Any {
            return holderToFlowOld(interpolator)
        }

        private fun holderToFlowOld(interpolator: Array<Any?>): Any {
            val localCopy = interpolator
            val target = localCopy[0]
            // An empty array throws an index error, and any other first element fails this cast.
            val result = (target as OvershootInterpolator).stepTargetFlow
            return result
        }
    }
}
