/*
 * A modal fragment whose content is inflated from the post-class first-class celebration layout.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment

/**
 * Celebration modal shown after a member's first class.
 */
public class FirstClassCelebrationFragment : ModalFragment() {
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false uses container only for layout params, and the returned view is attached
        // by the caller.
        return inflater.inflate(
            PostClassResources.layout.view_post_class_first_class_celebration,
            container,
            false,
        )
    }

    companion object
}
