/*
 * Assembles an unmodifiable set from two sources, providers of single elements and providers of
 * whole collections, which a Builder gathers before build hands both lists to the private
 * constructor. Each create call asks every provider again and copies the results into a new set,
 * so the returned set reflects what the providers give at that moment.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class SetFactory<T> implements Factory {
  private static final Factory<Set<Object>> EMPTY =
      Factories.constant(Collections.<Object>emptySet());

  private final List<Provider<T>> providers;
  private final List<Provider<Collection<T>>> collectionProviders;

  public static <T> Builder<T> builder(int individualProviderSize, int collectionProviderSize) {
    return new Builder<T>(individualProviderSize, collectionProviderSize);
  }

  private SetFactory(List<Provider<T>> individualProviders,
      List<Provider<Collection<T>>> collectionProviders) {
    this.providers = individualProviders;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public Object get() {
    return create();
  }

  public Set<T> create() {
    // Collections are fetched first so the result set can be presized.
    int size = providers.size();
    List<Collection<T>> providedCollections = new ArrayList<Collection<T>>(
        collectionProviders.size());
    for (int i = 0, c = collectionProviders.size(); i < c; i++) {
      Collection<T> providedCollection = collectionProviders.get(i).get();
      size += providedCollection.size();
      // Fetched collections are kept so that each collection provider is asked only once per
      // create call, not once for sizing and again for copying.
      providedCollections.add(providedCollection);
    }

    Set<T> result = Collections2.newSet(size);
    for (int i = 0, c = providers.size(); i < c; i++) {
      result.add(Lists.wrap(providers.get(i).get()));
    }

    for (int i = 0, c = providedCollections.size(); i < c; i++) {
      for (T element : providedCollections.get(i)) {
        result.add(Lists.wrap(element));
      }
    }

    // Callers get a read-only view, so add or remove on the returned set throws
    // UnsupportedOperationException.
    return Collections.unmodifiableSet(result);
  }

  public static final class Builder<T> {
    private final List<Provider<T>> providers;
    private final List<Provider<Collection<T>>> collectionProviders;

    private Builder(int individualProviderSize, int collectionProviderSize) {
      providers = Collections2.newList(individualProviderSize);
      collectionProviders = Collections2.newList(collectionProviderSize);
    }

    @SuppressWarnings("unchecked")
    public Builder<T> add(Provider<? extends T> provider) {
      providers.add((Provider<T>) provider);
      return this;
    }

    public SetFactory<T> build() {
      return new SetFactory<T>(providers, collectionProviders);
    }
  }
}
