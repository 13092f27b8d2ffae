/*
 * Holds the four texts of a message modal and carries them through a Parcel, as
 * MessageModalFragment does when it stores the content in its arguments Bundle. Equality and
 * hashing cover all four texts, and writeToParcel and Creator must handle them in the same order.
 */
package com.calmevan.errors.notifications.digital.messagemodal

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for holding the content of a message modal
 */
public class MessageModalContent(
    public val primaryText: String,
    public val secondaryText: String,
    public val tertiaryText: String,
    public val optionalText: String?
) : Parcelable {

    override fun toString(): String {
        return "MessageModalContent(findIgnoreUnknownProperties=$primaryText, " +
            "setIconSize=$secondaryText, ProtoBufTypeBuilder=$tertiaryText, " +
            "accessgetALLcp=$optionalText)"
    }

    /**
     * Combines the four hashes with the multiplier 31, and a null optionalText counts as 0, so
     * equal contents always hash alike.
     */
    override fun hashCode(): Int {
        var result = primaryText.hashCode()
        result = 31 * result + secondaryText.hashCode()
        result = 31 * result + tertiaryText.hashCode()
        result = 31 * result + (optionalText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a null other returns false here.
        if (javaClass != other?.javaClass) return false

        other as MessageModalContent

        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (tertiaryText != other.tertiaryText) return false
        if (optionalText != other.optionalText) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back, so reordering either
     * side swaps the texts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(tertiaryText)
        parcel.writeString(optionalText)
    }

    public class Creator : Parcelable.Creator<MessageModalContent> {

        /**
         * The first three reads use !!, so a null there throws instead of building content, and
         * only optionalText may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = MessageModalContent(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MessageModalContent?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<MessageModalContent> = Creator()
    }
}
