/*
 * Models an education card with nullable title and subtitle and an optional nested Action for its
 * button.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData

import o.StringDecryptor

data class VirtualCoachEducationCard(
    val title: String?,
    val subtitle: String?,
    val action: Action?,
) {
    init {
        StringDecryptor.init(-3443069932200621638L)
    }

    /**
     * Action groups the button's text, destination URL and icon; none has a default, so every
     * field must be passed, even as null.
     */
    data class Action(
        val text: String?,
        val destinationUrl: String?,
        val kineticIconData: KineticIconData?,
    ) {
        init {
            StringDecryptor.init(4135039270238254630L)
        }
    }
}
