/*
 * Binds a ride and its status to a class hero card, filling title, background, subtitle,
 * difficulty, date, audio label, friends badge, bookmark and membership label. bind handles ride
 * content and picks between showing or hiding the detail views from the scenic flag. bindStatus
 * and bindMembership handle per-user state. The public flags showBookmark, canShowProgress,
 * showAudio and showAudioLabel are read only while binding, so they must be set before the bind
 * calls they should affect. The background image loader is created lazily on first use, and each
 * load forwards its completion to whatever image callback is registered when the load finishes.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.ui.digital.bookmark.Bookmark
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

/**
 * Binds a ride and its status to the views of a class hero.
 */
abstract class BaseClassHeroViewHolder(
    private val formatter: ClassDateFormatter
) : DelegatedViewHolder() {

    /**
     * Target of the image loader; it is never set directly, only through loadBackground.
     */
    private val background by delegatedViewFinder.bindView(
        R.id.hero_background,
        SimpleDraweeView::class
    )

    protected val takenByFriends by delegatedViewFinder.bindView(
        R.id.hero_taken_by_friends,
        View::class
    )

    protected val takenByFriendsBadge by delegatedViewFinder.bindView(
        R.id.hero_taken_by_friends_badge_text,
        TextView::class
    )

    protected val alreadyTaken by delegatedViewFinder.bindView(
        R.id.hero_already_taken,
        View::class
    )

    protected val bookmark by delegatedViewFinder.bindView(
        R.id.hero_bookmark,
        Bookmark::class
    )

    protected val classDifficulty by delegatedViewFinder.bindView(
        R.id.hero_class_difficulty,
        HeroClassDifficulty::class
    )

    protected val classTitle by delegatedViewFinder.bindView(
        R.id.hero_class_title,
        TextView::class
    )

    protected val classSubtitle by delegatedViewFinder.bindView(
        R.id.hero_class_subtitle,
        ClassSubtitle::class
    )

    private val audioLabel by delegatedViewFinder.bindView(
        R.id.hero_class_audio_label,
        View::class
    )

    protected val classDate by delegatedViewFinder.bindView(
        R.id.hero_class_date,
        TextView::class
    )

    private val constraintLayout by delegatedViewFinder.bindView(
        R.id.constraint_layout,
        ConstraintLayout::class
    )

    private val supplementaryViewContainer by delegatedViewFinder.bindView(
        R.id.supplementary_view_container,
        FrameLayout::class
    )

    private val classMembershipLabel by delegatedViewFinder.bindView(
        R.id.hero_class_membership_label,
        ClassMembershipLabel::class
    )

    /**
     * Built on the first loadBackground call and then reused for every later bind of this holder.
     */
    private val imageLoader by lazy {
        createImageLoader(background)
    }

    protected val movementTrackerIcon by delegatedViewFinder.bindView(
        R.id.movement_tracker_icon,
        ImageView::class
    )

    /**
     * Read inside the load listener when the image arrives, so a callback set after a load starts
     * still receives that load.
     */
    private var imageCallback: DraweeImageLoader.Listener? = null
    /**
     * Changing any of these flags after binding has no visible effect until the next bind,
     * bindStatus or bindMembership call.
     */
    var showBookmark: Boolean = true
    var canShowProgress: Boolean = true
    var showAudio: Boolean = true
    var showAudioLabel: Boolean = true

    fun bind(ride: Ride, hideAudioLabel: Boolean) {
        classTitle.text = ride.title
        loadBackground(ride.imageUrl)
        classSubtitle.setClass(ride)
        if (!ride.isScenicRide) {
            bindDetails(ride)
        } else {
            hideDetails(ride)
        }
        // Runs after bindDetails, so it overrides an audio label that bindDetails just showed.
        if (hideAudioLabel) {
            audioLabel.hide()
        }
    }

    open fun bindStatus(status: HeroClassStatus) {
        // Badge and icon share one condition: a count of 0 or canShowProgress false hides both,
        // although the text is still set, for example to "0".
        takenByFriends.showIf(status.takenByFriendsCount() > 0 && canShowProgress)
        takenByFriendsBadge.showIf(status.takenByFriendsCount() > 0 && canShowProgress)
        takenByFriendsBadge.text = status.takenByFriendsCount().toString()
        // Shown only when the result of HeroClassStatus.dispatch for this status is true and
        // showAudio is also true.
        alreadyTaken.showIf(
            HeroClassStatus.dispatch(
                arrayOf<Any>(status),
                -57774282,
                57774282,
                System.identityHashCode(status)
            ) as Boolean && showAudio
        )
        bindBookmark(status)
    }

    fun setTitleMaxLines(maxLines: Int) {
        classTitle.maxLines = maxLines
    }

    fun bindBookmark(status: HeroClassStatus) {
        // With showBookmark false the bookmark stays hidden whatever isBookmarked returns.
        if (showBookmark) {
            bookmark.show()
            bookmark.setBookmarked(status.isBookmarked())
        } else {
            bookmark.hide()
        }
    }

    fun setBookmarkClickListener(listener: View.OnClickListener?) {
        bookmark.setOnClickListener(listener)
    }

    /**
     * Overrides the visibility chosen by bindStatus; a later bindStatus or bindBookmark call
     * applies its own rules again.
     */
    fun setStatusViewsVisible(visible: Boolean) {
        alreadyTaken.showIf(visible)
        bookmark.showIf(visible)
    }

    fun bindMembership(access: MembershipAccess) {
        // FREE hides the date even when showAudioLabel is true and returns early; every path still
        // updates the membership label.
        if (access == MembershipAccess.FREE) {
            classDate.hide()
            classMembershipLabel.setClassMembershipLabel(access)
            return
        }
        // For example FREE_FOR_LIMITED_TIME hides the date, while any other non-FREE value shows
        // it only when showAudioLabel is true.
        if (access != MembershipAccess.FREE_FOR_LIMITED_TIME) {
            classDate.showIf(showAudioLabel)
        } else {
            classDate.hide()
        }
        classMembershipLabel.setClassMembershipLabel(access)
    }

    open fun showMovementTrackerIcon(show: Boolean) {
        movementTrackerIcon.showIf(show)
    }

    // Anchors the audio label to a corner of the constraint layout.
    fun setAudioLabelPosition(position: Hero.LabelPosition) {
        // The audio label must sit directly in a ConstraintLayout, or this cast throws.
        val params = audioLabel.layoutParams as ConstraintLayout.LayoutParams
        when (position) {
            Hero.LabelPosition.TOP_RIGHT -> {
                params.topToTop = constraintLayout.id
                // -1 is ConstraintLayout's unset value, so the label stops being anchored at the
                // bottom.
                params.bottomToBottom = -1
            }
            Hero.LabelPosition.TOP_LEFT -> {
                params.topToTop = constraintLayout.id
                params.bottomToBottom = -1
                // TOP_LEFT also changes these two fields, clearing one and attaching the other to
                // the layout.
                params.getOperatorextension_style_release = -1
                params.o_3 = constraintLayout.id
            }
            Hero.LabelPosition.BOTTOM_RIGHT -> {
                params.topToTop = -1
                params.bottomToBottom = constraintLayout.id
            }
            else -> Unit
        }
        // Constraint changes take effect only after a new layout pass.
        audioLabel.requestLayout()
    }

    // A layout id of -1 removes and hides the supplementary view.
    fun setSupplementaryView(layoutRes: Int) {
        // Cleared first so repeated calls replace the view rather than stacking several.
        supplementaryViewContainer.removeAllViews()
        if (layoutRes == -1) {
            supplementaryViewContainer.hide()
            return
        }
        // Inflated without attaching, so the container's layout params are applied before addView
        // adds it exactly once.
        val view = LayoutInflater.from(root.context)
            .inflate(layoutRes, supplementaryViewContainer, false)
        supplementaryViewContainer.addView(view)
        supplementaryViewContainer.show()
    }

    /**
     * With as?, nothing changes when the background's params are not ConstraintLayout params.
     */
    fun setBackgroundDimensionRatio(ratio: String) {
        (background.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = ratio
    }

    fun setTextMarginEnd(margin: Int) {
        classSubtitle.setMarginEnd(margin)
        classTitle.setMarginEnd(margin)
    }

    // Falls back to the bundled default background when the ride has no image.
    private fun loadBackground(url: String?) {
        // Null, empty and whitespace-only URLs all fall through to the default background.
        if (!url.isNullOrBlank()) {
            imageLoader.loadUrl(url, object : DraweeImageLoader.Listener {
                override fun onImageLoaded(view: SimpleDraweeView, imageInfo: ImageInfo) {
                    // Looked up at completion time, so a null callback just drops the event.
                    getImageCallback()?.onImageLoaded(view, imageInfo)
                }
            })
            return
        }
        // Loaded without a listener, so the image callback is not told about the default
        // background.
        imageLoader.loadUri(resourceUri(R.drawable.hero_default_background).toString())
    }

    private fun hideDetails(ride: Ride) {
        classDifficulty.hide()
        classDate.hide()
        audioLabel.hide()
    }

    private fun bindDetails(ride: Ride) {
        classDifficulty.show()
        classDifficulty.setDifficulty(ride.difficultyLevel)
        classDate.showIf(showAudioLabel)
        // Left empty when the ride has no scheduled or air date.
        classDate.text = ride.scheduledOrAirDateTime?.let { formatter.format(it) }
        // Unlike the date, the label ignores showAudioLabel and depends only on whether RideUtils
        // treats the ride as an audio class.
        audioLabel.showIf(RideUtils.isAudioClass(ride))
    }

    open fun clearClickListeners() {
        // Only the bookmark listener is cleared here; subclasses that add listeners override this.
        setBookmarkClickListener(null)
    }

    /**
     * No-op hooks below let subclasses add behavior that callers can invoke on any hero holder.
     */
    open fun bindExtraText(text: String?) {
    }

    open fun setHighlighted(highlighted: Boolean) {
    }

    open fun setSelectionState(selected: Boolean, animate: Boolean) {
    }

    fun setImageCallback(callback: DraweeImageLoader.Listener?) {
        imageCallback = callback
    }

    open fun setExpanded(expanded: Boolean) {
    }

    open fun bindData(data: HeroViewData) {
    }

    /**
     * Lets subclasses forward image events from their own loads to the registered callback.
     */
    protected fun getImageCallback(): DraweeImageLoader.Listener? = imageCallback
}
