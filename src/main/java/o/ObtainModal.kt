package o

import androidx.fragment.app.FragmentManager
import com.calmevan.ui.common.modal.ModalFragment

/**
 * The modal of [modal]'s class that [manager] shows, or, when it shows none, [modal] itself, shown
 * now under its class's simple name: o.TagModalNavigator puts the tags screens in the tags modal
 * that is open, opening one first when none is.
 */
fun obtainModal(manager: FragmentManager, modal: ModalFragment): ModalFragment? =
    manager.fragments.filterIsInstance<ModalFragment>().firstOrNull { it.javaClass == modal.javaClass && !it.isRemoving }
        ?: modal.also { it.showNow(manager, it.javaClass.simpleName) }
