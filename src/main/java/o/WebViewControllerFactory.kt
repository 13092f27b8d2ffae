/*
 * Builds WebViewController instances from three injected providers. get calls createController,
 * which takes one value from each provider and passes them to the static newController. newFactory
 * wraps the providers in a factory. Every method shares the companion's state and seed counters,
 * reducing each sum modulo 128 and branching on its parity.
 */
package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider

class WebViewControllerFactory(
    private val scrollableProvider: Provider<Scrollable>,
    private val activityProvider: Provider<FragmentActivity>,
    private val serializerProvider: Provider<Serializer>
) : dagger.internal.Factory<WebViewController> {
    companion object {
        @JvmStatic
        fun newFactory(
            scrollableProvider: Provider<Scrollable>,
            activityProvider: Provider<FragmentActivity>,
            serializerProvider: Provider<Serializer>
        ): WebViewControllerFactory {
            val factory = WebViewControllerFactory(scrollableProvider, activityProvider, serializerProvider)
            // With the initial seed of 1 this gives 108, an even value.
            val count = seed + 107
            state = count % 128
            // Odd counter values fail with a NullPointerException.
            if (count % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return factory
        }

        @JvmStatic
        fun newController(
            scrollable: Scrollable,
            activity: FragmentActivity,
            serializer: Serializer
        ): WebViewController {
            val controller = WebViewController(scrollable, activity, serializer)
            val count = seed + 63
            state = count % 128
            return controller
        }

        private var state = 0
        private var seed = 1
    }

    override fun get(): WebViewController {
        val count = seed + 53
        state = count % 128
        val controller: WebViewController
        if (count % 2 == 0) {
            controller = createController()
        } else {
            controller = createController()
            // Odd counter values fail with an ArithmeticException.
            78 / 0
        }
        // This reads the state left by newController rather than the value stored above. With seed
        // 1 that state is 64, so seed becomes 145 % 128 = 17.
        val next = state + 81
        seed = next % 128
        return controller
    }

    fun createController(): WebViewController {
        // With seed 1 this is 24, so the even branch returns directly.
        val count = seed + 23
        state = count % 128
        if (count % 2 == 0) {
            return newController(scrollableProvider.get(), activityProvider.get(), serializerProvider.get())
        }
        val controller = newController(scrollableProvider.get(), activityProvider.get(), serializerProvider.get())
        // Odd counter values fail with a NullPointerException.
        (null as Array<Any>?)!!.size
        return controller
    }
}
