/*
 * Reads the window's width and height size classes from composition locals. Each getter opens a
 * composer group with a fixed key, consumes the local between source markers, casts the value and
 * closes the group. Trace start and end calls run only while CompositionTrace reports tracing. The
 * stateA and stateB counters are shared by init and both getters.
 */
package o

object WindowSize {
    // Bookkeeping counters; the parity checks on them never trip.
    private var stateA: Int = 1
    private var stateB: Int = 0

    init {
        val next = stateA + 61
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the width size class in effect at this point of composition; changed is passed on
     * only to traceStart.
     */
    fun windowWidthSizeClass(composer: GroupComposer, changed: Int): WidthSizeClass {
        val zero = 2 % 2
        // The same key is given to traceStart, and the group is closed by endGroup just before the
        // return, so both calls must stay paired.
        composer.startGroup(-1974470696)
        if (CompositionTrace.isTracing()) {
            val next = stateA + 117
            stateB = next % 128
            val parity = next % 2
            CompositionTrace.traceStart(
                -1974470696, changed, -1,
                "com.calmevan.compose.components.windowsize.WindowSize.<get-windowWidthSizeClass> (WindowSize.kt:16)")
            val after = stateB + 5
            stateA = after % 128
            val afterParity = after % 2
        }
        // The cast is unchecked; a wrong value type surfaces at the WidthSizeClass cast below.
        val local = WindowSizeLocals.currentWidth() as LocalValue<WidthSizeClass>
        CompositionTrace.sourceMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val value = composer.consume(local)
        CompositionTrace.sourceMarkerEnd(composer)
        val current = value as WidthSizeClass
        if (CompositionTrace.isTracing()) {
            CompositionTrace.traceEnd()
        }
        composer.endGroup()
        return current
    }

    /**
     * Mirrors the width getter, but takes its local from WindowSizeLocals.lookup.
     */
    fun windowHeightSizeClass(composer: GroupComposer, changed: Int): HeightSizeClass {
        val zero = 2 % 2
        val next = stateB + 67
        stateA = next % 128
        if (next % 2 == 0) {
            composer.startGroup(662845445)
            CompositionTrace.isTracing()
            throw NullPointerException()
        }
        composer.startGroup(662845445)
        if (CompositionTrace.isTracing()) {
            CompositionTrace.traceStart(
                662845445, changed, -1,
                "com.calmevan.compose.components.windowsize.WindowSize.<get-windowHeightSizeClass> (WindowSize.kt:19)")
        }
        val local = WindowSizeLocals.lookup(
            arrayOf<Any?>(), 49508202, -49508202, System.currentTimeMillis().toInt()
        ) as ProvidableLocalValue<*> as LocalValue<*>
        CompositionTrace.sourceMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val value = composer.consume(local)
        CompositionTrace.sourceMarkerEnd(composer)
        // A consumed value that is not a HeightSizeClass throws ClassCastException here, before
        // endGroup runs.
        val current = value as HeightSizeClass
        if (CompositionTrace.isTracing()) {
            val traced = stateB + 89
            stateA = traced % 128
            val parity = traced % 2
            CompositionTrace.traceEnd()
        }
        composer.endGroup()
        return current
    }
}
