/*
 * Times a block of work in wall-clock milliseconds while marking it as a named section in the
 * Android system trace.
 */
package app

import android.os.Trace

class TraceSectionTimer @Injectable constructor() : SectionTimer {
    override fun measure(sectionName: String, block: Function0<Unit>): Long {
        val i: Int = 2 % 2
        val step: Int = seqB + 103
        counter = step % 128
        val parity: Int = step % 2
        val timeMsStart: Long = System.currentTimeMillis()
        // endSection sits in finally, so the section is closed even if the block throws. The
        // exception then propagates and no elapsed time is returned.
        Trace.beginSection(sectionName)
        try {
            block.invoke()
        } finally {
            Trace.endSection()
        }
        // Measures wall-clock time across the whole traced run. For example, a start of 1000 and
        // an end of 1250 returns 250.
        val elapsed: Long = System.currentTimeMillis() - timeMsStart
        val nextStep: Int = seqB + 79
        counter = nextStep % 128
        val nextParity: Int = nextStep % 2
        return elapsed
    }

    companion object {
        private var counter: Int = 0
        private var seqB: Int = 1
    }
}
