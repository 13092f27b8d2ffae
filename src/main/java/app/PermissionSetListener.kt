/*
 * A single-method callback interface that hands a PermissionState to whoever implements it.
 */
package app

interface PermissionSetListener {
    fun onPermissionSet(state: PermissionState)
}
