package app

/**
 * Supplies two float values.
 */
interface FloatValueSource {

    fun primaryValue(): Float

    fun secondaryValue(): Float

}
