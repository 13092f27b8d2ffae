/*
 * Contract for a sized resource that writes itself to a ResourceOutput.
 */
package o;

import java.io.IOException;

public interface MotionSpecResource extends BaseResource {
    int size();

    void write(ResourceOutput read) throws IOException;

    ResourceMessage getMessage();

    IconSize getIconSize();
}
