/*
 * Sealed root with no members; subclasses must share its module and package.
 */
package app

public sealed class BaseState
