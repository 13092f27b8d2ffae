package o

/**
 * [ConnectionStateHolder] that always reports "no override".
 */
public class DefaultConnectionStateHolder @InjectConstructor constructor() : ConnectionStateHolder {
    /**
     * Returns the same constant on every call and never suspends or fails.
     */
    override suspend fun currentState(): ConnectionStateHolder.OverrideState =
        ConnectionStateHolder.OverrideState.NoOverrideValueAvailable
}
