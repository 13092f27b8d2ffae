/*
 * Defines three secure-mode values, with Inherit declared first at ordinal zero.
 */
package app

enum class SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
