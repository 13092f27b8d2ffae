/*
 * get() delegates to provide(), which asks the provider for a FragmentManager and passes it to the
 * static newInstance; create() only wraps a provider in a new factory. Each method besides the
 * constructor also updates the two class-wide static counters, which never feed into the returned
 * object.
 */
package o;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;

/**
 * Builds setFindFirstClassRecommendationsBannerData from an injected
 * FragmentManager provider.
 */
public final class responseFailed implements Factory {
  /**
   * Shared by all instances; every update is a sum taken modulo 128.
   */
  private static int primary = 1;
  private static int secondary;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = primary + 67;
        secondary = step % 128;
        int parity = step % 2;
        setFindFirstClassRecommendationsBannerData data = provide();
        int nextStep = secondary + 45;
        primary = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 78 / 0;
        }
        return data;
    }

  /**
   * Queried again on each provide() call, so every built object gets whatever the provider yields
   * then.
   */
  private final javax.inject.Provider<FragmentManager> provider;

  public responseFailed(javax.inject.Provider<FragmentManager> provider) {

    this.provider = provider;
  }

  public setFindFirstClassRecommendationsBannerData provide() {
    int i = 2 % 2;
    int step = secondary + 21;
    primary = step % 128;
    int parity = step % 2;
    setFindFirstClassRecommendationsBannerData data = newInstance(provider.get());
    int nextStep = primary + 69;
    secondary = nextStep % 128;
    int nextParity = nextStep % 2;
    return data;
  }

  public static responseFailed create(javax.inject.Provider<FragmentManager> provider) {
    int i = 2 % 2;
    responseFailed responsefailed = new responseFailed(provider);
    int step = primary + 109;
    secondary = step % 128;
    if (step % 2 != 0) {
      int trap = 72 / 0;
    }
    return responsefailed;
  }

  /**
   * Builds the object directly from a manager the caller already holds, with no provider.
   */
  public static setFindFirstClassRecommendationsBannerData newInstance(FragmentManager expression) {
    int i = 2 % 2;
    setFindFirstClassRecommendationsBannerData data = new setFindFirstClassRecommendationsBannerData(expression);
    int step = primary + 99;
    secondary = step % 128;
    int parity = step % 2;
    return data;
  }
}
