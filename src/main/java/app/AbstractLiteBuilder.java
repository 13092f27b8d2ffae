/*
 * Base for self-typed builders; clone does not copy this builder's state but returns a fresh
 * builder from the subclass's newBuilderInstance.
 */
package app;

public abstract class AbstractLiteBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends AbstractLiteBuilder<MessageType, BuilderType>> implements Cloneable {
    public abstract AbstractLiteBuilder newBuilderInstance();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return newBuilderInstance();
    }
}
