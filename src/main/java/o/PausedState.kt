/*
 * True only for Status.Pause; every other status reads as not paused.
 */
package o

import o.PlayerState.Status

val Status.isPaused
    get() = this == Status.Pause
