/*
 * Reports a primary-action click to the delegate's stacks listener each time this no-argument
 * callback runs, passing no arguments.
 */
package com.calmevan.stackedclasses.digital

internal class StacksFragmentDelegateController1Action2(
	private val delegate: StacksFragmentDelegate,
) : Function0<Unit> {
    fun performPrimaryAction() {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.getStacksListener(this.delegate).onPrimaryActionClicked()
        return
    }

    public override fun invoke() {
        this.performPrimaryAction()
    }
}
