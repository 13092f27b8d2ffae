/*
 * Fragment that inflates the portal layout and hands that view, wrapped in a
 * MediaNotificationService, to an injected PortalDelegate together with the fragment itself, which
 * then drives the screen.
 */
package com.calmevan.portal.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import o.MediaNotificationService
import shared.PortalDelegate
import shared.R

public class PortalFragment : DaggerViewHostFragment() {
    /**
     * Must be injected before onCreateView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var delegate: PortalDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery, not the inflater, adds the
        // returned view to container.
        val view = inflater.inflate(R.layout.fragment_portal, container, false)
        delegate.bind(MediaNotificationService(view), this)
        return view
    }
}
