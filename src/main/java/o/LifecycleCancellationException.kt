package o

import java.util.concurrent.CancellationException

/** The cause given when [ScopeLifecycleBinding] cancels its scope as the host stops or is destroyed. */
internal class LifecycleCancellationException : CancellationException("The host was stopped or destroyed")
