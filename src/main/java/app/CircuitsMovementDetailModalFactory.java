/*
 * Builds CircuitsMovementDetailModal instances for Dagger from eight injected providers. Calling
 * get runs provideDetailModal, which asks each provider for one value and passes all eight to the
 * static newDetailModal, which calls the modal's constructor. The static create only wraps the
 * providers and does not read them. The static counter and seed fields are shared by every
 * instance and both static methods, and each of the four methods rewrites one or both of them.
 */
package app;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CircuitsMovementDetailModalFactory
  implements Factory
{
  // Rolling counters whose parity guards the deliberate throws below.
  private static int counter = 1;
  /**
   * Written by newDetailModal and create's sibling calls, and read by create, get and
   * provideDetailModal to compute counter.
   */
  private static int seed;
  /**
   * Fields are declared in alphabetical order, while the constructor, create and newDetailModal
   * take header text first and unaccent last, so check the argument order when editing any of
   * them.
   */
  private final Provider<BeginDependency> beginProvider;
  private final Provider<CardChallengesDependency> cardChallengesProvider;
  private final Provider<FlavorDependency> flavorProvider;
  private final Provider<FocusableDependency> focusableProvider;
  private final Provider<HeaderTextDependency> headerTextProvider;
  private final Provider<NeighboursDependency> neighboursProvider;
  private final Provider<UnaccentDependency> unaccentProvider;
  private final Provider<UploadDependency> uploadProvider;
  
  public CircuitsMovementDetailModalFactory(Provider<HeaderTextDependency> headerTextProvider, Provider<FocusableDependency> focusableProvider, Provider<FlavorDependency> flavorProvider, Provider<BeginDependency> beginProvider, Provider<UploadDependency> uploadProvider, Provider<NeighboursDependency> neighboursProvider, Provider<CardChallengesDependency> cardChallengesProvider, Provider<UnaccentDependency> unaccentProvider)
  {
    this.headerTextProvider = headerTextProvider;
    this.focusableProvider = focusableProvider;
    this.flavorProvider = flavorProvider;
    this.beginProvider = beginProvider;
    this.uploadProvider = uploadProvider;
    this.neighboursProvider = neighboursProvider;
    this.cardChallengesProvider = cardChallengesProvider;
    this.unaccentProvider = unaccentProvider;
  }
  
  /**
   * Only stores the providers; no provider's get is called until provideDetailModal runs.
   */
  public static CircuitsMovementDetailModalFactory create(Provider<HeaderTextDependency> headerTextProvider, Provider<FocusableDependency> focusableProvider, Provider<FlavorDependency> flavorProvider, Provider<BeginDependency> beginProvider, Provider<UploadDependency> uploadProvider, Provider<NeighboursDependency> neighboursProvider, Provider<CardChallengesDependency> cardChallengesProvider, Provider<UnaccentDependency> unaccentProvider)
  {
    int i = 2 % 2;
    CircuitsMovementDetailModalFactory factory = new CircuitsMovementDetailModalFactory(headerTextProvider, focusableProvider, flavorProvider, beginProvider, uploadProvider, neighboursProvider, cardChallengesProvider, unaccentProvider);
    counter = (seed + 99) % 128;
    int j = counter;
    if (j % 2 == 0) {
      throw null;
    }
    return factory;
  }
  
  /**
   * Takes values that are already resolved, so a caller can build a modal without providers; it
   * also overwrites seed.
   */
  public static CircuitsMovementDetailModal newDetailModal(HeaderTextDependency headerText, FocusableDependency focusable, FlavorDependency flavor, BeginDependency begin, UploadDependency upload, NeighboursDependency neighbours, CardChallengesDependency cardChallenges, UnaccentDependency unaccent)
  {
    int i = 2 % 2;
    CircuitsMovementDetailModal detailModal = new CircuitsMovementDetailModal(headerText, focusable, flavor, begin, upload, neighbours, cardChallenges, unaccent);
    seed = (counter + 17) % 128;
    int k = seed % 2;
    return detailModal;
  }
  
  /**
   * Returns the modal as Object to satisfy the raw Factory contract; the work is done in
   * provideDetailModal.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    counter = (seed + 77) % 128;
    int j = counter % 2;
    CircuitsMovementDetailModal detailModal = provideDetailModal();
    if (j == 0) {
      int k = 12 / 0;
    }
    return detailModal;
  }
  
  public CircuitsMovementDetailModal provideDetailModal()
  {
    int i = 2 % 2;
    counter = (seed + 9) % 128;
    int j = counter % 2;
    // Each provider is queried once per call, in constructor parameter order, so every modal
    // receives whatever each provider returns at that moment.
    CircuitsMovementDetailModal detailModal = newDetailModal(this.headerTextProvider.get(), this.focusableProvider.get(), this.flavorProvider.get(), this.beginProvider.get(), this.uploadProvider.get(), this.neighboursProvider.get(), this.cardChallengesProvider.get(), this.unaccentProvider.get());
    counter = (seed + 97) % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return detailModal;
  }
}
