/*
 * Encodes objects to bytes by handing each call to a new PersonalRecord built over the target
 * stream, the per-class encoder maps and a fallback encoder. A Builder gathers per-class encoders,
 * then build() freezes them into a BinaryEncoder. The byte-array overload buffers the output in
 * memory and returns the bytes collected in the buffer.
 */
package app;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class BinaryEncoder {
    private final Map<Class<?>, TypeEncoder<?>> objectEncoders;
    private final TypeEncoder<Object> fallbackEncoder;
    private final Map<Class<?>, TypeValueEncoder<?>> valueEncoders;

    BinaryEncoder(Map<Class<?>, TypeEncoder<?>> objectEncoders, Map<Class<?>, TypeValueEncoder<?>> valueEncoders, TypeEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public void encode(Object obj, OutputStream outputStream) throws IOException {
        // Each call builds its own PersonalRecord over the given stream and the encoder maps and
        // fallback fixed when this encoder was built.
        new PersonalRecord(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).encode(obj);
    }

    public byte[] encode(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encode(obj, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements EncoderRegistrar {
        /**
         * Default fallback: it rejects any object by throwing an EncodingException that names the
         * object's canonical class name.
         */
        private static final TypeEncoder<Object> DEFAULT_ENCODER = (obj, context) -> {
            String canonicalName = obj.getClass().getCanonicalName();
            throw new EncodingException("Couldn't find encoder for type " + canonicalName);
        };
        private final Map<Class<?>, TypeEncoder<?>> objectEncoders = new HashMap();
        private final Map<Class<?>, TypeValueEncoder<?>> valueEncoders = new HashMap();
        private TypeEncoder<Object> fallbackEncoder = DEFAULT_ENCODER;

        @Override
        public EncoderRegistrar register(Class cls, TypeEncoder encoder) {
            return registerEncoder(cls, encoder);
        }

        public <U> Builder registerEncoder(Class<U> cls, TypeEncoder<? super U> encoder) {
            // Registering an object encoder also drops any value encoder for the same class, so a
            // class sits in at most one of the two maps. A second registration for the same class
            // replaces the first.
            this.objectEncoders.put(cls, encoder);
            this.valueEncoders.remove(cls);
            return this;
        }

        public Builder configure(EncoderConfigurator configurator) {
            configurator.configure(this);
            return this;
        }

        public BinaryEncoder build() {
            // Both maps are copied, so later register calls on this builder do not reach an
            // encoder that has already been built.
            return new BinaryEncoder(new HashMap(this.objectEncoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
        }
    }
}
