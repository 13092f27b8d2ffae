package o

import com.raltabex.dto.ClassDetails

/**
 * Event used to track failed Preloads.
 *
 * @param preloadSize The size of the class being preloaded.
 * @param storageAvailable The amount of free space available.
 * @param preloadDuration The amount of time spent on the preload.
 * @param throwable The error whose message is reported as the error type.
 */
public class PreloadClassFailed(
    classDetails: ClassDetails?,
    preloadSize: Long,
    storageAvailable: Long,
    errorType: SymbolZOrder,
    preloadDuration: Long,
    throwable: Throwable?
) : DayHandler(classDetails, errorType) {

    override fun getName(): String {
        val i = 2 % 2
        val i1 = counter + 81
        var i2 = i1 % 128
        unusedCounter = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        i2 += 63
        counter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return "Preload Class Failed"
    }

    init {
        // A null throwable, or one with no message, reports Error Type as null.
        val errorMessage: String? = if (throwable != null) {
            val message = throwable.message
            val i = unusedCounter + 77
            counter = i % 128
            val i1 = i % 2
            val i2 = 2 % 2
            message
        } else {
            val i = unusedCounter + 27
            counter = i % 128
            val i1 = i % 2
            val i2 = 2 % 2
            null
        }

        // Error Type comes from the throwable's message. errorType itself is passed only to the
        // superclass.
        putProperty("Error Type", errorMessage)
        // Sizes are formatted through computeFileSize. The duration is stored as the raw Long.
        putProperty("Storage Available", storageAvailable.computeFileSize())
        putProperty("Preload Size", preloadSize.computeFileSize())
        putProperty("Preload Duration", preloadDuration)
    }

    companion object {
        private var counter = 1
        private var unusedCounter = 0
    }
}
