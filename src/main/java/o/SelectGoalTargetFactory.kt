/*
 * Supplies SelectGoalTarget for Dagger: create() returns one shared factory instance, while each
 * get() builds a new SelectGoalTarget through provide() and newInstance().
 */
package o

class SelectGoalTargetFactory : dagger.internal.Factory<SelectGoalTarget> {
    override fun get(): SelectGoalTarget = provide()
    companion object {
        @JvmStatic
        fun create(): SelectGoalTargetFactory {
            return Instance.instance
        }

        @JvmStatic
        fun newInstance(): SelectGoalTarget = SelectGoalTarget()
    }
    private object Instance {
        val instance = SelectGoalTargetFactory()
    }

    fun provide(): SelectGoalTarget = newInstance()
}
