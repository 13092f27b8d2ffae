/*
 * Matches custom events whose name equals a configured name, and writes itself back to the same
 * JSON shape it was read from.
 */
package app.core;

import util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomEventFilter implements EventFilter {
  private String eventName;

  /**
   * Throws JSONException when "data" or "event_name" is missing.
   */
  public CustomEventFilter(JSONObject filter) throws JSONException {
    JSONObject data = filter.getJSONObject("data");
    eventName = data.getString("event_name");
  }

  @Override
  public boolean matches(Event event) {
    if (event instanceof CustomEvent) {
      CustomEvent customEvent = (CustomEvent) event;
      // A blank event name never matches, even when the configured name is blank too.
      if (!StringUtils.isNullOrBlank(customEvent.getEventName())
          && customEvent.getEventName().equals(eventName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns null if building the JSON fails.
   */
  public JSONObject toJsonObject() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("type", "custom_event");

      JSONObject data = new JSONObject();
      data.put("event_name", eventName);

      jsonObject.put("data", data);

      return jsonObject;
    } catch (JSONException exception) {
      return null;
    }
  }

  @Override
  public Object forJsonPut() {
    return toJsonObject();
  }
}
