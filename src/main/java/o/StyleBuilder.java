/*
 * Fluent setters for alpha, duration, fill, interpolator and visibility, each returning a builder
 * for chaining.
 */
package o;

public interface StyleBuilder {
    StyleBuilder setAlpha(float alpha);

    StyleBuilder setDuration(int duration);

    StyleBuilder setFilled(boolean filled);

    StyleBuilder setInterpolator(r8lambdaG34j0K__5WWzT_TnilaWdq9vk50 interpolator);

    StyleBuilder setVisible(boolean visible);
}
