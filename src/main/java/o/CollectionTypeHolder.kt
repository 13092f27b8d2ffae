/*
 * Injected helper whose suspending fetch wraps one call in values: it passes base a value built
 * from the flag, the key and factory's result, then maps info with interfaceType and the same key.
 */
package o

import javax.inject.Inject

class CollectionTypeHolder @Inject constructor(
    private val base: `Serializers$Base`,
    private val interfaceType: isInterface,
    private val factory: _createAndCache2,
) {
    suspend fun fetch(flag: Boolean, key: String): findSerializerByAnnotations<isConcrete> {
        return values {
            base.INotificationSideChannel(
                `setupOnClickListener$lambda_0`(flag, key, factory.values(_handleUnknownValueDeserializer.isCurrent()))
            ) { info ->
                interfaceType.INotificationSideChannel(info, key)
            }
        }
    }
}
