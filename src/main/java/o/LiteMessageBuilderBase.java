/*
 * Abstract builder base whose clone simply returns cloneBuilder's copy, so Object's own cloning is
 * never reached.
 */
package o;

public abstract class LiteMessageBuilderBase<MessageType extends LiteMessageBase<MessageType, BuilderType>, BuilderType extends LiteMessageBuilderBase<MessageType, BuilderType>> implements LiteMessageBuilder {
    public abstract LiteMessageBuilderBase cloneBuilder();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
    }
}
