/*
 * Reads the device's ANDROID_ID secure setting through the context's content resolver each time id
 * is read.
 */
package o

import android.content.Context
import android.provider.Settings

class AndroidIdSource @InjectedConstructor constructor(
    @JvmField val context: Context
) : IdSource() {
    override val id: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

}
