/*
 * Attaches the given delegate to an AddTagView by assigning the view's delegate property.
 */
package o

import com.calmevan.tags.platform.digital.common.mytags.AddTagView

class AddTagDelegateInstaller : Installer<AddTagView> {

    companion object {
        @JvmStatic
        fun install(view: AddTagView, delegate: AddTagViewDelegate) {
            view.delegate = delegate
        }
    }
}
