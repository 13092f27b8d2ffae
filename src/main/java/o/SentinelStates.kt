/*
 * Builds four KeyReference.Position objects from one key, at positions -2, -1, 0 and 1, and keeps
 * all of them private without exposing any.
 */
package o

class SentinelStates(private val key: Any) {
    private val positionMinusTwo: KeyReference.Position = KeyReference.Position(this.key, -2)
    private val positionZero: KeyReference.Position = KeyReference.Position(this.key, 0)
    private val positionMinusOne: KeyReference.Position = KeyReference.Position(this.key, -1)
    private val positionOne: KeyReference.Position = KeyReference.Position(this.key, 1)
}
