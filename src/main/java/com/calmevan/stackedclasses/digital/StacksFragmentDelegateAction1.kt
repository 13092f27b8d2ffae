/*
 * Turns one fixed stack item into a no-argument callback that reports it as selected to the
 * owner's stacks listener.
 */
package com.calmevan.stackedclasses.digital

import common.StackItem

internal class StacksFragmentDelegateAction1(
	private val owner: StacksFragmentDelegate,
	private val item: StackItem,
) : Function0<Unit> {
    fun selectItem() {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.getStacksListener(this.owner).onItemSelected(this.item)
        return
    }

    public override fun invoke() {
        this.selectItem()
    }
}
