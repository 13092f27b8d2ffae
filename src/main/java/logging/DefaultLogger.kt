/*
 * Implements Logger by passing four of its calls on to the interface defaults, while every
 * override also updates two shared companion counters modulo 128. Each method adds a constant to
 * one counter and stores the result in a counter, keeping the even/odd pattern that the parity
 * checks rely on.
 */
package logging

class DefaultLogger : Logger {
    override fun logEvent(name: String?, tag: String?, values: Map<String, Any>?) {
        // With counter at 0, step is 43, so otherCounter becomes 43 and stays odd.
        val step = counter + 43
        otherCounter = step % 128
        step % 2
        super.logEvent(name, tag, values)
        val next = counter + 45
        otherCounter = next % 128
        // counter is still even here, so next is odd and this branch is skipped.
        if (next % 2 == 0) {
            throw null as Throwable
        }
    }

    override fun logMessage(name: String?, tag: String?) {
        val step = otherCounter + 125
        counter = step % 128
        step % 2
        super.logMessage(name, tag)
        val next = counter + 101
        otherCounter = next % 128
        if (next % 2 == 0) {
            41 / 0
        }
    }

    override fun logMessageWithAttributes(name: String?, tag: String?, values: Map<String, Any>?) {
        val step = otherCounter + 47
        counter = step % 128
        step % 2
        super.logMessageWithAttributes(name, tag, values)
        // otherCounter is odd, so next is even and counter stays even.
        val next = otherCounter + 15
        counter = next % 128
        if (next % 2 != 0) {
            throw null as Throwable
        }
    }

    override fun logFlags(name: String?, first: Boolean, second: Boolean) {
        val step = counter + 3
        otherCounter = step % 128
        step % 2
        super.logFlags(name, first, second)
        val next = otherCounter + 83
        counter = next % 128
        if (next % 2 != 0) {
            throw null as Throwable
        }
    }

    /**
     * Does not call the Logger default and only updates otherCounter; counter 0 gives 67.
     */
    override fun logError(throwable: Throwable, map: Map<String, String>) {
        val step = counter + 67
        otherCounter = step % 128
        if (step % 2 == 0) {
            throw null as Throwable
        }
    }

    /**
     * Does not call the Logger default and only updates counter; otherCounter 1 gives 14.
     */
    override fun recordEvent(key: String, map: Map<String, String>) {
        val step = otherCounter + 13
        counter = step % 128
        if (step % 2 != 0) {
            throw null as Throwable
        }
    }

    companion object {
        // counter stays even and otherCounter odd, so the checked branches above are never taken
        private var counter = 0
        private var otherCounter = 1
    }
}
