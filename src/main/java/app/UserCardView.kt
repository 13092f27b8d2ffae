/*
 * Fills a user card from a UserCardData: username, location, avatar, follower and following
 * counts, a tag area, a more-menu icon and a follow button. bind does all the filling. It stores
 * the profile in currentInfo and derives one canViewDetails flag from UserProfile.dispatch. The
 * username, follower and tag steps each show or hide their views on that flag. The follow button
 * comes from followButtonFactory, is held in followButton, and is swapped inside actionButtonFrame
 * whenever a follow toggle reports a new Relationship. releaseAvatar is called on its own and
 * passes the avatar loader to ImageLoader.dispatch.
 */
package app

import android.app.AlertDialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Relationship
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.UserSocialStats
import o.BaseViewDelegate
import o.FeatureToggles as FeatureFlags

/**
 * profileSource is read only once, at construction, to get the navigator. The more icon, follower,
 * following, find-members and follow actions all use that navigator; tag clicks use the callback
 * passed to bind instead.
 */
class UserCardView @InjectConstructor constructor(
    private val featureFlags: FeatureFlags,
    private val labelFormatter: CountFormatter,
    private val followButtonFactory: FollowButtonFactory,
    private val textProvider: ResourceProvider,
    private val tagDisplayResolver: TagDisplayResolver,
    profileSource: InstanceProvider<UserCardNavigator>
) : BaseViewDelegate() {

    /**
     * Each view field is delegated to delegatedViewFinder.bind, which receives the view id and the
     * expected view class.
     */
    private val moreIcon: ImageView by delegatedViewFinder.bind(R.id.more_icon, ImageView::class)
    private val avatarImageView: SimpleDraweeView by delegatedViewFinder.bind(R.id.avatar_img, SimpleDraweeView::class)
    private val usernameText: TextView by delegatedViewFinder.bind(R.id.username_text, TextView::class)
    private val locationText: TextView by delegatedViewFinder.bind(R.id.location_text, TextView::class)
    private val followGroup: View by delegatedViewFinder.bind(R.id.follow_group, View::class)
    private val followersGroup: View by delegatedViewFinder.bind(R.id.followers_group, View::class)
    private val followingGroup: View by delegatedViewFinder.bind(R.id.following_group, View::class)
    private val followersCount: TextView by delegatedViewFinder.bind(R.id.followers_count, TextView::class)
    private val followersLabel: TextView by delegatedViewFinder.bind(R.id.followers_label, TextView::class)
    private val pendingFollowersIndicator: ImageView by delegatedViewFinder.bind(R.id.pending_followers_indicator, ImageView::class)
    private val followingCount: TextView by delegatedViewFinder.bind(R.id.following_count, TextView::class)
    private val actionButtonFrame: FrameLayout by delegatedViewFinder.bind(R.id.action_button_frame, FrameLayout::class)
    private val findMembersButton: View by delegatedViewFinder.bind(R.id.find_members_button, View::class)
    private val tagLayout: View by delegatedViewFinder.bind(R.id.tag_layout, View::class)
    private val primaryTag: TextView by delegatedViewFinder.bind(R.id.tag_text, TextView::class)
    private val tagCount: TextView by delegatedViewFinder.bind(R.id.multiple_tag_text, TextView::class)
    private val addTagButton: View by delegatedViewFinder.bind(R.id.profile_add_tag_button, View::class)
    private val viewTagsButton: View by delegatedViewFinder.bind(R.id.profile_view_tags_button, View::class)
    private val tagIcon: View by delegatedViewFinder.bind(R.id.tag_blue_small_img, View::class)

    /**
     * Created lazily from avatarImageView, so whichever comes first, bind or releaseAvatar, builds
     * it.
     */
    private val avatarLoader: ImageLoader by lazy { ImageLoaders.create(avatarImageView) }
    private val navigator: UserCardNavigator = profileSource.get()

    /**
     * The button currently added to actionButtonFrame, or null. setFollowButton compares against
     * it before swapping views.
     */
    private var followButton: Button? = null
    /**
     * Lateinit, so reading it before bind assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var currentInfo: UserProfile

    fun bind(user: UserCardData, onTagsClicked: () -> Unit) {
        val profile = user.getIterator()
        // The result is cast to Boolean and controls the username margin, the location, the whole
        // follower block and the tag choice.
        val canViewDetails = UserProfile.dispatch(
            arrayOf<Any>(profile), -895637195, 895637195, System.identityHashCode(profile)
        ) as Boolean
        // Assigned before bindUsername and the later steps, because they read this field.
        currentInfo = user.getIterator()
        bindUsername(canViewDetails)
        locationText.text = currentInfo.getLocation()
        // The location shows only when details are viewable and the text is not null or blank; a
        // location of "  " stays hidden.
        ViewUtils.setVisible(locationText, canViewDetails && !currentInfo.getLocation().isNullOrBlank())
        avatarLoader.load(currentInfo.getAvatarUrl())
        setShowButton(!currentInfo.isOwnProfile())
        updateFollowers(canViewDetails, user)
        updateTags(user, canViewDetails, onTagsClicked)
    }

    private fun bindUsername(canViewDetails: Boolean) {
        usernameText.text = currentInfo.getUsername()
        if (!canViewDetails) {
            // The extra top margin is applied only when details are not viewable.
            ViewUtils.setMarginTop(usernameText, textProvider.getDimensionPixelSize(DesignR.dimen.large_20dp))
        }
    }

    // The more icon is only shown when the feature is enabled and the profile is not the user's own
    private fun setShowButton(show: Boolean) {
        ViewUtils.setVisible(moreIcon, featureFlags.isEnabled(ProfileFeatures.moreMenu()) && show)
        // The listener is attached even when the icon is hidden.
        moreIcon.setOnClickListener { navigator.onMoreClicked() }
    }

    private fun updateTags(user: UserCardData, canViewDetails: Boolean, onTagsClicked: () -> Unit) {
        val profile = user.getIterator()
        // The same dispatch call is repeated for the count, the name and the resolver. A null
        // TagsInfo gives totalJoined 0 and a null primaryName.
        val info = UserProfile.dispatch(
            arrayOf<Any>(profile), 1002964225, -1002964224, System.identityHashCode(profile)
        ) as TagsInfo?
        val totalJoined = info?.totalJoined ?: 0
        val profileForName = user.getIterator()
        val infoForName = UserProfile.dispatch(
            arrayOf<Any>(profileForName), 1002964225, -1002964224, System.identityHashCode(profileForName)
        ) as TagsInfo?
        val primaryName = infoForName?.primaryName
        val profileForDisplay = user.getIterator()
        val tagDisplay = tagDisplayResolver.resolve(
            UserProfile.dispatch(
                arrayOf<Any>(profileForDisplay), 1002964225, -1002964224, System.identityHashCode(profileForDisplay)
            ) as TagsInfo?,
            canViewDetails,
            user.getIterator().isOwnProfile()
        )
        // The resolver picks the layout. Each branch except HIDDEN makes tagLayout visible through
        // setTagBackground.
        when (tagDisplay) {
            TagDisplayResolver.TagDisplay.PRIMARY_TAG_WITH_COUNT -> showPrimaryTag(primaryName, totalJoined, onTagsClicked)
            TagDisplayResolver.TagDisplay.ADD_TAGS_BUTTON -> showAddTagsButton(onTagsClicked)
            TagDisplayResolver.TagDisplay.VIEW_TAGS_BUTTON -> showViewTagsButton(onTagsClicked)
            TagDisplayResolver.TagDisplay.HIDDEN -> ViewUtils.hide(tagLayout)
            else -> {}
        }
    }

    private fun showPrimaryTag(primaryName: String?, totalJoined: Int, onTagsClicked: () -> Unit) {
        setTagBackground(R.drawable.tag_background)
        // Example: totalJoined 3 shows the count text built with argument 2, while totalJoined 1
        // shows the primary tag alone.
        updateTagViews(showPrimary = true, showCount = totalJoined > 1)
        primaryTag.text = primaryName
        if (totalJoined > 1) {
            // Number of tags besides the primary one
            tagCount.text = ResourceProviderImpl.dispatch(
                arrayOf<Any>(textProvider, R.string.profile_addition_tags, arrayOf<Any>(totalJoined - 1)),
                1461423449, -1461423443, R.string.profile_addition_tags
            ) as String
        }
        // The whole tag layout is clickable here, whereas the button states attach the callback
        // only to their own button.
        tagLayout.setOnClickListener { onTagsClicked() }
    }

    private fun showAddTagsButton(onTagsClicked: () -> Unit) {
        setTagBackground(CommonR.drawable.transparent)
        updateTagViews(showAddButton = true)
        addTagButton.setOnClickListener { onTagsClicked() }
    }

    private fun showViewTagsButton(onTagsClicked: () -> Unit) {
        setTagBackground(CommonR.drawable.transparent)
        updateTagViews(showViewButton = true)
        viewTagsButton.setOnClickListener { onTagsClicked() }
    }

    /**
     * Every flag defaults to false, so each show method also hides the tag views it does not name.
     * tagIcon always follows primaryTag.
     */
    private fun updateTagViews(
        showPrimary: Boolean = false,
        showCount: Boolean = false,
        showAddButton: Boolean = false,
        showViewButton: Boolean = false
    ) {
        ViewUtils.setVisible(primaryTag, showPrimary)
        ViewUtils.setVisible(tagIcon, showPrimary)
        ViewUtils.setVisible(tagCount, showCount)
        ViewUtils.setVisible(addTagButton, showAddButton)
        ViewUtils.setVisible(viewTagsButton, showViewButton)
    }

    private fun setTagBackground(drawableRes: Int) {
        // The cast requires textProvider to be a ResourceProviderImpl at runtime, otherwise it
        // throws ClassCastException. Because this method also shows tagLayout, every visible tag
        // state goes through it.
        tagLayout.background = (textProvider as ResourceProviderImpl).getDrawable(drawableRes)
        ViewUtils.show(tagLayout)
    }

    private fun updateFollowers(canViewDetails: Boolean, user: UserCardData) {
        val isOwnProfile = user.getIterator().isOwnProfile()
        val profile = user.getIterator()
        // These visibilities are set before the canViewDetails check, so a card without details
        // still hides the group, the indicator, the action frame and the find-members button. When
        // details are viewable, an own profile gets find-members and any other profile gets the
        // action frame.
        ViewUtils.setVisible(followGroup, canViewDetails)
        ViewUtils.setVisible(pendingFollowersIndicator, canViewDetails)
        ViewUtils.setVisible(actionButtonFrame, canViewDetails && !isOwnProfile)
        ViewUtils.setVisible(findMembersButton, canViewDetails && isOwnProfile)
        if (canViewDetails) {
            val stats: UserSocialStats? = profile.getStats()
            // Missing stats count as 0 followers.
            val followers = stats?.totalFollowers ?: 0
            followersCount.text = labelFormatter.format(followers)
            followersLabel.text = followersLabel.resources.getQuantityText(
                SocialR.plurals.followers_plural,
                profile.getStats()?.totalFollowers ?: 0
            )
            // The accessibility text reuses the formatted count already placed in followersCount.
            followersGroup.contentDescription = textProvider.getQuantityString(
                SocialR.plurals.followers_plural_with_number, followers, followersCount.text
            )
            val pendingStats: UserSocialStats? = profile.getStats()
            // True only when stats exist and at least one follower is pending. The flag is passed
            // with the indicator to ViewUtils.dispatch.
            val hasPendingFollowers = pendingStats != null && pendingStats.totalPendingFollowers > 0
            ViewUtils.dispatch(
                arrayOf<Any>(pendingFollowersIndicator, hasPendingFollowers),
                -1216385788, 1216385794, System.currentTimeMillis().toInt()
            )
            val following = profile.getStats()?.totalFollowing ?: 0
            followingCount.text = labelFormatter.format(following)
            followingGroup.contentDescription = textProvider.getQuantityString(
                SocialR.plurals.following_plural_with_number, following, followingCount.text
            )
            val profileId = user.getIterator().getProfileId()
            // Without a profile id, no click listeners are set and no follow button is created.
            if (profileId != null) {
                followersGroup.setOnClickListener { navigator.followUser(profile, profileId) }
                followingGroup.setOnClickListener {
                    UserCardNavigator.dispatch(
                        arrayOf<Any>(navigator, profile, profileId),
                        -318465968, 318465968, System.identityHashCode(navigator)
                    )
                }
                if (isOwnProfile) {
                    findMembersButton.setOnClickListener { navigator.openFindMembers(profileId) }
                } else {
                    // Each bind creates a new button from the current relationship.
                    // setFollowButton replaces the old one unless the two compare equal.
                    setFollowButton(followButtonFactory.create(FollowSource.FIND_MEMBERS, profile.getRelationship()))
                }
            }
        }
    }

    private fun setFollowButton(button: Button?) {
        // The comparison uses equals. A null argument removes the current button and clears the
        // field.
        if (followButton != button) {
            followButton?.let { actionButtonFrame.removeView(it) }
            if (button != null) {
                button.setOnClickListener { onFollowButtonClicked(button) }
                actionButtonFrame.addView(button)
            }
            followButton = button
        }
    }

    // Unfollowing or cancelling a request asks for confirmation first
    private fun onFollowButtonClicked(button: Button) {
        when (FollowButtons.stateOf(button)) {
            FollowButtonFactory.FollowState.FOLLOWING, FollowButtonFactory.FollowState.REQUESTED -> {
                // FOLLOWING asks to confirm unfollowing, and REQUESTED falls to the else branch
                // and asks to confirm cancelling the request.
                val messageRes = when (FollowButtons.stateOf(button)) {
                    FollowButtonFactory.FollowState.FOLLOWING -> MembersR.string.members_confirm_unfollow
                    else -> MembersR.string.members_confirm_cancel_request
                }
                // Only the positive button toggles; the negative button has no listener and just
                // dismisses the dialog.
                AlertDialog.Builder(root.context)
                        .setMessage(messageRes)
                        .setPositiveButton(textProvider.getString(MembersR.string.members_ok)) { _, _ ->
                            toggleFollow(button)
                        }
                        .setNegativeButton(textProvider.getString(MembersR.string.members_cancel), null)
                        .show()
            }
            else -> toggleFollow(button)
        }
    }

    private fun toggleFollow(button: Button) {
        // Passes the button's current state to the navigator. The first callback disables the
        // button while a request is in progress, and the second rebuilds the button from the
        // returned Relationship.
        navigator.toggleFollow(
            currentInfo.getUserId(),
            FollowButtons.stateOf(button),
            { inProgress: Boolean -> button.isEnabled = !inProgress },
            { relationship: Relationship -> updateFollowButton(relationship) }
        )
    }

    private fun updateFollowButton(relationship: Relationship) {
        // Goes through setFollowButton so the old view is removed from actionButtonFrame before
        // the new one is added.
        setFollowButton(followButtonFactory.create(FollowSource.FIND_MEMBERS, relationship))
    }

    fun releaseAvatar() {
        // Reading avatarLoader here creates it if bind never ran, since it is lazy.
        ImageLoader.dispatch(
            arrayOf<Any>(avatarLoader), -960837178, 960837178, System.identityHashCode(avatarLoader)
        )
    }
}
