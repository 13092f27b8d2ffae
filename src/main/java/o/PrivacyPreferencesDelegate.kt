/*
 * Drives the privacy toggles of a preferences screen. Button views are bound by resource id
 * through property delegates, and the setters overridden from the base delegate relabel them using
 * four strings resolved at construction. Each setter maps a boolean to a label: true gives the
 * hide or disable text, and false gives the show or enable text. Clicks on the privacy button are
 * forwarded to the host's listener once the views are bound.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class PrivacyPreferencesDelegate @InjectedConstructor constructor(resources: StringResolver, host: ListenerSource<PreferencesListener>) : PreferencesDelegate(host) {

    private var striveScoreChecked: Boolean = false


    private val blockExplicit: Button by viewBinder().bindView(R.id.preferences_block_explicit, Button::class)
    private val prenatal: Button by viewBinder().bindView(R.id.preferences_prenatal, Button::class)
    private val striveScoreEnabled: Button by viewBinder().bindView(R.id.preferences_strive_score, Button::class)

    private val striveScorePrivacyContainer: View by viewBinder().bindView(R.id.preferences_strive_score_privacy_container, View::class)
    private val striveScorePrivacyButton: Button by viewBinder().bindView(R.id.preferences_strive_score_privacy, Button::class)

    private val hideText = resources.getString(R.string.preferences_hide)
    private val showText = resources.getString(R.string.preferences_show)
    private val enableText = resources.getString(R.string.preferences_enable)
    private val disableText = resources.getString(R.string.preferences_disable)


    override fun onViewsBound(delegate: PreferencesHost, frame: PreferencesFrame) {
        super.onViewsBound(delegate, frame)

        // The listener is attached here, after super has run, because the bound button is only
        // used once binding has taken place.
        striveScorePrivacyButton.setOnClickListener { listener().onStriveScorePrivacyClicked() }
    }

    override fun setBlockExplicitText(enabled: Boolean) {
        blockExplicit.setText(if (enabled) hideText else showText)
    }

    override fun setPrenatalText(enabled: Boolean) {
        prenatal.setText(if (enabled) hideText else showText)
    }

    override fun setStriveScoreState(enabled: Boolean, privacyVisible: Boolean) {
        striveScoreEnabled.setText(if(enabled) disableText else enableText)
        // The privacy container is shown only when both flags are true, so enabled=true with
        // privacyVisible=false hides it.
        ViewVisibility.setShown(striveScorePrivacyContainer, enabled && privacyVisible)
    }

    override fun setPrivacyButtonText(enabled: Boolean) {
        striveScorePrivacyButton.setText(if (enabled) hideText else showText)
    }

    override fun setSummary(text: String) {
        //Not implemented for tv
    }

    override fun isPrivacyChecked(): Boolean {
        return striveScoreChecked
    }
}
