/*
 * Produces a ResetPasswordModel from the reset-password fragment module. The message is passed
 * eagerly, while the title and validator are wrapped as dagger Lazy values, so they are resolved
 * only when the model asks for them.
 */
package o;

public final class ResetPasswordFactory implements dagger.internal.Factory {
    private javax.inject.Provider<ResetPasswordValidator> notEmptyProvider;
    private javax.inject.Provider<ResetPasswordTitle> titleProvider;
    private javax.inject.Provider<ResetPasswordMessage> messageProvider;

    @Override  // o.DependencyFactory
    public Object get() {
        return provide();
    }

    public ResetPasswordModel provide() {
        // The message provider is read on every call, and new Lazy wrappers are made for the title
        // and validator each time.
        return provide(messageProvider.get(), LazyProviders.lazy(titleProvider), LazyProviders.lazy(notEmptyProvider));
    }

    public static ResetPasswordModel provide(ResetPasswordMessage message, dagger.Lazy<ResetPasswordTitle> lazy, dagger.Lazy<ResetPasswordValidator> lazy2) {
        return (ResetPasswordModel) ProvisionChecks.requireProvided(com.calmevan.onboarding.digital.dagger.ResetPasswordFragmentModule.Companion.provideResetPasswordModel(message, lazy, lazy2));
    }
}
