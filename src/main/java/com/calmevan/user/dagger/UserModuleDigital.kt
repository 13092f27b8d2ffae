/*
 * Builds a UsernameProvider that takes userId from ActivityLauncher.userId() and username from the
 * launcher's current user state, or null when there is none. Companion fields are shared counters
 * kept in 0 to 127 by modulo 128, and parity checks on them decide whether each method returns or
 * throws.
 */
package com.calmevan.user.dagger

import shared.ActivityLauncher
import shared.UsernameProvider
import shared.current

abstract class UserModuleDigital {

    companion object {
        private var counter = 1
        private var sideChannel = 0
        private var factorySideChannel = 1
        private var factoryCounter = 0
        private var providerSideChannel = 1
        private var providerCounter = 0

        init {
            // With counter at 1, i is 100, so sideChannel becomes 100 and the even value skips the
            // throw.
            val i = counter + 99
            sideChannel = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Provides a [UsernameProvider] backed by the given [ActivityLauncher].
         */
        fun provideUsernameProvider(launcher: ActivityLauncher): UsernameProvider {
            val provider = object : UsernameProvider {
                override fun userId(): String {
                    val i = providerCounter + 109
                    providerSideChannel = i % 128
                    // providerCounter starts at 0 and is only set from an odd providerSideChannel
                    // plus 113, so it stays even; i here is then odd, and this branch returns the
                    // launcher's id.
                    val userId = if (i % 2 != 0) {
                        launcher.userId()
                    } else {
                        launcher.userId()
                        throw NullPointerException()
                    }
                    val i1 = providerCounter + 7
                    providerSideChannel = i1 % 128
                    if (i1 % 2 != 0) {
                        return userId
                    } else {
                        throw ArithmeticException("/ by zero")
                    }
                }

                override fun username(): String? {
                    val i = providerCounter + 65
                    providerSideChannel = i % 128
                    val current = if (i % 2 != 0) {
                        launcher.userState().current()
                    } else {
                        launcher.userState().current()
                        throw NullPointerException()
                    }
                    // Yields null when the launcher has no current user state.
                    val username = current?.username
                    val i1 = providerSideChannel + 113
                    // On the first call, i is 65, so i1 is 178 and providerCounter becomes 50.
                    providerCounter = i1 % 128
                    val i2 = i1 % 2
                    return username
                }
            }
            val i = factorySideChannel + 47
            factoryCounter = i % 128
            val i1 = i % 2
            return provider
        }
    }
}
