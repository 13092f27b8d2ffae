/*
 * Pairs a KineticIconType with a tint function so that the pair can travel as a Parcelable.
 * Factory builds an instance from KineticIconData by resolving the slug to an icon and wrapping
 * both in a KineticIconTint. ParcelCreator rebuilds an instance by reading the fields back in the
 * order writeToParcel wrote them.
 */
package com.calmevan.compose.components.kinetic.icon

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.kinetic.dto.KineticIconData
import core.KineticIconType
import core.StringDecryptor
import core.kineticIconForSlug
import java.io.Serializable

/**
 * Wrapper class for [KineticIconType] & tinting parameters
 */
class KineticIconWithTint(
    val icon: KineticIconType,
    val tint: Function2<*, *, *>
) : Parcelable {
    init {
        StringDecryptor.load(7362666386472190049L)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the icon's enum name first and the tint second, and createFromParcel reads them in
     * that order. The tint must be Serializable, or the cast throws ClassCastException.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(icon.name)
        dest.writeSerializable(tint as Serializable)
    }

    companion object {
        init {
            StringDecryptor.load(7362666386472190049L)
            StringDecryptor.load(5171328871098272241L)
            StringDecryptor.load(5171328871098272241L)
        }

        val FACTORY: Factory = Factory()

        @JvmField
        val CREATOR: Parcelable.Creator<KineticIconWithTint> = ParcelCreator()
    }

    class Factory {
        fun create(dataModel: KineticIconData): KineticIconWithTint {
            // The icon is resolved once and the same value goes to both the wrapper and its tint.
            val icon = kineticIconForSlug(dataModel.slug)
            return KineticIconWithTint(
                icon = icon,
                tint = KineticIconTint(dataModel, icon)
            )
        }
    }

    class ParcelCreator : Parcelable.Creator<KineticIconWithTint> {
        init {
            StringDecryptor.load(4885598951311684481L)
        }

        /**
         * A missing string fails at the !!. A name that no KineticIconType constant has makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): KineticIconWithTint {
            return KineticIconWithTint(
                icon = KineticIconType.valueOf(parcel.readString()!!),
                tint = parcel.readSerializable() as Function2<*, *, *>
            )
        }

        override fun newArray(size: Int): Array<KineticIconWithTint?> {
            return arrayOfNulls(size)
        }
    }
}
