/*
 * Turns a loading, error or success value into Epoxy models, and the host supplies item models,
 * the header toggle, retry and styling. On success the host is bound first. Each section then adds
 * an optional header followed by its items, and every model is styled through the host's bitmap
 * holder.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class CollectionModelController(private val host: CollectionModelHost) : TypedEpoxyController<LoadedValue<Data, Throwable>>() {

    override fun buildModels(loadedData: LoadedValue<Data, Throwable>) {
        when (loadedData) {
            is LoadedValue.Loading -> {
                loadingModel().styled(host.bitmapOf().forLoading()).addTo(this)
            }
            is LoadedValue.Error -> {
                // The button calls retry on the host's flow source, so a new value reaches this
                // controller only through that flow.
                ErrorModel(
                    "error",
                    bodyText = R.string.collections_list_error_body_text,
                    buttonText = R.string.collections_list_error_button_text,
                    onButtonClickHandler = { host.flowSource.retry() }
                )
                    .styled(host.bitmapOf().forError()).addTo(this)
            }
            is LoadedValue.Success -> {
                host.bind(loadedData.value)

                loadedData.value.items().forEachIndexed { sectionIndex, section ->

                    if (host.showSectionHeaders()) {
                        // The header is skipped only when both title and subtitle are null or
                        // empty; a title "" with subtitle "x" still gets one.
                        if (!(section.title().isNullOrEmpty() && section.subtitle().isNullOrEmpty())) {
                            HeaderModel(section, sectionIndex)
                                .styled(host.bitmapOf().forHeader()).addTo(this)
                        }
                    }

                    // Both sizes go along so the host can place each item, e.g. item 2 of 3 in
                    // section 0 of 4 sections.
                    section.items().forEachIndexed { modelIndex, program ->
                        host.buildItemModel(
                            sectionIndex,
                            modelIndex,
                            program,
                            loadedData.value.items().size,
                            section.items().size
                        )
                            .styled(host.bitmapOf().forItem())
                            .addTo(this)
                    }
                }
            }
        }
    }
}
