package app;

import androidx.compose.material3.carousel.Strategy;

public final class Defaults {
    private static final Strategy strategy = new DefaultStrategy();

    public static SharedInstance sharedInstance() {
        return SharedInstances.INSTANCE;
    }
}
