/*
 * Enum with three modes: Inherit, SecureOn and SecureOff.
 */
package app

enum class InheritMode { Inherit, SecureOn, SecureOff }
