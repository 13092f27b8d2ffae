package o

import kotlin.reflect.KClass

/** Names a class by its full Java class name, for tags and cache keys. */
object ClassNames {
    @JvmStatic
    fun nameOf(type: KClass<*>): String = type.java.name
}

/** The name the dev screens give ClassNames (CadenceSensorDevFragment.fragmentName). */
typealias KClassNames = ClassNames
