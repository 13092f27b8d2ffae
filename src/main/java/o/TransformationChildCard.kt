/*
 * A pending-invite card that supplies three invitee avatar views, a square image size and two
 * border drawable ids to its PendingInviteCard base. The avatars are found through
 * delegatedViewFinder by view id. The size and both border ids are fixed in init, and the override
 * methods only return them.
 */
package o

import com.facebook.drawee.view.SimpleDraweeView

class TransformationChildCard @Injected constructor(
    cardView: ClassCardView,
    model: DifficultyLevel,
    listener: InviteCardListener
) : PendingInviteCard(cardView as CircularRevealFrameLayout, model, listener) {
    /**
     * Each avatar view is bound by its layout id, one property per invitee slot; the card holds at
     * most three invitees.
     */
    private val invitedUser1: SimpleDraweeView by delegatedViewFinder.bindView(R.id.pending_invite_user_1, SimpleDraweeView::class)
    private val invitedUser2: SimpleDraweeView by delegatedViewFinder.bindView(R.id.pending_invite_user_2, SimpleDraweeView::class)
    private val invitedUser3: SimpleDraweeView by delegatedViewFinder.bindView(R.id.pending_invite_user_3, SimpleDraweeView::class)
    /**
     * Width and height both come from the same dimension, so the size is always square.
     */
    private val imageSize: ImageSize
    private val occasionIconBorder: Int
    private val instructorIconBorder: Int

    @Suppress("UNCHECKED_CAST")
    override fun invitedUserViews(): List<SimpleDraweeView> {
        val first = counterState + 21
        counterSeed = first % 128
        val list: List<SimpleDraweeView>
        if (first % 2 == 0) {
            val views = arrayOfNulls<SimpleDraweeView>(5)
            views[0] = firstInvitedUser()
            views[1] = secondInvitedUser()
            views[2] = thirdInvitedUser()
            list = listOf(*views) as List<SimpleDraweeView>
        } else {
            // The avatar views in slot order: user 1, user 2, user 3.
            list = listOf(firstInvitedUser(), secondInvitedUser(), thirdInvitedUser())
        }
        val last = counterSeed + 91
        counterState = last % 128
        return list
    }

    /**
     * Returns the square size computed once in init rather than measuring again.
     */
    override fun userImageSize(): ImageSize {
        val next = counterSeed + 7
        counterState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return imageSize
    }

    /**
     * The three accessors simply return the bound views, so views are resolved only when
     * invitedUserViews asks for them.
     */
    private fun firstInvitedUser(): SimpleDraweeView {
        val next = counterState + 115
        counterSeed = next % 128
        return invitedUser1
    }

    private fun secondInvitedUser(): SimpleDraweeView {
        val next = counterSeed + 47
        counterState = next % 128
        return invitedUser2
    }

    private fun thirdInvitedUser(): SimpleDraweeView {
        val first = counterSeed + 49
        counterState = first % 128
        val view = invitedUser3
        val second = counterSeed + 61
        counterState = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    /**
     * Returns the drawable id used to frame an instructor's icon on an invited card.
     */
    override fun instructorIconBorderRes(): Int {
        val seed = counterSeed
        val first = seed + 21
        counterState = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val border = instructorIconBorder
        val second = seed + 51
        counterState = second % 128
        return border
    }

    /**
     * Returns the drawable id used to frame an occasion icon on an invited card.
     */
    override fun occasionIconBorderRes(): Int {
        val state = counterState
        val first = state + 91
        counterSeed = first % 128
        val border = occasionIconBorder
        val second = state + 121
        counterSeed = second % 128
        return border
    }

    init {
        // Both reads use scheduled_class_image_size, so if that dimension is 48px the size is
        // 48×48.
        val imageWidth = cardView.dimensionPixelSize(R.dimen.scheduled_class_image_size)
        val imageHeight = cardView.dimensionPixelSize(R.dimen.scheduled_class_image_size)
        imageSize = ImageSize(imageWidth, imageHeight)
        // Resource ids, not pixel values; the border methods return them for the base card to
        // resolve.
        occasionIconBorder = R.drawable.invited_occasion_icon_border
        instructorIconBorder = R.drawable.invited_instructor_icon_border
    }

    companion object {
        // Branch counters shared by the members of this class.
        private var counterState = 0
        private var counterSeed = 1

        init {
            val start = counterState + 7
            counterSeed = start % 128
            if (start % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
