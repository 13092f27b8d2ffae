/*
 * Extends PrivacyPolicyModelBase with a privacy-policy button looked up by view id; while the view
 * is bound, tapping it calls actions().showPrivacyPolicy(), and onDetach removes the listener.
 */
package o

import android.view.View

class PrivacyPolicyModel @InjectConstructor constructor(
    holder: ViewHolderBase<HolderItem>
) : PrivacyPolicyModelBase(holder) {
    private val privacyPolicyButton: View by views().bindView(R.id.view_privacy_policy, View::class)

    override fun bind(view: ScheduleDetailsView, scheduleStyle: ScheduleStyle) {
        super.bind(view, scheduleStyle)
        with(privacyPolicyButton) {
            setOnClickListener {
                actions().showPrivacyPolicy()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener drops the lambda that refers back to this model once it is
        // detached.
        privacyPolicyButton.setOnClickListener(null)
    }
}
