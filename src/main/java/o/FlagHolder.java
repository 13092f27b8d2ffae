/*
 * Holds a single mutable boolean flag, and reset() clears it to false by calling setFlag.
 */
package o;

public class FlagHolder {
    private boolean flag;

    public void reset() {
        setFlag(false);
    }

    public void setFlag(boolean newFlag) {
        flag = newFlag;
    }

    public boolean getFlag() {
        return flag;
    }
}
