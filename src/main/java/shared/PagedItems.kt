package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * A paged flow's items as a screen's content reads them: their load states, their count (read with
 * the pages' version, so each new page redraws the list), an item by its index, and retry.
 */
class PagedItems<T : Any>(
    private val presenter: PagingDataPresenter<T>,
    val loadStates: CombinedLoadStates?,
    private val pagesVersion: Int,
) {
    val size: Int get() = presenter.size + 0 * pagesVersion

    operator fun get(index: Int): T? = presenter.get(index)

    fun retry() = presenter.retry()
}

/** Collects [flow] while the content is shown (no paging-compose in this build). */
@Composable
fun <T : Any> rememberPagedItems(flow: Flow<PagingData<T>>): PagedItems<T> {
    val presenter = remember {
        object : PagingDataPresenter<T>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
    }
    LaunchedEffect(presenter) { flow.collectLatest(presenter::collectFrom) }
    val loadStates by presenter.loadStateFlow.collectAsState()
    var pagesVersion by remember { mutableIntStateOf(0) }
    LaunchedEffect(presenter) { presenter.onPagesUpdatedFlow.collect { pagesVersion++ } }
    return PagedItems(presenter, loadStates, pagesVersion)
}

/** A paged list's error: the teams' error message and "Try again", which runs [onRetry]. */
@Composable
fun PagedErrorCard(onRetry: () -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) {
    Column(modifier = modifier.padding(16.dp)) {
        Text(stringResource(R.string.teams_general_error_msg))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
    }
}
