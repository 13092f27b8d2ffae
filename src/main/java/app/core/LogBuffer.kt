/*
 * Gathers formatted log lines in memory while device logging is on, and hands them in batches to a
 * LogPublisher. log() filters each message, then appends it under a shared lock. When the buffer
 * already holds MAX_BUFFER_ENTRIES, log() flushes first. flush() passes a copy of the lines and
 * the time of the first one, then resets both. setLoggingEnabled, also reached through
 * applyServerConfig, switches buffering, and switching it off drops pending lines without
 * publishing them.
 */
package app.core

import kotlin.math.min
import o.ExistsMatch
import o.UNumbersKt.LogLevel.I
import o.UNumbersKt.brazelog
import o.currentTimestamp
import o.findIgnoreUnknownProperties

internal open class LogBuffer {
    private val entries: MutableList<String> = ArrayList(MAX_BUFFER_ENTRIES)
    private var firstEntryTime = 0L
    private val lock = Any()

    /**
     * Read without the lock as a quick check in log(), and rechecked under the lock there in case
     * it was switched off in between.
     */
    @Volatile
    private var loggingEnabled = false

    /**
     * If this is never assigned, flush() just discards the buffered lines.
     */
    lateinit var publisher: LogPublisher

    fun flush() {
        synchronized(lock) {
            if (this::publisher.isInitialized) {
                // The copy keeps the list the publisher receives intact when entries is cleared on
                // the next line.
                publisher.publishLogs(entries.toMutableList(), firstEntryTime)
            }
            entries.clear()
            firstEntryTime = 0L
        }
    }

    fun setLoggingEnabled(enabled: Boolean) {
        synchronized(lock) {
            if (!enabled) {
                entries.clear()
            } else {
                brazelog(I, null, false) { DeviceLoggingMessage() }
            }
            loggingEnabled = enabled
        }
    }

    open fun log(tag: String, msg: String, tr: Throwable?) {
        if (!loggingEnabled || msg.contains("device_logs") || msg.contains("test_user_data")) {
            // Messages that mention device logs or test user data are not buffered
            return
        }
        // Stops log() from buffering when it is already running further up the stack, for example
        // when the publisher logs during a flush.
        if (isReentrantCall()) {
            return
        }
        synchronized(lock) {
            if (!loggingEnabled) {
                return
            }
            // flush() takes the same lock, which is reentrant, so no deadlock occurs here. With 32
            // entries stored, the 33rd call publishes those 32 and then stores the new line, so
            // the buffer never exceeds 32 entries.
            if (entries.size >= MAX_BUFFER_ENTRIES) {
                flush()
            }
            if (tag.isNotBlank() && msg.isNotBlank()) {
                // Zero marks that no line is stored yet; flush() resets it to zero.
                if (firstEntryTime == 0L) {
                    firstEntryTime = currentTimestamp()
                }
                entries.add(formatMessage(tag, msg, tr))
            }
        }
    }

    fun applyServerConfig(serverConfig: RemoteConfig) {
        setLoggingEnabled(serverConfig.isDeviceLoggingEnabled())
    }

    /**
     * Returns true when the calling method appears more than once on the current stack.
     */
    private fun isReentrantCall(): Boolean {
        val st = Throwable().stackTrace
        // An empty trace is treated as reentrant, so the message is dropped.
        if (st.isEmpty()) return true

        // Index 0 is this method, so index 1 is the method that called it, normally log().
        val loggingSite = st[1]
        val loggingClass = loggingSite.className
        val loggingMethodName = loggingSite.methodName

        var count = 0
        for (element in st) {
            if (element.className == loggingClass && element.methodName == loggingMethodName) {
                count += 1
            }
        }

        // Exactly one matching frame means the caller is not nested in itself.
        return count != 1
    }

    internal fun isLoggingEnabled(): Boolean {
        return loggingEnabled
    }

    internal fun getEntries(): List<String> {
        // This returns the backing list itself, not a copy, so it changes with later adds and
        // clears.
        return entries
    }

    private object DeviceLoggingMessage : Function0<String> {
        override fun invoke(): String =
            "Test user device logging is enabled."
    }

    companion object {
        internal const val MAX_BUFFER_ENTRIES = 32

        /**
         * The result takes the form "<prefix> tag: msg", with ": <throwable message>" added when
         * tr is set, and is cut to 1000 characters. A 1200-character result keeps its first 1000
         * characters, and a 40-character one is unchanged.
         */
        internal fun formatMessage(tag: String, msg: String, tr: Throwable?): String {
            var message = "${ExistsMatch.ANDROID_LOGCAT.findIgnoreUnknownProperties()} $tag: $msg"
            if (tr != null) {
                message += ": ${tr.message}"
            }
            return message.substring(0, min(message.length, 1000))
        }
    }
}
