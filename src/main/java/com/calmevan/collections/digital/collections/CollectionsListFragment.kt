/*
 * A Dagger-backed fragment that inflates the collections list layout and hands the created view to
 * an injected delegate. Configuration changes reach the delegate only when it also implements
 * ConfigurationAwareDelegate. The companion exposes a tag built from this class.
 */
package com.calmevan.collections.digital.collections

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.ClassTags
import o.CollectionsListDelegate
import o.ConfigurationAwareDelegate
import javax.inject.Inject as Injected
import o.R

class CollectionsListFragment : DaggerViewHostFragment() {

    @Injected
    internal lateinit var delegate: CollectionsListDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_collections_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists, passing both the view and this fragment to the
        // delegate.
        delegate.bindView(view, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The superclass call runs first; delegates without configuration awareness are skipped
        // silently.
        ifConfigurationAware { it.onConfigurationChanged() }
    }

    // Runs the action only when the delegate reacts to configuration changes.
    private fun ifConfigurationAware(action: (ConfigurationAwareDelegate) -> Unit) {
        // The safe cast yields null instead of throwing when the delegate lacks the interface.
        val aware = delegate as? ConfigurationAwareDelegate
        if (aware != null) {
            action(aware)
        }
    }

    companion object {
        /**
         * Java callers see this getter as tag() rather than getTag().
         */
        @get:JvmName(name = "tag")
        val tag: String = ClassTags.tagOf(CollectionsListFragment::class)
    }
}
