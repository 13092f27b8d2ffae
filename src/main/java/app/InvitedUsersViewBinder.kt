/*
 * Schedule item binder for a scheduled class with pending invites. It binds four invitee avatar
 * views by id, and supplies the square image size and invite border drawables that the
 * ScheduledClassBinder base reads.
 */
package app

import com.facebook.drawee.view.SimpleDraweeView

class InvitedUsersViewBinder @Injected constructor(
   container: ResourceViewContainer,
   reader: ScheduleItemListener,
   companion: ScheduleItemResources,
) : ScheduledClassBinder(container, reader, companion) {

    private val invitedUser1 : SimpleDraweeView by viewBinder()
        .bind(ScheduleR.id.pending_invite_user_1, SimpleDraweeView::class)
    private val invitedUser2 : SimpleDraweeView by viewBinder()
        .bind(ScheduleR.id.pending_invite_user_2, SimpleDraweeView::class)
    private val invitedUser3 : SimpleDraweeView by viewBinder()
        .bind(ScheduleR.id.pending_invite_user_3, SimpleDraweeView::class)
    private val invitedUser4 : SimpleDraweeView by viewBinder()
        .bind(ScheduleR.id.pending_invite_user_4, SimpleDraweeView::class)

    /**
     * Width and height both come from the same dimension, so the image is always square.
     */
    override val imageSize: ImageSize = ImageSize(container.dimensionPixelSize(ScheduleR.dimen.scheduled_class_image_size),container.dimensionPixelSize(ScheduleR.dimen.scheduled_class_image_size))
    override val invitedOccasionIconBorder: Int
    override val invitedInstructorIconBorder: Int

    /**
     * Both borders are drawable resource ids, not pixel sizes.
     */
    init {
        invitedOccasionIconBorder = ScheduleR.drawable.invited_occasion_icon_border
        invitedInstructorIconBorder = ScheduleR.drawable.invited_instructor_icon_border
    }

    /**
     * The getter builds a new list on each access, always in slot order 1 to 4.
     */
    override val invitedUserViews: List<SimpleDraweeView>
        get() = listOf(invitedUser1, invitedUser2, invitedUser3, invitedUser4)

}
