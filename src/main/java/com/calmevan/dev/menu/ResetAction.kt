/*
 * Each invocation calls reset on the fragment's menu actions, looked up at that moment.
 */
package com.calmevan.dev.menu

class ResetAction(private val fragment: DevMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.menuActions().reset()
    }
}
