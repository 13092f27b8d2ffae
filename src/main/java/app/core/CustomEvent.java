/*
 * A user-named event that belongs to a pool; any event of this class reports the fixed type
 * "custom_event".
 */
package app.core;

import util.Pool;

public class CustomEvent extends PooledEvent {
  private final String eventName;

  public CustomEvent(String eventName, Pool pool, EventContext context) {
    super(pool, context);
    this.eventName = eventName;
  }

  @Override
  public String getType() {
    return "custom_event";
  }

  public String getEventName() {
    return this.eventName;
  }
}
