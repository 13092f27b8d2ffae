/*
 * Supplies NumericNode instances through the AppendShort get method, and the companion offers
 * static construction helpers.
 */
package o

import javax.inject.Provider

class NodeProvider(private val serializerProvider: Provider<Serializer>) : AppendShort {
    override fun get(): NumericNode {
        return create()
    }

    fun create(): NumericNode {
        // A Serializer is fetched on every call, so each node wraps whatever the provider hands
        // out at that moment.
        val serializer = serializerProvider.get()
		return wrap(serializer)
    }

    companion object {

        @JvmStatic  @JvmName("of") fun of(serializer: Provider<Serializer>): NodeProvider {
            return NodeProvider(serializer)
        }

        @JvmStatic fun wrap(serializer: Serializer): NumericNode {
            return NumericNode(serializer)
        }

    }

}
