/*
 * Sets an InstructorsBubbleList's delegate through a static helper, so the delegate can be
 * injected into an existing list.
 */
package app

import com.calmevan.ui.digital.instructors.InstructorsBubbleList

class InstructorsBubbleListInjector : InstanceInjector<InstructorsBubbleList> {

    companion object {
        @JvmStatic
        fun injectDelegate(list: InstructorsBubbleList, delegate: BubbleListDelegate) {
            list.delegate = delegate
        }
    }
}
