/*
 * Carries a celebration type and its badge image URL between Android components by flattening both
 * into a Parcel and rebuilding them through CREATOR. writeToParcel writes the type's name and then
 * the URL, and createFromParcel reads two strings in that same order, so the two methods must stay
 * in step. Equality and hash code both cover the two fields.
 */
package com.calmevan.inclass.postclass.common.celebrations

import android.os.Parcel
import android.os.Parcelable
import o.CelebrationType
import support.StringDecoder

/**
 * Parcelable pairing of a celebration type with the URL of its badge image.
 */
class PostClassCelebration(val type: CelebrationType, val badgeImageUrl: String) : Parcelable {

    init {
        StringDecoder.prepare(3786450603819232806L)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostClassCelebration) return false

        // Both fields decide equality, matching hashCode below, so equal objects always hash
        // alike.
        if (type != other.type) return false
        if (badgeImageUrl != other.badgeImageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + badgeImageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostClassCelebration(type=$type, badgeImageUrl=$badgeImageUrl)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by its enum name; valueOf on the reading side throws
        // IllegalArgumentException if no constant has that name.
        dest.writeString(type.name)
        dest.writeString(badgeImageUrl)
    }

    class PostClassCelebrationCreator : Parcelable.Creator<PostClassCelebration> {

        init {
            StringDecoder.prepare(7849033224413228380L)
        }

        override fun createFromParcel(parcel: Parcel): PostClassCelebration {
            return PostClassCelebration(
                CelebrationType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostClassCelebration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        init {
            StringDecoder.prepare(3786450603819232806L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostClassCelebration> = PostClassCelebrationCreator()
    }
}
