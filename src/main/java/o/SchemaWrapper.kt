/*
 * Implements MessageSchema for a message type by delegating regular field work to a FieldAccessor
 * and extension and state handling to a SchemaFactory. Whether extensions are registered is
 * decided once from the prototype message, and that flag then gates the extension step in merging,
 * sizing, equality and hashing.
 */
package o

import java.io.IOException

internal class SchemaWrapper private constructor(
    private val fieldAccessor: FieldAccessor,
    private val factory: SchemaFactory,
    private val message: MessageLite
) : MessageSchema {
    private val hasExtensions: Boolean = factory.isExtensionRegistered(message)

    override fun isValid(instance: Any): Boolean {
        factory.extensionsOf(instance)
        throw NullPointerException()
    }

    override fun newInstance(): Any {
        // GeneratedMessage prototypes create the instance directly; any other MessageLite goes
        // through a new builder and build().
        return if (message is GeneratedMessage) {
            message.createInstance()
        } else message.newBuilderForType().build()
    }

    override fun clearField(instance: Any) {
        fieldAccessor.clear(instance)
        factory.reset(instance)
    }

    override fun mergeFields(target: Any, source: Any) {
        SchemaMerger.merge(fieldAccessor, target, source)
        if (hasExtensions) {
            factory.extensionsOf(source)
            throw NullPointerException()
        }
    }

    override fun sizeOf(instance: Any): Int {
        val n: Int = fieldAccessor.sizeOf(fieldAccessor.fieldsOf(instance))
        if (hasExtensions) {
            factory.extensionsOf(instance)
            throw NullPointerException()
        }
        return n
    }

    override fun fieldsEqual(first: Any, second: Any): Boolean {
        // Instances count as equal when their fieldsOf results are equal by ==, and the extension
        // step runs only after that match.
        if (fieldAccessor.fieldsOf(first) == fieldAccessor.fieldsOf(second)) {
            if (hasExtensions) {
                factory.extensionsOf(first)
                factory.extensionsOf(second)
                throw NullPointerException()
            }
            return true
        }
        return false
    }

    override fun hashOf(instance: Any): Int {
        // The hash comes from the same fieldsOf value that fieldsEqual compares, so instances with
        // equal fields hash alike.
        val hashCode: Int = fieldAccessor.fieldsOf(instance).hashCode()
        if (hasExtensions) {
            factory.extensionsOf(instance)
            throw NullPointerException()
        }
        return hashCode
    }

    @Throws(IOException::class)
    override fun writeTo(instance: Any, writer: FieldWriter) {
        factory.extensionsOf(instance)
        throw NullPointerException()
    }

    @Throws(IOException::class)
    override fun mergeFrom(instance: Any, bytes: ByteArray, start: Int, end: Int, options: ReadOptions) {
        val generated = instance as GeneratedMessage
        // The state is compared by identity with FieldState.unset() and only then replaced by
        // FieldState.create(), so an instance that already has its own state keeps it.
        if (generated.state === FieldState.unset()) {
            generated.state = FieldState.create()
        }
        instance as MessageEndpoint
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun create(
            fieldAccessor: FieldAccessor,
            factory: SchemaFactory,
            message: MessageLite
        ): SchemaWrapper {
            // The constructor is private, so this factory is the only way to build a wrapper.
            return SchemaWrapper(fieldAccessor, factory, message)
        }
    }
}
