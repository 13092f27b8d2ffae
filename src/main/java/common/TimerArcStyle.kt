package common

/** The timer arc's styling; [Colors] names the colours of its track and progress arcs. */
interface TimerArcStyle {

    /** The track and progress arc colours, as theme attributes for a colour resolver. */
    interface Colors {
        fun trackColor(): Int

        fun progressColor(): Int
    }
}
