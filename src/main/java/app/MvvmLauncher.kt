/*
 * Deprecated scope whose launch runs a suspending block with the scope as receiver.
 */
package app

@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
interface MvvmLauncher : MvvmScope {
    suspend fun launch(block: suspend MvvmScope.() -> Unit)
}
