/*
 * Hosts the MovementDetail.feedStack Compose content in a fragment, and exposes a tag computed
 * once from the class.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.tagOf

class FeedStackFragment : DaggerViewHostFragment() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    // A new ComposeView is built on every view creation, and requireContext() throws if the
    // fragment is not attached.
    return ComposeView(requireContext())
        .apply { setContent(MovementDetail.feedStack) }
  }

  companion object {
    private val mTAG: String = tagOf(FeedStackFragment::class)

    fun getCurrentTag(): String {
      return mTAG
    }
  }
}
