/*
 * Joins a scheduled class by running the join inside the executor under the config's join key. The
 * class type picks the path. On-demand or session classes go through the navigator's on-demand
 * join with their on-demand token. Every other type uses the regular join token.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.protecteddto.membership.gating.ContentAvailability

class JoinScheduleHandler(
    private val uploader: ClassJoinNavigator,
    private val executor: JoinExecutor,
    private val config: JoinConfig
) : JoinHandler {
    override fun handle(model: ScheduledClassDomainModel, features: JoinFeatures, source: NavigationSource) {
        executor.execute(config.joinKey()) {
            when {
                model.type.isOnDemandOrSession -> {
                    // A null on-demand token is passed as an empty string. The last flag is true
                    // only when the content availability equals ContentAvailability.valueOf.
                    uploader.joinOnDemandClass(model.classId, model.onDemandJoinToken.orEmpty(), source, false, model.contentAvailability == ContentAvailability.valueOf)
                }
                else -> {
                    uploader.joinClass(model.classId, model.joinToken, source)
                }
            }
        }
    }
}
