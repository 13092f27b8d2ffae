package common

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalModuleItemClickListener
import javax.inject.Inject
import o.R

/**
 * The view logic of a free experience modal row (FreeExperienceModalModuleItem): its description,
 * its image (a drawable, or a file's path) and its call-to-action button, which shows only when the
 * row has both a text and an action for it and runs that action when tapped.
 */
class FreeExperienceModalModuleItemDelegate @Inject constructor() : ViewContainerBinder {

    private lateinit var description: TextView
    private lateinit var image: ImageView
    private lateinit var cta: TextView

    override fun bind(container: SimpleViewContainer) {
        description = container.requireView(R.id.free_experience_modal_module_description, TextView::class)
        image = container.requireView(R.id.free_experience_modal_module_image, ImageView::class)
        cta = container.requireView(R.id.free_experience_modal_module_cta, TextView::class)
    }

    fun setDescriptionText(text: CharSequence) {
        description.text = text
    }

    fun setImageResId(res: Int) {
        image.setImageResource(res)
    }

    fun setImagePath(path: String) {
        image.setImageURI(Uri.parse(path))
    }

    fun setCtaButton(fromCommunity: Boolean, action: (() -> Unit)?, text: String?) {
        cta.visibility = if (fromCommunity && action != null && text != null) View.VISIBLE else View.GONE
        cta.text = text
        cta.setOnClickListener(action?.let { FreeExperienceModalModuleItemClickListener(it) })
    }
}
