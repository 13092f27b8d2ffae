/*
 * Builder for RemoveImageTransformMetaDataProducer messages; both constructors seed the superclass
 * with that type's shared default instance.
 */
package app;

public final class MetaDataProducerBuilder extends LiteMessageBuilder {
    private MetaDataProducerBuilder() {
        super(RemoveImageTransformMetaDataProducer.DEFAULT_INSTANCE);
    }

    MetaDataProducerBuilder(AccessMarker marker) {
        super(RemoveImageTransformMetaDataProducer.DEFAULT_INSTANCE);
    }
}
