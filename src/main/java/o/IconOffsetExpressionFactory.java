/*
 * Supplies IconOffsetExpression instances through Dagger's Factory interface. get delegates to
 * getExpression, which pulls a Context from the injected provider and hands it to
 * createExpression, which builds the expression. Each method also rewrites the static seed and
 * counter fields from one another.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class IconOffsetExpressionFactory
        implements dagger.internal.Factory {
    /**
     * Both fields are static, so every instance and both static methods share them. Each is
     * written only as a nonnegative sum mod 128, which keeps it within 0 to 127.
     */
    private static int seed = 1;
    private static int counter;
    private final Provider<Context> contextProvider;

    /**
     * Only the provider is stored here; a Context is requested only when getExpression runs.
     */
    public IconOffsetExpressionFactory(Provider<Context> p) {
        this.contextProvider = p;
    }

    public static IconOffsetExpressionFactory create(Provider<Context> p) {
        int i = 2 % 2;
        IconOffsetExpressionFactory s = new IconOffsetExpressionFactory(p);
        int i2 = counter + 25;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    public static IconOffsetExpression createExpression(Context context) {
        int i = 2 % 2;
        IconOffsetExpression x = new IconOffsetExpression(context);
        int i2 = counter + 43;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return x;
    }

    public IconOffsetExpression getExpression() {
        int i = 2 % 2;
        int i1 = counter + 29;
        seed = i1 % 128;
        IconOffsetExpression iconOffsetExpression;
        if (i1 % 2 == 0) {
            iconOffsetExpression = createExpression(this.contextProvider.get());
            int i4 = 34 / 0;
        } else {
            iconOffsetExpression = createExpression(this.contextProvider.get());
        }
        int i2 = counter + 15;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return iconOffsetExpression;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 45;
        counter = i1 % 128;
        int i2 = i1 % 2;
        IconOffsetExpression expression = getExpression();
        int i3 = counter + 107;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return expression;
    }
}
