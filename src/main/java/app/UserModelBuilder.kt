/*
 * Builds one UserRowModel per listed user by combining fixed row settings with live state from the
 * follow-list controller and the user session. A single callbacks object, created once in init,
 * turns row events into controller calls and mostly follows them with a forced model build so rows
 * are redrawn. Selection is kept here as the selected user's id, written by those callbacks and
 * read by buildUserModel to mark the selected row.
 */
package app

import com.calmevan.userlist.core.UserFollowListController
import com.calmevan.userlist.core.UserListClassParam

public class UserModelBuilder(
    private val clipsheets: UserSession,
    private val listener: UserRowModel.Listener,
    private val target: UserFollowListController,
    private val enabled: Boolean,
    private val userActions: UserModelBuilder.Base,
    private val viewpager: RowOptions,
    private val rowLimit: Int,
    private val length: Int
) : BaseModelBuilder() {
    private val data: UserRowModel.Callbacks
    /**
     * Null means no row is selected. Only onUserSelected sets it, and removing a user or clearing
     * the selection resets it.
     */
    private var quality: String?

    init {
        this.quality = null
        this.data = object : UserRowModel.Callbacks {
            override fun onUserSelected(userId: String) {
                this@UserModelBuilder.quality = userId
                this@UserModelBuilder.target.requestForcedModelBuild()
            }

            override fun onUserRemoved(userId: String) {
                // The selection is dropped before the user is removed, and this path asks for no
                // forced rebuild.
                this@UserModelBuilder.quality = null
                this@UserModelBuilder.target.removeUserById(userId)
            }

            override fun onSelectionCleared(fromUserId: String) {
                this@UserModelBuilder.quality = null
                this@UserModelBuilder.target.requestForcedModelBuild()
            }

            override fun onUserAccepted(userId: String) {
                this@UserModelBuilder.target.acceptUserLocally(userId)
                this@UserModelBuilder.target.requestForcedModelBuild()
            }

            override fun onRelationshipChanged(relationshipOnUserId: String, relationshipToUserId: String) {
                this@UserModelBuilder.target.updateRelationshipMeToUser(relationshipOnUserId, relationshipToUserId)
                this@UserModelBuilder.target.requestForcedModelBuild()
            }

        }
    }
    override fun getLength(): Int {
        return this.length
    }

    public final fun buildUserModel(
        user: ListUser,
        headerClass: UserListClassParam.Type,
        modelId: String
    ): UserRowModel {
        // Identity check on the enum constant, so only the FACEBOOK header counts as Facebook
        // following.
        val isFacebookFollowing: kotlin.Boolean = headerClass === UserListClassParam.Type.FACEBOOK
        // The controller's value wins, then the user's own one, then "none".
        val relationshipMeToUser: kotlin.String = this.target.getRelationshipMeToUser(user.userId()) ?: user.fallbackName() ?: "none"
        // The row id is the user's hash code as text, so users with equal hash codes get the same
        // id.
        return UserRowModel(
            user.hashCode().toString(),
            this.enabled,
            isFacebookFollowing,
            this.userActions,
            user,
            this.data,
            relationshipMeToUser,
            this.target.isAcceptedLocally(user.userId()),
            user.userId() == this.quality,
            UserSessions.isCurrentUser(this.clipsheets, user.userId()),
            this.checkFollowers(headerClass, modelId),
            this.listener,
            this.viewpager,
            rowLimit = this.rowLimit,
            profileInfo = ProfileInfoMapper.map(user, this.clipsheets)
        )
    }

    /**
     * Receives buildUserModel's modelId. It is true only for a followers list whose modelId is the
     * current session user.
     */
    private final fun checkFollowers(headerClass: UserListClassParam.Type, userId: String): Boolean {
        return UserSessions.isCurrentUser(this.clipsheets, userId) && headerClass === UserListClassParam.Type.FOLLOWERS
    }

    public open interface Base : UserActionHandler {
        public companion object
    }
}
