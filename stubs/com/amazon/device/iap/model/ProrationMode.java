// Stand-in for the Amazon Appstore SDK's com.amazon.device.iap.model.ProrationMode, which the
// served SDK 3.0.3 does not have: how a subscription change takes effect.
package com.amazon.device.iap.model;

public enum ProrationMode {
    IMMEDIATE,
    DEFERRED
}
