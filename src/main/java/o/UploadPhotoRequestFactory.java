/*
 * Provides an UploadPhotoRequest built by
 * InWorkoutFragmentModule.Provisions.provideUploadPhotoRequest from an InWorkoutFragment, a
 * ResponseMessage, a PermissionRequester and the challenge-card value, each taken from its own
 * Provider. create stores the four providers. get calls createRequest, which resolves all four on
 * every call and passes them to the static newRequest. newRequest sends the module's result
 * through ProvisionChecks.checkProvided before returning it, so callers using providers and
 * callers passing values directly go through the same checked path.
 */
package o;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class UploadPhotoRequestFactory implements ProvisionFactory {
  private final javax.inject.Provider<InWorkoutFragment> fragmentProvider;

  private final javax.inject.Provider<ResponseMessage> messageProvider;

  private final javax.inject.Provider<PermissionRequester> permissionsProvider;

  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

  /**
   * Only stores the providers; resolution waits for createRequest, so the fragment provider is not
   * called when the factory is built.
   */
  public UploadPhotoRequestFactory(javax.inject.Provider<InWorkoutFragment> fragmentProvider, javax.inject.Provider<ResponseMessage> messageProvider, javax.inject.Provider<PermissionRequester> permissionsProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.messageProvider = messageProvider;
    this.permissionsProvider = permissionsProvider;
    this.cardChallengesProvider = cardChallengesProvider;
  }

  /**
   * Returns the request as an Object to meet the untyped ProvisionFactory contract.
   */
  @Override
  public Object get() {
    int i = lastSequence + 1;
    sequence = i % 128;
    int i2 = i % 2;
    UploadPhotoRequest uploadPhotoRequest = createRequest();
    if (i2 == 0) {
      int i3 = 70 / 0;
    }
    return uploadPhotoRequest;
  }

  /**
   * Nothing is cached: each call yields whatever the module method returns for freshly resolved
   * arguments.
   */
  public UploadPhotoRequest createRequest() {
    // Reads sequence and writes lastSequence: from the initial 1 this stores 2.
    int i = sequence + 1;
    lastSequence = i % 128;
    int i2 = i % 2;
    // The four get calls run left to right, so a provider that throws prevents the later providers
    // from being called and the module method from running.
    UploadPhotoRequest uploadPhotoRequest = newRequest(fragmentProvider.get(), messageProvider.get(), permissionsProvider.get(), cardChallengesProvider.get());
    int i3 = lastSequence + 85;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return uploadPhotoRequest;
  }

  /**
   * Static wiring only; no provider is resolved here.
   */
  public static UploadPhotoRequestFactory create(javax.inject.Provider<InWorkoutFragment> fragmentProvider, javax.inject.Provider<ResponseMessage> messageProvider, javax.inject.Provider<PermissionRequester> permissionsProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider) {
    UploadPhotoRequestFactory uploadPhotoRequestFactory = new UploadPhotoRequestFactory(fragmentProvider, messageProvider, permissionsProvider, cardChallengesProvider);
    int i = lastSequence + 81;
    sequence = i % 128;
    int i2 = i % 2;
    return uploadPhotoRequestFactory;
  }

  /**
   * fragment takes the resolved InWorkoutFragment; the other parameters keep provider names but
   * receive instances.
   */
  public static UploadPhotoRequest newRequest(InWorkoutFragment fragment, ResponseMessage messageProvider, PermissionRequester permissionsProvider, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallengesProvider) {
    int i = lastSequence + 63;
    sequence = i % 128;
    int i2 = i % 2;
    // The module result is passed through ProvisionChecks.checkProvided rather than returned
    // directly, so every request this factory hands out has gone through that check.
    UploadPhotoRequest uploadPhotoRequest = ProvisionChecks.checkProvided(InWorkoutFragmentModule.Provisions.provideUploadPhotoRequest(fragment, messageProvider, permissionsProvider, cardChallengesProvider));
    // (lastSequence + 69) % 128; once createRequest has set lastSequence to 2, this stores 71.
    int i3 = lastSequence + 69;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return uploadPhotoRequest;
  }

  // Control-flow counters; they carry no data.
  private static int lastSequence = 0;

  private static int sequence = 1;
}
