/*
 * Builds a consent ThrottlingProducer for dependency injection. get() calls createProducer(),
 * which resolves the fragment from fragmentProvider and hands it, with clientProvider, to the
 * static produce(). produce() asks ChallengeConsentModalModule.Provisions for the producer and
 * passes it through ArrayType.values. Every call also updates the two static counters, which all
 * instances share.
 */
package o;

import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment;
import com.calmevan.challenges.platform.digital.dagger.ChallengeConsentModalModule;

import javax.inject.Provider;

public final class ConsentProducerFactory implements ProvisionFactory {
  // Counters that only feed the parity checks in this class.
  private static int flowShadow;
  private static int flowCounter = 1;
  private Provider<ChallengeConsentModalFragment> fragmentProvider;
  private Provider<ConsentClient> clientProvider;

  @Override
  public Object get() {
    int i = flowCounter + 55;
    // With flowCounter still at its initial 1, i is 56 and flowShadow becomes 56; the % 128 keeps
    // both counters within 0..127.
    flowShadow = i % 128;
    ThrottlingProducer<ConsentClient> producer = createProducer();
    flowShadow = (flowCounter + 33) % 128;
    return producer;
  }

  public ThrottlingProducer<ConsentClient> createProducer()
  {
    int i = flowShadow + 117;
    flowCounter = i % 128;
    // Only the fragment is resolved here; clientProvider is passed on as a Provider, not as a
    // resolved client.
    ThrottlingProducer<ConsentClient> producer = produce(this.fragmentProvider.get(), this.clientProvider);
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int j = flowCounter + 9;
    flowShadow = j % 128;
    if (j % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return producer;
  }

  public static ThrottlingProducer<ConsentClient> produce(ChallengeConsentModalFragment fragment, Provider<ConsentClient> clientProvider) {
    int i = flowCounter + 15;
    flowShadow = i % 128;
    // The module's producer goes through ArrayType.values before it is returned.
    ThrottlingProducer<ConsentClient> producer = ArrayType.values(ChallengeConsentModalModule.Provisions.provideProducer(fragment, clientProvider));
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    flowShadow = (flowCounter + 69) % 128;
    return producer;
  }
}
