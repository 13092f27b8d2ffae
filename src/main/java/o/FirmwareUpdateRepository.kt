/*
 * Fetches firmware metadata and firmware images for a companion device through one downloader
 * built from the configured base URL. Fetching config chains payload decompression, Gson decoding
 * and device-specific mapping onto the fetched info. Fetching an image first asks the auth service
 * for a signed URL, then downloads from that URL. setFirmwareUpdateAuthService must be called
 * before image fetches, or they return a failure holding a NullPointerException.
 */
package o

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.DecodedFirmwareInfoPayload
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import com.calmevan.firmware_update.dto.UnsignedFirmwareUrlRequest
import okhttp3.ResponseBody
import timber.log.Timber

class FirmwareUpdateRepository(
    private val gson: Gson = Gson(),
    private val responseParser: ResponseParser = ResponseParser(),
    private val configProvider: FirmwareConfigProvider = FirmwareConfigProvider(),
    private val infoMapper: FirmwareInfoMapper = FirmwareInfoMapper(),
    private val jsonFactory: FirmwareJsonFactory = FirmwareJsonFactory()
) {

    /**
     * Built once at construction with the IDENTITY naming policy, so it is not rebuilt if the
     * config later changes.
     */
    private var downloader: FirmwareDownloader =
        jsonFactory.create(configProvider.baseUrl(), FieldNamingPolicy.IDENTITY)

    private var authService: FirmwareUpdateAuthService? = null

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized, so one shared instance with default dependencies
         * is created on first access.
         */
        val instance: FirmwareUpdateRepository by lazy {
            FirmwareUpdateRepository()
        }
    }

    fun setFirmwareUpdateAuthService(service: FirmwareUpdateAuthService) {
        authService = service
    }

    fun fetchFirmwareConfig(companionDevice: CompanionDevice): `ArrayBuilders$FloatBuilder`<RaltabexFirmwareInfo> {
        Timber.d("Getting private firmware config")

        return downloader
            .fetchInfo(configProvider.buildRequest())
            .valueOf { responseParser.decompress(it.compressedPayload) }
            .valueOf { decodePayload(it) }
            .valueOf { infoMapper.map(it, companionDevice) }
    }

    fun fetchFirmwareImage(
        companionDevice: CompanionDevice,
        info: RaltabexFirmwareInfo
    ): `ArrayBuilders$FloatBuilder`<ResponseBody> {
        Timber.d("Getting private firmware image")

        // Without an auth service no signed download URL can be requested
        val service = authService
            ?: return `ArrayBuilders$FloatBuilder`.values(NullPointerException("firmwareUpdateAuthService is null"))

        // Only the URL returned by the auth service reaches the downloader, never the unsigned
        // one.
        return service.requestSignedUrl(UnsignedFirmwareUrlRequest(info.scFirmwareDownloadUrl))
            .values { downloader.download(it.url) }
    }

    /**
     * Gson throws on malformed JSON instead of returning a partial payload.
     */
    private fun decodePayload(json: String): DecodedFirmwareInfoPayload {
        return gson.fromJson(json, DecodedFirmwareInfoPayload::class.java)
    }
}
