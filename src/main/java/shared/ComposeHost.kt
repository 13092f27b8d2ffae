package shared

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The view a fragment returns from onCreateView to show a composable: `ComposeHost(this) { ... }`,
 * or [composeInto] / [createView] / [createComposeView] / [composeView] (the names its callers use). Its composition is disposed when the fragment's view is
 * destroyed (the view tree's lifecycle owner, which the fragment sets on the view it returns).
 */
class ComposeHost(
    fragment: Fragment,
    private val content: @Composable () -> Unit,
) : AbstractComposeView(fragment.requireContext()) {

    init {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        content()
    }

    companion object {
        fun composeInto(fragment: Fragment, content: @Composable () -> Unit): View = ComposeHost(fragment, content)

        fun createView(fragment: Fragment, content: @Composable () -> Unit): View = ComposeHost(fragment, content)

        fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): View = ComposeHost(fragment, content)

        fun createComposeView(fragment: Fragment, content: o.ComposableLambda): View = ComposeHost(fragment, content.content)

        fun composeView(fragment: Fragment, content: @Composable () -> Unit): View = ComposeHost(fragment, content)
    }
}
