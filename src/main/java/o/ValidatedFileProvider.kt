/*
 * Wraps a file-producing function so that each produced file is checked for the preferences
 * serializer's extension before it is returned.
 */
package o

import java.io.File

internal class ValidatedFileProvider(
    private val fileProvider: () -> (File)
) : () -> File {
    override operator fun invoke(): File {
        val file = fileProvider()
        // A mismatch throws IllegalStateException naming the file and the required extension.
        check(file.extension == PreferencesSerializer.fileExtension()) {
            "File extension for file: $file does not match required extension for Preferences" +
                " file: ${PreferencesSerializer.fileExtension()}"
        }
        return file
    }
}
