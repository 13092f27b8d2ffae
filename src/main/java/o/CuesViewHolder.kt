/*
 * Cue holder for the allow-notifications prompt. On bind it wires the confirm and "not now"
 * buttons to the presenter and pads the layout for the system bars. The presenter is fetched from
 * the provider once, when the holder is built. The views come through viewBinder delegates.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calmevan.ui.digital.button.Button

class CuesViewHolder(provider: checkOffset<Presenter>) : BaseCueHolder() {
    private val presenter = provider.get()

    private val ctaButton: Button by viewBinder().bindView(R.id.confirmation_cta_allow_notifications, Button::class)
    private val dismissButton: TextView by viewBinder().bindView(R.id.not_now_button_allow_notifications, TextView::class)
    private val layout: ConstraintLayout by viewBinder().bindView(R.id.allow_notifications_layout, ConstraintLayout::class)

    override fun onBind(bindContext: BindContext, bindData: BindData) {
        super.onBind(bindContext, bindData)

        ctaButton.setOnClickListener(::onCtaClick)
        dismissButton.setOnClickListener(::onDismissClick)

        // Padding is applied again whenever the window insets change. The insets are returned as
        // given, so they still reach the views below.
        ViewCompat.setOnApplyWindowInsetsListener(layout) {
                view: View, insets: WindowInsetsCompat ->
            applyInsets(view, insets)
        }
    }

    private fun onDismissClick(view: View) {
        presenter.dismiss()
    }

    private fun onCtaClick(view: View) {
        presenter.ctaClicked()
    }
}

private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Applies the systemBars BuiltInFictitiousFunctionClassFactory value as bottom padding.
    view.setPaddingBottom(systemInsets.BuiltInFictitiousFunctionClassFactory)
    return insets
}
