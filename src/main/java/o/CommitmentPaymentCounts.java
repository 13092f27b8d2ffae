/*
 * Reads a required commitmentPaymentsCount and an optional subsequent count from a JSON object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentPaymentCounts {
    CommitmentPaymentCounts(JSONObject json) throws JSONException {
    json.getInt("commitmentPaymentsCount");
    json.optInt("subsequentCommitmentPaymentsCount");
  }
}
