/*
 * Turns a string into a flow of its growing prefixes. TextSplitter first splits the text on API 24
 * and above; below that level, a loop makes one string per char. runningReduce with ConcatReducer
 * then builds the prefixes lazily. Each collect wraps the downstream collector in
 * DelayingCollector, which delays every prefix before it is delivered.
 */
package o

import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow

// Rolling counters read by the branch checks below.
private var counterA: Int = 0

private var counterB: Int = 1

private var collectCounterA: Int = 0

private var collectCounterB: Int = 1

// Emits every prefix of the string, one unit longer each time, waiting delayMillis before each one.
fun String.runningConcatenation(delayMillis: Long = 10L): Flow<String> {
    val list: List<String>
    if (Build.VERSION.SDK_INT >= 24) {
        val step: Int = counterB + 11
        counterA = step % 128
        if (step % 2 != 0) {
            TextSplitter.splitCharacters(this)
            throw NullPointerException()
        }
        list = TextSplitter.splitCharacters(this)
    } else {
        val sequence: CharSequence = this
        val collection: MutableCollection<String> = ArrayList(sequence.length)
        // Each UTF-16 char becomes its own string, so on this path a surrogate pair is split
        // across two entries.
        for (index in 0 until sequence.length) {
            val loopStep: Int = counterA + 121
            counterB = loopStep % 128
            collection.add(sequence[index].toString())
        }
        list = collection as List<String>
        val step: Int = counterB + 81
        counterA = step % 128
    }
    // An empty string gives an empty list, and runningReduce then emits nothing, so the flow
    // completes with no values; for "abc" it yields "a", "ab", "abc".
    val runningFlow = list.asSequence().runningReduce(ConcatReducer).asFlow()
    return object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            runningFlow.collect(DelayingCollector(collector, delayMillis))
            val step: Int = collectCounterA + 77
            collectCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
