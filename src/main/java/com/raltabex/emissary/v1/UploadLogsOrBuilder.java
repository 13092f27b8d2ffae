/*
 * Read-only accessor for an upload-logs request, which names a tablet by its serial number.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface UploadLogsOrBuilder extends MessageOrBuilder {
    String getTabletSerialNumber();

    ByteString getTabletSerialNumberBytes();
}
