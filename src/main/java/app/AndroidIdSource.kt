/*
 * Supplies the device id by reading ANDROID_ID from the system's secure settings.
 */
package app

import android.content.Context
import android.provider.Settings

class AndroidIdSource @InjectConstructor constructor(val context: Context) : DeviceIdSource() {
    override fun deviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
