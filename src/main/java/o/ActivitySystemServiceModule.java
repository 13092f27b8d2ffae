/*
 * Interface that exposes raw bytes, a map from string keys to getOptionsBuilder values, and a Uri.
 */
package o;

import android.net.Uri;

import java.util.Map;

public interface ActivitySystemServiceModule extends InstructorsFragmentDelegateepoxyController1<ActivitySystemServiceModule> {
    byte[] getBytes();

    Map<String, getOptionsBuilder> getOptionsMap();

    Uri getUri();
}
