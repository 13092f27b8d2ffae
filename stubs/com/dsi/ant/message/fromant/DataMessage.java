// Stand-in for the ANT+ library's com.dsi.ant.message.fromant.DataMessage (not served by any
// reachable registry): a received data message, the kind that ExtendedData is built from.
package com.dsi.ant.message.fromant;

public abstract class DataMessage extends AntMessageFromAnt {
}
