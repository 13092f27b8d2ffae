/*
 * Hosts a screen whose behaviour lives in an injected ClassesDelegate, while the fragment only
 * inflates the layout and forwards Android callbacks to it. Once the view exists, it is wrapped in
 * ClassesViews and handed to the delegate along with the fragment itself. Resume and destroy are
 * forwarded only to the optional capabilities the delegate implements. These are checked with safe
 * casts on every call, so a delegate lacking them is skipped.
 */
package com.calmevan.classes.list.digital.classes

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmevan.navigation.common.NavigationSource
import app.ClassesDelegate
import app.ClassesViews
import app.DelegateFragment
import app.FragmentDelegate
import javax.inject.Inject as Injected
import app.LifecycleDelegate
import app.R
import app.ResumableDelegate
import common.fragmentTag
import app.toArguments

class ClassesFragment : DelegateFragment() {

    /**
     * The cast is unchecked, so reading this throws ClassCastException unless the injected
     * delegate also implements FragmentDelegate.
     */
    override val fragmentDelegate: FragmentDelegate
        get() = delegate as FragmentDelegate

    /**
     * Because it is lateinit, it must be injected before onViewCreated or any callback below runs,
     * or access throws.
     */
    @Injected
    lateinit var delegate: ClassesDelegate

    companion object  {

        /**
         * Returns the name of this [Fragment].
         */
        val tag = ClassesFragment::class.fragmentTag

        /**
         * Creates a new instance of [ClassesFragment].
         *
         * @return a new [ClassesFragment] with the given [collectionSlugParam] and
         * [entryPointParam].
         */
        fun newInstance(collectionSlugParam: String?, entryPointParam: NavigationSource): ClassesFragment {
            // Arguments are attached before the fragment is returned, so they are kept when the
            // system recreates it; collectionSlugParam may be null.
            return ClassesFragment().also { fragment ->
                fragment.arguments = toArguments(ClassesParameters(collectionSlugParam, entryPointParam))
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_classes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.delegate.bindViews(ClassesViews(view), this)
    }

    override fun onResume() {
        super.onResume()
        // Both resume steps run in this order, and before the lifecycle delegate is told the
        // fragment resumed.
        withResumableDelegate { provider ->
            provider.prepareResume()
            provider.completeResume()
        }
        withLifecycleDelegate { blueState ->
            blueState.onResumed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        withLifecycleDelegate { blueState ->
            blueState.onDestroyed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.delegate.onConfigurationChanged()
    }

    /**
     * Runs [block] only when the delegate is a [LifecycleDelegate].
     */
    private fun withLifecycleDelegate(block: (LifecycleDelegate) -> Unit) {
        val lifecycleDelegate = this.delegate as? LifecycleDelegate
        if (lifecycleDelegate != null) {
            block(lifecycleDelegate)
        }
    }

    /**
     * Runs [block] only when the delegate is a [ResumableDelegate].
     */
    private fun withResumableDelegate(block: (ResumableDelegate) -> Unit) {
        val resumableDelegate = this.delegate as? ResumableDelegate
        if (resumableDelegate != null) {
            block(resumableDelegate)
        }
    }

}
