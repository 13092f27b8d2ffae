/*
 * Builds WorkoutSession instances for injection. Both get and createSession draw a fresh value
 * from each of the four providers and pass them, in constructor order, to newWorkoutSession. The
 * companion's create wraps four providers in a factory, while newWorkoutSession builds a session
 * directly from values that are already resolved.
 */
package o

import javax.inject.Provider

class WatchSessionFactory(
    private val eventProvider: Provider<WorkoutEventSource>,
    private val validityProvider: Provider<SessionValidity>,
    private val contextProvider: Provider<SessionContext>,
    private val serializerProvider: Provider<SessionSerializer>
) : InjectionFactory<Any> {

    /**
     * Returns the session typed as Any to satisfy InjectionFactory<Any>; callers that need a
     * WorkoutSession should call createSession.
     */
    override fun get(): Any {
        return createSession()
    }

    fun createSession(): WorkoutSession {
        return newWorkoutSession(
            eventProvider.get(),
            validityProvider.get(),
            contextProvider.get(),
            serializerProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            eventProvider: Provider<WorkoutEventSource>,
            validityProvider: Provider<SessionValidity>,
            contextProvider: Provider<SessionContext>,
            serializerProvider: Provider<SessionSerializer>
        ): WatchSessionFactory {
            return WatchSessionFactory(eventProvider, validityProvider, contextProvider, serializerProvider)
        }

        @JvmStatic
        fun newWorkoutSession(
            event: WorkoutEventSource,
            validity: SessionValidity,
            context: SessionContext,
            serializer: SessionSerializer
        ): WorkoutSession {
            return WorkoutSession(event, validity, context, serializer)
        }
    }
}
