/*
 * Builds a RegistrationRepository for dependency injection. get calls createRepository, which
 * reads one value from each of the four providers and hands them, in constructor order, to
 * newRepository, which calls the RegistrationRepository constructor. create is the static way to
 * make the factory. Two static counters, shared by all instances, are updated by every method
 * except the constructor. Each update stores the other counter plus a constant, modulo 128, and in
 * get, createRepository and newRepository the parity of a sum selects a branch.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.RegistrationRepository;

public final class RegistrationRepositoryFactory implements dagger.internal.Factory {
  private static int counterA = 1;
  private static int counterB;

  public RegistrationRepositoryFactory(javax.inject.Provider<RegistrationClient> itemJsonAdapterProvider,
      javax.inject.Provider<SignUpService> restModuleSignUpProvider,
      javax.inject.Provider<LoginFlow> loginActivityProvider,
      javax.inject.Provider<RideAPIResponse> rideAPIProvider) {
    this.itemJsonAdapterProvider = itemJsonAdapterProvider;
    this.restModuleSignUpProvider = restModuleSignUpProvider;
    this.loginActivityProvider = loginActivityProvider;
    this.rideAPIProvider = rideAPIProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counterA;
    // ((i2 | 117) << 1) - (i2 ^ 117) equals i2 + 117. With counterA at its initial 1 that is 118,
    // which is stored in counterB, and the even value goes straight to the return.
    int i3 = ((i2 | 117) << 1) - (i2 ^ 117);
    counterB = i3 % 128;
    if (i3 % 2 != 0) {
      createRepository();
      throw null;
    }
    return createRepository();
  }

  private final javax.inject.Provider<RegistrationClient> itemJsonAdapterProvider;

  private final javax.inject.Provider<SignUpService> restModuleSignUpProvider;

  private final javax.inject.Provider<LoginFlow> loginActivityProvider;

  private final javax.inject.Provider<RideAPIResponse> rideAPIProvider;

  public RegistrationRepository createRepository() {
    int i = 2 % 2;
    int i2 = counterB;
    // Equals counterB + 79. Continuing the example, 118 + 79 = 197, so counterA becomes 69.
    int i3 = (i2 ^ 79) + ((i2 & 79) << 1);
    counterA = i3 % 128;
    int i4 = i3 % 2;
    RegistrationRepository registrationRepository = newRepository(itemJsonAdapterProvider.get(), restModuleSignUpProvider.get(), loginActivityProvider.get(), rideAPIProvider.get());
    int i5 = counterB;
    // Equals counterB + 37, but newRepository has already changed counterB to 64, so this gives
    // 101 and counterA becomes 101. The odd value skips the branch.
    int i6 = ((i5 | 37) << 1) - (i5 ^ 37);
    counterA = i6 % 128;
    if (i6 % 2 == 0) {
      int i7 = 4 / 0;
    }
    return registrationRepository;
  }

  public static RegistrationRepositoryFactory create(
      javax.inject.Provider<RegistrationClient> itemJsonAdapterProvider,
      javax.inject.Provider<SignUpService> restModuleSignUpProvider,
      javax.inject.Provider<LoginFlow> loginActivityProvider,
      javax.inject.Provider<RideAPIResponse> rideAPIProvider) {
    int i = 2 % 2;
    RegistrationRepositoryFactory registrationRepositoryFactory = new RegistrationRepositoryFactory(itemJsonAdapterProvider, restModuleSignUpProvider, loginActivityProvider, rideAPIProvider);
    int i2 = counterA;
    int i3 = (i2 ^ 37) + ((i2 & 37) << 1);
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return registrationRepositoryFactory;
  }

  public static RegistrationRepository newRepository(RegistrationClient itemJsonAdapter,
      SignUpService signUp, LoginFlow loginActivity, RideAPIResponse rideAPI) {
    int i = 2 % 2;
    RegistrationRepository registrationRepository = new RegistrationRepository(itemJsonAdapter, signUp, loginActivity, rideAPI);
    int i2 = counterA;
    // Equals counterA + 123. With counterA = 69 that is 192, so counterB becomes 64 and i4 is 0.
    // The conditional then yields the quote character, and the throw is skipped.
    int i3 = (i2 ^ 123) + ((i2 & 123) << 1);
    counterB = i3 % 128;
    int i4 = i3 % 2;
    if ((i4 != 0 ? 'T' : '\'') != '\'') {
      throw null;
    }
    return registrationRepository;
  }

}
