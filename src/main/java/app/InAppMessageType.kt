/*
 * Six fixed in-app message kinds, whose ordinals follow declaration order from SLIDEUP.
 */
package app

enum class InAppMessageType {
    SLIDEUP, MODAL, FULL, HTML_FULL, HTML, CONTROL
}
