/*
 * A stateless function object that calls applyPut on the ConfigurationChangeAware it receives.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants

import common.ConfigurationChangeAware

internal object ApplyPutCallback : (ConfigurationChangeAware) -> Unit {
    override fun invoke(put: ConfigurationChangeAware) {
        put.applyPut()
    }
}
