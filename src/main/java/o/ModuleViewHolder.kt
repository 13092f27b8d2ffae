/*
 * Binds one module entry of a modal: a description, an image from either a resource id or a URL,
 * and a call-to-action button whose state, click action and label are set together.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

/**
 * drawableProvider is used only by setModuleImage to turn a URL into a drawable.
 */
class ModuleViewHolder @Injectable constructor(private val drawableProvider: DrawableProvider) : BindableViewHolder() {
    private val descriptionText: TextView by viewBinder().bind(R.id.free_experience_modal_module_description, TextView::class)
    private val moduleImage: ImageView by viewBinder().bind(R.id.free_experience_modal_module_image, ImageView::class)
    private val ctaButton: Button by viewBinder().bind(R.id.free_experience_modal_module_cta, Button::class)

    fun setDescription(text: CharSequence) {
        descriptionText.setText(text)
    }

    fun setModuleImageResource(resId: Int) {
        moduleImage.setImageResource(resId)
    }

    fun setModuleImage(url: String) {
        moduleImage.setImageDrawable(drawableProvider.drawableFor(url))
    }

    fun setCta(enabled: Boolean, onClick: (() -> Unit)?, text: String?) {
        val button = ctaButton
        ViewExtensions.setEnabled(button, enabled)
        // The listener is set every time, even when onClick is null, in which case a click does
        // nothing; whether the button is enabled is set separately from enabled.
        button.setOnClickListener { onClick?.invoke() }
        button.setText(text)
    }
}
