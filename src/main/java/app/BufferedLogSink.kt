package app

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Log sink which adds a timestamp to any incoming logs, and
 * stores them in a buffer until it is drained.
 */
class BufferedLogSink() : Logging.LogSink {
    private var buffer = ""

    /**
     * The literal 'Z' is only correct because the zone is fixed to UTC. The format is used only
     * inside write's lock.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun write(s: String, builder: Logging.Builder) {
        synchronized(this) {
            buffer += "${timestamp()} $builder: $s\n"
        }
    }

    /**
     * Returns and clears the buffer up to byteLimit.
     * Will attempt to split the buffer on a new line.
     */
    fun drain(byteLimit: Int = -1): String {
        synchronized(this) {
            // The cut falls at the last newline within the first byteLimit characters. For
            // example, "a\nbb\ncc\n" with limit 6 returns "a\nbb" and keeps "cc\n". With no
            // newline there, everything is drained.
            var limit = if (byteLimit != -1 && buffer.length > byteLimit) {
                val limitedBuffer = buffer.substring(0, byteLimit)
                val newLineIndex = limitedBuffer.lastIndexOf("\n")
                if (newLineIndex == -1) buffer.length - 1 else newLineIndex
            } else {
                buffer.length - 1
            }

            // An empty buffer gives -1 on both sides, so it returns "".
            val bufferCopy = if (limit == buffer.length - 1) {
                val temp = buffer
                buffer = ""
                temp
            } else {
                val temp = buffer.substring(0, limit)
                buffer = buffer.substring(limit + 1) // skip the '\n'
                temp
            }

            return bufferCopy
        }
    }

    fun bufferLength() : Int {
        synchronized(this) {
            return buffer.length
        }
    }

    private fun timestamp(): String {
        return dateFormat.format(Date())
    }
}
