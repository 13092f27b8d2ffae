/*
 * Builds a Producer of PostDetailPresenter for a NotificationsPostDetailFragment from two injected
 * Providers. get calls createProducer, which resolves the fragment and passes it, with the
 * unresolved presenter provider, to the static produce. produce hands both to
 * UserActivityFeedNotificationsPostDetailModule.presenterProvider.provide and wraps the result
 * with ProducerFactory.wrap. Every method except the constructor also rewrites the static sequence
 * and cursor counters shared by all instances, each kept within 0 to 127 by % 128.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment;
import com.calmevan.useractivityfeed.core.notifications.postdetail.di.UserActivityFeedNotificationsPostDetailModule;

import javax.inject.Provider;

/**
 * A provider-factory for the {@link NotificationsPostDetailFragment} {@link PostDetailPresenter}.
 */
public final class NotificationsPostDetailPresenterFactory implements dagger.internal.Factory {
    // counters that only steer the branches below
    private static int sequence;
    private static int cursor = 1;
    private final Provider<NotificationsPostDetailFragment> fragmentProvider;
    private final Provider<PostDetailPresenter> presenterProvider;

    @Override
    public Object get() {
        // sequence starts at 0 and create only changes cursor, so a first get computes n = 37,
        // which is odd; the else branch runs and cursor becomes 37.
        final int n = sequence + 37;
        cursor = n % 128;
        Producer<PostDetailPresenter> producer;
        if (n % 2 == 0) {
            producer = this.createProducer();
            Object[] array = null;
            final int length = array.length;
        }
        else {
            producer = this.createProducer();
        }
        final int n2 = cursor + 93;
        sequence = n2 % 128;
        final int n3 = n2 % 2;
        return producer;
    }

    /**
     * Keeps both providers unresolved until createProducer is called.
     */
    public NotificationsPostDetailPresenterFactory(final Provider<NotificationsPostDetailFragment> fragmentProvider, final Provider<PostDetailPresenter> presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }
    
    public Producer<PostDetailPresenter> createProducer() {
        // Continuing the trace, 37 + 45 = 82, which is even, so the else branch resolves the
        // fragment and sequence becomes 82.
        final int n = cursor + 45;
        sequence = n % 128;
        Producer<PostDetailPresenter> producer;
        if (n % 2 != 0) {
            // Both branches build the producer the same way.
            producer = produce(this.fragmentProvider.get(), this.presenterProvider);
            Object[] array = null;
            final int length = array.length;
        }
        else {
            producer = produce(this.fragmentProvider.get(), this.presenterProvider);
        }
        // produce leaves sequence unchanged, so n2 is 82 + 19 = 101, which is odd, and the first
        // return is taken.
        final int n2 = sequence + 19;
        cursor = n2 % 128;
        if (n2 % 2 != 0) {
            return producer;
        }
        final int n3 = 73 / 0;
        return producer;
    }
    
    public static NotificationsPostDetailPresenterFactory create(final Provider<NotificationsPostDetailFragment> fragmentProvider, final Provider<PostDetailPresenter> presenterProvider) {
        final NotificationsPostDetailPresenterFactory factory = new NotificationsPostDetailPresenterFactory(fragmentProvider, presenterProvider);
        final int n = sequence + 79;
        cursor = n % 128;
        final int n2 = n % 2;
        return factory;
    }
    
    public static Producer<PostDetailPresenter> produce(final NotificationsPostDetailFragment notificationsPostDetailFragment, final Provider<PostDetailPresenter> provider) {
        final int n = sequence + 107;
        cursor = n % 128;
        final int n2 = n % 2;
        // The fragment and the provider go to the module's presenterProvider, and
        // ProducerFactory.wrap turns its result into the returned Producer.
        final Producer producer = ProducerFactory.wrap(UserActivityFeedNotificationsPostDetailModule.presenterProvider.provide(notificationsPostDetailFragment, provider));
        final int n3 = sequence + 41;
        cursor = n3 % 128;
        final int n4 = n3 % 2;
        return producer;
    }
}
