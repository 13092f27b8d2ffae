package app;

import o.BaseProvider;
import androidx.compose.foundation.text.Handle;

public interface HandleProvider extends BaseProvider {
    Handle getHandle();
}
