/*
 * Wraps the fragment as a no-argument function that forwards each call to its side channel.
 */
package com.calmevan.wearos.landing

internal class WearOSLandingFragmentAction(
    private val fragment: WearOSLandingFragment
) : () -> Unit {
    /**
     * Invoking this object as a function runs notifySideChannel.
     */
    override fun invoke() {
        notifySideChannel()
    }

    fun notifySideChannel() {
        fragment.sideChannel().notifySideChannel()
    }
}
