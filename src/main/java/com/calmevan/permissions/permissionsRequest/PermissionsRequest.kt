package com.calmevan.permissions.permissionsRequest

import android.os.Parcel
import android.os.Parcelable
import o.PermissionType

/**
 * Class for working with Permissions
 *
 * @param permission the type of the requested permission
 * @param appName a parcelable Int for an App Name
 * @param description a parcelable Int for a description
 * @param explanationRationale a parcelable Int for an explanation
 * @param negativeText a parcelable Int for negative text of a UI element
 * @param positiveText a parcelable Int for positive text of a UI element
 */
data class PermissionsRequest(
    val permission: PermissionType,
    val appName: Int,
    val description: Int,
    val explanationRationale: Int,
    val negativeText: Int,
    val positiveText: Int
) : Parcelable {

    /**
     * The permission is stored by its constant name rather than its ordinal, so reordering the
     * enum does not change what is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeString(permission.name)
        writeInt(appName)
        writeInt(description)
        writeInt(explanationRationale)
        writeInt(negativeText)
        writeInt(positiveText)
    }

    override fun describeContents() = 0
    override fun toString(): String {
        return "PermissionsRequest(" +
                "accessgetALLcp=${permission}, setIconSize=${appName}, OverwritingInputMerger=${description}, ProtoBufTypeBuilder=${explanationRationale}, " +
                "findIgnoreUnknownProperties=${negativeText}, BuiltInFictitiousFunctionClassFactory=${positiveText})"
    }

    companion object CREATOR : Parcelable.Creator<PermissionsRequest> {
        /**
         * Fields are read in exactly the order writeToParcel writes them; changing either order or
         * adding a field on one side only misreads every later value.
         */
        override fun createFromParcel(parcel: Parcel): PermissionsRequest = with (parcel) {
            PermissionsRequest(
                permission = PermissionType.valueOf(readString()!!),
                appName = readInt(),
                description = readInt(),
                explanationRationale = readInt(),
                negativeText = readInt(),
                positiveText = readInt()
            )
        }

        override fun newArray(size: Int): Array<PermissionsRequest?> = arrayOfNulls(size)
    }
}
