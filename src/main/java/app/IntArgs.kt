/*
 * Parcelable wrapper for one Int; toString prints a fixed label plus the value.
 */
package app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntArgs(val value: Int) : Parcelable {

    override fun toString(): String = "getManufacturerId(setIconSize=$value)"

    companion object
}
