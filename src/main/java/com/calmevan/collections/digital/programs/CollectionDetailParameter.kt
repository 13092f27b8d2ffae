/*
 * Carries a collection's id, optional title and optional featured-module properties through a
 * Parcel so they can travel as a BundleParcelable. writeToParcel writes the three fields in
 * declaration order, and CREATOR reads them back in that same order, so the two must always change
 * together.
 */
package com.calmevan.collections.digital.programs

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable

data class CollectionDetailParameter(
    val collectionId: String,

    val collectionTitle: String?,

    val properties: FeaturedModuleProperties?
) : BundleParcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(collectionId)
        dest.writeString(collectionTitle)
        // properties is written as a nested Parcelable and read back using this class's class
        // loader.
        dest.writeParcelable(properties, flags)
    }

    override fun toString(): String =
        "CollectionDetailParameter(accessgetALLcp=" + collectionId +
            ", ProtoBufTypeBuilder=" + collectionTitle +
            ", BuiltInFictitiousFunctionClassFactory=" + properties + ")"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionDetailParameter> {
            // Reads fields in the order writeToParcel wrote them, and the non-null assertion
            // throws if the parcel holds a null id.
            override fun createFromParcel(parcel: Parcel) = CollectionDetailParameter(
                collectionId = parcel.readString()!!,
                collectionTitle = parcel.readString(),
                properties = parcel.readParcelable(CollectionDetailParameter::class.java.classLoader)
            )
            override fun newArray(size: Int): Array<CollectionDetailParameter?> = arrayOfNulls(size)
        }
    }
}
