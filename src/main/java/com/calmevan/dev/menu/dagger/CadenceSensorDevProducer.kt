/*
 * Serves CacheChoice models through the ThrottlingProducer interface by asking the wrapped
 * ModelProvider for that class on every get.
 */
package com.calmevan.dev.menu.dagger

import o.ImageRequest
import common.ModelProvider
import o.ThrottlingProducer

class CadenceSensorDevProducer constructor(private val groupable: ModelProvider) :
    ThrottlingProducer<ImageRequest.CacheChoice> {
    override fun get(): ImageRequest.CacheChoice =
        this.obtainModel()

    fun obtainModel(): ImageRequest.CacheChoice {
        val value = groupable.get(ImageRequest.CacheChoice::class.java)
        return value
    }
}
