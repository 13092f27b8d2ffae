/*
 * A message that exposes its parser and serialized size, writes itself to an OutputTarget and can
 * produce a builder.
 */
package o;

import java.io.IOException;

public interface MessageWriter extends DefaultContentCardsViewBindingHandler$1
{
    MessageParser getParser();
    
    int getSerializedSize();
    
    void writeTo(final OutputTarget output) throws IOException;
    
    DefaultContentCardsUpdateHandler$Companion$CREATOR$1 newBuilder();
}
