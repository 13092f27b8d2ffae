/*
 * A Dagger factory that builds _includeScalar values from eight injected providers. get calls
 * createScalar, which reads each provider once in declaration order and hands the values to the
 * static newScalar. newScalar calls no constructor. It packs the static
 * InWorkoutFragmentModule.ProtoBufTypeBuilder value and the eight dependencies into an Object
 * array, calls the ProtoBufTypeBuilder dispatch method with two fixed int keys and that value's
 * identity hash, and checks that the result is not null. Every throwable raised there leaves
 * through rethrow unchanged.
 */
package o;

import android.content.Context;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class ThreadContextElementKt implements dagger.internal.Factory {
    /**
     * Each of the eight providers is queried once per createScalar call; the field order matches
     * the newScalar parameter order.
     */
    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<getJvmConstructorSignature> signatureProvider;
    private final javax.inject.Provider<UserProfileDeserializer1> deserializerProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<computeSizeInt64ListNoTag> tagProvider;
    // Counters behind the opaque branch checks below.
    private static int secondaryCounter = 1;
    private static int primaryCounter = 0;
    /**
     * Only stores the providers; no provider is read until get or createScalar runs.
     */
    public ThreadContextElementKt(javax.inject.Provider<appendTypeProjections> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<com.google.gson.Gson> provider3, javax.inject.Provider<getJvmConstructorSignature> provider4, javax.inject.Provider<UserProfileDeserializer1> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6, javax.inject.Provider<CameraAnimatorType> provider7, javax.inject.Provider<computeSizeInt64ListNoTag> provider8) {
        this.projectionsProvider = provider;
        this.contextProvider = provider2;
        this.gsonProvider = provider3;
        this.signatureProvider = provider4;
        this.deserializerProvider = provider5;
        this.cardchallengesProvider = provider6;
        this.typeProvider = provider7;
        this.tagProvider = provider8;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 87;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        _includeScalar scalar = createScalar();
        int i4 = secondaryCounter + 119;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 86 / 0;
        }
        return scalar;
    }

    public _includeScalar createScalar() {
        int i = 2 % 2;
        int i2 = primaryCounter + 25;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Argument order must stay in step with newScalar's parameter list.
        _includeScalar scalar = newScalar(this.projectionsProvider.get(), this.contextProvider.get(), this.gsonProvider.get(), this.signatureProvider.get(), this.deserializerProvider.get(), this.cardchallengesProvider.get(), this.typeProvider.get(), this.tagProvider.get());
        int i4 = secondaryCounter + 23;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scalar;
    }

    /**
     * Static entry point with the same effect as calling the constructor.
     */
    public static ThreadContextElementKt create(javax.inject.Provider<appendTypeProjections> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<com.google.gson.Gson> provider3, javax.inject.Provider<getJvmConstructorSignature> provider4, javax.inject.Provider<UserProfileDeserializer1> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6, javax.inject.Provider<CameraAnimatorType> provider7, javax.inject.Provider<computeSizeInt64ListNoTag> provider8) {
        int i = 2 % 2;
        ThreadContextElementKt factory = new ThreadContextElementKt(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = secondaryCounter + 55;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static _includeScalar newScalar(appendTypeProjections projections, Context context, com.google.gson.Gson gson, getJvmConstructorSignature signature, UserProfileDeserializer1 deserializer, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges_platform_digital_release, CameraAnimatorType type, computeSizeInt64ListNoTag tag) {
        // The reflective lookup can throw checked exceptions such as ClassNotFoundException,
        // NoSuchMethodException and InvocationTargetException; the catch below lets them, and any
        // runtime failure, out unchanged.
        try {
            int i = 2 % 2;
            int i2 = primaryCounter + 5;
            secondaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                InWorkoutFragmentModule.ProtoBufTypeBuilder builder = InWorkoutFragmentModule.ProtoBufTypeBuilder;
                // Indexed dispatch; the last argument is the builder's identity hash.
                _includeScalar scalar = dagger.internal.Preconditions.checkNotNullFromProvides((_includeScalar) ((InWorkoutFragmentModule.ProtoBufTypeBuilder) null)
                        .ProtoBufTypeBuilder(new Object[]{builder, projections, context, gson, signature, deserializer,
                        cardchallenges_platform_digital_release, type, tag}, -1440637884, 1440637885,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, builder)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            // The static value is read on each call, so the identity hash is taken of whatever
            // object it holds at that moment.
            InWorkoutFragmentModule.ProtoBufTypeBuilder builder = InWorkoutFragmentModule.ProtoBufTypeBuilder;
            // The array order is the contract with the dispatch method: the builder first, then
            // the eight dependencies in parameter order. The reflective call gives the same number
            // as System.identityHashCode(builder). checkNotNullFromProvides throws
            // NullPointerException on a null result, so callers never receive null.
            return dagger.internal.Preconditions.checkNotNullFromProvides((_includeScalar) ((InWorkoutFragmentModule.ProtoBufTypeBuilder) null)
                    .ProtoBufTypeBuilder(new Object[]{builder, projections, context, gson, signature, deserializer,
                    cardchallenges_platform_digital_release, type, tag}, -1440637884, 1440637885,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, builder)).intValue()));
        } catch (Throwable thrown) {
            // Because rethrow is declared to return RuntimeException, the throw here tells the
            // compiler this path ends, so no return is needed after the catch.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so the original throwable
        // propagates as it is, checked or not; the method never returns normally.
        throw (T) thrown;
    }
}
