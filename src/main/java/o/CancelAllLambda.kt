/*
 * Turns a two-argument callback into a coroutine launch; invoke simply delegates to
 * launchForProperty, which starts a PropertyFilterModule built from the deserializer and the first
 * property.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

internal class CancelAllLambda(
    private val deserializer: StdKeyDeserializer.StringCtorKeyDeserializer
) : Lambda<Unit>(2), Function2<SettableBeanProperty, SettableBeanProperty, Unit> {

    override fun invoke(oldFilter: SettableBeanProperty, newFilter: SettableBeanProperty) {
        launchForProperty(oldFilter, newFilter)
    }

    // Only the first property is handed to the launched coroutine.
    fun launchForProperty(oldFilter: SettableBeanProperty, newFilter: SettableBeanProperty) {
        // launch uses the default context and start, so the block is only scheduled here and the
        // returned Job is discarded.
        MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(deserializer)
            .launch(block = PropertyFilterModule(deserializer, oldFilter))
    }

}
