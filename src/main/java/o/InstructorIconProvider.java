/*
 * Supplies a WorkoutDetailsBinding through the InstanceFactory interface. The static create builds
 * a factory around a Provider of WorkoutDetailsHost. get calls the instance createLambda, which
 * pulls a host from that provider and hands it to the static createLambda. There
 * WorkoutDetailsFragmentModule.Companion.provideBinding makes the binding, and the result passes
 * through ProvisionChecks.checkProvided. Nothing is cached, so each get asks the provider for a
 * host again.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import javax.inject.Provider;

public final class InstructorIconProvider implements InstanceFactory {
    /**
     * Static counters shared by every instance and method of this class; calls rewrite them with
     * values reduced modulo 128.
     */
    private static int sequence = 1;
    private static int nextSequence;
    /**
     * Source of the host given to provideBinding; it is read once per createLambda call, not at
     * construction.
     */
    private final Provider<WorkoutDetailsHost> urlProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 65;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsBinding createLambda = createLambda();
        int i4 = sequence + 43;
        nextSequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createLambda;
    }

    public InstructorIconProvider(Provider<WorkoutDetailsHost> provider) {
        this.urlProvider = provider;
    }

    /**
     * Instance path used by get: it resolves the host from urlProvider and delegates to the static
     * overload, so both entry points build the binding the same way.
     */
    public WorkoutDetailsBinding createLambda() {
        int i = 2 % 2;
        int i2 = sequence + 29;
        nextSequence = i2 % 128;
        WorkoutDetailsBinding createLambda;
        if (i2 % 2 != 0) {
            createLambda = createLambda(this.urlProvider.get());
            int i3 = 85 / 0;
        } else {
            createLambda = createLambda(this.urlProvider.get());
        }
        return createLambda;
    }

    public static InstructorIconProvider create(Provider<WorkoutDetailsHost> provider) {
        int i = 2 % 2;
        InstructorIconProvider instructorIconProvider = new InstructorIconProvider(provider);
        int i2 = sequence + 67;
        nextSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 44 / 0;
        }
        return instructorIconProvider;
    }

    /**
     * Static path for callers that already hold a host: the module method builds the binding, and
     * the result goes through ProvisionChecks.checkProvided before it is returned.
     */
    public static WorkoutDetailsBinding createLambda(WorkoutDetailsHost workoutDetailsHost) {
        int i = 2 % 2;
        int i2 = nextSequence + 97;
        sequence = i2 % 128;
        WorkoutDetailsBinding binding;
        if (i2 % 2 == 0) {
            binding = ProvisionChecks.checkProvided(WorkoutDetailsFragmentModule.Companion.provideBinding(workoutDetailsHost));
            int i3 = 76 / 0;
        } else {
            binding = ProvisionChecks.checkProvided(WorkoutDetailsFragmentModule.Companion.provideBinding(workoutDetailsHost));
        }
        int i4 = sequence + 15;
        nextSequence = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }
}
