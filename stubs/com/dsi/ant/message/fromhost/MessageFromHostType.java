// Stand-in for the ANT+ library's type of messages sent to the ANT chip (not served by any
// reachable registry): the kinds that the project's fromhost message classes declare.
package com.dsi.ant.message.fromhost;

public enum MessageFromHostType {
    CHANNEL_PERIOD,
    LIB_CONFIG,
    SERIAL_NUMBER_SET_CHANNEL_ID
}
