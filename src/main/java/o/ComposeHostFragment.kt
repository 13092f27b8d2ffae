/*
 * Shows ComposeHostScreen as this fragment's view by returning a ComposeView whose content is set
 * when the view is created.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment

class ComposeHostFragment : DaggerViewHostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh ComposeView is built on each onCreateView call.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeHostScreen()
            }
        }
    }
}
