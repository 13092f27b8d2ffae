/*
 * Fills in the hooks of TargetMetricsBase for a scheduled class card: the image size, the four
 * invited-user image views and two drawable resource ids for icon borders. The four views are
 * bound by delegation to the delegated view finder using fixed view ids. The image size is
 * computed once in init from a single dimension resource.
 */
package o

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Metrics for a scheduled class card that shows up to four invited users.
 */
internal class InvitedUsersCardMetrics @Injectable constructor(
  host: CardHost,
  style: CardStyle,
  config: CardConfig
) : TargetMetricsBase(host, style, config) {
  private val invitedUser1 by getDelegatedViewFinder().findView<SimpleDraweeView>(
      R.id.pending_invite_user_1, SimpleDraweeView::class)
  private val invitedUser2 by getDelegatedViewFinder().findView<SimpleDraweeView>(
      R.id.pending_invite_user_2, SimpleDraweeView::class)
  private val invitedUser3 by getDelegatedViewFinder().findView<SimpleDraweeView>(
      R.id.pending_invite_user_3, SimpleDraweeView::class)
  private val invitedUser4 by getDelegatedViewFinder().findView<SimpleDraweeView>(
      R.id.pending_invite_user_4, SimpleDraweeView::class)
  override fun imageSize(): ViewSize = scheduledClassImageSize

  /**
   * The list keeps slot order 1 to 4, and each delegated view is read when the list is built.
   */
  override fun userViews(): List<SimpleDraweeView> = listOf(invitedUser1,
      invitedUser2, invitedUser3, invitedUser4)

  override fun instructorIconBorder(): Int = instructorBorderRes

  override fun occasionIconBorder(): Int = occasionBorderRes
  private val scheduledClassImageSize: ViewSize

  init {
    // Width and height come from the same dimension resource, so the image size is always square.
    val width = host.pixelSize(R.dimen.scheduled_class_image_size)
    val height = host.pixelSize(R.dimen.scheduled_class_image_size)
    scheduledClassImageSize = ViewSize(width, height)
  }

  /** The border around the occasion icon. */
  private val occasionBorderRes = R.drawable.invited_occasion_icon_border

  /** The border around the instructor icon. */
  private val instructorBorderRes = R.drawable.invited_instructor_icon_border
}
