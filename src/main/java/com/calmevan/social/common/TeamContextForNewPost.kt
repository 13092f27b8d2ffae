/*
 * Carries the team details needed to compose a new post (team id, role, theme, posting permissions
 * and analytics data) across a Parcel. Enums are written by name, the permission list is written
 * as a count followed by names, and the analytics part is written and read by TeamAnalyticsData's
 * own code at the end.
 */
package com.calmevan.social.common

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.social.common.analytics.team.TeamAnalyticsData
import com.calmevan.social.dto.team.details.permissions.CreatePostPermission
import com.calmevan.social.dto.user.TeamRole
import support.StringDecoder
import o.Theme

data class TeamContextForNewPost(
        val teamId: String,
        val teamRole: TeamRole,
        val theme: Theme,
        val createPostPermissions: List<CreatePostPermission>,
        val analytics: TeamAnalyticsData
) : Parcelable {

    init {
        StringDecoder.decode(1534795899315435607L)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        // Enums travel by name and are read back with valueOf. A name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        dest.writeString(teamRole.name)
        dest.writeString(theme.name)
        // The count comes first so the reader knows how many names follow. For example, two
        // permissions produce the int 2 and then two strings, and an empty list writes only 0.
        dest.writeInt(createPostPermissions.size)
        createPostPermissions.forEach { dest.writeString(it.name) }
        // The analytics values are appended last, using the same flags, and must stay last so that
        // the read in createFromParcel begins at the right position.
        analytics.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        init {
            StringDecoder.decode(1534795899315435607L)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamContextForNewPost> {
            init {
                StringDecoder.decode(-6783523942987538239L)
            }

            override fun createFromParcel(parcel: Parcel): TeamContextForNewPost {
                val teamId = parcel.readString()
                val teamRole = TeamRole.valueOf(parcel.readString())
                val theme = Theme.valueOf(parcel.readString())
                val permissionsSize = parcel.readInt()
                // The list is pre-sized from the count, and a count of 0 skips the loop, leaving
                // an empty list.
                val createPostPermissions = ArrayList<CreatePostPermission>(permissionsSize)
                for (i in 0 until permissionsSize) {
                    createPostPermissions.add(CreatePostPermission.valueOf(parcel.readString()))
                }
                // This call consumes the values that follow the permission names, using
                // TeamAnalyticsData's own read order.
                val analytics = TeamAnalyticsData.CREATOR.createFromParcel(parcel)
                return TeamContextForNewPost(teamId, teamRole, theme, createPostPermissions, analytics)
            }

            override fun newArray(size: Int): Array<TeamContextForNewPost?> = arrayOfNulls(size)
        }
    }
}
