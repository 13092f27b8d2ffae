/*
 * Hosts the class thumbnail layout and passes every setter on to an injected delegate, which binds
 * ride, user, membership and icon state onto the inflated views. The layout is inflated first,
 * then injection fills the delegate, which is bound with a listener wrapping this host. Outside
 * edit mode the setters may be called at any time after construction. Focus setup applies only
 * when the delegate also implements the focusable type.
 */
package com.calmevan.classthumbnail.platform.digital.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Ride
import o.ClassThumbnailDelegate
import o.FocusSettings
import o.FocusableThumbnailDelegate
import javax.inject.Inject as Injected
import o.MembershipLabelData
import o.R
import o.ThumbnailHost
import o.ThumbnailHostInjector
import o.UserClassInfo
import o.ViewsBoundListener

public class ClassThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ThumbnailHost {
  @Injected
  internal lateinit var delegate: ClassThumbnailDelegate

  private val overlayAlphaValue = 0.5f

  init {
    inflate(context, R.layout.class_thumbnail, this)
    // Layout previews skip injection, so the delegate stays unset there and the setters cannot be
    // used.
    if (!isInEditMode) {
      ThumbnailHostInjector.inject(this)
      delegate
          .bind(ViewsBoundListener(this))
    }
  }

  /**
   * Exposes a constant half opacity through the ThumbnailHost interface.
   */
  public override fun getOverlayAlpha(): Float = overlayAlphaValue

  public fun setClass(ride: Ride) {
    delegate.bindRide(ride)
  }

  public fun setBookmarkClickListener(listener: OnClickListener?) {
    delegate.bookmarkClickListener = listener
  }

  public fun setUserClassInfo(userClassInfo: UserClassInfo) {
    delegate.bindUserClassInfo(userClassInfo)
  }

  public fun setAlreadyTakenAndBookmarkVisibility(alreadyTaken: Boolean) {
    delegate.setAlreadyTaken(alreadyTaken)
  }

  public fun setClassMembershipLabel(label: MembershipLabelData) {
    delegate.bindMembershipLabel(label)
  }

  public fun setMovementTrackerIconVisibility(isVisible: Boolean) {
    delegate.setMovementTrackerIconVisible(isVisible)
  }

  /**
   * Does nothing when the delegate lacks focus support, and uses a new FocusSettings when no
   * argument is given.
   */
  public fun setupFocus(discipline: FocusSettings = FocusSettings()) {
    applyWhenSuggestions { it.applyFocus(discipline) }
  }

  // Runs the block only when the injected delegate supports focus handling.
  private fun applyWhenSuggestions(block: (FocusableThumbnailDelegate) -> Unit) {
    (delegate as? FocusableThumbnailDelegate)?.let(block)
  }
}
