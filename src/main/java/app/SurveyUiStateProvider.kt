/*
 * Contract for exposing survey UI state as an observable read-only StateFlow.
 */
package app

import kotlinx.coroutines.flow.StateFlow

interface SurveyUiStateProvider {
    fun surveyState(): StateFlow<SurveyUiState>
}
