/*
 * Builds EncodedPayloadChannel instances, but only for encodings in the set given at construction.
 * getChannel defaults to the encoding named "proto" and defers to getEncodedChannel, which checks
 * membership and passes the stored ChannelContext and ChannelBackend to each new channel.
 */
package o;

import java.util.Set;

final class StorageLookupFactory implements PayloadChannelFactory {
    private final ChannelContext factory;
    private final ChannelBackend converter;
    private final Set<PayloadEncoding> supportedStorages;

    StorageLookupFactory(Set<PayloadEncoding> supportedStorages, ChannelContext factory, ChannelBackend converter) {
        this.supportedStorages = supportedStorages;
        this.factory = factory;
        this.converter = converter;
    }

    @Override
    public <T> PayloadChannel<T> getChannel(String str, Class<T> cls, PayloadTransformer<T, byte[]> transformer) {
        return getEncodedChannel(str, cls, PayloadEncoding.forName("proto"), transformer);
    }

    @Override
    public <T> PayloadChannel<T> getEncodedChannel(String str, Class<T> cls, PayloadEncoding encoding, PayloadTransformer<T, byte[]> serializer) {
        // An unsupported encoding throws IllegalArgumentException, and its message lists the
        // requested encoding along with the supported set.
        if (!this.supportedStorages.contains(encoding)) {
            Object[] objArr = {encoding, this.supportedStorages};
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", objArr));
        }
        return new EncodedPayloadChannel<>(this.factory, str, encoding, serializer, this.converter);
    }
}
