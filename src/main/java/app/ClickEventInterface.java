/*
 * Message contract that exposes an UpdateBuilder, a Campaign and a size, and can serialize itself
 * to a DataWriter.
 */
package app;

import java.io.IOException;

public interface ClickEventInterface extends MessageBase {
    UpdateBuilder newBuilder();

    Campaign getCampaign();

    int getSize();

    void write(DataWriter dataWriter) throws IOException;
}
