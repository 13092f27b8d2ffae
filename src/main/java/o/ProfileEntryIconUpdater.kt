/*
 * Singleton one-argument lambda that refreshes a ProfileEntry, stepping two counters around the
 * refresh.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ProfileEntryIconUpdater : Lambda<Unit>(1), Function1<ProfileEntry, Unit> {
    private var setIconSizeCounter = 0
    private var iconSizeCounter = 1

    init {
        iconSizeCounter = (setIconSizeCounter + 81) % 128
    }

    override fun invoke(p1: ProfileEntry) {
        iconSizeCounter = (setIconSizeCounter + 19) % 128
        updateIconSize(p1)
        setIconSizeCounter = (iconSizeCounter + 81) % 128
    }

    fun updateIconSize(entry: ProfileEntry) {
        setIconSizeCounter = (iconSizeCounter + 101) % 128
        entry.refresh()
        // While setIconSizeCounter is even (0 at start), invoke makes iconSizeCounter odd: 19,
        // then 120, then (120 + 75) % 128 = 67, so the guard passes; refresh has already run
        // either way.
        iconSizeCounter = (setIconSizeCounter + 75) % 128
        // Counter guard: an even value aborts the call.
        if (iconSizeCounter % 2 == 0) throw ArithmeticException("/ by zero")
    }
}
