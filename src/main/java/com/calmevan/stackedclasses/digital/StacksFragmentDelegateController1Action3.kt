/*
 * Reports a secondary-action click to the delegate's stacks listener whenever this no-argument
 * callback runs; nothing else is passed or returned.
 */
package com.calmevan.stackedclasses.digital

internal class StacksFragmentDelegateController1Action3(
	private val delegate: StacksFragmentDelegate,
) : Function0<Unit> {
    fun performSecondaryAction() {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.getStacksListener(this.delegate).onSecondaryActionClicked()
        return
    }

    public override fun invoke() {
        this.performSecondaryAction()
    }
}
