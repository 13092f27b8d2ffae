/*
 * Declares one method through which implementers report their current IdlingState.
 */
package o

interface IdlingResourceSource {
    fun idlingState(): IdlingState
}
