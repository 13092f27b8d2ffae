/*
 * Runs the block on a new NavigationOptionsBuilder and returns its build result.
 */
package o

inline fun navOptions(optionsBuilder: NavigationOptionsBuilder.() -> Unit): NavigationOptions =
    NavigationOptionsBuilder().apply(optionsBuilder).build()
