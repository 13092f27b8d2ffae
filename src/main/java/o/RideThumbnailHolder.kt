package o

import android.content.Context
import android.view.View
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import java.io.Serializable

/**
 * Builds and binds a ClassThumbnail for one ride; the holder id comes from the ride id through
 * idOf.
 */
public class RideThumbnailHolder(
  private val ride: Ride,
  private val userClassInfo: UserClassInfo,
  private val bookmarkTracker: ClassBookmarkTracker,
  private val navigationRules: NavigationRules,
  private val requestListener: RequestListener,
  private val poolConfig: ImagePoolConfig,
  private val navigationSource: NavigationSource,
  private val alignmentOptions: AlignmentOptions,
  private val membershipTieringInfo: MembershipTieringInfo?,
  private val featuredModuleProperties: FeaturedModuleProperties?
) : ScreenHolderBase(idOf(ride)) {
  /**
   * Evaluated once at construction, so the id, display name, ride id and tiering info are taken
   * from that moment; the tiering info may be null.
   */
  private val items: Array<Serializable?> = arrayOf(
      userClassInfo.classId(),
      userClassInfo.displayName(),
      ride.id,
      membershipTieringInfo
  )

  override fun getItems(): Array<Any?>? {
    val step = lastSequence + 87
    sequence = step % 128
    val items = getItemsArray()
    val nextStep = sequence + 81
    lastSequence = nextStep % 128
    // The cast succeeds at runtime, but writing a non-Serializable value into the result throws
    // ArrayStoreException.
    return items as Array<Any?>
  }

  override fun bind(view: Any?) {
    val step = sequence + 43
    lastSequence = step % 128
    // The view must be a ClassThumbnail from createView; any other type throws ClassCastException.
    bindThumbnail(view as ClassThumbnail)
    val nextStep = lastSequence + 23
    sequence = nextStep % 128
    if (nextStep % 2 == 0) {
      val size = (null as Array<Any?>?)!!.size
    }
  }

  override fun createView(context: Context?): View? {
    val step = sequence + 113
    lastSequence = step % 128
    // A null context throws NullPointerException here.
    val view = createThumbnail(context!!) as View
    val nextStep = sequence + 85
    lastSequence = nextStep % 128
    if (nextStep % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    return view
  }

  override fun unbind(view: Any?) {
    val step = lastSequence + 65
    sequence = step % 128
    unbindThumbnail(view as ClassThumbnail)
    val nextStep = sequence + 73
    lastSequence = nextStep % 128
  }

  protected fun getItemsArray(): Array<Serializable?> {
    val step = sequence + 55
    lastSequence = step % 128
    val items = this.items
    val nextStep = lastSequence + 95
    sequence = nextStep % 128
    if (nextStep % 2 == 0) {
      val trap = 10 / 0
    }
    return items
  }

  fun createThumbnail(context: Context): ClassThumbnail {
    val thumbnail = ClassThumbnail(context)
    val step = sequence + 33
    lastSequence = step % 128
    return thumbnail
  }

  fun bindThumbnail(thumbnail: ClassThumbnail) {
    thumbnail.setClass(ride)
    thumbnail.userClassInfo = userClassInfo
    thumbnail.classMembershipLabel = alignmentFor(ride)
    thumbnail.movementTrackerIconVisibility = RideUtils.shouldShowMovementTrackerIcon(ride)
    // A click first goes to poolConfig, then records bookmark tracking with the ride's id from
    // RideUtils.safeId, the navigation source and featured module properties.
    thumbnail.setOnClickListener(DebouncingClickListener { view ->
      val step = listenerSequence + 11
      listenerLastSequence = step % 128
      poolConfig.onClick(view)
      bookmarkTracker.trackBookmark(RideUtils.safeId(ride), navigationSource, featuredModuleProperties)
      val nextStep = listenerSequence + 101
      listenerLastSequence = nextStep % 128
    })
    // The bookmark click opens the class through navigationRules with the navigation source's
    // route.
    thumbnail.setBookmarkClickListener { view -> openClass(this, view) }
    thumbnail.setupFocus(requestListener)

    val step = sequence + 125
    lastSequence = step % 128
    if (step % 2 != 0) {
      val trap = 62 / 0
    }
  }

  fun unbindThumbnail(thumbnail: ClassThumbnail) {
    val step = sequence + 53
    lastSequence = step % 128
    // Both listeners capture this holder, so clearing them releases it when the thumbnail is bound
    // to another ride.
    thumbnail.setOnClickListener(null)
    thumbnail.setBookmarkClickListener(null)
    val nextStep = sequence + 33
    lastSequence = nextStep % 128
    if (nextStep % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
  }

  private fun alignmentFor(ride: Ride) = run {
    val step = lastSequence + 53
    sequence = step % 128
    val alignment = if (step % 2 != 0) {
      // The membership label comes from the alignment options, the ride and the possibly null
      // tiering info.
      AlignmentNormalizer.normalize(alignmentOptions, ride, membershipTieringInfo)
    } else {
      AlignmentNormalizer.normalize(alignmentOptions, ride, membershipTieringInfo).also {
        val size = (null as Array<Any?>?)!!.size
      }
    }
    val nextStep = lastSequence + 5
    sequence = nextStep % 128
    alignment
  }

  public companion object {
    // Rolling counters stepped on every call
    private var sequence: Int = 1
    private var lastSequence: Int = 0
    private var listenerSequence: Int = 1
    private var listenerLastSequence: Int = 0

    // Falls back to an empty id when the ride has none
    private fun idOf(ride: Ride): String {
      val id = ride.id
      if (id != null) {
        return id
      }
      val step = lastSequence + 17
      sequence = step % 128
      if (step % 2 == 0) {
        (null as Any?)!!.hashCode()
      }
      return ""
    }

    private fun openClass(producer: RideThumbnailHolder, view: View) {
      val step = sequence + 7
      lastSequence = step % 128
      if (step % 2 == 0) {
        producer.navigationRules.open(producer.userClassInfo, producer.navigationSource.route())
      } else {
        producer.navigationRules.open(producer.userClassInfo, producer.navigationSource.route())
      }
      val nextStep = lastSequence + 65
      sequence = nextStep % 128
      if (nextStep % 2 != 0) {
        return
      }
      val size = (null as Array<Any?>?)!!.size
    }
  }
}
