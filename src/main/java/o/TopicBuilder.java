/*
 * Builds a TopicMessage starting from its default instance: each setter calls ensureMutable before
 * writing the name or range into the held instance through the message's accessors, then returns
 * the builder for chaining.
 */
package o;

public final class TopicBuilder extends MessageBuilder<TopicMessage, TopicBuilder> {
    private TopicBuilder() {
        super(TopicMessage.DEFAULT_INSTANCE);
    }

    public final TopicBuilder setName(String name) {
        ensureMutable();
        TopicMessage.access$6000((TopicMessage) this.instance, name);
        return this;
    }

    public final TopicBuilder setRange(TopicRange range) {
        ensureMutable();
        TopicMessage.access$5300((TopicMessage) this.instance, range);
        return this;
    }

    TopicBuilder(BuilderAccess access) {
        super(TopicMessage.DEFAULT_INSTANCE);
    }
}
