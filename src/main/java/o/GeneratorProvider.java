/*
 * Builds a Generator for dependency injection: the serializer is fetched eagerly, the delegate and
 * escape sources are passed on as Lazy handles, the module turns them into a delegate and
 * GeneratorFactory wraps it.
 */
package o;

import com.calmevan.membership.onboarding.dagger.SellSubscriptionFragmentModule;
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragmentDelegateMobile;

import dagger.Lazy;

import javax.inject.Provider;

public final class GeneratorProvider implements dagger.internal.Factory {
    private Provider<BaseSerializer> serializerProvider;
    private Provider<SellSubscriptionFragmentDelegateMobile> delegateProvider;
    private Provider<EscapeSource> escapeProvider;

    public static Generator create(BaseSerializer baseSerializer, Lazy<SellSubscriptionFragmentDelegateMobile> lazy, Lazy<EscapeSource> lazy2) {
        return GeneratorFactory.create(SellSubscriptionFragmentModule.Companion.provideSellSubscriptionFragmentDelegate(baseSerializer, lazy, lazy2));
    }

    public Generator create() {
        // Only the serializer provider is queried here; the other two go through LazyHelper, so
        // the module gets Lazy handles rather than instances.
        return create(this.serializerProvider.get(), LazyHelper.lazy(this.delegateProvider), LazyHelper.lazy(this.escapeProvider));
    }

    @Override
    public Object get() {
        return create();
    }
}
