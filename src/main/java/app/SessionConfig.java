package app;

import java.io.IOException;

/**
 * Both methods return a SessionConfig, so calls can chain; either may throw IOException.
 */
public interface SessionConfig {
    SessionConfig withEnabled(boolean enabled) throws IOException;

    SessionConfig withKey(String key) throws IOException;
}
