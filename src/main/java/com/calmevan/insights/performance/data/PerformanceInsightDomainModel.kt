/*
 * Holds one performance insight: its text, an optional follow-up action, its type, its feedback
 * state, its position and an animation flag, all written into a Parcel. writeToParcel and
 * createFromParcel must list the fields in the same order. The nested action is handled by its own
 * CREATOR.
 */
package com.calmevan.insights.performance.data

import android.os.Parcel
import android.os.Parcelable
import o.FeedbackState
import o.InsightType
import support.StringDecoder

data class PerformanceInsightDomainModel(
    val insightId: String,
    val insightText: String,
    val action: PerformanceInsightAction?,
    val insightType: InsightType,
    val feedbackState: FeedbackState,
    val index: Int,
    val isAnimated: Boolean
) : Parcelable {
    init {
        StringDecoder.initialize(959187226614906967L)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(insightId)
            writeString(insightText)
            // writeParcelable writes the object's class name before its fields, which lets the
            // reader pick the right PerformanceInsightAction subtype. A null action is written as
            // a null marker and reads back as null.
            writeParcelable(action, flags)
            writeString(insightType.name)
            writeString(feedbackState.name)
            writeInt(index)
            // Parcel has no boolean slot here, so the flag is stored as 1 or 0, and the reader
            // treats any non-zero value as true.
            writeInt(if (isAnimated) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PerformanceInsightDomainModel> {
        init {
            StringDecoder.initialize(959187226614906967L)
            StringDecoder.initialize(2664954928991240533L)
        }

        override fun createFromParcel(parcel: Parcel): PerformanceInsightDomainModel =
            PerformanceInsightDomainModel(
                insightId = parcel.readString()!!,
                insightText = parcel.readString()!!,
                action = parcel.readParcelable(
                    PerformanceInsightDomainModel::class.java.classLoader
                ),
                insightType = InsightType.valueOf(parcel.readString()!!),
                feedbackState = FeedbackState.valueOf(parcel.readString()!!),
                index = parcel.readInt(),
                isAnimated = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<PerformanceInsightDomainModel?> = arrayOfNulls(size)
    }
}
