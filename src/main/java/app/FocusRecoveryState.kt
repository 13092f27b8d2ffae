/*
 * Pairs a scroll target with two mutable string-keyed value maps.
 */
package app

class FocusRecoveryState(val scroller: ScrollTarget) {
    val objects = mutableMapOf<String, Any>()
    val strings = mutableMapOf<String, String>()
}
