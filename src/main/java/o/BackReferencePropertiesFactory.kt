package o

import kotlinx.coroutines.CoroutineScope

/**
 * Creates [BackReferenceProperties] objects from the shared parameters.
 */
class BackReferencePropertiesFactory(
    private val scope: CoroutineScope,
    private val serializer: PropertySerializer,
    private val instantiatorSource: InstantiatorSource,
    private val name: String
) {
    /**
     * Create [BackReferenceProperties] object.
     */
    fun create() = BackReferenceProperties(scope, serializer, instantiatorSource, name)
}
