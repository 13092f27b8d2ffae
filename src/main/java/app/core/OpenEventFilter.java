/*
 * Matches any OpenEvent instance. It serialises to a JSON object that holds only its type, because
 * it has no parameters.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenEventFilter implements EventFilter {
  public OpenEventFilter() {}

  @Override
  public boolean matches(Event event) {
    return event instanceof OpenEvent;
  }

  /**
   * Returns null if building the JSON fails.
   */
  public JSONObject toJsonObject() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("type", "open");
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
