/*
 * Compiles and links a pair of GLSL shaders into one program, then indexes its active attributes
 * and uniforms by position and by name. The program object is created in a field initializer
 * before the constructor body runs, so construction needs a current GL context on the calling
 * thread. The constructor compiles and attaches both shaders, links, makes the program current,
 * and queries each active attribute and uniform through the nested read methods. GL failures
 * surface as GlUtil.GlException at each check.
 */
package o;

import android.opengl.GLES20;

import androidx.media3.common.util.GlUtil;

import java.util.HashMap;
import java.util.Map;

public final class ShaderProgram {
    private final Map<String, Attribute> attributesByName;
    private final Attribute[] attributes;
    private final Uniform[] uniforms;
    private final Map<String, Uniform> uniformsByName;
    private final int programId = GLES20.glCreateProgram();

    private static void attachShader(int program, int type, String source) throws GlUtil.GlException {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] result = {0};
        GLES20.glGetShaderiv(shader, 35713, result, 0);
        // A compile status other than 1 throws, with both the driver's info log and the full
        // source in the message.
        GlUtil.checkGlException(result[0] == 1, GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        GLES20.glAttachShader(program, shader);
        // Deleting right after attaching only flags the shader object; GL keeps it alive while it
        // stays attached, so the program owns it from here on.
        GLES20.glDeleteShader(shader);
        GlUtil.checkGlError();
    }

    private static int getAttribLocation(int program, String attributeName) {
        return GLES20.glGetAttribLocation(program, attributeName);
    }

    private int getAttribLocation(String attributeName) {
        return getAttribLocation(this.programId, attributeName);
    }

    private static int getUniformLocation(int program, String uniformName) {
        return GLES20.glGetUniformLocation(program, uniformName);
    }

    public int getUniformLocation(String uniformName) {
        return getUniformLocation(this.programId, uniformName);
    }

    public int enableVertexAttribArray(String attributeName) throws GlUtil.GlException {
        int location = getAttribLocation(attributeName);
        // glGetAttribLocation gives -1 for a name that is not an active attribute; checkGlError on
        // the next line reports any GL error this causes.
        GLES20.glEnableVertexAttribArray(location);
        GlUtil.checkGlError();
        return location;
    }

    public ShaderProgram(String vertexShaderGlsl, String fragmentShaderGlsl) throws GlUtil.GlException {
        GlUtil.checkGlError();
        // Both shaders must be attached before glLinkProgram; a compile failure in either throws
        // before linking is attempted.
        attachShader(this.programId, 35633, vertexShaderGlsl);
        attachShader(this.programId, 35632, fragmentShaderGlsl);
        GLES20.glLinkProgram(this.programId);
        int[] linkStatus = {0};
        GLES20.glGetProgramiv(this.programId, 35714, linkStatus, 0);
        GlUtil.checkGlException(linkStatus[0] == 1, "Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(this.programId));
        // Makes this program current as a side effect, and it stays current after the constructor
        // returns.
        GLES20.glUseProgram(this.programId);
        this.attributesByName = new HashMap();
        int[] attributeCount = new int[1];
        GLES20.glGetProgramiv(this.programId, 35721, attributeCount, 0);
        // Array slots match GL's active indices 0 to count-1, so attributes[i] is the attribute GL
        // reports at index i.
        this.attributes = new Attribute[attributeCount[0]];
        for (int i = 0; i < attributeCount[0]; i++) {
            Attribute newAttribute = Attribute.read(this.programId, i);
            this.attributes[i] = newAttribute;
            this.attributesByName.put(newAttribute.name, newAttribute);
        }
        this.uniformsByName = new HashMap();
        int[] uniformCount = new int[1];
        GLES20.glGetProgramiv(this.programId, 35718, uniformCount, 0);
        this.uniforms = new Uniform[uniformCount[0]];
        for (int i2 = 0; i2 < uniformCount[0]; i2++) {
            Uniform newUniform = Uniform.read(this.programId, i2);
            this.uniforms[i2] = newUniform;
            this.uniformsByName.put(newUniform.name, newUniform);
        }
        GlUtil.checkGlError();
    }

    /**
     * Returns the index of the first zero byte, or the full length if there is none; e.g.
     * {'a','b',0,0} gives 2, which trims GL's terminator and padding from the name.
     */
    private static int nullTerminatedLength(byte[] stringBytes) {
        for (int i = 0; i < stringBytes.length; i++) {
            if (stringBytes[i] == 0) {
                return i;
            }
        }
        return stringBytes.length;
    }

    static final class Attribute {
        public final String name;
        private final int location;
        private final int type;

        public static Attribute read(int programId, int index) {
            int[] length = new int[1];
            // Sizes the buffer to the longest active attribute name plus its terminator, so any
            // attribute's name fits.
            GLES20.glGetProgramiv(programId, 35722, length, 0);
            byte[] nameBytes = new byte[length[0]];
            GLES20.glGetActiveAttrib(programId, index, length[0], new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
            String name = new String(nameBytes, 0, ShaderProgram.nullTerminatedLength(nameBytes));
            return new Attribute(name, index, ShaderProgram.getAttribLocation(programId, name));
        }

        private Attribute(String name, int index, int location2) {
            this.name = name;
            this.location = index;
            this.type = location2;
        }
    }

    static final class Uniform {
        public final String name;
        private final int location;
        private final float[] matrixBuffer;
        private final int[] intBuffer;
        private final int type;

        public static Uniform read(int programId, int index) {
            int[] length = new int[1];
            // Uses the longest active uniform name length, so one buffer size fits any uniform
            // name.
            GLES20.glGetProgramiv(programId, 35719, length, 0);
            int[] unusedType = new int[1];
            byte[] nameBytes = new byte[length[0]];
            GLES20.glGetActiveUniform(programId, index, length[0], new int[1], 0, new int[1], 0, unusedType, 0, nameBytes, 0);
            String name = new String(nameBytes, 0, ShaderProgram.nullTerminatedLength(nameBytes));
            // unusedType[0] holds the type GL wrote for this uniform, and it is kept as the type
            // field.
            return new Uniform(name, ShaderProgram.getUniformLocation(programId, name), unusedType[0]);
        }

        private Uniform(String name, int location2, int type2) {
            this.name = name;
            this.location = location2;
            this.type = type2;
            // The buffers are allocated once per uniform: 16 floats, the size of a 4x4 matrix, and
            // 4 ints.
            this.matrixBuffer = new float[16];
            this.intBuffer = new int[4];
        }
    }
}
