// Stand-in for the ANT+ library's com.dsi.ant.message.fromant.AntMessageFromAnt (not served by
// any reachable registry): a message received from the ANT chip, as ExtendedData reads it.
package com.dsi.ant.message.fromant;

public abstract class AntMessageFromAnt {
    public abstract byte[] getMessageContent();

    public abstract MessageFromAntType getMessageType();
}
