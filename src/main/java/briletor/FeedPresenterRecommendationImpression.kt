/*
 * Reports a content recommendation impression for a class session, but only when shouldCollect
 * accepts it. It gathers the account id, the on-demand join token, the session key and a session
 * expression. It waits for the first week plans response, then gives these to impressionReporter
 * with a request built by planModule.
 */
package briletor

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorParameter
import com.raltabex.dto.JoinTokens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public suspend fun FeedPresenter.trackPreviewRecommendationImpressionIfProgram(
    session: ClassSession,
): Unit {
    if (!shouldCollect(session)) return
    val reporter = impressionReporter
    // Each !! throws NullPointerException when the account id, join tokens or on-demand token is
    // null.
    val classId = session.account().id!!
    val joinTokens: JoinTokens = session.account().joinTokens!!
    val onDemandToken = joinTokens.onDemand!!
    val sessionKey = session.sessionKey()
    // Static dispatchers keyed by the identity hash code of their argument
    val expression = ClassSession.expression(
      arrayOf<Any?>(session), 104558777, -104558777,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
        .invoke(null, session) as Int
    ) as SessionExpression
    val module = planModule
    // This suspends for the first emitted plans response. An empty flow makes first() throw.
    val weekPlansResponse = (FeedPresenter.weekPlansResponse(
      arrayOf<Any?>(this), 208963087, -208963085,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
        .invoke(null, this) as Int
    ) as Flow<*>).first() as WeekPlansResponse
    reporter.reportContentRecommendationImpression(
      classId, onDemandToken,
      sessionKey,
      expression,
      module.recommendedScheduleContentRecommendationRequest(
        session,
        weekPlansResponse,
        (parameter as InProgressBrileTorParameter).position
      )
    )
}
