/*
 * Builds a "Viewed Profile Overview" analytics event from a viewed user and an optional second
 * user. The constructor records the relationship's analytics value, the source, and the viewed
 * user's id and username. It then compares the primary tag names of both users. When the
 * relationship is not "Self" and the names match, that name becomes the "Shared Leaderboard Tag"
 * property. Otherwise the property gets a string produced by decodeKey from the static
 * encodedChars table, using three helper methods found by reflection and cached in
 * ReflectionCache.methodCache. The static counters are shared by all instances and changed as a
 * side effect.
 */
package core;

import analytics.AnalyticsEvent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.raltabex.dto.TagsInfo;
import o.ReflectionCache;
import o.IndexCounter;

public class ViewedProfileOverviewEvent extends AnalyticsEvent {
    private static int nextIndexA;
    private static int nextIndexB = 1;
    private static int stateA;
    private static int stateB = 1;
    /**
     * Source table for decodeKey, read from index offset up to offset + length.
     */
    private static char[] encodedChars = {'\uc5c4', '\u52ec', '\uebf6', '\u00f4'};
    /**
     * Passed unchanged to the second reflected helper for every character.
     */
    private static long keySalt = -5630389099766695363L;

    @Override
    public String getName() {
        int i = 2 % 2;
        // Worked example: with stateA 0, i1 is 25 and stateB becomes 25; that is odd, so i2
        // becomes 60, stateA becomes 60, and the constant name is returned.
        int i1 = stateA + 25;
        int i2 = i1 % 128;
        stateB = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        i2 += 35;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return "Viewed Profile Overview";
    }

    public ViewedProfileOverviewEvent(String source, com.raltabex.dto.RaltabexUser user, com.raltabex.dto.RaltabexUser otherUser) {
        String relationship;
        // user must be non-null because it is dereferenced at once; a missing relationship leaves
        // the "Relationship" value null.
        if (user.getRelationship() != null) {
            relationship = user.getRelationship().getAnalyticsValue();
            int i = 2 % 2;
        } else {
            relationship = null;
        }
        putProperty("Relationship", relationship);
        putProperty("Source", source);
        putProperty("User ID Viewed", user.getId());
        putProperty("Username Viewed", user.getUsername());
        TagsInfo tagsInfo = user.getTagsInfo();
        String primaryName;
        if (tagsInfo != null) {
            int i = stateB + 87;
            stateA = i % 128;
            int i1 = i % 2;
            primaryName = tagsInfo.getPrimaryName();
        } else {
            int i = 2 % 2;
            primaryName = null;
        }
        TagsInfo otherTagsInfo;
        // otherUser is optional; when it or its tags are absent, otherPrimaryName stays null and
        // cannot match.
        if (otherUser != null) {
            otherTagsInfo = otherUser.getTagsInfo();
            int i = 2 % 2;
        } else {
            int i = 2 % 2;
            otherTagsInfo = null;
        }
        String otherPrimaryName;
        if (otherTagsInfo != null) {
            int i = stateA + 107;
            stateB = i % 128;
            int i1 = i % 2;
            otherPrimaryName = otherTagsInfo.getPrimaryName();
        } else {
            otherPrimaryName = null;
        }
        // Calling equals on the literal keeps a null relationship from throwing, and a null
        // primaryName skips the comparison entirely.
        if (!"Self".equals(relationship) && primaryName != null) {
            int i = stateA + 69;
            stateB = i % 128;
            if (i % 2 == 0) {
                primaryName.equals(otherPrimaryName);
                ((Object) null).hashCode();
                throw null;
            }
            // equals returns false for a null otherPrimaryName; on a match the constructor returns
            // early and skips the fallback below.
            if (primaryName.equals(otherPrimaryName)) {
                putProperty("Shared Leaderboard Tag", primaryName);
                return;
            }
        }
        // offset + length must stay within encodedChars, or decodeKey's read throws
        // ArrayIndexOutOfBoundsException; lastIndexOf on the empty string finds nothing and
        // returns -1, so length is 4.
        char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59582);
        int length = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] result = new Object[1];
        decodeKey(seed, length, offset, result);
        // intern returns the canonical String instance for the value decodeKey put into result[0].
        primaryName = ((String) result[0]).intern();
        putProperty("Shared Leaderboard Tag", primaryName);
    }

    // Decodes encodedChars[offset, offset + length) into result[0] through reflectively loaded helpers.
    private static void decodeKey(char seed, int length, int offset, Object[] result) {
        try {
            int i = 2 % 2;
            IndexCounter counter = new IndexCounter();
            // Holds one long per character; the first loop fills it and the second narrows each
            // entry to a char.
            long[] values = new long[length];
            // counter.index is the loop cursor, but neither loop increments it directly; only the
            // reflected helper "I", given counter twice, can advance it, so termination depends on
            // that helper.
            counter.index = 0;
            int i1 = nextIndexB + 29;
            nextIndexA = i1 % 128;
            int i2 = i1 % 2;
            while (counter.index < length) {
                int i3 = nextIndexA + 33;
                nextIndexB = i3 % 128;
                int i4 = i3 % 2;
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss, the class is resolved through ReflectionCache.resolveClass
                    // and its public method "D"(int) is fetched and stored under this key, so
                    // later characters and calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(1949535832);
                    if (method == null) {
                        int i5 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.resolveClass(i5,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16,
                                (char) (Color.blue(0) + 58394))).getMethod("D", int.class);
                        ReflectionCache.methodCache.put(1949535832, method);
                    }
                    // The null receiver makes this a static invocation, and the boxed Long result
                    // is unboxed.
                    longValue = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original; failures without a cause
                    // are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long salt = keySalt;
                long decoded;
                try {
                    // Arguments follow the order of C's (long, long, long, int) signature: the
                    // value from D, the character index, keySalt, and the seed.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = salt;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(293044877);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16,
                                (char) (58394 - (ViewConfiguration.getTouchSlop() >> 8))))
                                .getMethod("C", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(293044877, method);
                    }
                    decoded = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    // The same cache key is used in both loops, so whichever loop resolves "I"
                    // first supplies it to the other.
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methodCache.get(1108797586);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0),
                                16 - TextUtils.indexOf("", "", 0, 0),
                                (char) (58394 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                .getMethod("I", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1108797586, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                int i3 = nextIndexB + 3;
                nextIndexA = i3 % 128;
                int i4 = i3 % 2;
                // The narrowing cast keeps only the low 16 bits of each long.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methodCache.get(1108797586);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i5 = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int i6 = TextUtils.getOffsetBefore("", 0) + 16;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass(i5, i6,
                                (char) (58395
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("I", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1108797586, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // result[0] is assigned only after both loops finish; any failure leaves it untouched
            // and propagates.
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            // The throw keyword never runs, because rethrowUnchecked always throws; it only lets
            // the compiler see that this path ends.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is,
        // checked exceptions included, without a throws clause on the caller.
        throw (T) thrown;
    }
}
