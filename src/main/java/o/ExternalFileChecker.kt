/*
 * Checks whether a named file exists under the external storage directory, and treats any
 * exception from the lookup as the file being absent.
 */
package o

import android.os.Environment
import java.io.File

public class ExternalFileChecker {

    public fun fileExists(buttonText: String): Boolean {
        var exists = false
        try {
            exists = File(Environment.getExternalStorageDirectory(), buttonText).exists()
        } catch (e: Exception) {
            // treated as not existing
        }
        // With checkBase at 0, check is 59, which is odd, so the exception below is skipped.
        val check = checkBase + 59
        checkResult = check % 128
        // never true while checkBase keeps its initial value
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return exists
    }

    private companion object {
        private var checkResult = 1
        private var checkBase = 0
    }

           }
