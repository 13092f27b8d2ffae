/*
 * Lets a caller write exactly one String or boolean for the current field, passing the stored key
 * and flag to the PersonalRecord writer. reset must run before each field to set the key and clear
 * the written mark. A second add before the next reset throws EncodingException.
 */
package o;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

// Accepts a single value for the current field and forwards it to the writer.
class SingleValueContext implements ValueWriter {
    /**
     * Null until the first reset, so an add before any reset passes a null key to the writer.
     */
    private FieldKey currentKey;
    private boolean flag = false;
    private boolean valueSet = false;
    private final PersonalRecord writer;

    SingleValueContext(PersonalRecord personalRecord) {
        this.writer = personalRecord;
    }

    /**
     * Marks the value as set before the write, so if encode throws, the context still counts the
     * value as used until reset.
     */
    private void checkNotAlreadySet() {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
    }

    @Override
    public ValueWriter add(String value) throws IOException {
        checkNotAlreadySet();
        this.writer.encode(this.currentKey, value, this.flag);
        return this;
    }

    @Override
    public ValueWriter add(boolean value) throws IOException {
        checkNotAlreadySet();
        this.writer.encode(this.currentKey, value, this.flag);
        return this;
    }

    void reset(FieldKey key, boolean flag) {
        this.valueSet = false;
        this.currentKey = key;
        this.flag = flag;
    }
}
