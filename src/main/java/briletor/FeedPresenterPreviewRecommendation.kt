/*
 * Handles a tap on the preview recommendation and branches on launchedFrom. For the previous week,
 * it records a tap with the program and week ids and then calls analytics.weekId(). For the
 * current, next or future week, it waits for the first week plans response and builds training
 * program properties from it. It then shows the recommended schedule modal for the in-progress
 * program. Any other value does nothing.
 */
package briletor

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorParameter
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public suspend fun FeedPresenter.onTappedPreviewRecommendation(): Unit {
      // The cast throws ClassCastException unless parameter is an InProgressBrileTorParameter, so
      // every branch assumes an in-progress week.
      val parameter = this.parameter as InProgressBrileTorParameter
      when (launchedFrom) {
          ProgramLaunchedFrom.PreviousWeek -> {
              tracker.trackTap(
                parameter.programId,
                parameter.weekId,
                WeekAheadLaunchedFrom.InProgress(this.parameter.position)
              )
              analytics.weekId()
          }
          ProgramLaunchedFrom.CurrentWeek,
          ProgramLaunchedFrom.NextWeek,
          ProgramLaunchedFrom.FutureWeek -> {
              val presenter = modalPresenter
              val sessionKey = parameter.sessionKey
              val position = parameter.position
              val module = planModule
              // This suspends until the returned flow emits. first() throws NoSuchElementException
              // if the flow completes without a value.
              val weekPlansResponse = (FeedPresenter.weekPlansResponse(
                arrayOf<Any?>(this), 208963087, -208963085,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                  .invoke(null, this) as Int
              ) as Flow<*>).first() as WeekPlansResponse
              val currentPosition = this.parameter.position
              // Properties are built through a static dispatcher with the defaulted third argument
              val properties = PlanModule.buildProperties(
                arrayOf<Any?>(module, weekPlansResponse, currentPosition, null, 4, null),
                -829151260, 829151260, currentPosition
              ) as TrainingProgramProperties
              // The session key and position were captured before the suspending first() call.
              presenter.show(
                RecommendedScheduleModalParameter.InProgressProgram(
                  sessionKey, position,
                  properties
                )
              )
          }
          else -> Unit
      }
}
