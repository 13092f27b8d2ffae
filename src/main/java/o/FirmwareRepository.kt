/*
 * Fetches firmware metadata and firmware images as RxJava Singles through one API built from the
 * configured base URL. Metadata goes from the fetch through the decoder, Gson parsing and the
 * tracker. Image downloads need setAuthService to be called first, or they return an error Single.
 */
package o

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.DecodedFirmwareInfoPayload
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import com.calmevan.firmware_update.dto.UnsignedFirmwareUrlRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import timber.log.Timber

class FirmwareRepository(
    private val gson: Gson = Gson(),
    private val decoder: PayloadDecoder = PayloadDecoder(),
    private val config: FirmwareConfig = FirmwareConfig(),
    private val tracker: FirmwareTracker = FirmwareTracker(),
    private val apiFactory: ApiFactory = ApiFactory()
) {
    /**
     * Built once at construction, so later changes to config.baseUrl have no effect on it.
     */
    private val api: FirmwareApi = apiFactory.createApi(config.baseUrl, FieldNamingPolicy.IDENTITY)

    private var authService: FirmwareUpdateAuthService? = null

    fun setAuthService(service: FirmwareUpdateAuthService) {
        authService = service
    }

    // Fetches the firmware info, decodes its compressed payload and turns it into a RaltabexFirmwareInfo
    fun getPrivateFirmwareInfo(device: CompanionDevice): Single<RaltabexFirmwareInfo> {
        Timber.d("Getting private firmware config")
        return api.fetchInfo(config.serializedType)
            .map { decoder.decode(it.compressedPayload) }
            .map { parsePayload(it) }
            .map { tracker.buildInfo(it, device) }
    }

    // Requests a signed download URL for the firmware image and downloads it
    fun getPrivateFirmwareImage(
        device: CompanionDevice,
        info: RaltabexFirmwareInfo
    ): Single<ResponseBody> {
        Timber.d("Getting private firmware image")

        // Copies the mutable field into a local so the null check and the call use the same value,
        // and signals absence as an error Single instead of throwing.
        val theAuthService = authService
            ?: return Single.error(NullPointerException("firmwareUpdateAuthService is null"))
        // The auth service's response URL, not the unsigned one, is what gets downloaded.
        return theAuthService
            .requestUrl(UnsignedFirmwareUrlRequest(info.scFirmwareDownloadUrl))
            .flatMap { api.fetchDownload(it.url) }
    }

    private fun parsePayload(payload: String): DecodedFirmwareInfoPayload {
        return gson.fromJson(payload, DecodedFirmwareInfoPayload::class.java)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one default-built instance is created.
         */
        private val lazyInstance = lazy { FirmwareRepository() }

        fun getInstance(): FirmwareRepository {
            return lazyInstance.value
        }
    }
}
