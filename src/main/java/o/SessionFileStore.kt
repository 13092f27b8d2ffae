/*
 * Persists sessions as files under bugsnag/sessions in the configured persistence directory,
 * keeping at most the configured number. Naming, age and dates all come from the timestamp held in
 * the filename.
 */
package o

import java.io.File
import java.util.Calendar
import java.util.Comparator
import java.util.Date

class SessionFileStore(
    private val config: ImmutableConfig,
    logger: Logger,
    delegate: FileStore.Delegate
) : FileStore(
    File(config.persistenceDirectory().value, "bugsnag/sessions"),
    config.maxPersistedSessions(),
    FILE_COMPARATOR,
    logger,
    delegate
) {

    /**
     * Determines whether a session is 60 or more days old
     * @param file the session to check
     */
    fun isExpired(file: File?): Boolean {
        // The cutoff is now minus 60 calendar days. Only a strictly earlier timestamp counts as
        // expired, so a file exactly at the cutoff is kept.
        val daysAgo = Calendar.getInstance()
        daysAgo.add(Calendar.DATE, -60)
        // A null file throws NullPointerException at the assertion.
        return SessionFileName.Companion.findTimestamp(file!!) < daysAgo.timeInMillis
    }

    fun lastModifiedDate(file: File?): Date {
        return Date(SessionFileName.Companion.findTimestamp(file!!))
    }

    override fun getFilename(obj: Any?): String {
        // The name is built by SessionFileName for the object and config, then encoded.
        return SessionFileName.Companion.defaultFilename(obj, config).encode()
    }


    companion object {

        /**
         * Plain string order of names, with nulls placed after every file and two nulls treated as
         * equal.
         */
        val FILE_COMPARATOR: Comparator<File?> =
            Comparator { file1, file2 ->
                return@Comparator when {
                    // by filename
                    (file1 == null) && (file2 == null) -> 0
                    (file1 == null) -> 1
                    (file2 == null) -> -1
                    else -> file1.name.compareTo(file2.name)
                }
            }
    }
}
