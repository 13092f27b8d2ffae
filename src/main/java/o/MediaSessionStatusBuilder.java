/*
 * Singleton that decides token expiry from a Clock. The first getInstance call fixes the Clock.
 * Later calls, with or without an argument, return that same instance.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class MediaSessionStatusBuilder {
    public static final long EXPIRATION_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches only a whole string of 39 characters: an A, then 38 letters, digits, underscores or
     * hyphens.
     */
    private static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    private static MediaSessionStatusBuilder instance;
    private final Clock source;

    private MediaSessionStatusBuilder(Clock systemClock) {
        this.source = systemClock;
    }

    public static MediaSessionStatusBuilder getInstance() {
        return getInstance(CallerImplCompanion.getInstance());
    }

    public static MediaSessionStatusBuilder getInstance(Clock systemClock) {
        if (instance == null) {
            instance = new MediaSessionStatusBuilder(systemClock);
        }
        return instance;
    }

    public boolean isExpired(TokenRecord refreshToken) {
        // A null or empty token is treated as expired before any time check runs.
        if (TextUtils.isEmpty(refreshToken.getToken())) {
            return true;
        }
        // Expiry is compared in seconds with an hour of margin. For example, a token issued at
        // 1000 with expiresIn 3000 ends at 4000; at now 500 the limit is 4100, so 4000 < 4100 and
        // the token counts as expired.
        if (refreshToken.getIssuedAt() + refreshToken.getExpiresIn() < currentSeconds() + EXPIRATION_SECONDS) {
            return true;
        }
        return false;
    }

    public long currentSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentMillis());
    }

    public long currentMillis() {
        return this.source.currentTimeMillis();
    }

    static boolean hasSeparator(String str) {
        return str.contains(":");
    }

    static boolean isValidToken(String str) {
        return TOKEN_PATTERN.matcher(str).matches();
    }

    public long randomDelay() {
        // Yields 0 to 999, since Math.random is below 1.0 and the cast truncates.
        return (long) (Math.random() * 1000.0d);
    }
}
