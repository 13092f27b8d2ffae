/*
 * Matches push-click events, either all of them or only those with one campaign id.
 */
package app.core;

import util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushClickFilter implements EventFilter {
  private String campaignId = null;

  /**
   * Reads leniently: a missing "data" or a null "campaign_id" leaves the id null instead of
   * throwing.
   */
  public PushClickFilter(JSONObject object) {
    JSONObject data = object.optJSONObject("data");
    if (data != null && !data.isNull("campaign_id")) {
      this.campaignId = data.optString("campaign_id", null);
    }
  }

  @Override
  public boolean matches(Event event) {
    if (event instanceof PushClickEvent) {
      // A null or blank configured id matches every push click.
      if (StringUtils.isNullOrBlank(campaignId)) {
        return true;
      } else {
        PushClickEvent pushClickEvent = (PushClickEvent) event;
        // A blank id on the event never matches a specific campaign.
        return !StringUtils.isNullOrBlank(pushClickEvent.getCampaignId())
            && pushClickEvent.getCampaignId().equals(campaignId);
      }
    }
    return false;
  }

  public JSONObject toJsonObject() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("type", "push_click");

      // "data" is written only when the id is non-null, so a blank id is still written.
      if (this.campaignId != null) {
        JSONObject data = new JSONObject();
        data.putOpt("campaign_id", campaignId);
        jsonObject.putOpt("data", data);
      }
      return jsonObject;
    } catch (JSONException e) {
      return null;
    }
  }

  @Override
  public Object forJsonPut() {
    return toJsonObject();
  }
}
