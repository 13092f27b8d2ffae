package o

import android.os.Handler
import android.os.Looper

// Parity counters: evenCounter stays even and oddCounter stays odd, so the guarded throw never fires.
private var evenCounter = 0
private var oddCounter = 1

fun runOnMainThread(runnable: Runnable) {
    val i = 2 % 2
    val i2 = (evenCounter + 73) % 128
    oddCounter = i2
    val i3 = i2 % 2
    // Off the main thread the runnable is queued and runs after this returns; on it, it runs
    // inline.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post(runnable)
    } else {
        runnable.run()
    }
    val i4 = (oddCounter + 17) % 128
    evenCounter = i4
    if (i4 % 2 != 0) {
        throw NullPointerException()
    }
}
