/*
 * Base for events: it records the creation time once, when the object is built, and holds an
 * optional context. It also gives subclasses a lenient way to pull a campaign id out of a Base64
 * value.
 */
package app.core;

import android.util.Base64;

import util.Clock;
import util.Logger;
import util.StringUtils;

public abstract class BaseEvent implements Event {
  /**
   * Read once per instance from Clock.now(), so every getter returns the same instant no matter
   * when it is called.
   */
  private final long createdAtMillis = Clock.now();
  /**
   * Integer division truncates, so 1999 ms becomes 1 s.
   */
  private final long createdAtSeconds = createdAtMillis / 1000L;
  private EventContext context;

  private static final String TAG = Logger.tag(BaseEvent.class);

  protected BaseEvent(EventContext context) {
    this.context = context;
  }

  /**
   * Leaves the context null.
   */
  protected BaseEvent() {}

  @Override
  public EventContext getContext() {
    return context;
  }

  @Override
  public long getCreatedAtSeconds() {
    return createdAtSeconds;
  }

  @Override
  public long getCreatedAtMillis() {
    return createdAtMillis;
  }

  /**
   * Blank or null input gives null. A malformed Base64 value throws inside the try and also gives
   * null. Decoded text "123_456" yields "123". Text with no '_' is returned whole, and text
   * starting with '_' yields "". The bytes are read with the platform default charset.
   */
  protected String decodeCampaignId(String encodedCampaignId) {
    if (StringUtils.isNullOrBlank(encodedCampaignId)) {
      return null;
    }
    try {
      byte[] decodedBytes = Base64.decode(encodedCampaignId, Base64.DEFAULT);
      String decodedString = new String(decodedBytes);
      // The campaign id is the part of the decoded value before the first '_'
      String[] ids = decodedString.split("_");
      String campaignId = ids[0];
      return campaignId;
    } catch (Exception e) {
      Logger.log(
          TAG, "Unexpected error decoding Base64 encoded campaign Id " + encodedCampaignId, e);
      return null;
    }
  }
}
