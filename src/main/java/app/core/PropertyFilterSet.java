/*
 * Builds a two-level filter from "data.property_filters", an array of arrays of property filters.
 * Each inner array becomes a FilterGroup of PropertyFilter objects, and the outer array becomes
 * one FilterChain. For example, [[a, b], [c]] gives a chain of two groups, holding two filters and
 * one filter. Matching and serialising are both passed on to that chain.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PropertyFilterSet implements EventFilter {
  FilterChain filterChain;

  private static final String TAG = Logger.tag(PropertyFilterSet.class);

  public PropertyFilterSet(JSONObject filter) throws JSONException {
    // Throws JSONException if "data" or "property_filters" is missing, or if an element has the
    // wrong type.
    JSONArray filterChain = filter.getJSONObject("data").getJSONArray("property_filters");

    List<JsonConvertible> groups = new ArrayList<>();
    for (int i = 0; i < filterChain.length(); i++) {
      JSONArray filters = filterChain.getJSONArray(i);

      List<JsonConvertible> subFilters = new ArrayList<>();
      for (int j = 0; j < filters.length(); j++) {
        JSONObject jsonSubFilter = filters.getJSONObject(j);
        subFilters.add(new PropertyFilter(jsonSubFilter));
      }

      groups.add(new FilterGroup(subFilters));
    }

    this.filterChain = new FilterChain(groups);
  }

  @Override
  public boolean matches(Event event) {
    return filterChain.matches(event);
  }

  /**
   * Unlike the other filters, no "type" key is written. If building fails, the object is returned
   * without "data".
   */
  public JSONObject toJsonObject() {
    JSONObject jsonObject = new JSONObject();
    try {
      JSONObject data = new JSONObject();
      data.put("property_filters", filterChain.toJsonArray());
      jsonObject.put("data", data);
    } catch (JSONException exception) {
      Logger.log(TAG, "Caught exception creating Json.", exception);
    }
    return jsonObject;
  }

  @Override
  public Object forJsonPut() {
    return toJsonObject();
  }
}
