/*
 * Shows a confirmation modal for replacing one tag with the currently selected tag, and exposes
 * the tag list for display. Creating the presenter launches the use case. tagsFlow recombines the
 * repository tags with the selection and pairs each tag name with its mapped replacement.
 * showReplaceModal stores the tag name; onModalResult reads it once and clears it, calling
 * replacer.replaceTag only for the primary button.
 */
package o

import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagParameter
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ReplaceTagPresenter @Injectable constructor(
    private val modalController: ModalController,
    private val useCase: ReplaceTagUseCase,
    private val contextProvider: CoroutineContextProvider,
    private val tagRepository: TagRepository,
    private val replacer: TagReplacer,
    private val resources: ResourceProvider,
) : ReplaceTagBase<ReplaceTagParameter>(), ReplaceTagView {

    /**
     * Null means no modal is waiting for an answer, so a result that arrives without a shown modal
     * does nothing.
     */
    private var pendingTagName: String? = null

    // Re-maps the tag list whenever either the tags or the selection change.
    private val tagsFlow = tagRepository.tagsFlow()
        .combine(tagRepository.selectionFlow()) { tags, _ ->
            ResultMapper.map(tags) { list ->
                list.map { tag ->
                    val tagName = tag.name()
                    // Replaceability is taken from the tag itself and overrides the value in the
                    // repository's replacement.
                    tagName to ResultMapper.map(tagRepository.replacementFor(tag.name())) {
                        it.copy(isReplaceable = tag.isReplaceable())
                    }
                }
            }
        }

    init {
        runUseCase()
    }

    override fun bind(tag: TagItem) {
        super<ReplaceTagView>.bind(tag)
    }

    override fun modal(): ModalController = modalController

    override fun showReplaceModal(
        tag: TagItem,
        listener: ReplaceTagListener,
    ) {
        pendingTagName = tag.name()

        val title = resources.getString(R.string.replace_tag_modal_title, tag.name())
        // The body names the selected tag, which is the one that will replace the pending tag.
        val copy = resources.getString(R.string.replace_tag_modal_copy, getSelectedTagName())
        val primaryButton = resources.getString(R.string.replace_tag_modal_primary_button)
        val secondaryButton = resources.getString(R.string.replace_tag_modal_secondary_button)
        modal().show(
            AlertModalConfiguration(
                "replace_tag_modal",
                title,
                copy,
                primaryButton,
                secondaryButton,
            ),
        )
    }

    fun onModalResult(result: AlertModalResult) {
        pendingTagName?.let { tagName ->
            if (result.selectedButton() == ModalButton.PRIMARY) {
                // The launched block keeps its own copy of tagName, so clearing pendingTagName
                // right after launching does not affect it.
                ScopeProvider.scopeOf(this).launch(contextProvider.context()) {
                    ResultMapper.onSuccess(
                        replacer.replaceTag(tagName, getSelectedTagName()),
                    ) { _, _ -> dismissModal() }
                }
            }
        }
        // This is cleared for any button, so a second result for the same modal is ignored.
        pendingTagName = null
    }

    fun dismissModal() {
        modal().dismiss()
    }

    /**
     * This is read both when the modal is shown and when the replacement runs, so changing the
     * selection in between changes the replacement target.
     */
    fun getSelectedTagName(): String = currentTag().name()

    fun tags() = tagsFlow

    fun runUseCase() {
        ScopeProvider.scopeOf(this).launch(contextProvider.context()) {
            useCase.run()
        }
    }

    companion object {
        const val SLOT_LIMIT = 8
    }
}
