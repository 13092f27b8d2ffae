/*
 * Opens and closes the goals modal on the injected ModalHost, using GoalsModalFragment.key as the
 * tag when showing and as the lookup key when dismissing, so the two calls pair up.
 */
package o

import com.calmevan.ui.common.modal.ModalFragment

class GoalModalController @InjectConstructor constructor(private val host: ModalHost) {

    fun show() {
        GoalsModalFragment().show(host, GoalsModalFragment.key)
        val i = sequenceA + 21
        sequenceB = i % 128
        val z = i % 2
    }

    fun dismiss() {
        val i = sequenceB + 91
        sequenceA = i % 128
        if (i % 2 == 0) {
            val fragment: ModalFragment? = ModalFinder.find(host, GoalsModalFragment.key)
            (null as Array<Any>?)!!.size
            fragment?.dismiss()
        } else {
            // When no fragment is found under the key, the safe call skips dismissal, so calling
            // dismiss before show, or twice, does nothing.
            val fragment: ModalFragment? = ModalFinder.find(host, GoalsModalFragment.key)
            fragment?.dismiss()
        }
        val i2 = sequenceB + 87
        sequenceA = i2 % 128
        val z2 = i2 % 2
    }

    companion object {
        private var sequenceB = 0
        private var sequenceA = 1
    }
}
