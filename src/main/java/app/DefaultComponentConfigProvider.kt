/*
 * Supplies outline, action callback and media session configs by delegating to the
 * ComponentConfigProvider default implementations. Each call also updates two counters held in the
 * companion object and shared by all instances.
 */
package app

class DefaultComponentConfigProvider @InjectConstructor constructor() : ComponentConfigProvider {
    // Parity counters: counterB stays even, so the throwing branches are never taken.
    companion object {
        private var counterA = 1
        private var counterB = 0
    }

    override fun getOutline(): OutlineConfig {
        val i = 2 % 2
        var counter = counterB
        counter += 123
        counterA = counter % 128
        // counterB is even on entry, so counter is odd and this branch is skipped.
        if (counter % 2 == 0) {
            super.getOutline()
            throw NullPointerException()
        }
        return super.getOutline()
    }

    override fun getActionCallback(): ActionCallbackConfig {
        val i = 2 % 2
        var counter = counterB
        counter += 5
        counterA = counter % 128
        val result = super.getActionCallback()
        counter = counterA + 25
        // Example: from counterB 0, counterA becomes 5 and counterB 30. Adding 30 mod 128 keeps
        // counterB even, so the check below passes.
        counterB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun getMediaSession(): MediaSessionConfig {
        val i = 2 % 2
        var counter = counterB
        counter += 29
        counterA = counter % 128
        val result = super.getMediaSession()
        counter = counterB
        counter += 37
        counterA = counter % 128
        return result
    }
}
