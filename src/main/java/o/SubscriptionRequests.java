/*
 * Holds a singleton consumer that requests Long.MAX_VALUE items from each FlowSubscription passed
 * to it; any other argument fails the cast.
 */
package o;

public final class SubscriptionRequests {

    public enum RequestAllConsumer implements ThrowingConsumer {
        INSTANCE;

        @Override
        public void accept(Object obj) throws Exception {
            requestAll((FlowSubscription) obj);
        }

        public void requestAll(FlowSubscription subscription) throws Exception {
            subscription.request(Long.MAX_VALUE);
        }
    }
}
