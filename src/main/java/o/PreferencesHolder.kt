/*
 * Renders preference flags as button captions, turning each boolean into one of four strings read
 * once when the holder is built. The parent class calls the bind overrides with values; this
 * holder only picks captions and toggles the privacy container, and the privacy button's click is
 * routed to the actions object.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import com.calmevan.ui.digital.button.Button

class PreferencesHolder @InjectConstructor constructor(resources: StringProvider,
                        eventSink: EventSink<PreferencesEvent>) : PreferencesHolderBase(eventSink) {

    private val blockExplicit by viewBinder().bind(PreferencesR.id.preferences_block_explicit, Button::class)
    private val prenatal by viewBinder().bind(PreferencesR.id.preferences_prenatal, Button::class)
    private val striveScoreEnabled by viewBinder().bind(PreferencesR.id.preferences_strive_score, Button::class)
    private val striveScorePrivacyContainer by viewBinder().bind(PreferencesR.id.preferences_strive_score_privacy_container, View::class)
    private val striveScorePrivacyButton by viewBinder().bind(PreferencesR.id.preferences_strive_score_privacy, Button::class)

    private val hideText = resources.getString(PreferencesR.string.preferences_hide)
    private val showText = resources.getString(PreferencesR.string.preferences_show)
    private val enableText = resources.getString(PreferencesR.string.preferences_enable)
    private val disableText = resources.getString(PreferencesR.string.preferences_disable)

    private var selected = false

    override fun isSelected(): Boolean {
        return selected
    }

    /**
     * The clicked view is ignored; every click opens the privacy screen.
     */
    private fun onPrivacyClick(view: View) {
        actions().openStriveScorePrivacy()
    }

    private fun blockExplicitButton(): Button {
        return blockExplicit
    }

    private fun prenatalButton(): Button {
        return prenatal
    }

    private fun striveScoreButton(): Button {
        return striveScoreEnabled
    }

    private fun privacyContainer(): View {
        return striveScorePrivacyContainer
    }

    private fun privacyButton(): Button {
        return striveScorePrivacyButton
    }

    /**
     * The parent bind runs first, then the privacy listener is attached; calling
     * setOnClickListener on each bind replaces the earlier listener, so it never stacks.
     */
    override fun onBind(host: ViewHost, state: ViewState) {
        super.onBind(host, state)
        privacyButton().setOnClickListener { onPrivacyClick(it) }
    }

    override fun bindBlockExplicit(value: Boolean) {
        blockExplicitButton().setText(if (value) hideText else showText)
    }

    override fun bindPrenatal(value: Boolean) {
        // The negated test still gives hide text for true and show text for false, the same
        // mapping as the other flags.
        prenatalButton().setText(if (!value) showText else hideText)
    }

    override fun bindText(value: String) {
        // This holder shows no text for this value
    }

    override fun bindStriveScorePrivacy(value: Boolean) {
        privacyButton().setText(if (value) hideText else showText)
    }

    /**
     * The first flag picks the caption: true gives disable text. The privacy container shows only
     * when both flags are true, so true and false gives disable text with the container hidden.
     */
    override fun bindStriveScore(value: Boolean, value2: Boolean) {
        striveScoreButton().setText(if (value) disableText else enableText)
        ViewVisibility.setVisible(privacyContainer(), value && value2)
    }
}
