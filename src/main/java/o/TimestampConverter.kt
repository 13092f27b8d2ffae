package o

// Adds no effect of its own: every delta and velocity goes straight to the given callback.
public object TimestampConverter : DeltaEffect {
    /**
     * The source is ignored, and the delta reaches perform unchanged.
     */
    public override fun applyToDelta(delta: Delta, source: Int, perform: (Delta) -> Delta): Delta =
        perform(delta)

    public override suspend fun applyToVelocity(
        velocity: Velocity,
        perform: suspend (Velocity) -> Velocity
    ) {
        perform(velocity)
    }

    public override fun decoration(): Decoration = Decoration.Default

    /**
     * This always reports false, since the object keeps no state between calls.
     */
    public override fun isInProgress() = false
}
