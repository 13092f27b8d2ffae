/*
 * Lets the caller supply Epoxy model building as a lambda instead of writing a controller
 * subclass.
 */
package com.raltabex.common.epoxy.extensions

import com.airbnb.epoxy.EpoxyController
import shared.StringDecryptor

class BuildModelsEpoxyController(private val callback: (EpoxyController) -> Unit) : EpoxyController() {
    init {
        StringDecryptor.load(-58029178233168159L)
    }

    /**
     * Each time Epoxy builds models, this passes this controller to the callback, which adds the
     * models.
     */
    override fun buildModels() {
        callback(this)
    }
}
