/*
 * Downloads a firmware image for a companion device, saves it to storage, checks its checksum and
 * reports progress or failure to the registered listeners. download subscribes to the API call on
 * the io scheduler and hands the response body to storeFirmware. storeFirmware writes the file and
 * verifies it. Both send DownloadStatus events through notify, which shares one lock with the
 * listener set.
 */
package firmware

import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import java.lang.ref.WeakReference
import java.util.HashSet
import okhttp3.ResponseBody
import timber.log.Timber

class FirmwareDownloader internal constructor(
    private val api: FirmwareApi = FirmwareApi.defaultApi(),
    private val fileUtil: FileStorage = FileStorage.defaultStorage()
) {
    /**
     * HashSet, so a listener added twice is only called once per event; every access goes through
     * lock.
     */
    private val listeners = HashSet<DownloadListener>()
    private val disposables = SubscriptionSet()
    private val lock = Any()
    /**
     * Set on each download call and read later by storeFirmware on the io thread; a second
     * download replaces it for both.
     */
    private var contextRef: WeakReference<Context>? = null

    fun addListener(listener: DownloadListener) {
        synchronized(lock) { listeners.add(listener) }
    }

    fun removeListener(listener: DownloadListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    fun download(context: Context, companionDevice: CompanionDevice, firmwareInfo: RaltabexFirmwareInfo) {
        // Reported before subscribing, so listeners see 1 even if building the call throws.
        notify(DownloadStatus.Progress(companionDevice, 1), firmwareInfo)
        contextRef = WeakReference(context)
        val downloadDisposables = SubscriptionSet()
        try {
            downloadDisposables.add(api.download(companionDevice, firmwareInfo).doOnSubscribe {
                notify(DownloadStatus.Progress(companionDevice, 10), firmwareInfo)
            }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.io()).subscribe({
                // A false result means storeFirmware has already sent the matching Failure status,
                // so this branch only logs and cleans up.
                if (!storeFirmware(companionDevice, firmwareInfo, it)) {
                    Timber.e("Error downloading firmware image for ${companionDevice.id}.")
                    fileUtil.cleanUp(context.applicationContext, firmwareInfo)
                }
                // Drops this download's subscription once it has finished, whether it succeeded or
                // not.
                downloadDisposables.clear()
            }, { throwable ->
                Timber.e(throwable, "Had issues attempting to download firmware image for ${companionDevice.id}")
                notify(DownloadStatus.Failure(companionDevice, -5), firmwareInfo)
                fileUtil.cleanUp(context.applicationContext, firmwareInfo)
                downloadDisposables.clear()
            }))
        } catch (e: Exception) {
            Timber.e(e, "Error downloading firmware image for ${companionDevice.id}.")
            notify(DownloadStatus.Failure(companionDevice, -5), firmwareInfo)
            downloadDisposables.clear()
        }
    }

    /**
     * A successful run reports progress 1, 10, 80 and then 100. Failure codes are -6 when the
     * context is gone, -3 when the file is missing, -4 when the checksum does not match and -5
     * when the body is null.
     */
    private fun storeFirmware(
        companionDevice: CompanionDevice,
        firmwareInfo: RaltabexFirmwareInfo,
        responseBody: ResponseBody?
    ): Boolean = responseBody?.byteStream()?.use { inputStream ->
        val context = contextRef?.get()
        if (context == null) {
            notify(DownloadStatus.Failure(companionDevice, -6), firmwareInfo)
            false
        } else {
            val file = fileUtil.store(inputStream, context.applicationContext, firmwareInfo.scFirmwareFilename)
            if (!file.exists()) {
                Timber.e("File storage failed for: ${file.absolutePath}")
                notify(DownloadStatus.Failure(companionDevice, -3), firmwareInfo)
                false
            } else {
                notify(DownloadStatus.Progress(companionDevice, 80), firmwareInfo)
                if (!fileUtil.verifyChecksum(file, firmwareInfo.scFirmwareChecksum, firmwareInfo.scFirmwareChecksumAlgorithm)) {
                    Timber.e("Checksum validation failed for: ${file.absolutePath}")
                    notify(DownloadStatus.Failure(companionDevice, -4), firmwareInfo)
                    false
                } else {
                    notify(DownloadStatus.Progress(companionDevice, 100), firmwareInfo)
                    true
                }
            }
        }
    } ?: run {
        // Reached when responseBody is null or its byteStream is null.
        notify(DownloadStatus.Failure(companionDevice, -5), firmwareInfo)
        false
    }

    /**
     * Listeners run on the caller's thread while the lock is held, and HashSet gives no call
     * order.
     */
    private fun notify(status: DownloadStatus, firmwareInfo: RaltabexFirmwareInfo) = synchronized(lock) {
        listeners.forEach {
            it.onStatus(status, firmwareInfo)
        }
    }

    private object Holder {
        val instance = FirmwareDownloader()
    }

    companion object {
        /**
         * The instance is created with the default API and storage on first access.
         */
        val defaultInstance by lazy {
            Holder.instance
        }
    }
}
