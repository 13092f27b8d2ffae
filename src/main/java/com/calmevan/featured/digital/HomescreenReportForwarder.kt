/*
 * Turns the delegate's load-report method into a four-argument function value. invoke passes the
 * success flag, occurrence text, navigation source and position unchanged to reportLoad, which
 * hands them in the same order to the receiver's INotificationSideChannel. Its counters sit in a
 * companion object shared by all instances.
 */
package com.calmevan.featured.digital

import com.calmevan.navigation.common.NavigationSource

private class HomescreenReportForwarder(
    private val receiver: HomescreenFragmentDelegateMobile,
) : (Boolean, String, NavigationSource, Int) -> Unit {
    private companion object {
        var counterA = 1
        var counterB = 0
    }

    /**
     * Parameters arrive in the order the function type declares: Boolean, String,
     * NavigationSource, then Int.
     */
    override fun invoke(
        success: Boolean,
        occurrence: String,
        navigationSource: NavigationSource,
        navigationPosition: Int,
    ) {
        val step = counterA + 1
        counterB = step % 128
        reportLoad(success, occurrence, navigationSource, navigationPosition)
        if (step % 2 != 0) throw null
        val nextStep = counterB + 91
        counterA = nextStep % 128
        if (nextStep % 2 == 0) throw null
    }

    fun reportLoad(
        success: Boolean,
        occurrence: String,
        navigationSource: NavigationSource,
        navigationPosition: Int,
    ) {
        val step = counterB + 111
        counterA = step % 128
        receiver.INotificationSideChannel(success, occurrence, navigationSource, navigationPosition)
        if (step % 2 == 0) throw null
        val nextStep = counterA + 47
        counterB = nextStep % 128
    }
}
