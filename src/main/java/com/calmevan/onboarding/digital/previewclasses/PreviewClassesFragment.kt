/*
 * Builds the preview-classes screen and passes its work to an injected delegate: after inflation
 * the delegate is bound to the view and this fragment, its ready step runs through the onReady
 * helper, and it is released on configuration change.
 */
package com.calmevan.onboarding.digital.previewclasses

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.R
import common.onReady
import common.putRequest

public class PreviewClassesFragment : DaggerViewHostFragment() {
    /**
     * Being lateinit, this throws if read before injection, which bind in onViewCreated relies on.
     */
    @Injected
    public lateinit var delegate: PreviewClassesFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_preview_classes, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)

        onReady {
            delegate.onReady()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.release()
    }

    public companion object {
        public fun newInstance(request: PreviewClassesRequest): PreviewClassesFragment {
            // The request is stored before the fragment is returned or attached.
            return PreviewClassesFragment().also { it.putRequest(request) }
        }
    }
}
