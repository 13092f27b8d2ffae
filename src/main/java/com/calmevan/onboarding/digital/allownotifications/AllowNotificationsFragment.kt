/*
 * Shows the allow-notifications onboarding screen by inflating its layout through a themed
 * inflater and handing the finished view, along with the fragment itself, to an injected delegate
 * that does the binding. Callers should build it through newInstance, which attaches a parameter
 * carrying the boolean flag, and can use the companion tag to identify it.
 */
package com.calmevan.onboarding.digital.allownotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.AllowNotificationsDelegate
import common.R
import common.tagName
import common.themedInflater
import common.withParameter
import javax.inject.Inject

public class AllowNotificationsFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: AllowNotificationsDelegate

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.themedInflater().inflate(
        R.layout.fragment_allow_notifications, container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the delegate binds against a fully created view; the delegate must
        // already be injected here, or the lateinit access throws.
        delegate.bindView(view, this)
    }

    companion object {
        private val tagValue = AllowNotificationsFragment::class.tagName()
        public fun newInstance(allowNotifications: Boolean): AllowNotificationsFragment = AllowNotificationsFragment().withParameter(AllowNotificationsViewModelParameter(allowNotifications))

        public val tag: String
            get() = tagValue
    }
}
