/*
 * Holds five integer audio settings as an immutable value, converts it to and from a Bundle, and
 * lazily builds a platform AudioAttributes from it. The private constructor makes the Builder the
 * only way to create an instance. FROM_BUNDLE feeds each stored key into a fresh Builder, so
 * absent keys fall back to the builder defaults. getAudioAttributes caches one holder per
 * instance, and that holder applies the capture policy and spatialization values only on SDK
 * levels that have those setters.
 */
package app;

import android.media.AudioAttributes;
import android.os.Bundle;

public final class AudioAttributesSpec implements BundleSerializable {
    /**
     * Built from an untouched Builder, so it carries the builder defaults: usage 1, allowed
     * capture policy 1, and 0 for the other three fields.
     */
    public static final AudioAttributesSpec DEFAULT = new Builder().build();
    /**
     * Keys come from keyForField with indexes 0 to 4; toBundle and FROM_BUNDLE both read these
     * constants, so each field keeps the same key in both directions.
     */
    private static final String KEY_CONTENT_TYPE = PlatformCompat.keyForField(0);
    private static final String KEY_FLAGS = PlatformCompat.keyForField(1);
    private static final String KEY_USAGE = PlatformCompat.keyForField(2);
    private static final String KEY_ALLOWED_CAPTURE_POLICY = PlatformCompat.keyForField(3);
    private static final String KEY_SPATIALIZATION_BEHAVIOR = PlatformCompat.keyForField(4);
    /**
     * Reads a key only when it is present, so a missing key gives the builder default rather than
     * getInt's fallback of 0; for example, a missing usage key yields usage 1, and an empty bundle
     * yields a value equal to DEFAULT.
     */
    public static final BundleSerializable.Factory<AudioAttributesSpec> FROM_BUNDLE = new BundleSerializable.Factory<AudioAttributesSpec>() {
        @Override
        public final AudioAttributesSpec fromBundle(Bundle bundle) {
            Builder builder = new Builder();
            String contentTypeKey = AudioAttributesSpec.KEY_CONTENT_TYPE;
            if (bundle.containsKey(contentTypeKey)) {
                builder.setContentType(bundle.getInt(contentTypeKey));
            }
            String flagsKey = AudioAttributesSpec.KEY_FLAGS;
            if (bundle.containsKey(flagsKey)) {
                builder.setFlags(bundle.getInt(flagsKey));
            }
            String usageKey = AudioAttributesSpec.KEY_USAGE;
            if (bundle.containsKey(usageKey)) {
                builder.setUsage(bundle.getInt(usageKey));
            }
            String allowedCapturePolicyKey = AudioAttributesSpec.KEY_ALLOWED_CAPTURE_POLICY;
            if (bundle.containsKey(allowedCapturePolicyKey)) {
                builder.setAllowedCapturePolicy(bundle.getInt(allowedCapturePolicyKey));
            }
            String spatializationBehaviorKey = AudioAttributesSpec.KEY_SPATIALIZATION_BEHAVIOR;
            if (bundle.containsKey(spatializationBehaviorKey)) {
                builder.setSpatializationBehavior(bundle.getInt(spatializationBehaviorKey));
            }
            return builder.build();
        }
    };
    public final int allowedCapturePolicy;
    public final int contentType;
    public final int flags;
    public final int spatializationBehavior;
    public final int usage;
    /**
     * Filled by getAudioAttributes on first use and left out of equals and hashCode, since it is
     * derived entirely from the five fields.
     */
    private AudioAttributesHolder cachedAudioAttributes;

    private AudioAttributesSpec(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    public AudioAttributesHolder getAudioAttributes() {
        if (this.cachedAudioAttributes == null) {
            this.cachedAudioAttributes = new AudioAttributesHolder(this);
        }
        return this.cachedAudioAttributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AudioAttributesSpec other = (AudioAttributesSpec) obj;
        if (this.contentType == other.contentType && this.flags == other.flags && this.usage == other.usage && this.allowedCapturePolicy == other.allowedCapturePolicy && this.spatializationBehavior == other.spatializationBehavior) {
            return true;
        }
        return false;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CONTENT_TYPE, this.contentType);
        bundle.putInt(KEY_FLAGS, this.flags);
        bundle.putInt(KEY_USAGE, this.usage);
        bundle.putInt(KEY_ALLOWED_CAPTURE_POLICY, this.allowedCapturePolicy);
        bundle.putInt(KEY_SPATIALIZATION_BEHAVIOR, this.spatializationBehavior);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Seeded with 527 and multiplied by 31 per field; for DEFAULT (0, 0, 1, 1, 0) it runs 527,
        // 16337, 16337, 506447, 506448, 15699888, 15699889, 486696559, 486696559, and larger
        // inputs wrap around as int arithmetic.
        return ((((((((527 + this.contentType) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy) * 31) + this.spatializationBehavior;
    }

    /**
     * Starts from usage 1 and capture policy 1 with the rest 0; each setter stores its value
     * unchecked and returns this for chaining.
     */
    public static final class Builder {
        private int allowedCapturePolicy = 1;
        private int contentType = 0;
        private int flags = 0;
        private int spatializationBehavior = 0;
        private int usage = 1;

        public Builder setContentType(int i) {
            this.contentType = i;
            return this;
        }

        public Builder setFlags(int i) {
            this.flags = i;
            return this;
        }

        public Builder setUsage(int i) {
            this.usage = i;
            return this;
        }

        public Builder setAllowedCapturePolicy(int i) {
            this.allowedCapturePolicy = i;
            return this;
        }

        public Builder setSpatializationBehavior(int i) {
            this.spatializationBehavior = i;
            return this;
        }

        /**
         * Each call makes a new instance, so one Builder can be changed and built again without
         * touching earlier results.
         */
        public AudioAttributesSpec build() {
            return new AudioAttributesSpec(this.contentType, this.flags, this.usage, this.allowedCapturePolicy, this.spatializationBehavior);
        }
    }

    /**
     * Static wrapper for a newer AudioAttributes.Builder method; it is invoked only after the API
     * 32 check in AudioAttributesHolder.
     */
    static final class SpatializationBehaviorSetter {
        public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
            builder.setSpatializationBehavior(i);
        }
    }

    /**
     * Static wrapper invoked only after the API 29 check in AudioAttributesHolder.
     */
    static final class AllowedCapturePolicySetter {
        public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
            builder.setAllowedCapturePolicy(i);
        }
    }

    public static final class AudioAttributesHolder {
        public final AudioAttributes audioAttributes;

        private AudioAttributesHolder(AudioAttributesSpec spec) {
            // Content type, flags and usage are applied on every SDK level, and the result is
            // built once and kept for the spec's lifetime.
            AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
            // Below API 29 the capture policy stays in the spec but is absent from the platform
            // object.
            if (PlatformCompat.SDK_INT >= 29) {
                AllowedCapturePolicySetter.setAllowedCapturePolicy(usage, spec.allowedCapturePolicy);
            }
            // On API 29 to 31 only the capture policy is added; spatialization behavior joins from
            // API 32.
            if (PlatformCompat.SDK_INT >= 32) {
                SpatializationBehaviorSetter.setSpatializationBehavior(usage, spec.spatializationBehavior);
            }
            this.audioAttributes = usage.build();
        }
    }
}
