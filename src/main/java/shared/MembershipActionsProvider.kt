package shared

import com.raltabex.dto.FitnessDiscipline
import javax.inject.Inject

/** What a membership gives its member, as the membership details list it under its tier's name. */
data class MembershipActions(val actions: List<MembershipAction>)

sealed class MembershipAction {
    /** Classes of one discipline. */
    data class Discipline(val discipline: FitnessDiscipline) : MembershipAction()

    /** Every class of every discipline. */
    object AllClasses : MembershipAction()

    /** A number of classes a month. */
    data class ClassQuota(val classCount: Int) : MembershipAction()
}

/** Builds the actions of a tier (MembershipDetailsFragmentViewModel picks which by the tier). */
class MembershipActionsProvider @Inject constructor() {
    enum class Source { MEMBERSHIP_DETAILS }

    /** One action a discipline, each discipline once, in the given order. */
    fun getDisciplineActions(source: Source, disciplines: List<FitnessDiscipline>): MembershipActions =
        MembershipActions(disciplines.distinct().map { MembershipAction.Discipline(it) })

    fun getAllActions(source: Source): MembershipActions = MembershipActions(listOf(MembershipAction.AllClasses))

    /** The class quota first, then the disciplines it may be spent on. */
    fun getLimitedActions(source: Source, classCount: Int, disciplines: List<FitnessDiscipline>): MembershipActions =
        MembershipActions(listOf(MembershipAction.ClassQuota(classCount)) + getDisciplineActions(source, disciplines).actions)
}

/** Checks that hold unless the code has a fault: a failed one is logged, and the app goes on. */
object DebugAssertions {
    fun fail(message: String) {
        timber.log.Timber.e(IllegalStateException(message))
    }
}
