/*
 * Produces an isComplete on request. get calls provideInWorkout, which resolves each of fifteen
 * providers once and passes the instances to the static buildInWorkout. buildInWorkout packs them
 * into an Object array behind the module's static ProtoBufTypeBuilder value. It invokes
 * ProtoBufTypeBuilder with two fixed ints and that value's identity hash, read by reflection, and
 * rejects a null result. Any throwable raised along the way is rethrown unchanged through
 * sneakyThrow. Two static counters, shared by all instances, are stepped on each call, and their
 * parity selects the path.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class InWorkoutProvider implements dagger.internal.Factory {
    // Counters stepped on each call; their parity picks the branch taken.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * The fifteen provider fields are declared in a different order from the constructor
     * parameters. Assignment is by name, so only the parameter order matters to callers.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<InWorkoutFragment> fragmentProvider;
    private final javax.inject.Provider<findAllAsync> asyncProvider;
    private final javax.inject.Provider<setClipChildren> childrenProvider;
    private final javax.inject.Provider<getWebpFormat> formatProvider;
    private final javax.inject.Provider<PreferencesFragmentDelegateExternalSyntheticLambda0> lambdaProvider;
    private final javax.inject.Provider<buildDrawingCache> cacheProvider;
    private final javax.inject.Provider<doNotReactToLongPress> pressProvider;
    private final javax.inject.Provider<throwIfInMutationOperation> operationProvider;
    private final javax.inject.Provider<mutableProperty2> propertyProvider;
    private final javax.inject.Provider<PackageManager> packageManagerProvider;
    private final javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionsLambdaProvider;
    private final javax.inject.Provider<_includeScalar> scalarProvider;

    /**
     * After create from fresh counters, flowCounter is 61, so step is 134 and flowState becomes 6.
     * The nested calls then leave flowState at 50, making nextStep 149, which is odd, so the
     * result is returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowCounter + 73;
        flowState = step % 128;
        int parity = step % 2;
        isComplete complete = provideInWorkout();
        int nextStep = flowState + 99;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return complete;
    }

    /**
     * Stores the providers without resolving them. create and buildInWorkout take their
     * dependencies in this same parameter order.
     */
    public InWorkoutProvider(javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<PackageManager> packageManagerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<doNotReactToLongPress> pressProvider, javax.inject.Provider<setClipChildren> childrenProvider, javax.inject.Provider<mutableProperty2> propertyProvider, javax.inject.Provider<getWebpFormat> formatProvider, javax.inject.Provider<buildDrawingCache> cacheProvider, javax.inject.Provider<PreferencesFragmentDelegateExternalSyntheticLambda0> lambdaProvider, javax.inject.Provider<_includeScalar> scalarProvider, javax.inject.Provider<findAllAsync> asyncProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionsLambdaProvider, javax.inject.Provider<InWorkoutFragment> fragmentProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, javax.inject.Provider<throwIfInMutationOperation> operationProvider) {
        this.connectionProvider = connectionProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.contextProvider = contextProvider;
        this.pressProvider = pressProvider;
        this.childrenProvider = childrenProvider;
        this.propertyProvider = propertyProvider;
        this.formatProvider = formatProvider;
        this.cacheProvider = cacheProvider;
        this.lambdaProvider = lambdaProvider;
        this.scalarProvider = scalarProvider;
        this.asyncProvider = asyncProvider;
        this.permissionsLambdaProvider = permissionsLambdaProvider;
        this.fragmentProvider = fragmentProvider;
        this.cardProvider = cardProvider;
        this.operationProvider = operationProvider;
    }

    public static InWorkoutProvider create(javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<PackageManager> packageManagerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<doNotReactToLongPress> pressProvider, javax.inject.Provider<setClipChildren> childrenProvider, javax.inject.Provider<mutableProperty2> propertyProvider, javax.inject.Provider<getWebpFormat> formatProvider, javax.inject.Provider<buildDrawingCache> cacheProvider, javax.inject.Provider<PreferencesFragmentDelegateExternalSyntheticLambda0> lambdaProvider, javax.inject.Provider<_includeScalar> scalarProvider, javax.inject.Provider<findAllAsync> asyncProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionsLambdaProvider, javax.inject.Provider<InWorkoutFragment> fragmentProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, javax.inject.Provider<throwIfInMutationOperation> operationProvider) {
        int zero = 2 % 2;
        InWorkoutProvider provider = new InWorkoutProvider(connectionProvider, packageManagerProvider, contextProvider, pressProvider, childrenProvider, propertyProvider, formatProvider, cacheProvider, lambdaProvider, scalarProvider, asyncProvider, permissionsLambdaProvider, fragmentProvider, cardProvider, operationProvider);
        // From fresh counters, step is 0 + 61 = 61, which leaves flowCounter at 61 for the next
        // get.
        int step = flowState + 61;
        flowCounter = step % 128;
        int parity = step % 2;
        return provider;
    }

    public static isComplete buildInWorkout(noNewExchangesOnConnection connection, PackageManager packageManager, Context context, doNotReactToLongPress press, setClipChildren children, mutableProperty2 property, getWebpFormat format, buildDrawingCache cache, PreferencesFragmentDelegateExternalSyntheticLambda0 lambda, _includeScalar scalar, findAllAsync async, handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 permissionsLambda, InWorkoutFragment inWorkoutFragment, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card, throwIfInMutationOperation operation) {
        // The try covers the reflective lookup and the module call. Checked reflection exceptions,
        // such as ClassNotFoundException or InvocationTargetException, reach the catch and leave
        // via sneakyThrow, so no throws clause is needed.
        try {
            int zero = 2 % 2;
            int step = flowCounter + 7;
            flowState = step % 128;
            int parity = step % 2;
            // The value is captured once, so the same reference heads the argument array and
            // supplies the identity hash. The array carries it first, then the fifteen
            // dependencies in parameter order. The hash is read through Class.forName, getMethod
            // and invoke on System.identityHashCode. checkNotNullFromProvides throws
            // NullPointerException if the dispatch returns null.
            InWorkoutFragmentModule.ProtoBufTypeBuilder builder = InWorkoutFragmentModule.ProtoBufTypeBuilder;
            // Indirect dispatch keyed by fixed ints and the builder's identity hash.
            isComplete complete = dagger.internal.Preconditions.checkNotNullFromProvides((isComplete) ((InWorkoutFragmentModule.ProtoBufTypeBuilder) null)
                    .ProtoBufTypeBuilder(new Object[]{builder, connection, packageManager, context, press, children, property,
                    format, cache, lambda, scalar, async, permissionsLambda, inWorkoutFragment,
                    card, operation}, 1517134751, -1517134751,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, builder)).intValue()));
            // nextStep reads flowCounter, which is untouched since entry. After the trace in get
            // it is 25 + 25 = 50, which is even, so the result is returned.
            int nextStep = flowCounter + 25;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return complete;
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so its declared return value is never produced. Writing
            // throw in front tells the compiler that this path ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each call resolves every provider once, left to right in argument order, before
     * buildInWorkout runs. A provider that throws stops the later ones from being asked.
     */
    public isComplete provideInWorkout() {
        int zero = 2 % 2;
        int step = flowState + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        isComplete complete = buildInWorkout(this.connectionProvider.get(), this.packageManagerProvider.get(), this.contextProvider.get(), this.pressProvider.get(), this.childrenProvider.get(), this.propertyProvider.get(), this.formatProvider.get(), this.cacheProvider.get(), this.lambdaProvider.get(), this.scalarProvider.get(), this.asyncProvider.get(), this.permissionsLambdaProvider.get(), this.fragmentProvider.get(), this.cardProvider.get(), this.operationProvider.get());
        int nextStep = flowState + 55;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return complete;
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time.
        // The original throwable, checked or not, therefore propagates unchanged without being
        // wrapped.
        throw (T) thrown;
    }
}
