/*
 * Allows every code in baseSet() plus three extra integer codes.
 */
package o

class ColorSchemeSet @InjectConstructor constructor() : BaseSetProvider() {
    override val allowedCodes: Set<Int> = baseSet() + setOf(62, 22, 21)
}
