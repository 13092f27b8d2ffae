/*
 * Handles firmware and image files kept in the app's external files directory: it compares dotted
 * version strings, saves streams to files, checks digests, and deletes or unpacks firmware
 * archives. Every path is built by getFile under context.getExternalFilesDir(null). For firmware,
 * extractTargetZip may first copy a nested zip out of the downloaded archive, then
 * extractDistributionZip unpacks into fw_ota_dir, which deleteFirmwareFiles later removes.
 * Extraction failures are logged and returned as null rather than thrown.
 */
package o

import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Partition
import com.calmevan.common.dto.Type
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import com.calmevan.firmware_update.util.MessageDigestAlgorithm
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import timber.log.Timber

/**
 * The private constructor keeps one instance, built in Holder and handed out lazily through
 * Companion.instance.
 */
internal class FileUtil1 private constructor() {
    companion object {
        @JvmField
        val className: String = Companion::class.java.simpleName
        val instance: FileUtil1 by lazy { Holder.instance }
    }

    private object Holder {
        val instance: FileUtil1 = FileUtil1()
    }

    /**
     * Compares numerically part by part and returns true only when availableVersion is strictly
     * higher. Example: "1.2" vs "1.2.1" pads current to 1.2.0, and 0 < 1 gives true, while "1.10"
     * vs "1.9" gives false because 10 > 9. Blank input, equal versions or any non-integer part
     * give false.
     */
    fun isVersionNewer(
        currentVersion: String,
        availableVersion: String?,
    ): Boolean {
        if (currentVersion.isBlank()) {
            return false
        }
        if (availableVersion.isNullOrBlank()) {
            return false
        }

        var currentVersionList = currentVersion.split(".")
        val availableVersionList = availableVersion.split(".")

        // Pad the current version with zeros so both have the same number of parts
        if (availableVersionList.count() > currentVersionList.count()) {
            val trailingZeros = availableVersionList.count() - currentVersionList.count()
            var zeroList = ArrayList(currentVersionList)
            for (i in 0 until trailingZeros) {
                zeroList.add("0")
            }
            currentVersionList = zeroList
        }

        try {
            // After padding, current is never shorter, so this is the last index of the available
            // list.
            val counter = currentVersionList.count().coerceAtMost(availableVersionList.count()) - 1
            if (counter >= 0) {
                for (i in 0..counter) {
                    val current = Integer.parseInt(currentVersionList[i])
                    val available = Integer.parseInt(availableVersionList[i])
                    if (current > available) {
                        return false
                    }
                    if (available > current) {
                        return true
                    }
                }
                return false
            } else {
                return false
            }
        } catch (e: NumberFormatException) {
            Timber.e("Invalid version string. current: $currentVersion available: $availableVersion")
            return false
        }
    }

    /**
     * Overwrites any existing file at the getFile path. IOExceptions are logged and swallowed, so
     * callers cannot tell success from failure by the return value.
     */
    fun saveImageFile(
        inputStream: InputStream?,
        context: Context,
        filename: String,
    ): File {
        val file = getFile(context, filename)

        try {
            file.outputStream().use { fileOutputStream ->
                inputStream?.copyTo(fileOutputStream)
                fileOutputStream.close()
            }
        } catch (ioException: IOException) {
            Timber.e(ioException, "Error storing image file.")
            file.delete()
        } finally {
            // The stream is closed here in every case, so callers must not reuse it after this
            // call.
            inputStream?.close()
        }

        // After an error the partial file is deleted, and a null stream leaves it empty.
        return file
    }

    /**
     * A missing file gives false. An algorithm name MessageDigest does not know makes getInstance
     * throw, and that exception is not caught here.
     */
    fun isChecksumValid(
        file: File,
        expectedChecksum: String,
        messageDigestAlgorithm: MessageDigestAlgorithm,
    ): Boolean {
        if (!file.exists()) {
            Timber.e("File does not exist.")
            return false
        }
        val messageDigest = MessageDigest.getInstance(messageDigestAlgorithm.value)
        val calculatedChecksum = calculateChecksum(messageDigest, file)

        // The comparison ignores case because calculateChecksum yields lowercase hex and the
        // expected value may be uppercase.
        if (!calculatedChecksum.equals(expectedChecksum, ignoreCase = true)) {
            Timber.e("CalculatedChecksum: $calculatedChecksum does not match ExpectedChecksum: $expectedChecksum.")
            return false
        }
        return true
    }

    @Throws(IOException::class)
    fun calculateChecksum(
        digest: MessageDigest,
        file: File,
    ): String {
        // Reads the whole file into memory before hashing.
        val calculatedChecksum = digest.digest(file.readBytes())
        // Each byte becomes exactly two lowercase hex digits, for example 10 becomes "0a" and -1
        // becomes "ff".
        return calculatedChecksum.joinToString("") {
            "%02x".format(it)
        }
    }

    fun getFile(
        context: Context,
        filename: String,
    ): File {
        return File(context.getExternalFilesDir(null), filename)
    }

    fun deleteFirmwareFiles(
        context: Context,
        firmwareInfo: RaltabexFirmwareInfo?,
    ) {
        // Passing null does nothing, and File.delete just returns false for files that do not
        // exist.
        if (firmwareInfo == null) {
            return
        }
        getFile(context, firmwareInfo.scFirmwareFilename)
            .delete()
        getFile(context, firmwareInfo.scFallbackFilename)
            .delete()
        // deleteRecursively removes the extraction directory with all its contents.
        getFile(context, "fw_ota_dir").run {
            deleteRecursively()
            delete()
        }
    }

    /**
     * For REMOTECONTROL targets, copies the first nested .zip whose name contains the partition
     * code out of the firmware archive, then unpacks that copy. Other targets, or archives with no
     * matching entry, unpack the firmware file itself. Any exception gives null.
     */
    fun extractTargetZip(
        context: Context,
        dfuTarget: CompanionDevice,
        firmwareInfo: RaltabexFirmwareInfo,
    ): File? {
        try {
            if (dfuTarget.type == Type.REMOTECONTROL) {
                getFile(context, firmwareInfo.scFirmwareFilename).run {
                    ZipFile(this).use {
                        // Partition B selects "B_04" and every other partition value selects
                        // "A_02".
                        val targetCode = if (dfuTarget.partition ==
                            Partition.PARTITION_B
                        ) {
                            "B_04"
                        } else {
                            "A_02"
                        }
                        val entry =
                            it.entries().asSequence().firstOrNull { entry ->
                                entry.name.contains(targetCode) && entry.name.endsWith(".zip")
                            }

                        if (entry != null) {
                            it.getInputStream(entry).use { stream ->
                                val targetFile = getFile(context, entry.name)
                                // Reject entries that would be written outside the files directory
                                if (!isInsideDirectory(context.getExternalFilesDir(null), targetFile)) {
                                    throw IOException("Zip entry outside target directory: ${entry.name}")
                                }
                                targetFile.outputStream().use { outputStream ->
                                    stream!!.copyTo(outputStream)
                                    outputStream.close()
                                    Timber.d("extractTargetZip: filename ${entry.name}")
                                    // Returning from inside the use blocks still closes the output
                                    // stream, the entry stream and the ZipFile.
                                    return extractDistributionZip(
                                        context,
                                        entry.name,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            return extractDistributionZip(context, firmwareInfo.scFirmwareFilename)
        } catch (e: Exception) {
            Timber.e(e, "extractTargetZip(): exception caught.")
            return null
        }
    }

    // Extracts all entries of the given zip file into the OTA directory
    fun extractDistributionZip(
        context: Context,
        firmwareFilename: String,
    ): File? {
        // Entries are streamed in order from the archive, and each is checked against the target
        // directory before anything is written.
        try {
            FileInputStream(getFile(context, firmwareFilename)).use { fileInputStream ->
                val bufferedInputStream = BufferedInputStream(fileInputStream)
                val zis = ZipInputStream(bufferedInputStream)
                val targetDir = getFile(context, "fw_ota_dir")
                // mkdir returns false when the directory already exists. Earlier contents are not
                // cleared, and files with the same names are overwritten.
                targetDir.mkdir()
                var zipEntry = zis.nextEntry
                while (zipEntry != null) {
                    // Entry names may contain subdirectories, so the path is built from the name
                    // and then checked on the next lines.
                    val file = File(targetDir.absolutePath + "/" + zipEntry.name)
                    // Reject entries that would be written outside the target directory
                    if (!file.canonicalPath.startsWith(targetDir.canonicalPath + File.separator)) {
                        throw IOException("Zip entry outside target directory: ${zipEntry.name}")
                    }
                    if (zipEntry.isDirectory) {
                        file.mkdirs()
                    } else {
                        // Parent directories are created here because a file entry can appear
                        // before its directory entry, or with no directory entry at all.
                        file.parentFile?.mkdirs()
                        val fout = FileOutputStream(file)
                        fout.use {
                            zis.copyTo(it)
                            it.close()
                        }
                    }
                    zis.closeEntry()
                    zipEntry = zis.nextEntry
                }
                zis.close()
                bufferedInputStream.close()
                fileInputStream.close()
                // Returns the directory holding the unpacked files, not a single file.
                return targetDir
            }
        } catch (e: Exception) {
            Timber.e(e, "extractDistibutionZip(): exception caught.")
            return null
        }
    }

    /**
     * The separator is appended so that a sibling such as "files2" does not pass as inside
     * "files". A null dir falls back to the canonical path of File(""), the process working
     * directory.
     */
    private fun isInsideDirectory(
        dir: File?,
        file: File,
    ): Boolean {
        val basePath = (dir ?: File("")).canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }
}
