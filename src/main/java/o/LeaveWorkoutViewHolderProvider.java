/*
 * Dagger factory that builds a LeaveWorkoutViewHolder through the leave fragment module. It passes
 * in a message creator together with a card binder and a leave helper, and the module result goes
 * through ProvisionChecks before it is returned.
 */
package o;

import com.calmevan.inclass.instructed.leave.LeaveFragmentModule;

public final class LeaveWorkoutViewHolderProvider implements dagger.internal.Factory {
    private javax.inject.Provider<ClassCardBinder2> binderProvider;
    private javax.inject.Provider<LeaveWorkoutHelper> lambdaProvider;
    private javax.inject.Provider<MessageCreator> messageProvider;
    @Override
    public Object get() {
        return createHolder();
    }
    public LeaveWorkoutViewHolder createHolder() {
        // The message creator is fetched from its provider right away. The binder and helper are
        // wrapped as dagger.Lazy, so their providers are only called when the holder first asks
        // for them.
        return create(this.messageProvider.get(), LazyProviders.lazy(this.binderProvider), LazyProviders.lazy(this.lambdaProvider));
    }
    public static LeaveWorkoutViewHolder create(MessageCreator message,
                                                dagger.Lazy<ClassCardBinder2> lazy, dagger.Lazy<LeaveWorkoutHelper> lazy2) {
        return ProvisionChecks.checkProvided(LeaveFragmentModule.Companion.provideViewHolder(message, lazy, lazy2));
    }
}
