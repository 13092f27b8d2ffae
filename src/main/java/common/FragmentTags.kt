@file:JvmName("FragmentTags")

package common

import kotlin.reflect.KClass

/** The tag a fragment of [fragmentClass] is added under: its class name. */
fun tagOf(fragmentClass: KClass<*>): String = fragmentClass.java.name

@JvmName("tagOfClass")
fun KClass<*>.tagOf(): String = tagOf(this)

val KClass<*>.tagOf: String
    get() = tagOf(this)

fun tagFor(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

@JvmName("tagForClass")
fun KClass<*>.tagFor(): String = tagOf(this)

val KClass<*>.tagFor: String
    get() = tagOf(this)

/** The tag a fragment of this class is added under, as the coach's modals name theirs. */
fun KClass<*>.toFragmentTag(): String = tagOf(this)

/** The tag a fragment of class [T] is added under. */
inline fun <reified T : Any> tagOf(): String = tagOf(T::class)
