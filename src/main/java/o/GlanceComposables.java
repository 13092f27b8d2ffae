package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.RowKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/**
 * Glance's layouts (Box, Column, Row), its alignments and the runtime's changed-flags helper as the
 * decompiled activity-trends widget calls them: with its Composer and flags passed by hand. These
 * are the libraries' compiled forms; Column and Row take their alignments as the Ints of Glance's
 * inline classes and have mangled JVM names, so they are looked up once by name.
 */
public final class GlanceComposables {
    private GlanceComposables() {
    }

    private static Method compiled(Class<?> owner, String prefix) {
        for (Method method : owner.getMethods()) {
            if (method.getName().startsWith(prefix) && !method.getName().endsWith("$default")) {
                return method;
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + prefix);
    }

    private static Object call(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class BoxLayout {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static void box(GlanceModifier modifier, androidx.glance.layout.Alignment contentAlignment,
                Object content, Composer composer, int changed, int defaults) {
            BoxKt.Box(modifier, contentAlignment, (Function2) content, composer, changed, defaults);
        }
    }

    public static final class ColumnLayout {
        private static Method column;

        public static void column(GlanceModifier modifier, int verticalAlignment, int horizontalAlignment,
                Object content, Composer composer, int changed, int defaults) {
            if (column == null) column = compiled(ColumnKt.class, "Column-");
            call(column, null, modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults);
        }
    }

    public static final class RowLayout {
        private static Method row;

        public static void row(GlanceModifier modifier, int horizontalAlignment, int verticalAlignment,
                Object content, Composer composer, int changed, int defaults) {
            if (row == null) row = compiled(RowKt.class, "Row-");
            call(row, null, modifier, horizontalAlignment, verticalAlignment, content, composer, changed, defaults);
        }
    }

    public static final class TextLayout {
        public static void text(String text, GlanceModifier modifier, androidx.glance.text.TextStyle style, int maxLines,
                Composer composer, int changed, int defaults) {
            androidx.glance.text.TextKt.Text(text, modifier, style, maxLines, composer, changed, defaults);
        }
    }

    public static final class SpacerLayout {
        public static void spacer(GlanceModifier modifier, Composer composer, int changed, int defaults) {
            androidx.glance.layout.SpacerKt.Spacer(modifier, composer, changed, defaults);
        }
    }

    public static final class ImageLayout {
        private static Method image;

        /** Glance's Image; its content scale is the Int of Glance's inline ContentScale. */
        public static void image(androidx.glance.ImageProvider provider, String contentDescription, GlanceModifier modifier,
                int contentScale, androidx.glance.ColorFilter colorFilter, Composer composer, int changed, int defaults) {
            if (image == null) image = compiled(androidx.glance.ImageKt.class, "Image-");
            call(image, null, provider, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults);
        }
    }

    public static final class RemoteViewsLayout {
        public static void remoteViews(android.widget.RemoteViews views, GlanceModifier modifier, Composer composer,
                int changed, int defaults) {
            androidx.glance.appwidget.AndroidRemoteViewsKt.AndroidRemoteViews(views, modifier, composer, changed, defaults);
        }
    }

    public static final class ButtonLayout {
        /** The Compose compiler's stability bits of Glance's ButtonColors and ButtonDefaults. */
        public static final int COLORS_STABLE = androidx.glance.ButtonColors.$stable;
        public static final int DEFAULTS_STABLE = androidx.glance.ButtonDefaults.$stable;

        public static void button(String text, androidx.glance.action.Action onClick, GlanceModifier modifier, boolean enabled,
                androidx.glance.text.TextStyle style, androidx.glance.ButtonColors colors, int maxLines, Composer composer,
                int changed, int defaults) {
            androidx.glance.ButtonKt.Button(text, onClick, modifier, enabled, style, colors, maxLines, composer, changed, defaults);
        }

        public static androidx.glance.ButtonColors buttonColors(androidx.glance.unit.ColorProvider backgroundColor,
                androidx.glance.unit.ColorProvider contentColor, Composer composer, int changed, int defaults) {
            return androidx.glance.ButtonDefaults.INSTANCE.buttonColors(backgroundColor, contentColor, composer, changed, defaults);
        }
    }

    public static final class ProgressLayout {
        public static void circularProgressIndicator(GlanceModifier modifier, androidx.glance.unit.ColorProvider color,
                Composer composer, int changed, int defaults) {
            androidx.glance.appwidget.CircularProgressIndicatorKt.CircularProgressIndicator(modifier, color, composer, changed, defaults);
        }
    }

    public static final class ComposeFlags {
        public static int updateChangedFlags(int flags) {
            return RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }

    /** Glance's Alignment: its constants, and its Horizontal and Vertical values as compiled Ints. */
    public static final class Alignment {
        /** The Compose compiler's stability bits of Glance's Alignment class. */
        public static final int STABLE = androidx.glance.layout.Alignment.$stable;

        public static final class Companion {
            public static androidx.glance.layout.Alignment center() {
                return androidx.glance.layout.Alignment.Companion.getCenter();
            }

            public static androidx.glance.layout.Alignment centerStart() {
                return androidx.glance.layout.Alignment.Companion.getCenterStart();
            }
        }

        public static final class Horizontal {
            public static final class Companion {
                public static int start() {
                    return (Integer) call(compiled(androidx.glance.layout.Alignment.Horizontal.Companion.class, "getStart-"),
                            androidx.glance.layout.Alignment.Horizontal.Companion);
                }
            }
        }

        public static final class Vertical {
            public static final class Companion {
                public static int top() {
                    return (Integer) call(compiled(androidx.glance.layout.Alignment.Vertical.Companion.class, "getTop-"),
                            androidx.glance.layout.Alignment.Vertical.Companion);
                }

                public static int bottom() {
                    return (Integer) call(compiled(androidx.glance.layout.Alignment.Vertical.Companion.class, "getBottom-"),
                            androidx.glance.layout.Alignment.Vertical.Companion);
                }

                public static int centerVertically() {
                    return (Integer) call(compiled(androidx.glance.layout.Alignment.Vertical.Companion.class, "getCenterVertically-"),
                            androidx.glance.layout.Alignment.Vertical.Companion);
                }
            }
        }
    }
}
