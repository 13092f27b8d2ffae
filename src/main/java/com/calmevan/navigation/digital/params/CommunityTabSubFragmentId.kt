package com.calmevan.navigation.digital.params

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.dto.user.TeamRole

/**
 * An id of a landing fragment of the Community tab.
 */
sealed class CommunityTabSubFragmentId {

    /**
     * Nullable here so most ids can omit it, but Notifications overrides it as non-null, so that
     * entry point always carries a source.
     */
    abstract val navigationSource: NavigationSource?

    /**
     * An id of one of the Teams pages.
     */
    sealed class TeamPageId : CommunityTabSubFragmentId() {

        /**
         * A parameter that describes the home page of a team.
         *
         * @param teamId ID string of the team that we should open.
         * @param navigationSource describes where we were navigated from to open this Team's landing page.
         * @param subPageNavRequest an optional navigation request to a particular page inside of the team's landing page.
         */
        data class TeamHomepage(
            val teamId: String,
            override val navigationSource: NavigationSource? = null,
            val subPageNavRequest: TeamSubPageNavRequest? = null
        ) : TeamPageId()

        /**
         * A parameter that describes the Team landing page.
         *
         * @property navigationSource is an optional navigation source.
         */
        data class TeamsLandingPage(override val navigationSource: NavigationSource? = null) : TeamPageId()

        /**
         * A parameter that describes the Teams Invitations landing page.
         *
         * @property teamId is the team ID for which we want to display an invite.
         * @property inviterId is an optional string that is a user ID that was an author of an invite.
         */
        class TeamsInvitationOnLandingPage(override val navigationSource: NavigationSource?, val teamId: String, val inviterId: String?) :
            TeamPageId() {

            /**
             * Written by hand, but compares the same three fields a data class would, so two ids
             * for the same team, inviter and source are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TeamsInvitationOnLandingPage) return false
                return teamId == other.teamId && inviterId == other.inviterId && navigationSource == other.navigationSource
            }

            override fun hashCode(): Int {
                // Folds in the fields that equals compares, with null counting as 0, so equal ids
                // hash alike. With inviterId and navigationSource both null the result is
                // teamId.hashCode() * 31 * 31.
                val result = teamId.hashCode() * 31 + (inviterId?.hashCode() ?: 0)
                return result * 31 + (navigationSource?.hashCode() ?: 0)
            }

            /**
             * Lists teamId before navigationSource, unlike the constructor order.
             */
            override fun toString(): String =
                "TeamsInvitationOnLandingPage(teamId=$teamId, inviterId=$inviterId, navigationSource=$navigationSource)"
        }

        /**
         * A parameter that describes the team preview.
         *
         * @param navigationSource is an optional navigation source.
         * @param teamId ID string of the team to preview
         */
        class TeamPreview(override val navigationSource: NavigationSource?, val teamId: String) : TeamPageId() {

            /**
             * Equal only when both teamId and navigationSource match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TeamPreview) return false
                return teamId == other.teamId && navigationSource == other.navigationSource
            }

            /**
             * Null navigationSource counts as 0, so the hash is then teamId.hashCode() * 31.
             */
            override fun hashCode(): Int = teamId.hashCode() * 31 + (navigationSource?.hashCode() ?: 0)

            override fun toString(): String = "TeamPreview(teamId=$teamId, navigationSource=$navigationSource)"
        }
    }

    /**
     *  A parameter that describes the search page for adding friends on the Community tab.
     *
     * @property navigationSource is an optional navigation source.
     * @property subTabId identifies the tab to be opened on the Find Friends page.
     */
    data class FindFriends(
        override val navigationSource: NavigationSource? = null,
        val subTabId: SubTabId = SubTabId.Default
    ) : CommunityTabSubFragmentId()

    /**
     * A parameter that defines the entry point for the Notifications List
     */
    data class Notifications(override val navigationSource: NavigationSource, val subPageToOpen: SubPageToOpen?) : CommunityTabSubFragmentId() {

        /**
         * Each subclass writes its fields in a fixed order, and its CREATOR must read them back in
         * that exact order. Adding, removing or reordering a field means changing both sides
         * together.
         */
        sealed class SubPageToOpen : Parcelable {

            /**
             * A parameter that describes the public team handshake page that opens when a user clicks a notification to join a team.
             * @property teamId string id of the team on which we land.
             * @property requesterId string id of user who wants to join to that team.
             */
            data class TeamJoinRequest(val teamId: String, val requesterId: String?) : SubPageToOpen() {
                /**
                 * Returns 0 because no subclass writes file descriptors.
                 */
                override fun describeContents(): Int = 0
                /**
                 * Parcel.writeString accepts null, so an absent requesterId survives the round
                 * trip as null.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(teamId)
                    dest.writeString(requesterId)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<TeamJoinRequest> {
                        // teamId is asserted non-null, so a parcel holding a null teamId fails
                        // here with a NullPointerException.
                        override fun createFromParcel(parcel: Parcel): TeamJoinRequest? = TeamJoinRequest(
                            teamId = parcel.readString()!!,
                            requesterId = parcel.readString()
                        )

                        override fun newArray(size: Int): Array<TeamJoinRequest?>? = arrayOfNulls<TeamJoinRequest?>(size)
                    }
                }
            }

            /**
             * A parameter that describes the handshake page that opens when a user clicks a notification inviting them to a team role.
             * @property teamId string id of the team on which we land.
             * @property teamRole indicates the role assigned to the user.
             * @property teamName indicates the team name of the team you are invited to.
             * @property inviterName indicates the name of the person who invited you to the team.
             * @property inviterImageUrl url of inviter's profile photo
             */
            data class TeamRoleInvitation(val teamId: String, val teamRole: TeamRole, val teamName: String, val inviterName: String, val inviterImageUrl: String?) : SubPageToOpen() {
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(teamId)
                    // The enum is stored by its constant name. Renaming a TeamRole constant stops
                    // parcels written under the old name from being read back.
                    dest.writeString(teamRole.name)
                    dest.writeString(teamName)
                    dest.writeString(inviterName)
                    dest.writeString(inviterImageUrl)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<TeamRoleInvitation> {
                        // TeamRole.valueOf throws IllegalArgumentException for a name that is not
                        // a constant. The !! reads throw when a required string is null. Only
                        // inviterImageUrl may be absent.
                        override fun createFromParcel(parcel: Parcel): TeamRoleInvitation? = TeamRoleInvitation(
                            teamId = parcel.readString()!!,
                            teamRole = TeamRole.valueOf(parcel.readString()!!),
                            teamName = parcel.readString()!!,
                            inviterName = parcel.readString()!!,
                            inviterImageUrl = parcel.readString()
                        )

                        override fun newArray(size: Int): Array<TeamRoleInvitation?>? = arrayOfNulls<TeamRoleInvitation?>(size)
                    }
                }
            }

            /**
             * A parameter that describes the public team handshake page, but it opens when a user clicks a notification that invites them to join any team.
             *
             * @property teamId string id of the team on which we land.
             * @property inviterId string id of user who sent an invite to the user.
             */
            data class TeamsInvitation(val teamId: String, val inviterId: String?) : SubPageToOpen() {
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(teamId)
                    dest.writeString(inviterId)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<TeamsInvitation> {
                        // inviterId is the only field that may be null. teamId must be present.
                        override fun createFromParcel(parcel: Parcel): TeamsInvitation? = TeamsInvitation(
                            teamId = parcel.readString()!!,
                            inviterId = parcel.readString()
                        )

                        override fun newArray(size: Int): Array<TeamsInvitation?>? = arrayOfNulls<TeamsInvitation?>(size)
                    }
                }
            }

            /**
             * A parameter that describes the team homepage page which opens when the user clicks on a notification that should take the user into the team's homepage.
             * @property teamId - string id of team
             * @property teamSubPageNavRequest - an optional navigation request to a particular page inside of the team's landing page.
             */
            data class TeamHomepageOnNotificationsList(val teamId: String, val teamSubPageNavRequest: TeamSubPageNavRequest?) : SubPageToOpen() {
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(teamId)
                    // The nested request may be null. writeParcelable records its class name, so
                    // reading needs a class loader that can find it.
                    dest.writeParcelable(teamSubPageNavRequest, flags)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<TeamHomepageOnNotificationsList> {
                        // Uses this class's loader to resolve the nested TeamSubPageNavRequest,
                        // which sits in the same package.
                        override fun createFromParcel(parcel: Parcel): TeamHomepageOnNotificationsList? = TeamHomepageOnNotificationsList(
                            teamId = parcel.readString()!!,
                            teamSubPageNavRequest = parcel.readParcelable(TeamHomepageOnNotificationsList::class.java.classLoader)
                        )

                        override fun newArray(size: Int): Array<TeamHomepageOnNotificationsList?>? =
                            arrayOfNulls<TeamHomepageOnNotificationsList?>(size)
                    }
                }
            }

            /**
             * A notification that will take the user to the particular Feed Post Detail.
             */
            data class LegacyFeedPostDetail(val feedEventId: String) : SubPageToOpen() {
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(feedEventId)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<LegacyFeedPostDetail> {
                        // feedEventId is required, so a null here throws.
                        override fun createFromParcel(parcel: Parcel): LegacyFeedPostDetail? = LegacyFeedPostDetail(
                            feedEventId = parcel.readString()!!
                        )

                        override fun newArray(size: Int): Array<LegacyFeedPostDetail?>? = arrayOfNulls<LegacyFeedPostDetail?>(size)
                    }
                }
            }
        }
    }
}
