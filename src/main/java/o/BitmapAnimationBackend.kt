/*
 * Reports whether an animation is running by reading the current FrameState from an injected
 * provider, and carries a factory that builds backends over that provider. The Idle and Stopped
 * states map to Inactive, and every other state maps to Active. FrameType wraps a FrameResult in
 * one of two data-class variants.
 */
package o

import javax.inject.Provider

class BitmapAnimationBackend @Injectable constructor(
    private val state: Provider<FrameState>
) : FrameSource {
    class FrameListener(private val provider: Provider<FrameState>) : Factory<BitmapAnimationBackend> {
        /**
         * Each call builds a new backend over the held provider rather than returning a cached
         * one.
         */
        override fun `get`(): BitmapAnimationBackend {
            return newBackend()
        }

        fun newBackend(): BitmapAnimationBackend {
            return create(provider)
        }

        companion object {
            @JvmStatic
            fun of(provider: Provider<FrameState>): FrameListener {
                return FrameListener(provider)
            }
            
            @JvmStatic
            fun create(provider: Provider<FrameState>): BitmapAnimationBackend {
                return BitmapAnimationBackend(provider)
            }
        }
    }

    override fun `kind`(): FrameKind {
        // The provider is read on every call, so the result follows the latest state rather than
        // one captured at construction.
        return when (state.get()) {
            is FrameState.Idle, is FrameState.Stopped -> FrameKind.Inactive
            else -> FrameKind.Active
        }
    }

    sealed class FrameType(
        open val result: FrameResult
    ) {
        data class Primary(
            override val result: FrameResult
        ) : FrameType(result) {
            override fun toString(): String {
                return "INotificationSideChannel(valueOf=$result)"
            }
        }

        data class Secondary(
            override val result: FrameResult
        ) : FrameType(result) {
            override fun toString(): String {
                return "valueOf(valueOf=$result)"
            }
        }
    }
}
