/*
 * Forwards host lifecycle callbacks and value changes to the view model a subclass supplies, and
 * binds that view model to the view once it exists. The nested factory builds TrackerStateHolder
 * instances, taking the scope from its provider on each call.
 */
package app

import android.os.Bundle
import android.view.View
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Provider

abstract class TrackingHostFragment : DaggerViewHostFragment() {
    abstract fun viewModel(): TrackingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is told of creation before the superclass runs its own onCreate.
        viewModel().onHostCreated()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelBinder.bind(viewModel(), view, this)
    }

    override fun onStop() {
        viewModel().onHostStopped()
        super.onStop()
    }

    override fun onValueChanged(value: Long) {
        viewModel().updateValue(value)
    }

    class StateHolderFactory constructor(
        private val contextProvider: Provider<ApplicationScope>
    ) : InstanceFactory<Any> {
        /**
         * Each call builds a new holder rather than reusing one.
         */
        override fun get(): TrackerStateHolder = createStateHolder()

        fun createStateHolder(): TrackerStateHolder = newInstance(contextProvider.get())

        companion object {
            @JvmStatic
            fun create(provider: Provider<ApplicationScope>): StateHolderFactory = StateHolderFactory(provider)

            @JvmStatic
            fun newInstance(context: ApplicationScope): TrackerStateHolder = TrackerStateHolder(context)
        }
    }
}
