/*
 * Declares an abstract Component whose subclasses must supply build.
 */
package o

abstract class Headers : Component() {
    abstract fun build()
}
