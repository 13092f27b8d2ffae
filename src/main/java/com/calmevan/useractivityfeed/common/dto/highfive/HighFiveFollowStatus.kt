package com.calmevan.useractivityfeed.common.dto.highfive

/** How the member relates to a user who gave a high five. */
enum class HighFiveFollowStatus {
    NONE,
    FOLLOWING,
    FOLLOW_PENDING,
    SELF,
    UNKNOWN;

    companion object {
        /** The status named by the server's relationship value (case ignored); UNKNOWN for any other value. */
        @JvmStatic
        fun fromString(value: String?): HighFiveFollowStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
