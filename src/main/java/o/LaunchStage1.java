/*
 * Builds UpdatePrompt objects. get calls createUpdatePrompt, which takes one value from each
 * provider and passes both to buildUpdatePrompt. The static counter and lastCode fields are shared
 * by all instances, and each update stores a sum modulo 128, so both stay within 0..127.
 */
package o;

import android.content.SharedPreferences;

public final class LaunchStage1 implements ObjectProvider {
  private static int lastCode;

  private static int counter = 1;

  private final javax.inject.Provider<BooleanParser> parserProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i3 = counter + 121;
    // With counter at its starting value of 1, lastCode becomes (1 + 121) % 128 = 122.
    lastCode = i3 % 128;
    int i5 = i3 % 2;
    UpdatePrompt updatePrompt2 = createUpdatePrompt();
    int i4 = lastCode + 29;
    counter = i4 % 128;
    int i6 = i4 % 2;
    return updatePrompt2;
  }

  public static LaunchStage1 create(javax.inject.Provider<SharedPreferences> provider, javax.inject.Provider<BooleanParser> provider2) {
    int i = 2 % 2;
    LaunchStage1 launchStage1 = new LaunchStage1(provider, provider2);
    int i5 = counter + 59;
    lastCode = i5 % 128;
    if (i5 % 2 != 0) {
      throw null;
    }
    return launchStage1;
  }

  /**
   * Only stores the providers, and each createUpdatePrompt call runs get on both providers again.
   */
  public LaunchStage1(javax.inject.Provider<SharedPreferences> provider, javax.inject.Provider<BooleanParser> provider2) {
    this.preferencesProvider = provider;
    this.parserProvider = provider2;
  }

  public UpdatePrompt createUpdatePrompt() {
    int i = 2 % 2;
    int i2 = lastCode + 125;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
      buildUpdatePrompt(this.preferencesProvider.get(), this.parserProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return buildUpdatePrompt(this.preferencesProvider.get(), this.parserProvider.get());
  }

  /**
   * Static, so callers that already hold the preferences and parser can build a prompt without a
   * provider instance.
   */
  public static UpdatePrompt buildUpdatePrompt(SharedPreferences sharedPreferences, BooleanParser booleanParser) {
    int i = 2 % 2;
    UpdatePrompt updatePrompt = new UpdatePrompt(sharedPreferences, booleanParser);
    int i2 = lastCode + 3;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 71 / 0;
    }
    return updatePrompt;
  }
}
