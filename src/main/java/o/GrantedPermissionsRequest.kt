/*
 * Contract with one action, execute, taking no arguments and returning nothing.
 */
package o

interface GrantedPermissionsRequest {
    fun execute()
}
