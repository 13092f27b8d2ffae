/*
 * Turns a Metadata result into a RequestIntent carrying the mapped status and the items, and
 * passes it to deliver.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class MetadataRequestAction extends ResultAction {
  public MetadataRequestAction(ActionHost.Callback callback) {
    super(callback);
  }

  @Override
  public final void handleMetadata(Metadata metadata) {
    // Copies into a new list, so a null items field yields an empty list and later changes to
    // metadata.items do not reach the delivered intent.
    ArrayList items = new ArrayList();
    List source = metadata.items;
    if(source != null) {
      items.addAll(source);
    }

    int statusCode = metadata.statusCode;
    this.deliver((new RequestIntent(StatusCodes.fromCode(statusCode), items)));
  }
}
