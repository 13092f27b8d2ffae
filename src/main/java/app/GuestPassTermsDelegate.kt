package app

import androidx.appcompat.widget.Toolbar
import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate

class GuestPassTermsDelegate @Injectable constructor() : BaseViewDelegate() {

    private val toolbar: Toolbar by getDelegatedViewFinder()
        .bindView(R.id.guest_pass_terms_toolbar, Toolbar::class)

    private val gotItButton: Button by getDelegatedViewFinder()
        .bindView(R.id.guest_pass_terms_button, Button::class)

    // Both the toolbar navigation icon and the "got it" button dismiss the terms screen.
    fun setOnDismissClick(onDismissClick: () -> Unit) {
        // Calling this again replaces the earlier toolbar listener. Both views call the same
        // lambda, so either tap dismisses identically.
        toolbar.setNavigationOnClickListener { onDismissClick() }
        gotItButton.setOnClickListener { onDismissClick() }
    }

}
