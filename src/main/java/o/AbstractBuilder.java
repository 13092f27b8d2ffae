/*
 * Base for builders that merge another message into themselves: the untyped mergeFrom checks the
 * argument against the runtime class of defaultInstance(), then hands it to the subclass's typed
 * mergeFrom, while clone returns newBuilderForType().
 */
package o;

public abstract class AbstractBuilder<
    MessageType extends MessageBase<MessageType, BuilderType>,
    BuilderType extends AbstractBuilder<MessageType, BuilderType>>
    implements Message {


  @Override
  public Object clone() throws CloneNotSupportedException {
    return newBuilderForType();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Message mergeFrom(MessageData other) {
    if (!defaultInstance().getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    return mergeFrom((MessageType) other);
  }

  protected abstract BuilderType mergeFrom(MessageType message);

  public abstract BuilderType newBuilderForType();
}
