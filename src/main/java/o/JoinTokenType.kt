/*
 * Holds a statically reachable LinearSmoothScroller built from the join-token key and its type
 * name.
 */
package o

class JoinTokenKeys {
    companion object {
        @JvmStatic
        val JoinTokenType = LinearSmoothScroller("JoinToken", "kotlin.String")
    }
}
