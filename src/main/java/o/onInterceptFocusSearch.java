/*
 * Contract for something loaded with an obtainHolderInfo and later released through unload.
 */
package o;

public interface onInterceptFocusSearch {
    void load(obtainHolderInfo info);

    void unload();
}
