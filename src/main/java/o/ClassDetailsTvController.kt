/*
 * Turns each loaded class-details value into Epoxy models: a loading model while loading, and on
 * error or success it updates the delegate's error and loading state and has the delegate add the
 * error or details models.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class ClassDetailsTvController(
    private val delegate: ClassDetailsTvDelegate
) : TypedEpoxyController<LoadedValue<ClassDetailsState, out Throwable>>() {

    override fun buildModels(state: LoadedValue<ClassDetailsState, out Throwable>?) {
        // A null value returns before adding anything, so that build produces no models.
        state ?: return

        state
            .onLoading {
                addLoadingModel()
            }
            .onError { _, _ ->
                delegate.showError()
                delegate.addErrorModel(this)
            }
            .onSuccess { classDetailsState, _ ->
                delegate.hideError()
                delegate.hideLoading()
                // `with` brings the delegate's member extension functions into scope, and the
                // controller itself supplies the model-collector receiver they add models to.
                with(delegate) {
                    setClassDetails(classDetailsState.classDetails)
                    setPlaylist(classDetailsState.classDetails)
                    setClassPlan(classDetailsState.classDetails)
                }
            }
    }
}
