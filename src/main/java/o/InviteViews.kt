/*
 * Supplies the concrete pieces that BaseInviteViews asks for through its overridden hooks. These
 * are three bound avatar image views, one image size read from config, and two border color
 * resources, one for the occasion icon and one for the instructor icon.
 */
package o

import com.facebook.drawee.view.SimpleDraweeView

class InviteViews @Injected constructor(
    config: Config,
    listener: Listener,
    factory: Factory
) : BaseInviteViews(config, listener, factory) {

    private val invitedUser1: SimpleDraweeView by viewBinder().bind(R.id.pending_invite_user_1, SimpleDraweeView::class)
    private val invitedUser2: SimpleDraweeView by viewBinder().bind(R.id.pending_invite_user_2, SimpleDraweeView::class)
    private val invitedUser3: SimpleDraweeView by viewBinder().bind(R.id.pending_invite_user_3, SimpleDraweeView::class)

    /**
     * Width and height both come from the same dimen resource, so the image area is square.
     */
    private val dimensions = Dimensions(
        config.imageSize(R.dimen.scheduled_class_image_size),
        config.imageSize(R.dimen.scheduled_class_image_size)
    )

    private val occasionIconBorder = R.color.invited_occasion_icon_border

    private val instructorIconBorder = R.color.invited_instructor_icon_border

    override fun imageDimensions() = dimensions
    override fun primaryIconBorder() = occasionIconBorder
    override fun secondaryIconBorder() = instructorIconBorder
    /**
     * Builds a new three-item list on each call, in the order pending invite user 1, 2, 3.
     */
    override fun avatarViews() = listOf(invitedUser1, invitedUser2, invitedUser3)
}
