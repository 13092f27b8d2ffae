/*
 * Reports an action click to the owner's stacks listener each time this no-argument callback is
 * invoked; no data is passed.
 */
package com.calmevan.stackedclasses.digital

internal class StacksFragmentDelegateAction7(
	private val owner: StacksFragmentDelegate,
) : Function0<Unit> {
    fun performAction() {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.getStacksListener(this.owner).onActionClicked()
        return
    }

    public override fun invoke() {
        this.performAction()
    }
}
