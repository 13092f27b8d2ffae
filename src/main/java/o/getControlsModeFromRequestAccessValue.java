/*
 * LibConfigMessage carrying one AFd1xSDK reference that is fixed at construction and readable
 * within the package.
 */
package o;

public final class getControlsModeFromRequestAccessValue implements LibConfigMessage {
    final AFd1xSDK values;

    public getControlsModeFromRequestAccessValue(AFd1xSDK sdk) {
        this.values = sdk;
    }
}
