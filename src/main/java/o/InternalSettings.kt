/*
 * Sets up a filter screen's action button, back-focus view and focus requests, then fills a tag
 * container with tag rows and sections. setUp must run the parent's setup first, because it then
 * uses actionButton, viewModel and focusState. showTags adds the tags in order, then an optional
 * extra tag and up to seven sections.
 */
package o

import android.view.View
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InternalSettings @InjectConstructor constructor(
    producer: ThrottlingProducer<ProducerEvent>,
    reader: ExternalReader,
    serializerProvider: Provider<CollectionSerializer>,
    pool: PoolSizeChecker,
    app: AppInfo,
) : InstagramCustomTab(producer, reader, serializerProvider, pool, app) {
    /**
     * The view is looked up by resource id, and the same id is passed to every RequestListener in
     * showTags as focusViewId.
     */
    private val backFocusView: View by views()
        .bind(ResourceIds.id.fragment_filter_back_focus_view, View::class)

    override fun setUp(serializer: ContainerSerializer, selector: ScopeSelector) {
        super.setUp(serializer, selector)
        // When focus leaves the button, ShrinkRequestAction scales the listener to 0.4.
        actionButton().applyFocusOptions(
            focusOut = ShrinkRequestAction,
        )
        actionButton()
            .setOnClickListener {
                // Input is dismissed before the click reaches the view model.
                InputHelper.dismiss(host())
                viewModel().onActionClicked()
            }
        backFocusView.applyFocusOptions(
            focusOut = { listener ->
                listener.onFocused { _: View -> viewModel().onBackFocused() }
            },
        )
        // Each emission from focusRequests asks the focused view, if there is one, to take focus
        // again. The collection runs in the scope picked by selector, so it ends when that scope
        // is cancelled.
        viewModel().focusRequests()
            .onEach { focusState().focusedView()?.requestFocus() }
            .launchIn(ScopeProvider.scopeOf(selector) as CoroutineScope)
    }

    override fun showTags(tags: TagGroup) {
        tags.tags().forEachIndexed { index, tag ->
            // Only the first tag links upward, to the clear container when the count is positive.
            val id = if (index == 0 && tags.selectedCount() > 0) {
                // For example, with a selected count of 3 the first tag gets the clear-container
                // id, and with a count of 0 it gets -2. Later tags always get -1, and only the
                // first tag sets viewInvalidate.
                ResourceIds.id.fragment_filter_clear_container
            } else if (index == 0) {
                -2
            } else {
                -1
            }
            val invalidatable = RequestListener(
                viewInvalidate = index == 0,
                errorPlaceholder = id,
                focusViewId = ResourceIds.id.fragment_filter_back_focus_view,
                gravity = -2,
            )
            (container() as TagContainer).addTag(tag, invalidatable)
        }
        // This single listener has no errorPlaceholder and is shared by the extra tag and all
        // sections.
        val invalidatable = RequestListener(
            focusViewId = ResourceIds.id.fragment_filter_back_focus_view,
            gravity = -2,
        )
        tags.extraTag()?.let { (container() as TagContainer).addTag(it, invalidatable) }
        // Each section is added only when present, in order from first to seventh.
        tags.sections().firstSection()?.let { (container() as TagContainer).addSection(it, invalidatable) }
        tags.sections().secondSection()?.let { (container() as TagContainer).addSection(it, invalidatable) }
        tags.sections().thirdSection()?.let { (container() as TagContainer).addSection(it, invalidatable) }
        tags.sections().fourthSection()?.let { (container() as TagContainer).addSection(it, invalidatable) }
        tags.sections().fifthSection()?.let { (container() as TagContainer).addSection(it, invalidatable) }
        tags.sections().sixthSection()?.let { (container() as TagContainer).addSection(it, invalidatable) }
        tags.sections().seventhSection()?.let { (container() as TagContainer).addSection(it, invalidatable) }
    }

    private fun TagContainer.addSection(section: TagSection, options: RequestListener) {
        TagSectionBinder(section, options).bindTo(this)
    }

    companion object
}
