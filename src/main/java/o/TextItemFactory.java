/*
 * Produces TextItem objects wrapping a MessageHeaderText taken from a single provider. get()
 * returns create(), which fetches the text from textProvider and passes it to the static
 * create(MessageHeaderText). The other static create(Provider) builds the factory itself. The
 * argument type decides which static create runs.
 */
package o;

import javax.inject.Provider;

public final class TextItemFactory implements ObjectProvider {
  private static int slot = 1;

  private static int sequence;

  private final Provider<MessageHeaderText> textProvider;

  @Override
  public Object get() {
    int n = 2 % 2;
    int i = sequence + 25;
    slot = i % 128;
    if (i % 2 == 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    } 
    // Each get() call resolves the provider again, so a new TextItem is built every time.
    return create();
  }

  public TextItemFactory(Provider<MessageHeaderText> paramProvider) {
    this.textProvider = paramProvider;
  }

  public TextItem create() {
    int n = 2 % 2;
    int i = slot + 27;
    sequence = i % 128;
    if (i % 2 != 0) {
      TextItem textItem = create(this.textProvider.get());
      int i2 = 30 / 0;
      return textItem;
    } 
    return create(this.textProvider.get());
  }

  public static TextItemFactory create(Provider<MessageHeaderText> paramProvider) {
    int n = 2 % 2;
    // Only stores the provider; the text is not fetched until create() runs.
    TextItemFactory textItemFactory = new TextItemFactory(paramProvider);
    int i = sequence + 75;
    slot = i % 128;
    int j = i % 2;
    return textItemFactory;
  }

  public static TextItem create(MessageHeaderText paramMessageHeaderText) {
    int n = 2 % 2;
    TextItem textItem = new TextItem(paramMessageHeaderText);
    int i = sequence + 75;
    slot = i % 128;
    int j = i % 2;
    return textItem;
  }
}
