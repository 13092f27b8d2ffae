package o

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.EducationPage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The personalized plans' education modal (EducationModalFragment): its pages (app.EducationPage,
 * in order) and the one shown. Next goes to the following page; the last page (its flag set) ends
 * the education instead.
 */
class EducationViewModel @Inject constructor() : ViewModel() {

    private val pagesState = MutableStateFlow<List<EducationPage>>(emptyList())
    private val pageIndex = MutableStateFlow(0)

    val pages: StateFlow<List<EducationPage>> = pagesState

    /** The index of the page shown, in [pages]. */
    val currentPage: StateFlow<Int> = pageIndex

    /** Loads the pages; the page shown stays when they are loaded again (a recreated view). */
    fun loadData() {
        pagesState.value = listOf(EducationPage.PageOne, EducationPage.Page2, EducationPage.Page3, EducationPage.Page4)
    }

    fun onNextClicked() {
        if (pageIndex.value < pagesState.value.lastIndex) {
            pageIndex.value += 1
        }
    }
}

/**
 * Shows the education page of [viewModel] that is current: its animation, pre-title (the first
 * page's), title and subtitle, with Next, or Done on the last page, which closes the modal as back
 * does.
 */
@Composable
fun EducationScreen(viewModel: EducationViewModel) {
    val pages by viewModel.pages.collectAsState()
    val index by viewModel.currentPage.collectAsState()
    val page = pages.getOrNull(index) ?: return
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Image(
            painter = painterResource(id = page.getGif()),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(160.dp)
        )
        page.getPreTitle()?.let { Text(text = stringResource(id = it), style = MaterialTheme.typography.overline) }
        Text(text = stringResource(id = page.getTitle()), style = MaterialTheme.typography.h5)
        Text(
            text = stringResource(id = page.getSubtitle()),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.body1
        )
        if (page.getFlag()) {
            Button(onClick = { backDispatcher?.onBackPressed() }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(text = stringResource(id = R.string.education_modal_done_button))
            }
        } else {
            Button(onClick = { viewModel.onNextClicked() }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(text = stringResource(id = R.string.education_modal_next_button))
            }
        }
    }
}
