/*
 * Immutable holder of one ResultInfo, built through Builder. The value stays null if it was never
 * set, and toByteArray hands the whole holder to ResultInfoEncoder.
 */
package o;

public final class ResultInfoHolder {
    /**
     * Built with no value set, so its value is null.
     */
    private static final ResultInfoHolder EMPTY = new Builder().build();
    private final ResultInfo value;

    ResultInfoHolder(ResultInfo value) {
        this.value = value;
    }

    public byte[] toByteArray() {
        return ResultInfoEncoder.encode(this);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ResultInfo getValue() {
        return this.value;
    }

    public static final class Builder {
        private ResultInfo value = null;

        Builder() {
        }

        public Builder setValue(ResultInfo value) {
            this.value = value;
            return this;
        }

        public ResultInfoHolder build() {
            return new ResultInfoHolder(this.value);
        }
    }
}
