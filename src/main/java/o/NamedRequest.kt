package o

/**
 * A request that reports a fixed, human-readable name (for logging), as [DisconnectWatchRequest]
 * does.
 */
abstract class NamedRequest {
    abstract val name: String
}
