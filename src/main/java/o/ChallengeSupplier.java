/*
 * Builds a ChallengeResult by passing an injected MessageSource and the schedule and challenge
 * providers to HeartRateMonitorConnectionDialogModule.Companion.provideChallenge, then through
 * ItemActionHelper.create. Both get and createChallenge end in the static create.
 */
package o;

public final class ChallengeSupplier implements ObjectProvider {
  private javax.inject.Provider<MessageSource> messageSourceProvider;

  private javax.inject.Provider<ScheduleSource> scheduleSourceProvider;

  private javax.inject.Provider<ChallengeSource> challengeSourceProvider;

  @Override
  public Object get() {
    return createChallenge();
  }

  public ChallengeResult createChallenge() {
    // Only the message source is resolved here; the schedule and challenge providers are passed on
    // wrapped by LazyProviders.lazyOf.
    return create(messageSourceProvider.get(), LazyProviders.lazyOf(scheduleSourceProvider), LazyProviders.lazyOf(challengeSourceProvider));
  }

  public static ChallengeResult create(MessageSource source, dagger.Lazy<ScheduleSource> scheduleSourceProvider, dagger.Lazy<ChallengeSource> challengeSourceProvider) {
    return ItemActionHelper.create(com.calmevan.inclass.common.evvotra.dagger.HeartRateMonitorConnectionDialogModule.Companion.provideChallenge(source, scheduleSourceProvider, challengeSourceProvider));
  }
}
