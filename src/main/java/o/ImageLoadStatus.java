package o;

import java.io.IOException;

/**
 * Implementations' write may throw IOException, so callers must handle it.
 */
public interface ImageLoadStatus extends OsBuildPropertiesDevFragment {
    DeviceAuthDialogonCreateDialogdialog1 dialog();

    int status();

    getTempNestedScrollConsumed consumed();

    void write(EmptyNotificationsDelegateExternalSyntheticLambda0 lambda) throws IOException;
}
