/*
 * Contract for objects that hand out a PauseSource on request.
 */
package o

interface PauseStateProvider {
    fun pauseSource(): PauseSource
}
