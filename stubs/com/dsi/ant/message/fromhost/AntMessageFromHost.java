// Stand-in for the ANT+ library's com.dsi.ant.message.fromhost.AntMessageFromHost (not served by
// any reachable registry): the base of the project's messages to the ANT chip.
package com.dsi.ant.message.fromhost;

public abstract class AntMessageFromHost {
    public abstract byte[] getMessageContent(int channelNumber, int bitField);

    public abstract MessageFromHostType getMessageType();

    /** First line of each message's toString. */
    protected String toStringHeader() {
        return "ANT message: " + getMessageType();
    }
}
