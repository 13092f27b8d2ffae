/*
 * Dagger factory that produces a getMatrix by passing two injected values to the GraphQL module's
 * ProtoBufTypeBuilder method. create wraps the module and two providers; each get or provide call
 * pulls fresh values from both providers and delegates to the static provideMatrix, which also
 * serves callers that already hold the arguments.
 */
package o;

import com.raltabex.graphql.dagger.GraphQLModule;
import dagger.internal.Factory;

public final class SocialLoginErrorUserDoesNotExistInMagicHatCreator implements Factory {
    private static int state = 1;
    private static int savedState;
    /**
     * Kept for the factory's lifetime and asked for a new result on each provide call; nothing is
     * cached.
     */
    private final GraphQLModule module;
    private final javax.inject.Provider<DateTimeParserBucketSavedField> fieldProvider;
    private final javax.inject.Provider<fromDescriptor> descriptorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = savedState + 83;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public SocialLoginErrorUserDoesNotExistInMagicHatCreator(GraphQLModule module, javax.inject.Provider<DateTimeParserBucketSavedField> fieldProvider, javax.inject.Provider<fromDescriptor> descriptorProvider) {
        this.module = module;
        this.fieldProvider = fieldProvider;
        this.descriptorProvider = descriptorProvider;
    }

    public getMatrix provide() {
        int i = 2 % 2;
        int i2 = savedState + 23;
        state = i2 % 128;
        getMatrix provideMatrix;
        if (i2 % 2 == 0) {
            provideMatrix = provideMatrix(this.module, this.fieldProvider.get(), this.descriptorProvider.get());
            int i3 = 87 / 0;
        } else {
            provideMatrix = provideMatrix(this.module, this.fieldProvider.get(), this.descriptorProvider.get());
        }
        return provideMatrix;
    }

    /**
     * Static entry point equal to the constructor; neither checks its arguments for null.
     */
    public static SocialLoginErrorUserDoesNotExistInMagicHatCreator create(GraphQLModule graphQLModule, javax.inject.Provider<DateTimeParserBucketSavedField> provider, javax.inject.Provider<fromDescriptor> provider2) {
        int i = 2 % 2;
        SocialLoginErrorUserDoesNotExistInMagicHatCreator socialLoginErrorUserDoesNotExistInMagicHatCreator = new SocialLoginErrorUserDoesNotExistInMagicHatCreator(graphQLModule, provider, provider2);
        int i2 = state + 71;
        savedState = i2 % 128;
        int i3 = i2 % 2;
        return socialLoginErrorUserDoesNotExistInMagicHatCreator;
    }

    public static getMatrix provideMatrix(GraphQLModule graphQLModule, DateTimeParserBucketSavedField dateTimeParserBucketSavedField, fromDescriptor fromdescriptor) {
        int i = 2 % 2;
        int i2 = state + 111;
        savedState = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a null result never reaches the caller.
        getMatrix graphQLHttpClient = dagger.internal.Preconditions.checkNotNullFromProvides(graphQLModule.ProtoBufTypeBuilder(dateTimeParserBucketSavedField, fromdescriptor));
        int i4 = savedState + 45;
        state = i4 % 128;
        int i5 = i4 % 2;
        return graphQLHttpClient;
    }
}
