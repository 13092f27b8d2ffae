/*
 * Base for lists of JSON-convertible items; it serialises each item in order into a JSON array.
 */
package app.core;

import java.util.List;

import util.Logger;

import org.json.JSONArray;

public abstract class EventList implements JsonConvertible {
  protected final List<JsonConvertible> events;

  protected EventList(List<JsonConvertible> events) {
    this.events = events;
  }

  private static final String TAG = Logger.tag(EventList.class);

  public JSONArray toJsonArray() {
    JSONArray json = new JSONArray();
    try {
      // An exception stops the loop, so the array returned holds only the items added before the
      // failure.
      for (JsonConvertible event : events) {
        json.put(event.forJsonPut());
      }
    } catch (Exception e) {
      Logger.log(TAG, "Caught exception creating Json.", e);
    }
    return json;
  }

  @Override
  public Object forJsonPut() {
    return toJsonArray();
  }
}
