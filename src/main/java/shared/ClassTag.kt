package shared

import kotlin.reflect.KClass

/** The tag a screen of this class is added under: its class name (common.tagOf). */
fun KClass<*>.tag(): String = common.tagOf(this)
