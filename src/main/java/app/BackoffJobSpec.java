/*
 * Defines a work request whose builder sets an overwriting input merger when it is constructed
 * and, at build time, rejects backoff criteria combined with a device-idle constraint.
 */
package app;

import androidx.work.ListenableWorker;

public final class BackoffJobSpec extends JobRequest {
    public static BackoffJobSpec of(Class<? extends ListenableWorker> cls) {
        return (BackoffJobSpec) new Builder(cls).buildRequest();
    }

    BackoffJobSpec(Builder builder) {
        super(builder.id, builder.spec, builder.tags);
    }

    public static final class Builder extends JobRequest.Builder {
        @Override
        JobRequest buildInternal() {
            return build();
        }

        @Override
        JobRequest.Builder self() {
            return getThis();
        }

        public Builder(Class cls) {
            super(cls);
            // Every request from this builder starts with the overwriting merger, so a later input
            // value replaces an earlier one for the same key.
            spec.inputMergerClassName = androidx.work.OverwritingInputMerger.class.getName();
        }

        BackoffJobSpec build() {
            // The check runs at build time, so backoff criteria and constraints may be set in
            // either order before an idle-mode job is refused.
            if (this.backoffCriteriaSet && spec.constraints.requiresDeviceIdle()) {
                throw new java.lang.IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            return new BackoffJobSpec(this);
        }

        Builder getThis() {
            return this;
        }
    }
}
