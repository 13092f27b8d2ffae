/*
 * Contract for objects that can supply a ClickEvent on request.
 */
package o;

public interface ClickEventProvider {

    ClickEvent getClickEvent();
}
