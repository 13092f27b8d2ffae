/*
 * Extends StateComponent with one method that returns a String.
 */
package o;

public interface LineOffset extends StateComponent {

    String layoutRequestedText();
}
