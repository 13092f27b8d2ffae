/*
 * Binds one pending invite to a list row: text views take the model's class name, subtitle and a
 * styled inviter title, and three lazily created image requests load the inviter, secondary and
 * occasion images. Views are resolved through viewBinder delegates and the image requests wrap
 * them on first use. Subclasses supply the colors, avatar views and layout that bind passes to
 * imageLoader and binder. The reservation button, the dismiss button and a tap on the row forward
 * to callbacks carried by the model.
 */
package o

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.raltabex.imagesupport.Radius

/**
 * Renders a pending invite: class details, inviter images, the reservation button and the invited users.
 *
 * @param imageLoader provides the background of the secondary image
 * @param styler formats the invite title
 * @param binder binds the invited users and handles clicks on the item
 */
abstract class PendingInviteViewHolder(
    private val imageLoader: ImageLoader,
    private val styler: InviteStyler,
    private val binder: InviteBinder
) : BaseViewHolder() {

    private val classTitle: TextView by viewBinder.bindView(R.id.pending_invite_class_title, TextView::class)

    private val inviteTitle: TextView by viewBinder.bindView(R.id.pending_invite_title, TextView::class)

    private val addToScheduleButton: ScheduledClassStatusButton by viewBinder.bindView(
        R.id.pending_invite_status_button,
        ScheduledClassStatusButton::class
    )

    private val dismissButton: View by viewBinder.bindView(R.id.pending_invite_dismiss, View::class)

    private val subtitle: TextView by viewBinder.bindView(R.id.pending_invite_class_subtitle, TextView::class)

    private val invitorImage: SimpleDraweeView by viewBinder.bindView(
        R.id.pending_invite_invitor_image,
        SimpleDraweeView::class
    )

    private val secondaryImage: SimpleDraweeView by viewBinder.bindView(
        R.id.pending_invite_secondary_invite_image,
        SimpleDraweeView::class
    )

    private val inviteOccasionIcon: SimpleDraweeView by viewBinder.bindView(
        R.id.pending_invite_occasion_icon,
        SimpleDraweeView::class
    )

    private val invitedUserOverflow: TextView by viewBinder.bindView(
        R.id.pending_invite_invited_user_overflow,
        TextView::class
    )

    private val usersContainer: View by viewBinder.bindView(R.id.pending_invite_user_container, View::class)

    /**
     * Background for the secondary image when the model has no secondary invite; accentColor is
     * used in the other case.
     */
    abstract val backgroundColor: Int
    /**
     * Passed to binder.bind together with the overflow text view, which receives the invited
     * users.
     */
    abstract val avatars: List<SimpleDraweeView>
    abstract val accentColor: Int
    abstract val inviteLayout: InviteLayout

    override fun onBind(styleViewContainer: ViewContainer) {
        super.onBind(styleViewContainer)
        // Routes a row click to binder.onItemClick; bind also sets a click listener on itemView,
        // which calls the model's accept callback.
        itemView.setClickListener {
            binder.onItemClick()
        }
    }

    fun bind(model: FetchFailure) {
        classTitle.text = model.className
        inviteTitle.text = styler.formatInviteTitle(model.inviterNames)
        subtitle.text = model.subtitleText
        invitorImageRequest.load(model.invitorImageUrl)
        // The secondary image URL goes to exactly one target: the secondary image without a
        // secondary invite, the occasion icon with one. The other target's request is reset and
        // the icon's visibility follows the branch, so an image from an earlier bind does not
        // linger.
        if (!model.hasSecondaryInvite) {
            secondaryImage.background = imageLoader.backgroundFor(backgroundColor)
            secondaryImageRequest.load(model.secondaryImageUrl)
            occasionIconRequest.reset()
            inviteOccasionIcon.hide()
        } else {
            secondaryImage.background = imageLoader.backgroundFor(accentColor)
            secondaryImageRequest.reset()
            occasionIconRequest.load(model.secondaryImageUrl)
            inviteOccasionIcon.show()
        }
        addToScheduleButton.setIsInviteButton(true)
        // The status change callback takes no arguments and simply calls model.onStatusChanged.
        addToScheduleButton.setReservation(ReservationButtonModel(model.reservationStatus) {
            model.onStatusChanged()
        })
        dismissButton.setOnClickListener {
            dismiss(model)
        }
        itemView.setOnClickListener {
            openTheUserGridList(model)
        }
        // An empty invitee list hides the user container, but binder.bind still runs with that
        // empty list.
        usersContainer.isVisible = !model.invitees.isEmpty()
        binder.bind(
            itemView,
            invitedUserOverflow,
            avatars,
            model.invitees,
            model.occasionLabel,
            inviteLayout
        )
    }

    private fun openTheUserGridList(model: FetchFailure) {
        runAccept(model)
    }

    private fun runAccept(model: FetchFailure) {
        // The accept callback receives the invite id and the session id in that order.
        model.onAccept.invoke(model.inviteId, model.sessionId)
    }

    private fun dismiss(model: FetchFailure) {
        runDismiss(model)
    }

    private fun runDismiss(model: FetchFailure) {
        model.onDismiss.invoke()
    }

    /**
     * Created lazily, so the view is looked up and wrapped only on the first load or reset.
     */
    private val invitorImageRequest: ImageRequest by lazy {
        invitorImage.createImageRequest(Radius.MaxRadius)
    }

    private val secondaryImageRequest: ImageRequest by lazy {
        secondaryImage.createImageRequest(Radius.MaxRadius)
    }

    private val occasionIconRequest: ImageRequest by lazy {
        // Unlike the other two requests, no radius is passed here.
        inviteOccasionIcon.createImageRequest()
    }
}
