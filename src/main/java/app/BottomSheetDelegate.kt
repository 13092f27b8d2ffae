package app

import android.view.View
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

/** The views a bottom sheet's delegate is bound to. */
typealias DelegateRoot = o.ViewFinder

/**
 * Base of a bottom sheet's view delegate: [bindView] binds the sheet's views and hands them to
 * [onViewsBound].
 */
abstract class BottomSheetDelegate : o.BaseViewDelegate() {

    fun bindView(view: View, sheet: DialogFragment) {
        val root = RootViewFinder(view)
        bind(root)
        onViewsBound(root, root)
    }

    open fun onViewsBound(root: DelegateRoot, host: DelegateHost) {}
}

/** Closes the sheet its delegate draws. */
class BottomSheetDismisser @Inject constructor(private val sheet: DialogFragment) {
    fun dismiss() = sheet.dismiss()
}

/** Formatted strings for the delegates' calls (ResourceStrings.dispatch(resources, id, formatArgs)). */
object ResourceStrings {
    @JvmStatic
    fun dispatch(args: Array<Any?>, vararg keys: Int): Any? {
        val resources = args[0] as ResourceProvider
        @Suppress("UNCHECKED_CAST")
        val formatArgs = args[2] as Array<Any?>
        return resources.getString(args[1] as Int, *formatArgs.map { it ?: "" }.toTypedArray())
    }
}
