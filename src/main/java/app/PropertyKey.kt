/*
 * Names a property and holds the function that combines two of its values.
 */
package app

class PropertyKey<T>(
    val name: String,
    val merge: (T, T) -> T
)
