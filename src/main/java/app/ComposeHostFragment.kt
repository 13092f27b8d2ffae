/*
 * Hosts Compose UI in a fragment: each onCreateView call builds a new ComposeView from the
 * fragment's context and fills it with the content from ComposeHostContent. The companion supplies
 * a tag derived from the class.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment

class ComposeHostFragment : DaggerViewHostFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent(ComposeHostContent.content())
        return composeView
    }

    companion object {
        val TAG: String = ClassTags.tagOf(ComposeHostFragment::class)
    }
}
