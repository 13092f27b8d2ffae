/*
 * Mutable holder for an optional write field and a fixed enabled flag; by default the field is
 * null and enabled is false.
 */
package app

class WriteFieldState(
    var field: WriteField? = null,
    val enabled: Boolean = false,
)
