@file:JvmName("FragmentTagNames")

package common

import kotlin.reflect.KClass

/** The tag a fragment of [fragmentClass] is added under (see [tagOf]), under the name fragmentTag. */
fun fragmentTag(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

@JvmName("fragmentTagOfClass")
fun KClass<*>.fragmentTag(): String = tagOf(this)

val KClass<*>.fragmentTag: String
    get() = tagOf(this)
