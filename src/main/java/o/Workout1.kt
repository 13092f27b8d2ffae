/*
 * Gets a modal from the provider on each dismiss call and dismisses it.
 */
package o

import javax.inject.Provider

class Workout1 @InjectConstructor constructor(private val provider: Provider<DismissibleModal>) {
    fun dismiss() {
        provider.get().dismiss()
    }
}
