package com.calmevan.virtualcoach.experiments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The virtual coach's experiments that the experiments screen lists and opens, each on the route
 * named after it.
 */
@Parcelize
enum class VirtualCoachExperiment : Parcelable {
    CHAT_BOT_WORKOUTS_API;

    fun routeName(): String = name.lowercase()

    companion object {
        @JvmStatic
        fun all(): List<VirtualCoachExperiment> = entries
    }
}
