/*
 * Modal fragment that hands its lifecycle to the delegate a subclass returns from dequeBuffer.
 * Delegate setup and view binding run before each matching super call. dequeBuffer is called again
 * in every callback.
 */
package app

import android.os.Bundle
import android.view.View

import com.calmevan.ui.common.modal.ModalFragment

abstract class DelegateModalFragment : ModalFragment() {

    abstract fun dequeBuffer(): ModalLifecycleDelegate

    override fun onCreate(outState: Bundle?) {
        dequeBuffer().onCreate()
        super.onCreate(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ModalViewBinder.bind(dequeBuffer(), view, this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStop() {
        dequeBuffer().onStop()
        super.onStop()
    }
}
