/*
 * Null-safe shortcut returning a SkuManager's state, or null without one.
 */
package app

public fun SkuManager?.stateOrNull(): SkuState? = this?.state()
