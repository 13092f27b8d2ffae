/*
 * Supplies FrameAnimator instances built around a FrameRenderer taken from an injected Provider.
 * get() delegates to invoke(), which pulls a renderer from rendererProvider and passes it to
 * newInstance, so each call yields a new FrameAnimator. create() only wraps a Provider in this
 * class.
 */
package o

import javax.inject.Provider

class AnimatorProvider(private val rendererProvider: Provider<FrameRenderer>) : ObjectFactory<Any> {
    override fun get(): Any {
        // evenCounter is even, so evenCounter + 27 is odd and oddCounter + 85 below is even, which
        // makes get return the animator instead of throwing.
        oddCounter = (evenCounter + 27) % 128
        val invoke: FrameAnimator = invoke()
        evenCounter = (oddCounter + 85) % 128
        if (evenCounter % 2 == 0) return invoke else {
            throw ArithmeticException("/ by zero")
        }
    }

    operator fun invoke(): FrameAnimator {
        oddCounter = (evenCounter + 51) % 128
        // rendererProvider.get() runs once per invoke, so the renderer is fetched anew for every
        // animator.
        val frameAnimator: FrameAnimator = newInstance(rendererProvider.get())
        oddCounter = (evenCounter + 15) % 128
        if (oddCounter % 2 != 0) return frameAnimator else {
            throw NullPointerException()
        }
    }

    companion object {
        // Branch counters: oddCounter always stays odd and evenCounter even,
        // so every parity check takes the same branch.
        private var oddCounter = 1
        private var evenCounter = 0

        @JvmStatic
        fun create(provider: Provider<FrameRenderer>): AnimatorProvider {
            val animatorProvider = AnimatorProvider(provider)
            oddCounter = (evenCounter + 31) % 128
            if (oddCounter % 2 == 0) {
                throw NullPointerException()
            }
            return animatorProvider
        }

        @JvmStatic
        fun newInstance(frameRenderer: FrameRenderer): FrameAnimator {
            val frameAnimator = FrameAnimator(frameRenderer)
            oddCounter = (evenCounter + 45) % 128
            if (oddCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return frameAnimator
        }
    }
}
