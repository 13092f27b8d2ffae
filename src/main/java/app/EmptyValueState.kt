/*
 * A single shared ValueState of type Any, built with a null value.
 */
package app

internal object EmptyValueState : ValueState<Any>(null) {

}
