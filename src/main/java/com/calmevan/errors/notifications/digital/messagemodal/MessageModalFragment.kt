package com.calmevan.errors.notifications.digital.messagemodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Inject as Injected
import shared.R as ModalAnimR
import chat.MessageModalFragmentDelegate as ModalDelegate
import o.R as ModalLayoutR
import app.RootViewFinder as ModalViewImpl
import common.fragmentTag as toTag

/**
 * Modal fragment that shows a [MessageModalContent]
 */
public class MessageModalFragment : ModalFragment() {

    /**
     * Delegate that drives the modal's view, content and interactions.
     */
    @Injected
    public lateinit var delegate: ModalDelegate

    /**
     * ContentLoader loads the content from the fragment arguments.
     */
    private inner class ContentLoader : () -> MessageModalContent {

        /**
         * Reads the content argument expected by this fragment. Throws if it is not provided.
         */
        override fun invoke(): MessageModalContent {
            // Throws IllegalStateException if the fragment has no arguments or they lack the
            // content key. This happens for instances not built through newInstance.
            return checkNotNull(
                arguments?.getParcelable<MessageModalContent>(ARG_CONTENT)
            ) { "A $ARG_CONTENT argument is required for a message modal fragment instance" }
        }
    }

    override val modalConfig: ModalConfig = ModalConfig.Hidden

    override val enterAnimation: Int = ModalAnimR.anim.fragment_open_enter

    override val exitAnimation: Int = ModalAnimR.anim.fragment_close_exit

    /**
     * Arguments are read on first access, in onViewCreated, and only once per fragment instance.
     */
    private val content: MessageModalContent by lazy(ContentLoader())

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves attaching the view to the caller. The container only supplies
        // layout params.
        return inflater.inflate(ModalLayoutR.layout.message_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // delegate is lateinit, so it must be injected before this point or access throws
        // UninitializedPropertyAccessException.
        delegate.apply {
            bind(ModalViewImpl(view))
            bind(content)
            setClickAction(this@MessageModalFragment::dismiss)
        }
    }

    /** Static members */
    public companion object {

        private const val ARG_CONTENT = "content"

        /** The TAG to use for this fragment. */
        public val TAG: String = MessageModalFragment::class.toTag()

        /**
         * Returns a new message modal instance with the given parameters
         *
         * @param content The [MessageModalContent] instance to display
         */
        public fun newInstance(
            content: MessageModalContent
        ): MessageModalFragment {
            // The content travels in the arguments Bundle, so it is restored when the fragment is
            // recreated.
            return MessageModalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONTENT, content)
                }
            }
        }
    }
}
