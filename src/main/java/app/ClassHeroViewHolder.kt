/*
 * Binds a ride and its hero model onto a hero card's views: title, background image, subtitle,
 * difficulty, date, audio label, friend count, already-taken mark, bookmark and membership label.
 * The visibility flags set by callers are only stored, and later bind calls read them, so they
 * must be set before binding. bindRide chooses between a detailed and a scenic layout, bindCount
 * fills the social and bookmark state, and setMembership can later override the date visibility
 * that bindRide chose. The background loader is created on first use, and image-loaded events go
 * to whichever listener is current when they arrive.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.ui.digital.bookmark.Bookmark
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import androidx.constraintlayout.widget.ConstraintLayout
import o.setVisible

abstract class ClassHeroViewHolder(
  private val scheduleFormatter: ScheduleFormatter,
  private val accessCounter: AccessCounter
) : BaseHeroViewHolder() {
  private val background: SimpleDraweeView by dynamicValues().bind(R.id.hero_background, SimpleDraweeView::class)
  protected val takenByFriends: View by dynamicValues().bind(R.id.hero_taken_by_friends, View::class)
  protected val takenByFriendsBadge: TextView by dynamicValues()
    .bind(R.id.hero_taken_by_friends_badge_text, TextView::class)
  protected val alreadyTaken: View by dynamicValues().bind(R.id.hero_already_taken, View::class)
  protected val bookmark: Bookmark by dynamicValues().bind(R.id.hero_bookmark, Bookmark::class)
  protected val classDifficulty: HeroClassDifficulty by dynamicValues().bind(R.id.hero_class_difficulty, HeroClassDifficulty::class)
  protected val classTitle: TextView by dynamicValues().bind(R.id.hero_class_title, TextView::class)
  protected val classSubtitle: ClassSubtitle by dynamicValues().bind(R.id.hero_class_subtitle, ClassSubtitle::class)
  private val audioLabel: View by dynamicValues().bind(R.id.hero_class_audio_label, View::class)
  protected val classDate: TextView by dynamicValues().bind(R.id.hero_class_date, TextView::class)
  private val constraintLayout: ConstraintLayout by dynamicValues().bind(R.id.constraint_layout, ConstraintLayout::class)
  private val supplementaryViewContainer: FrameLayout by
      dynamicValues().bind(R.id.supplementary_view_container, FrameLayout::class)

  private val classMembershipLabel: ClassMembershipLabel by dynamicValues()
    .bind(R.id.hero_class_membership_label, ClassMembershipLabel::class)
  /**
   * Created on the first background load and then reused for every later ride bound to this
   * holder.
   */
  private val resolvedValues: ResolvedValues by lazy { createImageLoader(background) }
  protected val movementTrackerIcon: ImageView by dynamicValues().bind(R.id.movement_tracker_icon, ImageView::class)
  private var listener: ResolvedValues.Listener? = null
  /**
   * All four flags start true and change nothing on screen by themselves; they are read only by
   * the next bindCount, bindBookmark, bindRide or setMembership call.
   */
  private var bookmarkEnabled = true
  private var countEnabled = true
  private var hasMembership = true
  private var dateEnabled = true

  fun setBookmarkVisible(value: Boolean) {
    bookmarkEnabled = value
  }

  fun setCountVisible(value: Boolean) {
    countEnabled = value
  }

  fun setHasMembership(value: Boolean) {
    hasMembership = value
  }

  fun setDateVisible(value: Boolean) {
    dateEnabled = value
  }

  protected fun currentListener(): ResolvedValues.Listener? {
    return listener
  }

  fun setListener(value: ResolvedValues.Listener?) {
    listener = value
  }

  /**
   * The audio label is hidden last so that hideAudioLabel wins even when bindDetails has just
   * shown it for an audio class.
   */
  fun bindRide(ride: Ride, hideAudioLabel: Boolean) {
    classTitle.text = ride.title
    setBackgroundUrl(ride.imageUrl)
    classSubtitle.setClass(ride)
    if (!ride.isScenicRide) {
      bindDetails(ride)
    } else {
      bindScenic(ride)
    }
    if (hideAudioLabel) {
      audioLabel.hide()
    }
  }

  open fun bindCount(model: HeroModel) {
    // Both friend views need a count above zero and countEnabled; with a count of 0 they are
    // hidden, yet the badge text is still set to "0".
    takenByFriends.setVisible(model.takenByFriendsCount() > 0 && countEnabled)
    takenByFriendsBadge.setVisible(model.takenByFriendsCount() > 0 && countEnabled)
    takenByFriendsBadge.text = model.takenByFriendsCount().toString()
    // The already-taken mark shows only if the ride is taken and hasMembership is true.
    alreadyTaken.setVisible(model.isAlreadyTaken() && hasMembership)
    bindBookmark(model)
  }

  fun setMaxLines(lines: Int) {
    classTitle.maxLines = lines
  }

  fun bindBookmark(model: HeroModel) {
    if (bookmarkEnabled) {
      bookmark.show()
      bookmark.setBookmarked(model.isBookmarked())
    } else {
      bookmark.hide()
    }
  }

  fun setBookmarkListener(listener: View.OnClickListener?) {
    bookmark.setOnClickListener(listener)
  }

  /**
   * Sets both views directly, ignoring bookmarkEnabled and hasMembership, until the next bind call
   * reapplies them.
   */
  fun setVisibility(show: Boolean) {
    alreadyTaken.setVisible(show)
    bookmark.setVisible(show)
  }

  /**
   * FREE and FREE_FOR_LIMITED_TIME both hide the date, and every other type shows it according to
   * dateEnabled; each branch sets the label. Called after bindRide, this replaces the date
   * visibility bindDetails chose.
   */
  fun setMembership(labelType: MembershipLabelType) {
    when {
      labelType == MembershipLabelType.FREE -> {
        classDate.hide()
        classMembershipLabel.setClassMembershipLabel(labelType)
      }
      labelType != MembershipLabelType.FREE_FOR_LIMITED_TIME -> {
        classDate.setVisible(dateEnabled)
        classMembershipLabel.setClassMembershipLabel(labelType)
      }
      else -> {
        classDate.hide()
        classMembershipLabel.setClassMembershipLabel(labelType)
      }
    }
  }

  open fun bindMembership(enabled: Boolean) {
    // The icon needs both the caller's flag and the movement-tracking feature enabled.
    movementTrackerIcon.setVisible(enabled && accessCounter.isEnabled(Features.movementTracking()))
  }

  /**
   * Only the three named corners change the label's constraints, and any other corner leaves them
   * as they are. Fields a branch doesn't assign keep the values an earlier call left.
   */
  fun setHeroCorner(corner: Hero.Corner) {
    val layoutParams = audioLabel.layoutParams as ConstraintLayout.LayoutParams
    when (corner) {
      Hero.Corner.TOP_LEFT -> {
        layoutParams.`MediaBrowserCompat$MediaBrowserImplApi21$2` = constraintLayout.id
        layoutParams.INotificationSideChannel = -1
        layoutParams.writeTypedObject = -1
        layoutParams.onLoadChildren = constraintLayout.id
      }
      Hero.Corner.TOP_RIGHT -> {
        layoutParams.`MediaBrowserCompat$MediaBrowserImplApi21$2` = constraintLayout.id
        layoutParams.INotificationSideChannel = -1
      }
      Hero.Corner.BOTTOM_RIGHT -> {
        layoutParams.`MediaBrowserCompat$MediaBrowserImplApi21$2` = -1
        layoutParams.INotificationSideChannel = constraintLayout.id
      }
      else -> {}
    }

    // Changed layout params take effect only after a new layout pass, which this requests.
    audioLabel.requestLayout()
  }

  // A layout id of -1 clears and hides the supplementary view container.
  fun setSupplementaryView(layoutRes: Int) {
    // Old content is always removed first, so repeated calls never stack views.
    supplementaryViewContainer.removeAllViews()
    if (layoutRes != -1) {
      // Inflating with attachToRoot false keeps the container's layout params for the view, which
      // is then added by hand.
      val view = LayoutInflater.from(rootView().context)
        .inflate(layoutRes, supplementaryViewContainer, false)
      supplementaryViewContainer.addView(view)
      supplementaryViewContainer.show()
    } else {
      supplementaryViewContainer.hide()
    }
  }

  /**
   * Does nothing when the background's params are not ConstraintLayout params.
   */
  fun setBackgroundRatio(value: String) {
    (background.layoutParams as? ConstraintLayout.LayoutParams)?.getInterfaceDescriptor = value
  }

  fun setTopMargin(margin: Int) {
    classSubtitle.applyTopMargin(margin)
    classTitle.applyTopMargin(margin)
  }

  // Falls back to the bundled default background when no image URL is given.
  private fun setBackgroundUrl(url: String?) {
    if (!url.isNullOrBlank()) {
      resolvedValues.loadImage(url, object : ResolvedValues.Listener {
        override fun onImageLoaded(view: SimpleDraweeView, imageInfo: ImageInfo) {
          // The listener is looked up when the image arrives, not when loading starts; if none is
          // set, the event is dropped.
          val listener = currentListener() ?: return
          listener.onImageLoaded(view, imageInfo)
        }
      })
    } else {
      resolvedValues.setImageUrl(resourceUri(R.drawable.hero_default_background).toString())
    }
  }

  /**
   * Scenic rides hide difficulty, date and audio label regardless of dateEnabled or the ride's
   * audio type.
   */
  private fun bindScenic(ride: Ride) {
    classDifficulty.hide()
    classDate.hide()
    audioLabel.hide()
  }

  private fun bindDetails(ride: Ride) {
    classDifficulty.show()
    classDifficulty.setDifficulty(ride.difficultyLevel)
    classDate.setVisible(dateEnabled)
    // With no scheduled or air time the date text becomes null, so the view shows no text.
    classDate.text = ride.scheduledOrAirDateTime?.let { scheduleFormatter.format(it) }
    audioLabel.setVisible(RideUtils.isAudioClass(ride))
  }

  /**
   * Clears the bookmark click listener; subclasses may override this.
   */
  open fun bindDefaultListener() {
    setBookmarkListener(null)
  }

  /**
   * This hook and the ones below do nothing here and exist for subclasses to override.
   */
  open fun onBindRide(callback: HeroCallbacks) {
  }

  open fun onBindFlag(enabled: Boolean) {
  }

  open fun setFlag(enabled: Boolean) {
  }

  open fun setTitleLabel(label: String?) {
  }

  open fun setFlags(first: Boolean, second: Boolean) {
  }
}
