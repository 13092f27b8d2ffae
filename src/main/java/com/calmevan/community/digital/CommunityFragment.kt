/*
 * A modal fragment that inflates the community layout and, once its view state is restored,
 * connects that view to an injected delegate. The delegate does double duty: it receives the view
 * binding, a child-fragment host and the fragment itself through attach, and it is also returned,
 * by cast, as the fragment's modal presentation. Because delegate is lateinit, injection has to
 * happen before presentation or onViewStateRestored is reached. The companion holds a class tag
 * computed once and counters shared by every instance.
 */
package com.calmevan.community.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.ChildFragmentHost
import common.CommunityFragmentDelegate
import common.CommunityR
import javax.inject.Inject as Injected
import common.ModalFragment
import common.ModalPresentation
import common.ModalViewBinding
import common.TagUtils
import common.ViewBoundCallback

class CommunityFragment : ModalFragment() {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, and the object
     * must also implement ModalPresentation for the presentation getter's cast to succeed.
     */
    @Injected
    lateinit var delegate: CommunityFragmentDelegate

    override val presentation: ModalPresentation
        get() {
            val i = 2 % 2
            val i1 = flowCounter + 5
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                delegate as ModalPresentation
                throw NullPointerException()
            }
            // An unchecked-at-compile-time cast, so a delegate that is not a ModalPresentation
            // fails here with ClassCastException rather than at injection.
            val aliases = delegate as ModalPresentation
            val i2 = flowState + 5
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return aliases
        }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        val i = 2 % 2
        // Runs after super so the restored view hierarchy exists; requireView throws
        // IllegalStateException if onCreateView produced no view.
        super.onViewStateRestored(savedInstanceState)
        val fragmentDelegate = delegate
        val view = this.requireView()
        val callback = ModalViewBinding(view) as ViewBoundCallback
        val childFragmentManager = this.childFragmentManager
        val hostConfig = this.delegate.childHostConfig()
        // Pairing the child manager with the delegate's own host config keeps any child fragments
        // the delegate shows inside this fragment's lifecycle.
        val host: ChildFragmentHost = ChildFragmentHost(childFragmentManager, hostConfig)
        fragmentDelegate.attach(callback, host, this)
        val i1 = flowState + 103
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val i = 2 % 2
        val i1 = flowCounter + 55
        flowState = i1 % 128
        val layoutId: Int
        val attachToRoot: Boolean
        if (i1 % 2 == 0) {
            layoutId = CommunityR.layout.fragment_community
            attachToRoot = true
        } else {
            layoutId = CommunityR.layout.fragment_community
            attachToRoot = false
        }
        // Both branches pick the same layout and differ only in the attachToRoot flag passed here.
        val view = inflater.inflate(layoutId, container, attachToRoot)

        val i2 = flowState + 81
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return view
    }

    companion object {
        // Counters driving the opaque branch checks in this class.
        private var flowCounter = 0
        private var flowState = 1
        private var tagFlowCounter = 1
        private var tagFlowState = 0

        /**
         * Computed once when the companion is first initialised; the tag getter hands back this
         * same string.
         */
        private val TAG: String = TagUtils.tagOf(CommunityFragment::class)

        init {
            val i = flowCounter + 47
            flowState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        val tag: String
            get() {
                val i = 2 % 2
                val i1 = tagFlowCounter + 99
                tagFlowState = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                return TAG
            }
    }
}
