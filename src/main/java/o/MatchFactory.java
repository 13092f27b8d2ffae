/*
 * Builds a Match. get calls createMatch, which takes a serializer from its provider and wraps the
 * format-name and strength providers with LazyProviders.lazy before passing all three to the
 * static provide. provide obtains the Match from
 * CreateAccountFragmentModule.Companion.provideMatch and passes it through
 * ProvisionChecks.checkNotNull. Each method also updates the static counters guardA and guardB.
 */
package o;

import com.calmevan.onboarding.digital.dagger.CreateAccountFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class MatchFactory implements InjectionFactory {
  private  Provider<MatchFormatName> formatNameProvider;
  private  Provider<MatchStrength> strengthProvider;
  private  Provider<MatchSerializer> serializerProvider;
  // Counters updated on every call; some parities take branches that throw.
  private static int guardB = 0;
  private static int guardA = 1;

  @Override
  public Object get() {
    int i = guardB + 105;
    guardA = i % 128;
    int i1 = i % 2;
    Match match = createMatch();
    int i2 = guardA + 79;
    guardB = i2 % 128;
    int i3 = i2 % 2;
    return match;
  }

  public Match createMatch() {
    int i = guardA + 27;
    guardB = i % 128;

    // The serializer is fetched now, while the other two providers are passed on as dagger Lazy
    // values instead of instances.
    Match match = provide(serializerProvider.get(), LazyProviders.lazy(formatNameProvider), LazyProviders.lazy(strengthProvider));
    if (i % 2 != 0) {
      int i1 = 46 / 0;
    }
    int i2 = guardB + 25;
    guardA = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 79 / 0;
    }

    return match;
  }

  public static Match provide(MatchSerializer serializer, Lazy<MatchFormatName> lazy, Lazy<MatchStrength> lazy2) {
    // Counters here advance from guardB, unlike createMatch, which starts from guardA.
    int i = guardB + 33;
    guardA = i % 128;

    Match match = ProvisionChecks.checkNotNull(CreateAccountFragmentModule.Companion.provideMatch(serializer, lazy, lazy2));
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i2 = guardB + 79;
    guardA = i2 % 128;
    int i3 = i2 % 2;

    return match;
  }
}
