/*
 * A gate that sets its builder's extent from the source's packed value. It then collects the
 * source, emitting items only while enabled.
 */
package o

class ScopedGate(
    enabled: Boolean,
    target: Target,
    onEnabled: () -> Unit,
    builder: GateState.SourceBuilder
) : Gate(enabled, target, onEnabled, builder) {
    override suspend fun collectSource(validator: Source) {
        val packed = TypeIds.toLong(validator.value)
        // One packed long gives both extent values, the first and second halves.
        builder.setExtent(Extent.of(PackedIntPair.first(packed), PackedIntPair.second(packed)))

        Flows.collectLatest(
            validator,
            { scope, offset ->
                if (isEnabled) {
                    emit(scope, offset)
                }
            },
            {
                // The closing callback runs onEnabled only if the gate is still enabled.
                if (isEnabled) {
                    onEnabled()
                }
            },
        )
    }

    /**
     * The flag and callback are updated before the target.
     */
    fun configure(enabled: Boolean, target: Target, onEnabled: () -> Unit) {
        setEnabled(enabled)
        setOnEnabled(onEnabled)
        setTarget(target)
    }
}
