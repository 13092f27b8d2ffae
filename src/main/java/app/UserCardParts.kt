package app

import android.content.Context
import android.content.res.Resources
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.ui.digital.button.Button
import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.User
import com.raltabex.dto.UserSocialStats
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.BooleanToggle
import o.RelationshipService
import o.TagModalNavigator

/*
 * The profile overview's user card (app.UserCardView) takes these, written from its calls: the card's data,
 * the rule that picks its tag views, its follow button, its avatar loader and its navigator.
 */

/** The user a profile overview's card shows, and whether it is the signed-in user's own. */
class UserProfile(private val user: User, private val ownProfile: Boolean) {
    fun getUserId(): String = user.id
    fun getProfileId(): String? = user.id
    fun getUsername(): String = user.username
    fun getFirstName(): String = user.firstName
    fun getLocation(): String? = user.location
    fun getAvatarUrl(): String = user.imageUrl
    fun isOwnProfile(): Boolean = ownProfile
    fun getStats(): UserSocialStats? = user.socialStats
    fun getRelationship(): Relationship? = user.relationship

    /** Whose details the card shows: one's own, or a member one follows. */
    fun canViewDetails(): Boolean = ownProfile || user.relationship?.meToUser == Relationship.FOLLOWING

    companion object {
        /** The card's keyed calls on [args] (the profile): the keys add up to 0 for canViewDetails, 1 for the tags. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key1: Int, key2: Int, seed: Int): Any? {
            val profile = args[0] as UserProfile
            return when (key1 + key2) {
                0 -> profile.canViewDetails()
                1 -> profile.user.tagsInfo
                else -> throw IllegalArgumentException()
            }
        }
    }
}

/** A user card's row: the profile it binds. */
class UserCardData(private val profile: UserProfile) {
    fun getIterator(): UserProfile = profile
}

/** Picks the card's tag views from the user's tags, as the card can show them. */
class TagDisplayResolver {
    enum class TagDisplay { PRIMARY_TAG_WITH_COUNT, ADD_TAGS_BUTTON, VIEW_TAGS_BUTTON, HIDDEN }

    /**
     * Joined tags show the primary one (with the count of the others) wherever the details show; one's own
     * profile without tags offers to add some; a followed member whose tags weren't given offers to view them.
     */
    fun resolve(tags: TagsInfo?, canViewDetails: Boolean, isOwnProfile: Boolean): TagDisplay {
        val totalJoined = tags?.totalJoined ?: 0
        return when {
            totalJoined > 0 && (canViewDetails || isOwnProfile) -> TagDisplay.PRIMARY_TAG_WITH_COUNT
            isOwnProfile -> TagDisplay.ADD_TAGS_BUTTON
            canViewDetails && tags == null -> TagDisplay.VIEW_TAGS_BUTTON
            else -> TagDisplay.HIDDEN
        }
    }
}

/** Where a follow button was made (the card's is the find-members one). */
enum class FollowSource { FIND_MEMBERS }

/** Makes the card's follow button for the relationship, labelled with its state. */
class FollowButtonFactory(private val context: Context) {
    enum class FollowState { FOLLOW, FOLLOWING, REQUESTED }

    fun create(source: FollowSource, relationship: Relationship?): Button? {
        val state = when (relationship?.meToUser) {
            null, Relationship.SELF -> return null
            Relationship.FOLLOWING -> FollowState.FOLLOWING
            Relationship.FOLLOW_PENDING -> FollowState.REQUESTED
            else -> FollowState.FOLLOW
        }
        return FollowButtons.create(context, state)
    }
}

/** A follow button's state, which it carries as its tag. */
object FollowButtons {
    fun create(context: Context, state: FollowButtonFactory.FollowState): Button = Button(context).apply {
        tag = state
        addView(TextView(context).apply {
            setText(
                when (state) {
                    FollowButtonFactory.FollowState.FOLLOW -> StringsR.string.follow
                    FollowButtonFactory.FollowState.FOLLOWING -> StringsR.string.following
                    FollowButtonFactory.FollowState.REQUESTED -> StringsR.string.requested
                }
            )
        })
    }

    fun stateOf(button: Button): FollowButtonFactory.FollowState = button.tag as FollowButtonFactory.FollowState
}

/** Loads the card's avatar into its view. */
class ImageLoader(private val view: SimpleDraweeView) {
    fun load(url: String?) {
        view.setImageURI(url)
    }

    fun release() {
        view.controller = null
    }

    companion object {
        /** Keyed calls on [args] (the loader): the keys add up to 0 to release its image. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key1: Int, key2: Int, seed: Int): Any? {
            if (key1 + key2 != 0) throw IllegalArgumentException()
            (args[0] as ImageLoader).release()
            return null
        }
    }
}

object ImageLoaders {
    fun create(view: SimpleDraweeView): ImageLoader = ImageLoader(view)
}

/** The resource provider the card formats its tag count and loads its tag backgrounds through. */
class ResourceProviderImpl(resources: Resources, context: Context) : ResourceProvider(resources, context) {
    companion object {
        /** Keyed calls on [args] (provider, string id, format args): the keys add up to 6 to format the string. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key1: Int, key2: Int, seed: Int): Any? {
            if (key1 + key2 != 6) throw IllegalArgumentException()
            val provider = args[0] as ResourceProvider
            @Suppress("UNCHECKED_CAST")
            return provider.formatString(args[1] as Int, *(args[2] as Array<Any>))
        }
    }
}

/** The profile's switches the card reads. */
object ProfileFeatures {
    private val MoreMenu = BooleanToggle("profile_more_menu", false, DigitalToggleGroup.Default)

    fun moreMenu(): BooleanToggle = MoreMenu
}

/**
 * Where the card's taps lead: the member lists and find members open over the app's screens, follow changes
 * go to the relationship service (which fails here before a request leaves the app).
 */
class UserCardNavigator(private val activity: FragmentActivity, private val relationships: RelationshipService) {
    private fun show(fragment: androidx.fragment.app.Fragment) = FragmentNavigator(activity).show(fragment)

    /** The member's followers. */
    fun followUser(profile: UserProfile, profileId: String) {
        show(FollowersFragment.newInstance(profileId, profile.getRelationship(), ""))
    }

    fun openFollowing(profile: UserProfile, profileId: String) {
        show(FollowingFragment.newInstance(profileId, profile.getRelationship(), ""))
    }

    fun openFindMembers(profileId: String) {
        show(FindMembersFragment.newInstance(""))
    }

    /**
     * The more icon shows only on another member's card where the profile's more menu is switched on (off unless a
     * toggle turns it on); no file shows what that menu holds (o/ProfileDelegate.kt's ProfileMoreMenu, kept out, is
     * the own profile's header menu and stands nowhere), so the tap leads nowhere yet.
     */
    fun onMoreClicked() {}

    /** Follows (or requests to), or unfollows / withdraws the request, as the button's state says. */
    fun toggleFollow(
        userId: String,
        state: FollowButtonFactory.FollowState,
        onLoading: (Boolean) -> Unit,
        onSuccess: (Relationship) -> Unit
    ) {
        val action = if (state == FollowButtonFactory.FollowState.FOLLOW) RelationshipAction.FOLLOW else RelationshipAction.UNFOLLOW
        onLoading(true)
        relationships.changeRelationship(RelationshipAction(userId, action), null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoading(false); onSuccess(it) }, { onLoading(false) })
    }

    companion object {
        /** Keyed calls on [args] (navigator, profile, profile id): the keys add up to 0 to open the following list. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key1: Int, key2: Int, seed: Int): Any? {
            if (key1 + key2 != 0) throw IllegalArgumentException()
            (args[0] as UserCardNavigator).openFollowing(args[1] as UserProfile, args[2] as String)
            return null
        }
    }
}

/** Sets the view's top margin (the card's username, where details are hidden). */
fun o.ViewVisibility.setMarginTop(view: android.view.View, px: Int) {
    (view.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = px
        view.layoutParams = it
    }
}
