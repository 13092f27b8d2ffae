/*
 * Connects the privacy policy view's click to the callbacks' onPrivacyPolicyClick while the
 * delegate is bound, and removes that listener on unbind.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.Host
import android.view.View

public class HeartRatePrivacyPolicyDelegate @Injected constructor(host: ValueHolder<Host>) : BaseDelegate(host) {
    private val privacyPolicyButton: View by views().bindView(AppResources.id.view_privacy_policy, View::class)

    override fun bind(holder: EpoxyHolder, state: BindingState) {
        super.bind(holder, state)
        privacyPolicyButton.setOnClickListener { handlePrivacyPolicyClick() }
    }

    override fun unbind() {
        super.unbind()
        // Clearing the listener after the base unbind stops the released view from calling back
        // into this delegate.
        privacyPolicyButton.setOnClickListener(null)
    }

    private fun handlePrivacyPolicyClick() {
        callbacks().onPrivacyPolicyClick()
    }
}
