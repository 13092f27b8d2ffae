package com.calmevan.tags.platform.digital.common.search

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.callisto.R
import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import com.calmevan.ui.digital.textinput.TextInput
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.BaseDelegate
import shared.DelegateHost
import shared.KeyboardController
import shared.PresenterTextWatcher
import shared.RecyclerCleaner
import shared.ResourceHelper
import shared.SearchTagsPresenter
import shared.SearchType
import shared.SpacingItemDecoration
import shared.TagEmptyModule

/**
 * Connects the search field and tag list to one SearchTagsPresenter: typed text goes to the
 * presenter, and its flows of tag items, pages and loading state drive TagItemsEpoxyController.
 */
class SearchTagsFragmentDelegate @Inject constructor(
    private val tagsController: TagItemsEpoxyController,
    private val resourceHelper: ResourceHelper,
    private val keyboardController: KeyboardController,
    presenter: Provider<SearchTagsPresenter>
) : BaseDelegate(), DefaultLifecycleObserver {

    private val textInput: TextInput by viewBinder().bind(R.id.search_text_input, TextInput::class)
    private val recyclerView: RecyclerView by viewBinder().bind(R.id.search_tags_recycler, RecyclerView::class)

    /**
     * The Provider is queried only once, so this delegate keeps a single presenter instance for
     * its whole life.
     */
    private val presenter = presenter.get()

    /**
     * Regular is shown while the field is empty and italic once it holds text; setUpTextInput
     * switches between the two.
     */
    private val typefaceRegular = resourceHelper.typeface(R.font.inter_regular)
    private val typefaceItalic = resourceHelper.typeface(R.font.inter_regular_italic)

    // Matches every run of characters that are neither Latin letters nor digits
    private val invalidCharsRegex = Regex("(?i)([^a-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u024f\u1e00-\u1eff0-9])+")
    /**
     * Cap on the number of characters the field accepts, passed to InputFilter.LengthFilter below.
     */
    private val maxLength = 20

    override fun onViewCreated(host: DelegateHost, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated(host, lifecycleOwner)

        setUpTextInput(lifecycleOwner)
        // Registered after the typeface watcher, so both watchers see each edit; this one hands
        // the text to the presenter as a tag search.
        textInput.addTextWatcher(lifecycleOwner.lifecycle, PresenterTextWatcher(presenter, SearchType.SearchTags))
        textInput.setTypeface(typefaceRegular)

        textInput.setDismissKeyboardOnSubmit(true)
        // Each inserted chunk is returned with every disallowed run stripped out, so pasting "rock
        // & roll!" leaves "rockroll" because the spaces, the ampersand and the exclamation mark
        // all match.
        textInput.setInputFilter(InputFilter { source, _, _, _, _, _ -> invalidCharsRegex.replace(source!!, "") })
        textInput.setInputFilter(InputFilter.LengthFilter(maxLength))
        // Set before the flows below start collecting, so items arrive at a controller that
        // already holds the presenter.
        tagsController.tagItemListViewModel = presenter
        // Each flow here is collected in lifecycleScope, so collection stops when the lifecycle
        // owner is destroyed.
        presenter.tagStoreItems()
            .onEach { tagsController.tagStoreItems = it }
            .launchIn(lifecycleOwner.lifecycleScope)

        tagsController.onRefreshRequestedListener = { presenter.refresh() }
        tagsController.onCreateTagClicked = { presenter.onCreateTag(it) }
        tagsController.addEmptyModule = { TagEmptyModule() }

        // The adapter comes from the controller, which fills it from the paging data submitted
        // below.
        with(recyclerView) {
            adapter = tagsController.adapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            addItemDecoration(
                SpacingItemDecoration(
                    top = resourceHelper.dimensionPixelSize(R.dimen.small_12dp)
                )
            )
        }

        presenter.pagingData()
            .onEach { tagsController.submitList(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        presenter.loadingState()
            .onEach { tagsController.initialLoading = it }
            .launchIn(lifecycleOwner.lifecycleScope)

        // Registering this delegate as an observer makes onPause hide the keyboard whenever the
        // owner pauses.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs RecyclerCleaner on the list when the view is torn down.
        RecyclerCleaner.clear(recyclerView)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        hideKeyboard()
    }

    private fun hideKeyboard() {
        keyboardController.hideKeyboard(textInput.windowToken)
    }

    private fun setUpTextInput(lifecycleOwner: LifecycleOwner) {
        textInput.addTextWatcher(
            lifecycleOwner.lifecycle,
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // A null sequence leaves the typeface as it is; an empty one, for example after
                // the field is cleared, restores regular.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            textInput.setTypeface(typefaceItalic)
                        } else {
                            textInput.setTypeface(typefaceRegular)
                        }
                    }
                }
            }
        )
    }
}
