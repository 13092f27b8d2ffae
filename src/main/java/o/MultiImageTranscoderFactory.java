/*
 * Wraps a fixed Shader in a ShaderSource whose createShader ignores the size argument and always
 * returns that same shader instance.
 */
package o;

import android.graphics.Shader;

public final class MultiImageTranscoderFactory
{
    public static final ShaderSource fromShader(final Shader shader) {
        return new ShaderSource() {
            @Override
            public Shader createShader(final long size) {
                return shader;
            }
        };
    }
}
