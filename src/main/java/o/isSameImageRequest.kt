@file:OptIn(InternalKotshiApi::class)

package o

import java.lang.reflect.Type
import se.ansman.kotshi.InternalKotshiApi
import se.ansman.kotshi.KotshiUtils

/** Kotshi's [KotshiUtils] under the shrunk names that the generated adapters call. */
object isSameImageRequest {
    /** appendNullableError */
    @JvmStatic
    fun accessgetALLcp(builder: StringBuilder?, propertyName: String, jsonName: String): StringBuilder =
        with(KotshiUtils) { builder.appendNullableError(propertyName, jsonName) }

    /** appendNullableError with the JSON name equal to the property name */
    @JvmStatic
    fun accessgetALLcp(builder: StringBuilder?, propertyName: String): StringBuilder =
        accessgetALLcp(builder, propertyName, propertyName)

    /** appendNullableError as the decompiled default-argument call reaches it: bit 2 of [mask] leaves out [jsonName] */
    @JvmStatic
    fun `accessgetALLcp$default`(builder: StringBuilder?, propertyName: String, jsonName: String?, mask: Int, marker: Any?): StringBuilder =
        accessgetALLcp(builder, propertyName, if (mask and 2 != 0 || jsonName == null) propertyName else jsonName)

    /** appendNullableError, called as an extension */
    @JvmName("appendNullableError")
    fun StringBuilder?.accessgetALLcp(propertyName: String, jsonName: String = propertyName): StringBuilder =
        accessgetALLcp(this, propertyName, jsonName)

    /** typeArgumentsOrFail */
    @JvmStatic
    fun accessgetALLcp(type: Type): Array<Type> = with(KotshiUtils) { type.typeArgumentsOrFail }

    /** nextFloat */
    @JvmStatic
    fun ProtoBufTypeBuilder(reader: CloseableReferenceCloseableRefType): Float = with(KotshiUtils) { reader.reader.nextFloat() }
}

/** appendNullableError, as the adapters outside this object import it */
fun StringBuilder?.accessgetALLcp(propertyName: String, jsonName: String = propertyName): StringBuilder =
    isSameImageRequest.accessgetALLcp(this, propertyName, jsonName)

/** appendNullableError, as the adapters outside this object call it unqualified */
@JvmName("appendNullableErrorTo")
fun accessgetALLcp(builder: StringBuilder?, propertyName: String, jsonName: String = propertyName): StringBuilder =
    isSameImageRequest.accessgetALLcp(builder, propertyName, jsonName)
