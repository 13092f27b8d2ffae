/*
 * Builds a Base64 string from the APK's dex files. readApkDex opens the app's source APK, and
 * readDexFiles reads the 32-byte header of classes.dex, then classes2.dex, classes3.dex and so on.
 * It takes the 20-byte signature field from each valid header and XORs them into the first one.
 * Any failure or missing classes.dex gives null from getDexSignature.
 */
package o

import android.content.pm.ApplicationInfo
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * Reads the header signatures of every classes*.dex in an APK and combines them by XOR.
 */
internal object ApkDexReader {

    fun getDexSignature(applicationInfo: ApplicationInfo): String? {
        return try {
            readApkDex(applicationInfo)?.let { Base64Utils.encode(it) }
        } catch (error: Throwable) {
            null
        }
    }

    private fun readApkDex(applicationInfo: ApplicationInfo): ByteArray? {
        val apkFile = File(applicationInfo.sourceDir)
        if (!apkFile.canRead()) {
            return null
        }
        return readDexFiles(apkFile)
    }

    fun readDexFiles(apkFile: File): ByteArray? {
        // Counts the files combined so far; the next name uses dexFile + 1, so the first loop pass
        // looks for classes2.dex.
        var dexFile = 1
        return ZipFile(apkFile, ZipFile.OPEN_READ).use { file: ZipFile ->
            val dex = file.getEntry("classes.dex") ?: return null
            val result = readEntry(file, dex) ?: return null

            while (true) {
                val dexEntry = file.getEntry("classes" + (dexFile + 1) + ".dex") ?: break
                // A later entry with a short or invalid header ends the loop and keeps the
                // combined result so far, unlike classes.dex, which returns null.
                val signature = readEntry(file, dexEntry) ?: break
                xorInto(result, signature)
                dexFile += 1
            }
            result
        }
    }

    /**
     * Writes in place into first; both arrays come from extractSignature and are 20 bytes, so the
     * indexes line up.
     */
    private fun xorInto(first: ByteArray, second: ByteArray) {
        first.indices.forEach { i ->
            first[i] = (first[i].toInt() xor second[i].toInt()).toByte()
        }
    }

    private fun readEntry(zipFile: ZipFile, entry: ZipEntry): ByteArray? {
        zipFile.getInputStream(entry).use { inputStream ->
            @Suppress("MagicNumber")
            val headerLength = 32
            val header = ByteArray(headerLength)
            // A single read that returns fewer than 32 bytes yields null.
            return if (inputStream.read(header, 0, header.size) == header.size) {
                extractSignature(header)
            } else {
                null
            }
        }
    }

    fun extractSignature(header: ByteArray): ByteArray? {
        return if (isValidHeader(header)) {
            // Copies bytes 12 to 31, with the end exclusive at 32, which is exactly the end of the
            // header read.
            header.copyOfRange(SIGNATURE_OFFSET, SIGNATURE_LENGTH + SIGNATURE_OFFSET)
        } else {
            null
        }
    }

    private fun isValidHeader(header: ByteArray): Boolean {
        // Checks the four bytes "dex\n" and that byte 7 is zero; bytes 4 to 6 are not checked.
        if (header[0].toInt() and 0xFF != 'd'.toInt()) return false
        if (header[1].toInt() and 0xFF != 'e'.toInt()) return false
        if (header[2].toInt() and 0xFF != 'x'.toInt()) return false
        if (header[3].toInt() and 0xFF != '\n'.toInt()) return false
        return header[7].toInt() and 0xFF == 0x0
    }

    private const val SIGNATURE_OFFSET = 12
    private const val SIGNATURE_LENGTH = 20
}
