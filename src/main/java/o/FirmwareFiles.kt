/*
 * Manages firmware packages in the app's external files directory. It compares dotted version
 * strings, saves a downloaded stream to a file, checks the file's hex digest, and unpacks zips
 * into the "fw_ota_dir" subdirectory. For remote controls, extractTargetZip first copies out the
 * inner zip that matches the device partition, then passes it to extractDistributionZip. Other
 * devices have the outer file unpacked directly. clearFirmwareFiles removes the firmware file, the
 * fallback file and the extraction directory. The constructor is private, so callers share one
 * lazily created instance.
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
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import timber.log.Timber

class FirmwareFiles private constructor() {
    @Suppress("LongLine")
    fun isNewerVersion(current: String, available: String?): Boolean {
        if (current.isBlank() || available.isNullOrBlank()) {
            return false
        }

        var currentVersions = current.split(".")
        val availableVersions = available.split(".")
        // Only current is padded. When available is shorter, the loop covers just available's
        // components, so "1.2.3" against "1.2" gives false.
        if (availableVersions.size > currentVersions.size) {
            // pad the current version with zeros up to the length of the available one
            val currentMutableVersions = currentVersions.toMutableList()
            @Suppress("EmptyRange")
            for (i in 0..(availableVersions.size - currentVersions.size - 1)) {
                currentMutableVersions.add("0")
            }

            currentVersions = currentMutableVersions
        }

        return try {
            // Components are parsed only until one differs. A non-numeric component reached here
            // throws NumberFormatException, which is logged and treated as not newer.
            for (i in 0..minOf(currentVersions.size, availableVersions.size) - 1) {
                when {
                    currentVersions[i].toInt() > availableVersions[i].toInt() -> return false
                    availableVersions[i].toInt() > currentVersions[i].toInt() -> return true
                    else -> {}
                }
            }
            false
        } catch (e: NumberFormatException) {
            Timber.e("Invalid version string. current: $current available: $available")
            false
        }
    }

    /**
     * The returned File always points at the target path, even when the write failed and the file
     * was deleted. The input stream is closed in every case.
     */
    fun saveStream(input: InputStream?, context: Context, filename: String): File {
        val file = externalFile(context, filename)
        // On a write error the partial file is deleted. A null input leaves an empty file.
        try {
            FileOutputStream(file).use { output ->
                input?.copyTo(output)
                output.close()
            }
        } catch (e: IOException) {
            Timber.e(e, "Error storing image file.")
            file.delete()
        } finally {
            input?.close()
        }

        return file
    }

    fun verifyChecksum(file: File, expectedChecksum: String, algorithm: MessageDigestAlgorithm): Boolean {
        if (!file.exists()) {
            Timber.e("File does not exist.")
            return false
        }

        // getInstance throws NoSuchAlgorithmException for an unsupported name, and this method
        // does not catch it.
        val messageDigest = MessageDigest.getInstance(algorithm.value)
        val checkSum = checksum(messageDigest, file)
        // The comparison ignores case, so an uppercase expected value matches the lowercase hex
        // that checksum produces.
        if (!checkSum.equals(expectedChecksum, true)) {
            Timber.e("CalculatedChecksum: $checkSum does not match ExpectedChecksum: $expectedChecksum.")
            return false
        }

        return true
    }

    fun checksum(md: MessageDigest, file: File): String {
        // Reads the whole file into memory. Each digest byte becomes two lowercase hex digits; for
        // example, byte -1 becomes "ff".
        val digest = md.digest(file.readBytes())
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * All paths in this class are resolved against this app-specific external directory.
     */
    fun externalFile(context: Context, fileName: String): File =
        File(context.getExternalFilesDir(null), fileName)

    fun clearFirmwareFiles(context: Context, firmwareInfo: RaltabexFirmwareInfo?) {
        firmwareInfo ?: return

        File(context.getExternalFilesDir(null), firmwareInfo.scFirmwareFilename).delete()

        File(context.getExternalFilesDir(null), firmwareInfo.scFallbackFilename).delete()

        // ota_dir
        val otaDirectory: File = externalFile(context, "fw_ota_dir")
        otaDirectory.deleteRecursively()
        otaDirectory.delete()
    }

    fun extractTargetZip(context: Context, device: CompanionDevice, firmwareInfo: RaltabexFirmwareInfo): File? {
        // Only remote controls carry per-partition inner zips. Other devices unpack the downloaded
        // file as-is.
        if (device.type != Type.REMOTECONTROL) {
            return extractDistributionZip(context, firmwareInfo.scFirmwareFilename)
        }

        try {
            ZipFile(externalFile(context, firmwareInfo.scFirmwareFilename)).use { zipFile ->
                var filetoUpdate = zipFile.entries().asSequence().firstOrNull { entry ->
                    entry.name.isBankMatched(device.partition)
                }

                // When no entry matches the device's bank, the outer file is unpacked as a whole
                // instead.
                if (filetoUpdate == null) {
                    return extractDistributionZip(context, firmwareInfo.scFirmwareFilename)
                }

                // The inner zip is written at the top level of the external files directory under
                // its entry name, then reopened from there for unpacking.
                val filePath = externalFile(context, filetoUpdate.name)
                // reject entries that would be written outside the external files directory
                if (!filePath.canonicalPath.startsWith(externalFile(context, "").canonicalPath + File.separator)) {
                    throw IOException("Invalid zip entry: ${filetoUpdate.name}")
                }
                zipFile.getInputStream(filetoUpdate).use { input ->
                    FileOutputStream(filePath).use { output ->
                        input.copyTo(output)
                        output.close()

                        Timber.d("extractTargetZip: filename ${filetoUpdate.name}")
                        // Returning from inside the use blocks still closes the output, the entry
                        // stream and the zip file.
                        return extractDistributionZip(context, filetoUpdate.name)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including a rejected entry name, is reported to the caller as null.
            Timber.e(e, "extractTargetZip(): exception caught.")
            return null
        }
    }

    /**
     * Partition B matches zip names containing "B_04". Every other partition matches names
     * containing "A_02".
     */
    private fun String.isBankMatched(partition: Partition): Boolean = when (partition) {
        Partition.PARTITION_B -> this.contains("B_04") && this.endsWith(".zip")
        else -> this.contains("A_02") && this.endsWith(".zip")
    }

    fun extractDistributionZip(context: Context, zipName: String): File? {
        try {
            FileInputStream(externalFile(context, zipName)).use { fileStream ->
                val bufferedStream = BufferedInputStream(fileStream)
                val zipStream = ZipInputStream(bufferedStream)
                val directory = externalFile(context, "fw_ota_dir")
                // An existing directory is reused, so files from an earlier extraction stay unless
                // clearFirmwareFiles ran first.
                directory.mkdir()

                var zipElement: ZipEntry? = zipStream.nextEntry
                while (zipElement != null) {
                    // Entry names may contain subpaths, which are resolved under the OTA
                    // directory.
                    val outputFile = File(directory.absolutePath + "/" + zipElement.name)
                    // reject entries that would be written outside the OTA directory
                    if (!outputFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                        throw IOException("Invalid zip entry: ${zipElement.name}")
                    }
                    if (zipElement.isDirectory) {
                        outputFile.mkdirs()
                    } else {
                        // Parent directories are created because a file entry can appear without a
                        // preceding directory entry.
                        outputFile.parentFile?.mkdirs()
                        FileOutputStream(outputFile).use {
                            // Copying from the ZipInputStream reads only up to the end of the
                            // current entry.
                            zipStream.copyTo(it)
                            it.close()
                        }
                    }

                    zipStream.closeEntry()
                    zipElement = zipStream.nextEntry
                }

                zipStream.close()
                bufferedStream.close()
                fileStream.close()
                // The directory itself is returned, not any particular extracted file.
                return directory
            }
        } catch (e: Exception) {
            Timber.e(e, "extractDistibutionZip(): exception caught.")
            return null
        }
    }

    companion object {
        private val TAG: String = this::class.java.simpleName
        /**
         * Kotlin's lazy is synchronized by default, so every caller receives the same instance.
         */
        val instance: FirmwareFiles by lazy { InstanceHolder.instance }
    }

    private object InstanceHolder {
        val instance = FirmwareFiles()
    }
}
