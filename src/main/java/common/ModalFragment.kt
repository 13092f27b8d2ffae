package common

import android.os.Bundle
import android.view.View
import com.raltabex.dagger.support.DaggerViewHostFragment

/**
 * The injected screen fragment whose presentation (its screen's performance tracking) a subclass
 * hands in, usually its view delegate (CommunityFragment). The presentation follows the view: it is
 * told of the view once it is created, so it reports the screen's first draw.
 */
abstract class ModalFragment : DaggerViewHostFragment() {

    abstract val presentation: ModalPresentation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presentation.trackDraw(view, activity?.window, viewLifecycleOwner)
    }
}
