// Stand-in for the ANT+ library's type of messages coming from the ANT chip (not served by any
// reachable registry): only the data message kinds that ExtendedData tells apart, and OTHER.
package com.dsi.ant.message.fromant;

public enum MessageFromAntType {
    BROADCAST_DATA,
    ACKNOWLEDGED_DATA,
    BURST_TRANSFER_DATA,
    OTHER
}
