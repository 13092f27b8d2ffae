/*
 * Encodes objects to a stream or byte array by looking up per-class encoders. The Builder collects
 * class-to-encoder registrations, directly or through modules, and falls back to an encoder for
 * unregistered types. Each encode call creates a fresh EncodingContext over the given stream with
 * the registered maps and fallback, so the encoder keeps no per-call state.
 */
package app;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ObjectEncoder {
    private final Map<Class<?>, TypeEncoder<?>> encoders;
    private final TypeEncoder<Object> fallbackEncoder;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    ObjectEncoder(Map<Class<?>, TypeEncoder<?>> map, Map<Class<?>, ValueEncoder<?>> map2, TypeEncoder<Object> fallback) {
        this.encoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallback;
    }

    public void encode(Object obj, OutputStream outputStream) throws IOException {
        new EncodingContext(outputStream, this.encoders, this.valueEncoders, this.fallbackEncoder).encode(obj);
    }

    public byte[] encodeToBytes(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // If encode throws an IOException, the bytes already written to the buffer are still
            // returned.
            encode(obj, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements EncoderRegistry {
        // Used for any type without a registered encoder.
        private static final TypeEncoder<Object> DEFAULT_ENCODER = (obj, context) -> {
            String canonicalName = obj.getClass().getCanonicalName();
            throw new EncodingException("Couldn't find encoder for type " + canonicalName);
        };
        private final Map<Class<?>, TypeEncoder<?>> encoders = new HashMap<>();
        private TypeEncoder<Object> fallbackEncoder = DEFAULT_ENCODER;
        private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

        @Override
        public EncoderRegistry registerEncoder(Class cls, TypeEncoder typeEncoder) {
            // Raw-typed registry entry point; it delegates to register and returns the same
            // builder for chaining.
            return register(cls, typeEncoder);
        }

        public <T> Builder register(Class<T> cls, TypeEncoder<? super T> typeEncoder) {
            this.encoders.put(cls, typeEncoder);
            // After this call the class has a TypeEncoder entry and no ValueEncoder entry.
            this.valueEncoders.remove(cls);
            return this;
        }

        public Builder install(EncoderModule module) {
            // Passes this builder to the module as its registry, so anything the module registers
            // through it lands in these maps.
            module.configure(this);
            return this;
        }

        public ObjectEncoder build() {
            // Copies the maps, so later register calls on this builder do not change an encoder
            // already built.
            return new ObjectEncoder(new HashMap<>(this.encoders), new HashMap<>(this.valueEncoders), this.fallbackEncoder);
        }
    }
}
