/*
 * Contract with one method that builds a result from a Window and a name.
 */
package o

import android.view.Window

interface WindowBinder {

    fun create(window: Window, name: String): `setPlaceId$facebook_common_release`
}
