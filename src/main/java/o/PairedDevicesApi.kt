/*
 * Retrofit calls on user/paired_devices: PUT pairs the device sent as the body, and DELETE unpairs
 * by the serial_number query.
 */
package o

import com.raltabex.dto.PairedDevice
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Query

interface PairedDevicesApi {
    @DELETE("user/paired_devices")
    fun unpairDevice(@Query("serial_number") serialNumber: String): ApiCompletion

    @PUT("user/paired_devices")
    fun pairDevice(@Body request: PairedDevice): ApiCompletion
}
