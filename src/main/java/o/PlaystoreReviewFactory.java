/*
 * Creates a ReviewHash for dependency injection. create() wraps a ReviewContext provider in a new
 * factory. get() calls createHash(), which resolves the context and passes it to the static
 * hashFor(). hashFor() asks PlaystoreReviewModule.Provisions for the hash and runs it through
 * ArrayType.values. Each step also updates the two static counters, which all instances share.
 */
package o;

import com.calmevan.playstore.reviews.dagger.PlaystoreReviewModule;

import javax.inject.Provider;

public final class PlaystoreReviewFactory implements ProvisionFactory {
  // Counters that only feed the parity checks in this class.
  private static int flowCounter = 1;
  private static int flowShadow;
  private final Provider<ReviewContext> contextProvider;

  @Override
  public Object get() {
    int i = flowShadow + 7;
    flowCounter = i % 128;
    ReviewHash hash = createHash();
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    return hash;
  }

  public PlaystoreReviewFactory(Provider<ReviewContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ReviewHash createHash() {
    int i = flowCounter + 27;
    flowShadow = i % 128;
    // A fresh context is taken from the provider on every call.
    ReviewHash hash = hashFor(this.contextProvider.get());
    flowShadow = (flowCounter + 57) % 128;
    return hash;
  }

  public static PlaystoreReviewFactory create(Provider<ReviewContext> contextProvider) {
    PlaystoreReviewFactory playstoreReviewFactory = new PlaystoreReviewFactory(contextProvider);
    int i = flowShadow + 21;
    flowCounter = i % 128;
    if (i % 2 == 0) {
      int quotient = 56 / 0;
    }
    return playstoreReviewFactory;
  }

  public static ReviewHash hashFor(ReviewContext context) {
    // Starting from flowCounter 1, flowShadow becomes 72 and flowCounter becomes (72 + 121) % 128
    // = 65.
    flowShadow = (flowCounter + 71) % 128;
    ReviewHash hash = ArrayType.values(PlaystoreReviewModule.Provisions.provideReviewHash(context));
    flowCounter = (flowShadow + 121) % 128;
    return hash;
  }
}
