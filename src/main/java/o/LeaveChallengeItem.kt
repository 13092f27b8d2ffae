/*
 * Wraps a leave-challenge state and three click listeners as a view item with a fixed id.
 * createView builds the LeaveChallengeCTAItem, and bind copies the state and listeners onto it
 * after the base binding runs. The leave and cancel listeners default to null and are assigned
 * even when null.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeCTAItem

/**
 * An item which represents the leave challenge CTA
 *
 * @see [LeaveChallengeCTAItem]
 */
class LeaveChallengeItem(
    private val supplier: LeaveChallengeState,
    private val initialViewOnClickedListener: View.OnClickListener,
    private val leaveOnClickListener: View.OnClickListener? = null,
    private val cancelOnClickListener: View.OnClickListener? = null
) : ViewItem<LeaveChallengeCTAItem>("leave-challenge-item-id") {

    /**
     * This array holds just the given state.
     */
    override val suppliers: Array<out LeaveChallengeState> = arrayOf(supplier)

    override fun createView(context: Context): LeaveChallengeCTAItem = LeaveChallengeCTAItem(context)

    override fun bind(view: LeaveChallengeCTAItem) {
        super.bind(view)

        view.state = supplier
        view.initialViewOnClickedListener = initialViewOnClickedListener
        view.leaveOnClickListener = leaveOnClickListener
        view.cancelOnClickListener = cancelOnClickListener
    }
}
