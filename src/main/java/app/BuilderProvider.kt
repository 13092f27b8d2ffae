/*
 * Hands out the single Builder object; every builder() call returns it.
 */
package app

object BuilderProvider {
    fun builder(): Builder = Builder

    object Builder
}
