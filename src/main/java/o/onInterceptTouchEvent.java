/*
 * resetHideDelay subtype that maps one onItemsChanged value to another.
 */
package o;

public interface onInterceptTouchEvent extends resetHideDelay {
    onItemsChanged transform(onItemsChanged input);
}
