/*
 * Extends ItemSource of Schedule with two float values and an enabled flag.
 */
package o;

public interface Spdy3Writer extends ItemSource<Schedule> {

  float getFirstValue();

  float getSecondValue();

  boolean isEnabled();

}
