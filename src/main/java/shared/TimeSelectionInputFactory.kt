/*
 * Yields a TimeSelectionInput on each get call: a TimeSelectionModalFragment from the provider
 * goes to the module's provideTimeSelectionInput, and the result passes through
 * ProvisionChecks.checkProvided before it is returned. Companion functions expose the same steps
 * statically.
 */
package shared

import com.calmevan.goals.dagger.TimeSelectionModalFragmentModule
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import javax.inject.Provider

class TimeSelectionInputFactory(
    private val module: TimeSelectionModalFragmentModule,
    private val fragmentProvider: Provider<TimeSelectionModalFragment>
) : ProviderFactory {

    override fun get(): Any {
        return provideInput()
    }

    fun provideInput(): TimeSelectionInput {
        // The fragment provider is queried on every call, so each input comes from its own get.
        return provide(module, fragmentProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: TimeSelectionModalFragmentModule,
            provider: Provider<TimeSelectionModalFragment>
        ) = TimeSelectionInputFactory(module, provider)

        @JvmStatic
        fun provide(
            module: TimeSelectionModalFragmentModule,
            timeSelectionModalFragment: TimeSelectionModalFragment
        ): TimeSelectionInput {
            return ProvisionChecks.checkProvided(module.provideTimeSelectionInput(timeSelectionModalFragment))
        }
    }
}
