/*
 * Factory that builds CacheChoice models for ModelProvider. It rejects any other requested class
 * and takes an instance from the injected Provider. If the instance accepts arguments, it receives
 * the stored bundle. If it is a ThrottlerConsumer, cancelAll runs before it is returned.
 */
package com.calmevan.dev.menu.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver as BundleInitializable
import o.ImageRequest
import o.Model
import common.ModelProvider
import o.ThrottlingProducer

class CadenceSensorDevGroupableCallback constructor(private val provider: Provider<ImageRequest.CacheChoice>, private val bundle: Bundle?) : ModelProvider.Factory {
 @Override
    override fun <T : Model> create(group: Class<T>): T {
        // Requesting CacheChoice or a subtype passes; requesting Model itself throws, since Model
        // is not assignable to CacheChoice.
        if (!ImageRequest.CacheChoice::class.java.isAssignableFrom(group)) {
            val str = ImageRequest.CacheChoice::class.toString()
            throw IllegalStateException(
                "Cannot process request for " + group + ", this factory only supports " + str
            )
        }

        val controller = provider.get()!! as Model
        val value =
            if (controller is BundleInitializable) controller as BundleInitializable else null
        value?.initialize(bundle)

        val consumer = controller as? ThrottlingProducer.ThrottlerConsumer
        if (consumer != null) {
            consumer.cancelAll()
        }
        return controller as T
    }
}
