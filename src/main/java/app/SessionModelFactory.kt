/*
 * Produces SessionModel objects for an injection framework from a repository provider and a task
 * scheduler provider. get calls provide, which resolves both providers and passes the results to
 * the static newInstance, and create builds the factory. The two companion counters are static,
 * shared by all instances, and wrap at 128.
 */
package app

import javax.inject.Provider

class SessionModelFactory(
    private val repositoryProvider: Provider<Repository>,
    private val schedulerProvider: Provider<TaskScheduler>,
) : InjectionFactory<Any> {
    /**
     * The return type is Any for InjectionFactory<Any>; the value returned is the SessionModel
     * from provide.
     */
    override fun get(): Any {
        val i = valueCounter + 47
        cancelCounter = i % 128
        val model: SessionModel
        if (i % 2 == 0) {
            model = provide()
        } else {
            model = provide()
            try {
                (null as Any?)!!.hashCode()
            } catch (exception: Throwable) {
                throw exception
            }
        }
        return model
    }

    /**
     * A new SessionModel is constructed on each call, using whatever the repository and scheduler
     * providers return at that moment.
     */
    fun provide(): SessionModel {
        // Example: on the first get, valueCounter is still 1, so 1 + 45 = 46; cancelCounter
        // becomes 46, and because 46 is even the else branch runs.
        val i = valueCounter + 45
        cancelCounter = i % 128
        val model: SessionModel
        if (i % 2 != 0) {
            model = newInstance(repositoryProvider.get(), schedulerProvider.get())
            try {
                val i3 = 53 / 0
            } catch (exception: Throwable) {
                throw exception
            }
        } else {
            model = newInstance(repositoryProvider.get(), schedulerProvider.get())
        }
        val i1 = cancelCounter + 73
        valueCounter = i1 % 128
        val i2 = i1 % 2
        return model
    }

    companion object {
        // Parity counters that steer the branches in this class.
        private var valueCounter: Int = 1

        private var cancelCounter: Int = 0

        @JvmStatic
        fun create(argument3: Provider<Repository>, argument2: Provider<TaskScheduler>): SessionModelFactory {
            val creator = SessionModelFactory(argument3, argument2)
            val i = cancelCounter + 47
            valueCounter = i % 128
            val i1 = i % 2
            return creator
        }

        @JvmStatic
        fun newInstance(argument3: Repository, argument2: TaskScheduler): SessionModel {
            val model = SessionModel(argument3, argument2)
            val i = cancelCounter + 31
            valueCounter = i % 128
            val i1 = i % 2
            return model
        }
    }
}
