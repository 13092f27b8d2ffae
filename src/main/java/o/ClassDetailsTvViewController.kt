package o

import com.airbnb.epoxy.TypedEpoxyController

internal class ClassDetailsTvViewController(
    private val tvView: ClassDetailsTvView
) : TypedEpoxyController<LoadedValue<ClassDetailsState, out Throwable>>() {

    override fun buildModels(
        classDetailsState: LoadedValue<ClassDetailsState, out Throwable>?
    ) {
        // Before the first setData the data is null, and no models are built.
        classDetailsState ?: return
        classDetailsState
            .onLoading { loadingModel() }
            .onError {
                tvView.onLoadFailed()
                tvView.addErrorModel(this@ClassDetailsTvViewController)
            }
            .onLoaded {
                tvView.onLoadSucceeded()
                tvView.onContentShown()
                // Models are added in this order, which is the page order scrollPage steps
                // through.
                tvView.loadClassInformation(this@ClassDetailsTvViewController, classDetails)
                tvView.loadPlaylist(this@ClassDetailsTvViewController, classDetails)
                tvView.loadClassPlan(this@ClassDetailsTvViewController, classDetails)
            }
    }
}
