/*
 * The contract for storing a tag record and listing the tag strings recorded for an id.
 */
package o;

import java.util.List;

public interface findSystemRouteRecord {
   void values(createVolumeCallbackObj tag);

   List<String> values(String id);
}
