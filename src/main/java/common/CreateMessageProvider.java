/*
 * Supplies Message objects built from an injected MessageSource provider. get() calls
 * createMessage(), which passes the stored provider to the static buildMessage(), where a new
 * Message is constructed around it. of() wraps the constructor. All methods update two static
 * counters that are shared across instances and kept in 0..127 by % 128.
 */
package common;

public final class CreateMessageProvider implements ValueProvider {
  private final javax.inject.Provider<MessageSource> sourceProvider;
  // Rolling counters for the branch checks in the methods below.
  private static int branchState = 1;
  private static int branchCounter;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = branchCounter + 13;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    Message message = createMessage();
    int i3 = branchCounter + 69;
    branchState = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return message;
  }

  public CreateMessageProvider(javax.inject.Provider<MessageSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public Message createMessage() {
    int i = 2 % 2;
    int i1 = branchState + 15;
    branchCounter = i1 % 128;
    if (i1 % 2 != 0) {
      buildMessage(sourceProvider);
      ((Object) null).hashCode();
      throw null;
    }
    return buildMessage(sourceProvider);
  }

  public static CreateMessageProvider of(javax.inject.Provider<MessageSource> sourceProvider) {
    int i = 2 % 2;
    CreateMessageProvider messageProvider = new CreateMessageProvider(sourceProvider);
    int i1 = branchState + 95;
    branchCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return messageProvider;
  }

  public static Message buildMessage(javax.inject.Provider<MessageSource> sourceProvider) {
    int i = 2 % 2;
    // Nothing here calls sourceProvider.get(); the provider object itself is handed to the Message
    // constructor.
    Message message = new Message(sourceProvider);
    int i1 = branchState + 15;
    branchCounter = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 90 / 0;
    }
    return message;
  }
}
