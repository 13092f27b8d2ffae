/*
 * Identity predicate that returns its argument unchanged, so true values are accepted.
 */
package o

internal class IconSizeBooleanLambda {
    suspend operator fun invoke(boolean: Boolean): Boolean = boolean
}
