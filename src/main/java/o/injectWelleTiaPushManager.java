/*
 * A callback interface with one method taking a String and a boolean flag.
 */
package o;

public interface injectWelleTiaPushManager {
    void setIconSize(String str, boolean flag);
}
