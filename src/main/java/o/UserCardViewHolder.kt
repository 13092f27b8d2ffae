/*
 * Fills one list row from a user card: name, location, avatar, follower and following counts, a
 * tag chip and either a follow button or a find-members button. `bind` is the entry point. It
 * stores the user model, fills the texts and tags, then hands off to `bindCounts`, which attaches
 * click listeners and puts a follow button in place through `setFollowButton`. A follow click goes
 * through `followClicked`, which may ask for confirmation, and then asks the presenter to change
 * the relationship. On success, a new button built from the returned relationship replaces the old
 * one. `unbind` only clears the avatar.
 */
package o

import android.app.AlertDialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Relationship
import com.raltabex.dto.TagsInfo

/**
 * A view holder for a user card row.
 */
class UserCardViewHolder @InjectConstructor constructor(
    private val featureFlags: FeatureFlags,
    private val countFormatter: CountFormatter,
    private val followActions: FollowActions,
    private val buttonFactory: ButtonFactory,
    private val resourceProvider: ResourceProvider,
    private val profileNavigator: ProfileNavigator,
    presenterProvider: PresenterProvider<FollowPresenter>,
) : BaseViewHolder() {

    private val avatarImageView: SimpleDraweeView by viewBinder().bind(R.id.avatar_img, SimpleDraweeView::class)
    private val usernameText: TextView by viewBinder().bind(R.id.username_text, TextView::class)
    private val locationText: TextView by viewBinder().bind(R.id.location_text, TextView::class)

    private val followGroup: View by viewBinder().bind(R.id.follow_group, View::class)
    private val followersGroup: View by viewBinder().bind(R.id.followers_group, View::class)
    private val followingGroup: View by viewBinder().bind(R.id.following_group, View::class)
    private val followersCount: TextView by viewBinder().bind(R.id.followers_count, TextView::class)
    private val followersLabel: TextView by viewBinder().bind(R.id.followers_label, TextView::class)
    private val pendingFollowersIndicator: ImageView by viewBinder().bind(R.id.pending_followers_indicator, ImageView::class)
    private val followingCount: TextView by viewBinder().bind(R.id.following_count, TextView::class)
    private val actionButtonFrame: FrameLayout by viewBinder().bind(R.id.action_button_frame, FrameLayout::class)
    private val findMembersButton: View by viewBinder().bind(R.id.find_members_button, View::class)

    private val tagLayout: View by viewBinder().bind(R.id.tag_layout, View::class)
    private val primaryTag: TextView by viewBinder().bind(R.id.tag_text, TextView::class)
    private val tagCount: TextView by viewBinder().bind(R.id.multiple_tag_text, TextView::class)
    private val addTagButton: View by viewBinder().bind(R.id.profile_add_tag_button, View::class)

    private val tagIcon: View by viewBinder().bind(R.id.tag_blue_small_img, View::class)

    /**
     * Created the first time `bind` or `unbind` touches it. Calling `unbind` before any `bind`
     * still creates it just to clear it.
     */
    private val avatarBinder: AvatarBinder by lazy { createAvatarBinder(avatarImageView) }

    /**
     * Set by `bind` and read by `followClicked` for `fullName`. The follow button only appears
     * after `bind` has set this, so a click always finds a model.
     */
    private lateinit var model: UserCardModel

    /**
     * The button currently held in `actionButtonFrame`, or null. `setFollowButton` keeps this
     * field and the frame's children in step.
     */
    private var followButton: Button? = null
    private val presenter: FollowPresenter = presenterProvider.get()

    fun bind(card: UserCardViewModel) {
        val isFollowing = card.user.isFollowing
        model = card.user

        usernameText.text = card.user.username
        locationText.text = card.user.location
        // Location shows only for followed users with a non-blank value. For example,
        // `isFollowing` true with location "  " stays hidden.
        ViewUtils.setVisible(
            locationText,
            isFollowing && !card.user.location.isNullOrBlank()
        )

        avatarBinder.bind(card.user.avatarUrl)
        bindCounts(isFollowing, card)

        // Tags
        val tags: TagsInfo? = card.user.tags
        // Missing tags count as zero joined, which makes `hasTags` false.
        val totalJoined = tags?.totalJoined ?: 0
        // `hasTags` needs `totalJoined > 0` and `hasAddTagButton` needs `<= 0`, so at most one of
        // them is true.
        val hasTags = featureFlags.isEnabled(FeatureFlag.profileTags) &&
            totalJoined > 0 &&
            (isFollowing || card.user.isOwnProfile)
        val hasAddTagButton = featureFlags.isEnabled(FeatureFlag.profileTags) &&
            card.user.isOwnProfile &&
            totalJoined <= 0

        ViewUtils.setVisible(tagIcon, hasTags)
        ViewUtils.setVisible(primaryTag, hasTags)
        // The extra count shows only beyond the primary tag. For example, 3 joined tags show the
        // text formatted with 2.
        ViewUtils.setVisible(tagCount, hasTags && totalJoined > 1)
        ViewUtils.setVisible(addTagButton, hasAddTagButton)

        // The layout gets the tag background for real tags, a transparent one when it only hosts
        // the add button, and is hidden otherwise.
        if (hasTags) {
            tagLayout.background = resourceProvider.getDrawable(R.drawable.tag_background)
            ViewUtils.show(tagLayout)
        } else if (hasAddTagButton) {
            tagLayout.background = resourceProvider.getDrawable(UiR.color.transparent)
            ViewUtils.show(tagLayout)
        } else {
            ViewUtils.hide(tagLayout)
        }

        ViewUtils.setVisible(
            addTagButton,
            featureFlags.isEnabled(FeatureFlag.profileTags) && card.user.isOwnProfile && totalJoined <= 0
        )

        if (featureFlags.isEnabled(FeatureFlag.profileTags)) {
            primaryTag.text = tags?.primaryName
            if (totalJoined > 1) {
                tagCount.text = resourceProvider.format(R.string.profile_addition_tags, totalJoined.minus(1))
            }
            // Both targets lead to `profileClicked`. Listeners are only attached while the
            // profileTags flag is on.
            val clickListener = View.OnClickListener { profileClicked(card) }
            addTagButton.setOnClickListener(clickListener)
            tagLayout.setOnClickListener(clickListener)
        }
    }

    fun unbind() {
        avatarBinder.clear()
    }

    /**
     * Handles clicks on follow buttons.
     */
    private fun followClicked(button: Button) {
        // FOLLOWING and REQUESTED are undone only after a confirmation dialog. Every other state
        // goes straight to the presenter.
        val state = followState(button)

        if (state == ButtonFactory.FollowState.FOLLOWING || state == ButtonFactory.FollowState.REQUESTED) {
            val messageId = if (state == ButtonFactory.FollowState.FOLLOWING) {
                MembersR.string.members_confirm_unfollow
            } else {
                MembersR.string.members_confirm_cancel_request
            }

            val builder = AlertDialog.Builder(itemView.context)
            builder.setMessage(messageId)
            // The state is read again when OK is pressed rather than reusing `state`. The
            // presenter receives the button's `setLoading` and a success callback that replaces
            // the button.
            builder.setPositiveButton(resourceProvider.getString(MembersR.string.members_ok)) { _, _ ->
                presenter.changeRelationship(
                    model.fullName,
                    followState(button),
                    button::setLoading,
                    ::onChangeRelationshipSuccess
                )
            }
            builder.setNegativeButton(resourceProvider.getString(MembersR.string.members_cancel), null)
            builder.show()
        } else {
            presenter.changeRelationship(
                model.fullName,
                followState(button),
                button::setLoading,
                ::onChangeRelationshipSuccess
            )
        }
    }

    private fun profileClicked(card: UserCardViewModel) {
        if (card.user.isOwnProfile) {
            profileNavigator.openSettings()
        } else {
            profileNavigator.openProfile(card.user.fullName, card.user.username)
        }
    }

    /**
     * The returned relationship drives a brand-new button, which `setFollowButton` swaps into the
     * frame.
     */
    private fun onChangeRelationshipSuccess(relationship: Relationship) {
        setFollowButton(buttonFactory.createButton(FollowSource.FIND_MEMBERS, relationship))
    }

    private fun setFollowButton(button: Button?) {
        // Passing the same button again does nothing, so the frame is not emptied and refilled.
        if (followButton == button) {
            return
        }

        val currentButton = followButton
        if (currentButton != null) {
            actionButtonFrame.removeView(currentButton)
        }
        if (button != null) {
            // The listener captures this exact button, so `followClicked` reads its state and
            // toggles its loading.
            button.setOnClickListener { followClicked(button) }
            actionButtonFrame.addView(button)
        }
        followButton = button
    }

    private fun bindCounts(isFollowing: Boolean, card: UserCardViewModel) {
        val isOwnProfile = card.user.isOwnProfile
        val user = card.user
        // When not following, all count views are hidden. The action frame is for other users
        // only, and the find-members button is for the user's own profile only.
        ViewUtils.setVisible(followGroup, isFollowing)
        ViewUtils.setVisible(pendingFollowersIndicator, isFollowing)
        ViewUtils.setVisible(actionButtonFrame, isFollowing && !isOwnProfile)
        ViewUtils.setVisible(findMembersButton, isFollowing && isOwnProfile)

        // Returning early here leaves any earlier listeners and follow button untouched. They stay
        // hidden only because the visibility calls above ran first.
        if (!isFollowing) {
            return
        }

        // Missing stats count as zero. The same number picks the plural form of the label, so 1
        // selects the singular quantity string.
        val followersNumber = user.stats?.totalFollowers ?: 0
        followersCount.text = countFormatter.format(followersNumber)
        followersLabel.text = followersLabel.resources.getQuantityText(FollowersR.plurals.followers_plural, followersNumber)
        val pendingFollowersNumber = user.stats?.totalPendingFollowers ?: 0
        // Invisible rather than gone, so the indicator keeps its space in the layout.
        ViewUtils.setVisibleOrInvisible(pendingFollowersIndicator, pendingFollowersNumber > 0)
        followingCount.text = countFormatter.format(user.stats?.totalFollowing ?: 0)

        val memberId = card.user.id
        // With no member id, the listeners are cleared and the follow button is removed. This
        // keeps handlers bound for an earlier card in this holder from firing.
        if (memberId != null) {
            followersGroup.setOnClickListener {
                followActions.openFollowers(user.fullName, user.relationship, card.user.id)
            }
            followingGroup.setOnClickListener {
                followActions.openFollowing(user.fullName, user.relationship, card.user.id)
            }
            if (isOwnProfile) {
                findMembersButton.setOnClickListener {
                    followActions.openMembers(card.user.id)
                }
            } else {
                // Other users get a follow button built from their current relationship. The
                // user's own profile uses the find-members listener instead.
                setFollowButton(buttonFactory.createButton(FollowSource.FIND_MEMBERS, user.relationship))
            }
        } else {
            followersGroup.setOnClickListener(null)
            followingGroup.setOnClickListener(null)
            findMembersButton.setOnClickListener(null)
            setFollowButton(null)
        }
    }
}
