package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

/** Base of the app's dialog fragments. */
open class BaseDialogFragment : DialogFragment() {

    /** A dialog whose whole UI is composed sets this; the others keep the default view. */
    open val composeView: (@Composable () -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = composeView ?: return super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply { setContent(content) }
    }
}
