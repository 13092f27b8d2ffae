/*
 * Carries a movement's id, name and video URL as a Parcelable parameter for the fullscreen player.
 * The three strings go into a Parcel and come back out in one fixed order: id, name, then URL. The
 * public getters only expose the stored values.
 */
package com.calmevan.classdetails.digital.classplan.video

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter

public data class ClassPlanMovementVideoParameter(
    private val movementId: String,
    private val movementNameValue: String,
    private val videoUrlValue: String
) : FullscreenVideoPlayerParameter {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ClassPlanMovementVideoParameter> = object : Parcelable.Creator<ClassPlanMovementVideoParameter> {
            // Reads the strings in the same order writeToParcel writes them. Reordering either
            // side would swap the fields. A null string throws at the non-null assertion.
            override fun createFromParcel(parcel: Parcel): ClassPlanMovementVideoParameter {
                return ClassPlanMovementVideoParameter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClassPlanMovementVideoParameter?> {
                return arrayOfNulls(size)
            }
        }
    }

    public val videoUrl: String
        get() = videoUrlValue

    /**
     * Fulfils the player parameter's url with the same stored value that videoUrl returns.
     */
    override val url: String
        get() = videoUrlValue

    public val movementName: String
        get() = movementNameValue

    fun getVideoId(): String = movementId

    /**
     * Prints the id, name and URL in that order, each after the label shown.
     */
    override fun toString(): String =
        "ClassPlanMovementVideoParameter(accessgetALLcp=" + movementId + ", setIconSize=" + movementNameValue +
            ", findIgnoreUnknownProperties=" + videoUrlValue + ")"

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(movementId)
        parcel.writeString(movementNameValue)
        parcel.writeString(videoUrlValue)
    }
}
