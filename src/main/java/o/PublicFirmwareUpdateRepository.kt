/*
 * Picks where to fetch public firmware configuration and images for a companion device, then makes
 * the matching remote API call. One shared instance holds the API client. getConfig and getImage
 * both work out a bucket and a build type name from marker files on external storage, the test-key
 * flag and the build environment. They then branch on device type, vendor ID and product ID to
 * choose the endpoint. getImage takes its filename from a firmware info record, so a caller
 * normally gets that record from getConfig first.
 */
package o

import android.os.Environment
import com.google.gson.FieldNamingPolicy
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.calmevan.firmware_update.dto.DeviceInfo
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import java.io.File
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * The constructor is private, and the shown code creates an instance only inside
 * DefaultRepositoryHolder, using the default DeviceInfo and BuildEnvironmentSource.
 */
class PublicFirmwareUpdateRepository private constructor(
    @JvmField val deviceInfo: DeviceInfo = DeviceInfo.INSTANCE,
    @JvmField val environment: BuildEnvironmentSource = BuildEnvironmentSource.instance
) {
    companion object {
        const val repositoryName: String = "PublicFirmwareUpdateRepository"
        /**
         * The first read of instance initializes the holder object, which builds the repository
         * once; every later read returns that same object.
         */
        val instance: PublicFirmwareUpdateRepository by lazy { DefaultRepositoryHolder.getRepository() }
        /**
         * These IDs are matched against device.vendorId and device.productId: rcVendorId pairs
         * with products A and B, and rcVendorIdAlt pairs with product C.
         */
        val rcVendorId = 12670
        const val rcVendorIdAlt = 6421
        val productIdRcA = 45057
        val productIdRcB = 45058
        const val productIdRcC = 61166
    }

    private object DefaultRepositoryHolder {
        private val repository: PublicFirmwareUpdateRepository =
            PublicFirmwareUpdateRepository()

        fun getRepository(): PublicFirmwareUpdateRepository {
            return repository
        }
    }

    private val apiFactory = ApiFactory()
    /**
     * Built once per repository from a fixed base URL and a naming policy handed to the factory;
     * every config and image request goes through this client.
     */
    private var firmwareApi: PublicFirmwareUpdateApi = apiFactory.create(
        "https://s3.amazonaws.com/",
        FieldNamingPolicy.UPPER_CAMEL_CASE
    )

    fun getConfig(
        device: CompanionDevice,
        channel: Channel = Channel.PRODUCTION
    ): AsyncResult<RaltabexFirmwareInfo> {
        Timber.d("Getting public firmware config")

        val bucket = bucketName()
        val type = buildTypeName()

        // All three heart rate monitor types share one config endpoint, with no vendor or product
        // check.
        return when (device.type) {
            Type.HEARTRATEMONITOR, Type.HEARTRATEMONITOR_ANT, Type.HEARTRATEMONITOR_BLE ->
                firmwareApi.firmwareConfig(bucket, type)
            Type.REMOTECONTROL -> {
                // Example: vendor 12670 with product 45058 calls firmwareConfigForChannel with
                // channel.value. Product 45057 calls rcFirmwareConfig and ignores the channel. Any
                // other product returns an error result. Because the vendor check comes first, a
                // device with rcVendorId never reaches the DeviceTypes.isRemote branch.
                when {
                    device.vendorId == rcVendorId -> {
                        when (device.productId) {
                            productIdRcB -> {
                                Timber.i(
                                    """
                            Fetching Firmware Config for RC
                                bucket = $bucket
                                type = $type
                                channel = ${channel.value}
                            """.trimIndent()
                                )
                                firmwareApi.firmwareConfigForChannel(
                                    bucket,
                                    type,
                                    channel.value
                                )
                            }
                            productIdRcA -> {
                                firmwareApi.rcFirmwareConfig(bucket, type)
                            }
                            else -> AsyncResult.error(Exception("Invalid device type"))
                        }
                    }

                    // Only vendor 6421 with product 61166 gets a request here; every other vendor
                    // or product returns an error result instead of throwing.
                    DeviceTypes.isRemote(device) -> {
                        when (device.vendorId) {
                            rcVendorIdAlt -> {
                                when (device.productId) {
                                    productIdRcC -> {
                                        Timber.i(
                                            """
                            Fetching Firmware Config for RC
                                bucket = $bucket
                                type = $type
                                channel = ${channel.value}
                        """.trimIndent()
                                        )
                                        firmwareApi.firmwareConfigForChannel(
                                            bucket,
                                            type,
                                            channel.value
                                        )
                                    }
                                    else -> AsyncResult.error(Exception("Unable to match vendor or product ID for remote control"))
                                }
                            }
                            else -> AsyncResult.error(Exception("Unable to match vendor or product ID for remote control"))
                        }
                    }
                    else ->
                        AsyncResult.error(Exception("Unable to match vendor or product ID for remote control"))
                }
            }
            else -> AsyncResult.error(Exception("Invalid device type"))
        }
    }

    fun getImage(
        device: CompanionDevice,
        firmware: RaltabexFirmwareInfo
    ): AsyncResult<ResponseBody> {
        Timber.d("Getting public firmware image")

        val bucket = bucketName()
        val type = buildTypeName()
        val filename = firmware.scFirmwareFilename

        return when (device.type) {
            Type.HEARTRATEMONITOR, Type.HEARTRATEMONITOR_ANT, Type.HEARTRATEMONITOR_BLE ->
                firmwareApi.image(bucket, type, filename)
            // This follows the same routing as getConfig, except that product A uses
            // imageForProduct. Unmatched devices throw here rather than returning an error result,
            // so callers of getImage must catch exceptions.
            Type.REMOTECONTROL ->
                when {
                    device.vendorId == rcVendorId -> {
                        when (device.productId) {
                            productIdRcB -> firmwareApi.imageForRc(bucket, type, filename)
                            productIdRcA -> firmwareApi.imageForProduct(bucket, type, filename)
                            else -> throw Exception("Invalid device type")
                        }
                    }

                    DeviceTypes.isRemote(device) -> {
                        when (device.vendorId) {
                            rcVendorIdAlt -> {
                                when (device.productId) {
                                    productIdRcC -> firmwareApi.imageForRc(bucket, type, filename)
                                    else -> throw Exception("Invalid device type")
                                }
                            }
                            else -> throw Exception("Invalid device type")
                        }
                    }
                    else ->
                        throw Exception("Invalid device type")
                }
            else -> throw Exception("Invalid device type")
        }
    }

    // A marker file on external storage forces the production bucket on test-key builds.
    private fun bucketName(): String {
        // The test-key check comes first, so on a test-key build the environment is never
        // consulted. Example: a test key with no marker gives dev1, a non-test-key QA build gives
        // dev1, and anything else gives production.
        return when {
            deviceInfo.isTestKey ->
                if (markerExists(".cd-hot4-dev-prod-user"))
                    "production.system-eng-builds"
                else
                    "dev1.system-eng-builds"
            environment.environment == BuildEnvironment.QA -> "dev1.system-eng-builds"
            else -> "production.system-eng-builds"
        }
    }

    // Marker files on external storage take precedence over the build environment.
    private fun buildTypeName(): String {
        // The prod-user marker is checked before the userdebug marker, so a device with both
        // markers gets "user". Without markers, PROD maps to "user", QA maps to "userdebug", and
        // any other environment uses the device's own build type.
        return when {
            markerExists(".cd-hot4-dev-prod-user") -> "user"
            markerExists(".cd-hot4-dev-userdebug") -> "userdebug"
            environment.environment == BuildEnvironment.PROD -> "user"
            environment.environment == BuildEnvironment.QA -> "userdebug"
            else -> deviceInfo.buildType
        }
    }

    /**
     * Any exception while checking counts as a missing marker, so the caller falls through to its
     * next rule instead of failing the request.
     */
    private fun markerExists(name: String): Boolean =
        try {
            File(Environment.getExternalStorageDirectory(), name).exists()
        } catch (e: Exception) {
            false
        }
}
