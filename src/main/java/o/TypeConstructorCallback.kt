/*
 * Declares two callbacks, one taking a TypeConstructor, with no defaults.
 */
package o

interface TypeConstructorCallback {
    fun isUpperCaseValid()

    fun isValidIdentifierStart(view: TypeConstructor)
}
