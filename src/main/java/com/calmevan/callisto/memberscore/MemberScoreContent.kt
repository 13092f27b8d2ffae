package com.calmevan.callisto.memberscore

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.callisto.memberscore.observability.MemberScoreException
import com.calmevan.shared.memberscore.entity.api.MembershipScoreV2Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import o.R
import shared.Diagnostics
import shared.ViewModelFactoryHolder

/**
 * The member score screen's content, written from MemberScoreFragment's call as it stands nowhere: a back
 * button, then the member's badge level, points and the points to the level's end, or the error (reported
 * to the diagnostics as a MemberScoreException) with "Try again". The screen's trace runs on the view.
 */
@Composable
fun MemberScoreContent(
    performanceMonitorUtilFactory: (onFinish: () -> Unit) -> PerformanceMonitorUtil,
    diagnostics: Diagnostics,
    navigateUp: () -> Unit,
    navigateToBenchmarkEdit: () -> Unit,
    navigateToFtpCalculation: (startTestDetail: Boolean) -> Unit,
    navigateToPerformanceDashboard: () -> Unit,
    viewModelFactory: ViewModelFactoryHolder,
) {
    val viewModel: MemberScoreViewModel = viewModel(factory = viewModelFactory.factory)
    val monitor = remember { performanceMonitorUtilFactory { viewModel.traceFinished = true } }
    DisposableEffect(monitor) { onDispose { monitor.release() } }
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Button(onClick = navigateUp) { Text(stringResource(androidx.appcompat.R.string.abc_action_bar_up_description)) }
        when (val state = viewModel.state.collectAsState().value) {
            MemberScoreState.Loading -> Unit
            is MemberScoreState.Loaded -> {
                val score = state.score
                Text(score.badgeLevelName, style = MaterialTheme.typography.h6)
                Text(score.totalEarnedPoints.toString())
                score.progressBar.tierMaxPoints?.let { max -> Text("${score.progressBar.score} / $max") }
            }
            is MemberScoreState.Failed -> {
                remember(state) { diagnostics.report(MemberScoreException("The member score did not load", state.error)) }
                Text(stringResource(R.string.something_went_wrong))
                Button(onClick = viewModel::load) { Text(stringResource(R.string.try_again)) }
            }
        }
    }
}

/**
 * The screen's trace on the fragment's view: a monitor for the member score screen, attached to the view;
 * when the view leaves its window the trace finishes and [onFinish] runs.
 */
operator fun PerformanceMonitorFactory.invoke(view: View, onFinish: () -> Unit): PerformanceMonitorUtil {
    val monitor = create(PerformanceMonitorRequest.create("MemberScore"))
    monitor.attach(view, null, null)
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            monitor.finish()
            onFinish()
        }
    })
    return monitor
}

/** The member score's source (the service's client stands in no file: MemberScoreRepositoryStandIn). */
interface MemberScoreRepository {
    suspend fun fetchMemberScore(): MembershipScoreV2Response
}

/** The member score screen's view model: loads the member's score, holding it or the failure. */
class MemberScoreViewModel @Inject constructor(private val repository: MemberScoreRepository) : ViewModel() {
    private val mutableState = MutableStateFlow<MemberScoreState>(MemberScoreState.Loading)
    val state: StateFlow<MemberScoreState> = mutableState

    /** Set once the screen's trace has finished. */
    var traceFinished: Boolean = false

    /** How many loads were asked for (the first, then each "Try again"). */
    var loads: Int = 0
        private set

    init {
        load()
    }

    fun load() {
        loads++
        mutableState.value = MemberScoreState.Loading
        viewModelScope.launch {
            mutableState.value = try {
                MemberScoreState.Loaded(repository.fetchMemberScore())
            } catch (e: Exception) {
                MemberScoreState.Failed(e)
            }
        }
    }
}

sealed class MemberScoreState {
    object Loading : MemberScoreState()
    data class Loaded(val score: MembershipScoreV2Response) : MemberScoreState()
    data class Failed(val error: Throwable) : MemberScoreState()
}
