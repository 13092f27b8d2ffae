/*
 * Runs a flow in a new coroutine and hands each emitted value to a suspend block. start launches a
 * coroutine in the given scope with launchContext, collects upstream on upstreamContext through
 * flowOn, and routes each value through FlowLauncherCollector, which calls the block with the
 * launched coroutine's scope. The launched Job is published by completing the job deferred, so
 * other code can await or cancel it. Equality, hashing and text output cover all five constructor
 * values.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * upstream is collected on upstreamContext, launchContext is the context for the coroutine that
 * start launches, and job receives that coroutine's Job once start runs.
 */
internal class FlowLauncher<TValue>(private val upstream: Flow<TValue>, private val upstreamContext: CoroutineContext, private val block: suspend (CoroutineScope, TValue) -> Unit, @JvmField val launchContext: CoroutineContext, @JvmField val job: CompletableDeferred<Job>) {
    // Counters that only steer the guard branches below.
    internal companion object {
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
        private var launchPrimary: Int = 1
        private var launchSecondary: Int = 0
    }

    /**
     * The deferred can be completed only once, so a second call launches another coroutine while
     * complete returns false and job keeps the first Job.
     */
    fun start(scope: CoroutineScope) {
        val zero = 2 % 2
        val launched: Job = scope.launch(launchContext) {
            val step = launchPrimary + 35
            launchSecondary = step % 128
            if (step % 2 != 0) {
                val quotient = 68 / 0
            }
            // flowOn changes only the context that upstream runs in; collection and every block
            // call stay in the launched coroutine, whose scope is passed as this to the collector.
            flow().flowOn(flowContext()).collect(FlowLauncherCollector(this@FlowLauncher, this))
        }
        // Runs right after launch returns, so job may hold the Job before the coroutine body has
        // started, and awaiting it does not wait for collection to finish.
        job.complete(launched)
        val next: Int = primaryCounter + 81
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            val quotient = 87 / 0
        }
    }

    override fun toString(): String {
        val zero = 2 % 2
        val values: Array<Any?> = arrayOf(upstream, upstreamContext, block, launchContext, job)
        // The format string has five placeholders, filled in constructor order from values.
        val text: String = String.format("UnmodifiableIterator(setIconSize=%s, BuiltInFictitiousFunctionClassFactory=%s, accessgetALLcp=%s, ProtoBufTypeBuilder=%s, findIgnoreUnknownProperties=%s)", *values)
        val step: Int = secondaryCounter + 9
        primaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = secondaryCounter + 83
        primaryCounter = step % 128
        val parity = step % 2
        // Folds the five fields in constructor order with the usual 31 multiplier, the same fields
        // equals compares, so equal launchers give equal hashes.
        val result = (((upstream.hashCode() * 31 + upstreamContext.hashCode()) * 31 + block.hashCode()) * 31 + launchContext.hashCode()) * 31 + job.hashCode()
        val next = secondaryCounter + 49
        primaryCounter = next % 128
        if (next % 2 == 0) {
            val quotient = 84 / 0
        }
        return result
    }

    /**
     * Returns upstreamContext, the context start passes to flowOn.
     */
    fun flowContext(): CoroutineContext {
        val zero: Int = 2 % 2
        val counter: Int = primaryCounter
        val step = counter + 91
        secondaryCounter = step % 128
        val parity = step % 2
        val coroutineContext = this.upstreamContext
        val next = counter + 121
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return coroutineContext
    }

    /**
     * Returns upstream unchanged; this is the flow that start collects.
     */
    fun flow(): Flow<TValue> {
        val zero: Int = 2 % 2
        var counter: Int = primaryCounter
        val step = counter + 9
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val flow = this.upstream
        counter += 17
        secondaryCounter = counter % 128
        if (counter % 2 != 0) {
            val quotient = 22 / 0
        }
        return flow
    }

    /**
     * Returns block; the collector fetches it through this method for every emitted value instead
     * of keeping its own reference.
     */
    fun action(): suspend (CoroutineScope, TValue) -> Unit {
        val zero: Int = 2 % 2
        val counter: Int = primaryCounter
        val step = counter + 121
        secondaryCounter = step % 128
        val parity = step % 2
        val f = this.block
        val next = counter + 5
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return f
    }

    /**
     * Two launchers are equal when all five fields match by their own equals, checked in
     * constructor order; the type argument plays no part, so launchers with different TValue can
     * still be equal.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is FlowLauncher<*>) {
            val step: Int = secondaryCounter + 3
            primaryCounter = step % 128
            val parity = step % 2
            return false
        }
        if (this.upstream != other.upstream) {
            val step: Int = primaryCounter + 43
            secondaryCounter = step % 128
            val parity = step % 2
            return false
        }
        // When the contexts differ, control skips the remaining field checks and falls through to
        // the final return false.
        if (this.upstreamContext == other.upstreamContext) {
            if (this.block != other.block) {
                return false
            }
            if (this.launchContext != other.launchContext) {
                return false
            }
            if (this.job != other.job) {
                val counter = primaryCounter
                val step = counter + 15
                secondaryCounter = step % 128
                val parity = step % 2
                val next = counter + 89
                secondaryCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }
        val step = secondaryCounter + 121
        val updated = step % 128
        primaryCounter = updated
        val parity = step % 2
        val next = updated + 21
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            val quotient = 40 / 0
        }
        return false
    }
}
