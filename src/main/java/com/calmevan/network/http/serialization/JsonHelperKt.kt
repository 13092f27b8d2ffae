/*
 * Reified wrappers that turn a Kotlin type argument into a reflection Type and pass it to the
 * JsonHelper's underscore-prefixed methods.
 */
@file:JvmName("JsonHelperKt")

package com.calmevan.network.http.serialization

import java.io.InputStream
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Extension methods for JsonHelper.
 */

inline fun <reified T> JsonHelper.deserialize(json: String): T {
    // The !! makes a null result from the helper throw NullPointerException instead of returning
    // null.
    return _deserialize(json, parameterizedType<T>())!!
}

inline fun <reified T> JsonHelper.deserialize(stream: InputStream): T {
    return _deserialize(stream, parameterizedType<T>())!!
}

inline fun <reified T> JsonHelper.serialize(entity: T): String {
    return _serialize(entity, parameterizedType<T>())
}

inline fun <reified T> JsonHelper.serializePossibleEmptyString(entity: T): String {
    return _serializePossibleEmptyString(entity, parameterizedType<T>())
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T : Any?> parameterizedType(): Type {
    val kType = typeOf<T>()
    // Types without type arguments are passed as their plain class
    return if (kType.arguments.isEmpty()) {
        (kType.classifier as KClass<*>).java
    } else {
        // For generic types such as List<String>, javaType gives a parameterized type that keeps
        // the type arguments.
        kType.javaType
    }
}
