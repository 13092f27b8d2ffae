/*
 * Drives a confirmation modal for replacing a tag. On creation it launches a tag replacement pass.
 * When parameters arrive, it shows an alert naming the tag and the new name from the parameter.
 * The tag name is kept in tagName from showing the alert until its result comes back; a primary
 * action launches a store replacement that dismisses on success. It also exposes a flow pairing
 * tag names with looked-up tags.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagParameter
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ReplaceTagModal @Injected constructor(
    override val modalController: ModalController,
    private val tagReplacer: TagReplacer,
    private val dispatchers: DispatcherProvider,
    private val tagFlowSource: TagFlowSource,
    private val tagStore: TagStore,
    private val stringResolver: StringResolver
) : BaseModal<ReplaceTagParameter>(), TagMenu.Callback {

    // Pairs each tag's name with its looked-up result, carrying over the original tag's state.
    val tags = combine(
        tagFlowSource.tagResults(),
        tagFlowSource.tagList()
    ) { tagResults, _ ->
        tagResults.map { tags ->
            tags.map {
                // The value of the tag list is unused; an emission from it only makes the pairs be
                // rebuilt from the latest tag results.
                it.name() to
                    tagFlowSource.lookup(it.name())
                        .map { tag -> tag.copy(state = it.state()) }
            }
        }
    }

    /**
     * Set when the alert is shown and cleared after every result, so a result with no shown alert
     * does nothing.
     */
    private var tagName: String? = null

    init {
        // Replacement is launched at construction, before any parameters arrive.
        startReplace()
    }

    fun startReplace() {
        viewModelScope.launch(dispatchers.dispatcher()) {
            tagReplacer.replaceTags()
        }
    }

    fun dismiss() {
        modalController.dismiss()
    }

    /**
     * Read again on each call, so the alert text and the store call both use the current
     * parameter.
     */
    fun copyArg() = parameter().newTagName()

    override fun onParametersReady(tag: TagItem, menu: TagMenu) {
        tagName = tag.name()
        val alert = AlertModalConfiguration(
            "replace_tag_modal",
            stringResolver.format(R.string.replace_tag_modal_title, tag.name()),
            stringResolver.format(R.string.replace_tag_modal_copy, copyArg()),
            stringResolver.getString(R.string.replace_tag_modal_primary_button),
            stringResolver.getString(R.string.replace_tag_modal_secondary_button)
        )
        modalController.show(alert)
    }

    fun onResult(result: AlertModalResult) {
        tagName?.let {
            when (result.action()) {
                ModalAction.PRIMARY -> viewModelScope.launch(
                    dispatchers.dispatcher()
                ) {
                    tagStore
                        .replaceTag(
                            it,
                            copyArg()
                        )
                        .onSuccess { _, _ ->
                            dismiss()
                        }
                }
                else -> Unit
            }
        }
        // Cleared at once; the launched coroutine has already captured the name as it, so clearing
        // does not affect it.
        tagName = null
    }

    companion object
}
