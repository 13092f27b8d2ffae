/*
 * Turns challenge API data into the models the screens use. mapProgress picks one instance from
 * ChallengeDetails and copies its id, dates, total, unit and requirements, plus the challenge
 * title, into a ChallengeProgress. mapJoinResult turns the join mutation response into a
 * JoinChallengeResult. Factory shares one Factory object through InstanceHolder, but each
 * newInstance call builds a new mapper.
 */
package app

public class ChallengeMapper @InjectConstructor constructor() {

    /** Supplies [ChallengeMapper] instances for injection. */
    public class Factory : InstanceProvider<Any> {
        public fun newChallengeMapper(): ChallengeMapper = newInstance()

        /**
         * Returns a new mapper on every call; only the Factory itself is shared.
         */
        public override fun get(): Any = newChallengeMapper()

        /**
         * A Kotlin object is created on first access, so the shared Factory exists only after
         * create is first called.
         */
        internal object InstanceHolder {
            val instance = Factory()
        }

        public companion object {
            @JvmStatic
            public fun create(): ChallengeMapper.Factory = InstanceHolder.instance

            @JvmStatic
            public fun newInstance(): ChallengeMapper = ChallengeMapper()
        }
    }

    // Uses the requested instance, or the one that is currently running when no id is given.
    public fun mapProgress(details: ChallengeDetails, instanceId: Int?): ChallengeProgress {
        val instance = if (instanceId != null) {
            details.findInstance(instanceId)
        } else {
            // first throws NoSuchElementException if no instance is CURRENT; if several are, the
            // earliest one in the list is used.
            details.instances.first { it.status == InstanceStatus.CURRENT }
        }
        val dateRange = instance.dateRange
        val id = instance.id
        val total = instance.total
        val unit = instance.unit
        val title = details.title
        val start = dateRange.start
        val end = dateRange.end
        val requirements = mapRequirements(instance.requirements)
        return ChallengeProgress(id, start, end, total, unit, title, requirements)
    }

    private fun mapRequirements(requirements: List<ChallengeRequirement>): Requirements {
        val list = ArrayList<RequirementProgress>()
        for (requirement in requirements) {
            val classes = requirement.classes
            val requiredCount = requirement.requiredCount
            // The number of listed classes goes next to requiredCount; for example, a requirement
            // needing 3 with 5 classes becomes RequirementProgress(3, 5, infos).
            val size = classes.size
            // Only each workout's title, instructor name and image URL are kept, in the order the
            // classes are listed.
            val classInfos = classes.map {
                ClassInfo(it.workout.title, it.workout.instructorName, it.workout.imageUrl)
            }
            list.add(RequirementProgress(requiredCount, size, classInfos))
        }
        return Requirements(list)
    }

    // The response carries exactly one populated branch that tells how the join went.
    public fun mapJoinResult(data: JoinChallengeMutation.Data): JoinChallengeResult {
        // Success is checked first, so it wins if more than one branch is set; if none is set, the
        // result is UNKNOWN.
        if (data.joinChallenge.asSuccess != null) {
            return JoinChallengeResult.SUCCESS
        }
        return if (data.joinChallenge.asAlreadyExists != null) {
            JoinChallengeResult.ALREADY_EXISTS
        } else if (data.joinChallenge.asNotFound != null) {
            JoinChallengeResult.NOT_FOUND
        } else {
            JoinChallengeResult.UNKNOWN
        }
    }
}
