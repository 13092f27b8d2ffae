/*
 * Boolean checks on UploadState for pre-start, started, finished (COMPLETED or VIDEO_END) and
 * video end. Each check also rewrites two shared counters, which keep their parity, so every
 * result depends only on the state passed in.
 */
package o

object StatusChecks {
    // Opaque counters: oddCounter stays odd and evenCounter even, so the throwing branches never run
    private var oddCounter: Int = 1
    private var evenCounter: Int = 0

    @JvmStatic
    fun isPreStart(state: UploadState): Boolean {
        if (state == UploadState.PRE_START) {
            // An odd counter plus odd 117 is even, e.g. 1 + 117 = 118, and mod 128 keeps parity
            // because 128 is even.
            evenCounter = (oddCounter + 117) % 128
            return true
        }
        oddCounter = (evenCounter + 111) % 128
        return false
    }

    @JvmStatic
    fun isStarted(state: UploadState): Boolean {
        oddCounter = (evenCounter + 107) % 128
        if (oddCounter % 2 == 0) {
            (null as Array<*>).size
        }
        val started = state == UploadState.STARTED
        oddCounter = (evenCounter + 43) % 128
        return started
    }

    @JvmStatic
    fun isFinished(state: UploadState): Boolean {
        evenCounter = (oddCounter + 69) % 128
        // VIDEO_END counts as finished too, so any state that makes isVideoEnd true also makes
        // isFinished true.
        if (state != UploadState.COMPLETED && state != UploadState.VIDEO_END) {
            evenCounter = (oddCounter + 63) % 128
            return false
        }
        return true
    }

    @JvmStatic
    fun isVideoEnd(state: UploadState): Boolean {
        evenCounter = (oddCounter + 77) % 128
        if (evenCounter % 2 != 0) {
            val result = 60 / 0
        }
        if (state != UploadState.VIDEO_END) {
            return false
        }
        oddCounter = (evenCounter + 51) % 128
        evenCounter = (oddCounter + 27) % 128
        return true
    }
}
