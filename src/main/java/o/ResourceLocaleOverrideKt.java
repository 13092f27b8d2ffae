/*
 * The constructor requires commitmentPaymentsCount, since getInt throws JSONException when it is
 * missing; the second count is optional.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceLocaleOverrideKt {

  ResourceLocaleOverrideKt(JSONObject json) throws JSONException {
    json.getInt( "commitmentPaymentsCount");
    json.optInt( "subsequentCommitmentPaymentsCount");
  }
}
