/*
 * Fetches firmware configuration and images for heart-rate monitors and remote controls through a
 * FirmwareService that is built once at construction against an S3 base URL. Both fetch methods
 * first work out a bucket and a build type from marker files on external storage, the device's
 * test-key flag and the release channel, then branch on device type, vendor ID and product ID to
 * pick an endpoint. Unsupported devices get an Exception: fetchConfig wraps it in its return
 * value, while fetchImage throws it. The private constructor means callers go through the
 * companion's shared instance.
 */
package firmware

import android.os.Environment
import com.google.gson.FieldNamingPolicy
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.calmevan.firmware_update.dto.DeviceInfo
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import o.`ArrayBuilders$FloatBuilder`
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File

class FirmwareRepository private constructor(
    deviceInfo: DeviceInfo = DeviceInfo.INSTANCE,
    channelProvider: ChannelProvider = ChannelProvider.getDefault()
) {
    @JvmField
    val deviceInfo: DeviceInfo
    @JvmField
    val channelProvider: ChannelProvider
    private val serviceFactory: GsonServiceFactory
    private var service: FirmwareService

    init {
        this.deviceInfo = deviceInfo
        this.channelProvider = channelProvider
        serviceFactory = GsonServiceFactory()
        // The UPPER_CAMEL_CASE policy makes Gson map JSON keys such as "ScFirmwareFilename" onto
        // camel-case Kotlin fields.
        service = serviceFactory.createService(
            "https://s3.amazonaws.com/",
            FieldNamingPolicy.UPPER_CAMEL_CASE
        )
    }

    /**
     * Heart-rate monitor types use the plain config endpoint. Remote controls use fetchRcConfig,
     * which also takes the environment's channel, or fetchRcConfigWithoutChannel, depending on the
     * vendor and product ID pair.
     */
    fun fetchConfig(
        device: CompanionDevice,
        environment: FirmwareEnvironment = FirmwareEnvironment.PRODUCTION
    ): `ArrayBuilders$FloatBuilder`<RaltabexFirmwareInfo> {
        Timber.d("Getting public firmware config")
        val bucket = bucket()
        val type = buildType()
        when (device.type) {
            Type.HEARTRATEMONITOR_ANT, Type.HEARTRATEMONITOR_BLE, Type.HEARTRATEMONITOR -> return service.fetchConfig(
                bucket,
                type
            )
            Type.REMOTECONTROL -> {
                // VENDOR_ID_A is checked before RemoteControlMatcher, so a device with that vendor
                // ID never reaches the matcher branch.
                if (device.vendorId == VENDOR_ID_A) {
                    if (device.productId == PRODUCT_ID_B) {
                        Timber.i("""
                            Fetching Firmware Config for RC
                                bucket = $bucket
                                type = $type
                                channel = ${environment.channel}
                            """.trimIndent())
                        return service.fetchRcConfig(
                            bucket, type,
                            environment.channel
                        )
                    } else if (device.productId == PRODUCT_ID_A) {
                        return service.fetchRcConfigWithoutChannel(bucket, type)
                    }
                    // A VENDOR_ID_A device whose product ID is neither PRODUCT_ID_A nor
                    // PRODUCT_ID_B ends here, without reaching the vendor-mismatch message below.
                    return `ArrayBuilders$FloatBuilder`.values(Exception("Invalid device type"))
                } else if (RemoteControlMatcher.matches(device)) {
                    if (device.vendorId == VENDOR_ID_B) {
                        if (device.productId == PRODUCT_ID_C) {
                            Timber.i("""
                            Fetching Firmware Config for RC
                                bucket = $bucket
                                type = $type
                                channel = ${environment.channel}
                        """.trimIndent())
                            return service.fetchRcConfig(
                                bucket,
                                type,
                                environment.channel
                            )
                        }
                    }
                }
                // This is reached when the vendor ID is not VENDOR_ID_A and either the matcher
                // rejects the device or the vendor and product pair is not VENDOR_ID_B with
                // PRODUCT_ID_C.
                return `ArrayBuilders$FloatBuilder`.values(Exception("Unable to match vendor or product ID for remote control"))
            }
            else -> {}
        }
        return `ArrayBuilders$FloatBuilder`.values(Exception("Invalid device type"))
    }

    /**
     * The image filename comes from a config fetched earlier, so fetchConfig must succeed first,
     * and the same device should be passed to both calls.
     */
    fun fetchImage(
        device: CompanionDevice,
        firmwareInfo: RaltabexFirmwareInfo
    ): `ArrayBuilders$FloatBuilder`<ResponseBody> {
        Timber.d("Getting public firmware image")
        val bucket = bucket()
        val buildType = buildType()
        val filename = firmwareInfo.scFirmwareFilename
        when (device.type) {
            Type.HEARTRATEMONITOR_ANT, Type.HEARTRATEMONITOR_BLE, Type.HEARTRATEMONITOR -> return service.fetchImage(
                bucket,
                buildType,
                filename
            )
            Type.REMOTECONTROL -> {
                if (device.vendorId == VENDOR_ID_A) {
                    if (device.productId == PRODUCT_ID_B) {
                        return service.fetchRemoteImage(bucket, buildType, filename)
                    } else if (device.productId == PRODUCT_ID_A) {
                        return service.fetchRemoteImageAlt(bucket, buildType, filename)
                    }
                } else if (RemoteControlMatcher.matches(device)) {
                    if (device.vendorId == VENDOR_ID_B) {
                        if (device.productId == PRODUCT_ID_C) {
                            return service.fetchRemoteImage(bucket, buildType, filename)
                        }
                    }
                }
                // Unlike fetchConfig, an unmatched remote control raises the exception here
                // instead of returning it.
                throw Exception("Invalid device type")
            }
            else -> throw Exception("Invalid device type")
        }
    }

    // Test-key devices pick the bucket from a marker file, others from the release channel.
    private fun bucket() = if (deviceInfo.isTestKey) {
        if (fileExists(".cd-hot4-dev-prod-user")) {
            "production.system-eng-builds"
        } else {
            "dev1.system-eng-builds"
        }
    } else {
        // Any channel other than QA, including PROD, maps to the production bucket; only QA maps
        // to dev1.
        if (channelProvider.channel != ReleaseChannel.QA) {
            "production.system-eng-builds"
        } else {
            "dev1.system-eng-builds"
        }
    }

    /**
     * Marker files take priority over the channel. For example, with no marker files and channel
     * QA the result is "userdebug"; if both files exist, the prod-user file wins and the result is
     * "user".
     */
    private fun buildType() =
        if (fileExists(".cd-hot4-dev-prod-user")) {
            "user"
        } else if (fileExists(".cd-hot4-dev-userdebug")) {
            "userdebug"
        } else {
            if (channelProvider.channel === ReleaseChannel.PROD) {
                "user"
            } else if (channelProvider.channel === ReleaseChannel.QA) {
                "userdebug"
            } else {
                // Channels other than PROD and QA fall back to the build type the device reports.
                deviceInfo.buildType
            }
        }

    /**
     * Files are looked up by name directly under the external storage root.
     */
    private fun fileExists(key: String): Boolean {
        return try {
            File(Environment.getExternalStorageDirectory(), key).exists()
        } catch (e: Exception) {
            // Any failure while resolving or checking the path counts as the file being absent, so
            // the bucket and build type fall back to the channel-based choices.
            false
        }
    }

    private object Holder {
        val instance = FirmwareRepository()
    }

    companion object {

        const val TAG = "PublicFirmwareUpdateRepository"

        /**
         * Holder builds the repository, with default DeviceInfo and ChannelProvider, the first
         * time instance is read.
         */
        val instance: FirmwareRepository by lazy { Holder.instance }
        val VENDOR_ID_A = 0x317E // 12670
        const val VENDOR_ID_B = 0x1915 // 6421
        val PRODUCT_ID_A = 0xB001 // 45057
        val PRODUCT_ID_B = 0xB002 // 45058
        const val PRODUCT_ID_C = 0xEEEE // 61166
    }
}
