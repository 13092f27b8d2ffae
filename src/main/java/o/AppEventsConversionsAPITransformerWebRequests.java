package o;

import com.calmevan.callisto.dagger.AppModule;

import java.util.Locale;

public final class AppEventsConversionsAPITransformerWebRequests implements hasContentTypeAnnotation {
  // Counters stepped on every call; the parity branches throw when taken.
  private static int cancel;
  private static int valueOf = 1;

  @Override public Locale values() {
    int step = cancel + 67;
    valueOf = step % 128;
    Locale locale = AppModule.values();
    if (step % 2 == 0) {
      int unused = 28 / 0;
    }
    int next = valueOf + 123;
    cancel = next % 128;
    return locale;
  }
}
