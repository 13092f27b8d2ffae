/*
 * A Dagger factory for Channeldefault. get() runs createChannel(), which takes one
 * SynchronizedSynchronizedCollection from its provider and passes it to the static newChannel(),
 * where the Channeldefault constructor is called. create() wraps a provider in a new factory.
 * Every method except the constructor also rewrites the static counters.
 */
package o;

import javax.inject.Provider;

public final class EditTextWithPreImeListener implements dagger.internal.Factory {
    // Call counters, mixed on every call.
    private static int savedCounter;
    private static int counter = 1;
    private final Provider<SynchronizedSynchronizedCollection> collectionProvider;

    public Channeldefault createChannel() {
        int i = (2 % 2);
        savedCounter = (counter + 87) % 128;
        int i2 = ((counter + 87) % 2);
        Channeldefault newChannel = newChannel(this.collectionProvider.get());
        // Both assignments in this method derive from the same unchanged counter, so the second
        // overwrites the first. For example, counter 1 gives 88 and then 20.
        savedCounter = (counter + 19) % 128;
        int i3 = ((counter + 19) % 2);
        return newChannel;
    }

    /**
     * Being static, this builds a Channeldefault straight from a collection without needing a
     * provider.
     */
    public static Channeldefault newChannel(SynchronizedSynchronizedCollection collection) {
        int i = (2 % 2);
        Channeldefault result = new Channeldefault(collection);
        savedCounter = (counter + 107) % 128;
        if ((counter + 107) % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The constructor only stores the provider. It is not called until createChannel() runs.
     */
    public EditTextWithPreImeListener(Provider<SynchronizedSynchronizedCollection> provider) {
        this.collectionProvider = provider;
    }

    @Override
    public Object get() {
        int i = (2 % 2);
        savedCounter = (counter + 7) % 128;
        int i2 = ((counter + 7) % 2);
        Channeldefault createChannel = createChannel();
        savedCounter = (counter + 97) % 128;
        if ((counter + 97) % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createChannel;
    }

    public static EditTextWithPreImeListener create(Provider<SynchronizedSynchronizedCollection> provider) {
        int i = (2 % 2);
        EditTextWithPreImeListener listener = new EditTextWithPreImeListener(provider);
        // Unlike the other methods here, this one derives counter from savedCounter. For example,
        // savedCounter 0 gives counter 31.
        counter = (savedCounter + 31) % 128;
        if ((savedCounter + 31) % 2 == 0) {
            int i2 = 23 / 0;
        }
        return listener;
    }
}
