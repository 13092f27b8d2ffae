package shared

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment
import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalViewModelParam
import common.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.TagSearchRepositoryStandIn

/** The tag that a class's log lines carry: its simple name. */
fun getLogTag(kClass: KClass<*>): String = kClass.java.simpleName

/** A modal's frame: its content across the modal's width. */
@Composable
fun ModalContainer(content: @Composable () -> Unit) {
    o.ModalContainer(content)
}

/** A modal's content with the modal's margins (the same on every window size here). */
@Composable
fun ModalScaffold(windowSizeCoordinator: WindowSizeCoordinator, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) { content() }
}

/** Where the hide-tag modal is: waiting for the member, hiding the tag, hidden, or failed. */
enum class HideTagState { Idle, Loading, Success, Error }

/**
 * The hide-tag modal's logic (HideTagConfirmationModalFragment): [hideTag] asks the tags server
 * to hide the tag that the modal's parameter names (with its owner and the screen it was asked
 * from); once hidden the modal closes and says so, a failure says so and the modal stays, to try
 * again; [dismiss] closes it.
 */
class HideTagConfirmationModalViewModel @Inject constructor(
    private val repository: TagSearchRepositoryStandIn,
    private val fragment: HideTagConfirmationModalFragment,
) {
    private val scope = MainScope()
    private val mutableState = MutableStateFlow(HideTagState.Idle)

    fun state(): StateFlow<HideTagState> = mutableState

    fun hideTag() {
        mutableState.value = HideTagState.Loading
        val context = fragment.requireContext().applicationContext
        scope.launch {
            val param = fragment.requireArguments().getParcelable<HideTagConfirmationModalViewModelParam>(BaseViewModel.PARAMETER_KEY)!!
            try {
                repository.hideTag(param.first, param.second, param.third)
                mutableState.value = HideTagState.Success
                dismiss()
                showMessage(context, R.string.hide_tag_success_info)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.value = HideTagState.Error
                showMessage(context, R.string.hide_tag_error_info)
            }
        }
    }

    fun dismiss() {
        fragment.dismiss()
    }

    private fun showMessage(context: Context, text: Int) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/** The hide-tag modal: its title and description, the hide button (off while hiding) and cancel. */
@Composable
fun HideTagConfirmationModal(viewModel: HideTagConfirmationModalViewModel) {
    val state by viewModel.state().collectAsState()
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.hide_tag_modal_title), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.hide_tag_modal_desc), Modifier.padding(vertical = 16.dp))
        Button(onClick = { viewModel.hideTag() }, enabled = state != HideTagState.Loading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.hide_button_text))
        }
        TextButton(onClick = { viewModel.dismiss() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(android.R.string.cancel))
        }
    }
}
