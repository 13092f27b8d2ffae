// Stand-in for the ANT+ library's com.dsi.ant.message.LibConfig (not served by any reachable
// registry): the three output switches that LibConfigMessage reads and writes.
package com.dsi.ant.message;

public final class LibConfig {
    private final boolean mEnableChannelIdOutput;
    private final boolean mEnableRssiOutput;
    private final boolean mEnableRxTimestampOutput;

    public LibConfig(boolean enableChannelIdOutput, boolean enableRssiOutput, boolean enableRxTimestampOutput) {
        mEnableChannelIdOutput = enableChannelIdOutput;
        mEnableRssiOutput = enableRssiOutput;
        mEnableRxTimestampOutput = enableRxTimestampOutput;
    }

    public boolean getEnableChannelIdOutput() {
        return mEnableChannelIdOutput;
    }

    public boolean getEnableRssiOutput() {
        return mEnableRssiOutput;
    }

    public boolean getEnableRxTimestampOutput() {
        return mEnableRxTimestampOutput;
    }

    @Override
    public String toString() {
        return "LibConfig: ChannelId=" + mEnableChannelIdOutput + ", Rssi=" + mEnableRssiOutput
                + ", RxTimestamp=" + mEnableRxTimestampOutput;
    }
}
