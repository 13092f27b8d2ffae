/*
 * Sets up a tag search screen: a text input that strips disallowed characters, limits length and
 * switches typeface, plus a RecyclerView that shows tags through the epoxy controller. Typed text
 * reaches the view model through EmailTextWatcher. The view model's filter, search-result and
 * loading flows are collected in the owner's lifecycleScope and pushed into the controller, whose
 * adapter backs the list. onViewCreated also registers this delegate as a lifecycle observer, so
 * onPause hides the keyboard only after that call. onDetach cleans up the recycler.
 */
package o

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.text.Regex
import o.checkOffset
import javax.inject.Inject

class TagSearchViewDelegate @Inject constructor(
    private val controller: TagItemsEpoxyController,
    private val resources: ResourceProvider,
    private val keyboardHelper: KeyboardHelper,
    viewModelProvider: checkOffset<TagSearchViewModel>
) : ViewDelegate(), DefaultLifecycleObserver {

    private val textInput: TextInput by getRootHolder().bindView(
        TagsR.id.search_text_input,
        TextInput::class
    )
    private val recyclerView: RecyclerView by getRootHolder().bindView(
        TagsR.id.search_tags_recycler,
        RecyclerView::class
    )

    /**
     * The view model is fetched once at construction, and the same instance is cast to two
     * interfaces in onViewCreated.
     */
    private val viewModel = viewModelProvider.get()
    /**
     * Both typefaces are loaded up front so that the text watcher only swaps between them.
     */
    private val regularTypeface =
        resources.getFont(
            AppResourceIds.font.inter_regular
        )
    private val italicTypeface =
        resources.getFont(
            NotKineticR.font.notkinetic_inter_regular_italic
        )

    /**
     * Limits the input to 20 characters through the LengthFilter set in onViewCreated.
     */
    private val maxLength = 20

    // Matches runs of characters that are neither letters (ASCII and Latin extended) nor digits
    private val searchRegex = Regex("(?i)([^a-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u024f\u1e00-\u1eff0-9])+")

    override fun onViewCreated(view: ViewContainer, owner: LifecycleOwner) {
        super.onViewCreated(view, owner)
        // This watcher only handles the typeface; the search text reaches the view model through
        // the EmailTextWatcher on the next line, and both are bound to owner.lifecycle.
        addFilterTextWatcher(owner)
        textInput.addTextWatcher(owner.lifecycle, EmailTextWatcher(viewModel as SearchInputListener, SearchType.SearchTags))
        textInput.setTypeface(regularTypeface)
        textInput.setDismissKeyboardOnSubmit(true)
        // The lambda passes every InputFilter argument straight through to filterInput.
        textInput.setInputFilter { source, start, end, dest, dstart, dend ->
            return@setInputFilter filterInput(
                source,
                start,
                end,
                dest,
                dstart,
                dend
            )
        }
        textInput.setInputFilter(InputFilter.LengthFilter(maxLength))

        controller.setTagItemListViewModel(viewModel as TagItemListViewModel)
        // Each filterFlow emission replaces the controller's store items; collection stops when
        // the owner's lifecycleScope is cancelled.
        viewModel.filterFlow().onEach {
            controller.setTagStoreItems(it)
        }.launchIn(owner.lifecycleScope)
        controller.setOnRefreshRequestedListener { viewModel.refresh() }
        controller.setOnCreateTagClicked { viewModel.onTagClicked(it) }
        // The controller gets a factory, so each call yields a fresh EmptyModuleModel.
        controller.setAddEmptyModule(TagSearchEventLambda)

        recyclerView.setAdapter(controller.getAdapter())
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        // The small_12dp dimension is used as top spacing for each list item.
        resources.getDimensionPixelSize(DimenR.dimen.small_12dp).also { spacing ->
            recyclerView.addItemDecoration(SpacingItemDecoration(top = spacing))
        }
        viewModel.searchResultsFlow().onEach {
            controller.submitList(it)
        }.launchIn(owner.lifecycleScope)

        viewModel.loadingFlow().onEach {
            controller.setInitialLoading(it)
        }.launchIn(owner.lifecycleScope)

        // Registering here ties onPause below to this owner, starting only once the view has been
        // created.
        owner.lifecycle.addObserver(this)
    }

    /**
     * The whole source is filtered and the position arguments are ignored, so "my tag!" becomes
     * "mytag" and "Café-2" becomes "Café2".
     */
    private fun filterInput(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence = source!!.replace(searchRegex, "")

    private fun addFilterTextWatcher(owner: LifecycleOwner) {
        textInput.addTextWatcher(owner.lifecycle, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The typeface is italic while the field holds text and regular once it is emptied; a
            // null s leaves it unchanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.length > 0) {
                        textInput.setTypeface(italicTypeface)
                    } else {
                        textInput.setTypeface(regularTypeface)
                    }
                }
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        recyclerView.cleanUp()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The keyboard is hidden every time the observed owner pauses.
        hideKeyboard()
    }

    private fun hideKeyboard() {
        keyboardHelper.hideKeyboardForToken(textInput.getWindowToken())
    }
}
