/*
 * Holds a singleton enum callback that, when given a KotlinValueInstantiator, calls request with
 * Long.MAX_VALUE on it.
 */
package o;

public final class RequestAllHolder {

    public enum RequestAll implements ByteBufferBackedOutputStream {
        INSTANCE;

        public void requestAll(KotlinValueInstantiator subscription) throws Exception {
            subscription.request(Long.MAX_VALUE);
        }

        @Override
        public void accept(Object s) throws Exception {
            // The cast throws ClassCastException when s is not a KotlinValueInstantiator.
            requestAll((KotlinValueInstantiator) s);
        }
    }

}
