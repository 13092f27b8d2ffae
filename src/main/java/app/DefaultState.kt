/*
 * Declares one shared State instance that adds nothing to its base class.
 */
package app

public object DefaultState : State()
