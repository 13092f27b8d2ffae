/*
 * Keeps a registry that maps classes to encoders of two kinds, seeded with encoders for String,
 * Boolean and Date, and turns it into a Writer-based encoder. Registering a class with
 * putValueEncoder or putObjectEncoder drops it from the other map, so each class keeps one
 * encoder: the last one registered. build returns an object that, on each call, creates a
 * ListsPartition from the registry's maps, fallback encoder and flag, and runs it over the Writer.
 */
package o;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class EncoderRegistry  implements trimLeadingCharacter {
    /**
     * Default fallback: any object reaching it fails with an EncodingException naming its class.
     * Anonymous classes have no canonical name, so in that case the message ends in null.
     */
    private static final getClassQualifiedName<Object> unknownTypeEncoder =
            (o, objectEncoderContext) -> {
                throw new EncodingException(
                        "Couldn't find encoder for type " + o.getClass().getCanonicalName());
            };

    private static final BatchEventProcessor1<String> stringEncoder = (o, valueEncoderContext) ->
            valueEncoderContext.accessgetALLcp(o);

    /**
     * booleanValue unboxes, so a null Boolean fails here with a NullPointerException.
     */
    private static final BatchEventProcessor1<Boolean> booleanEncoder = (o, valueEncoderContext) ->
            valueEncoderContext.accessgetALLcp(o.booleanValue());

    private static final DateEncoder dateEncoder = new DateEncoder();


    @Override
    public trimLeadingCharacter BuiltInFictitiousFunctionClassFactory(Class cls, getClassQualifiedName encoder) {
        return putValueEncoder(cls, encoder);
    }

    /**
     * Formats dates in UTC with millisecond precision and a literal Z suffix. Locale.US keeps the
     * output independent of the device locale.
     */
    static final class DateEncoder implements BatchEventProcessor1<Date> {
        private static final DateFormat dateFormat;

        static {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        private DateEncoder() {
        }

        @Override
        public void findIgnoreUnknownProperties(Date date, accesssetSessioncp context)
                throws IOException {
            String formatted;
            // SimpleDateFormat is not thread-safe and this instance is shared by every encode, so
            // formatting is locked. Writing to the context happens after the lock is released.
            synchronized (dateFormat) {
                formatted = dateFormat.format(date);
            }
            context.accessgetALLcp(formatted);
        }
    }

    /**
     * valueEncoders holds getClassQualifiedName entries and objectEncoders holds
     * BatchEventProcessor1 entries; both go to every ListsPartition that the built encoder
     * creates.
     */
    private final Map<Class<?>, getClassQualifiedName<?>> valueEncoders;
    private final Map<Class<?>, BatchEventProcessor1<?>> objectEncoders;

    private getClassQualifiedName<Object> fallbackEncoder;
    private boolean flag;

    /**
     * Hands this registry to the configurator and returns it for chaining.
     */
    public EncoderRegistry configure(setBaseDirectoryPath configurator) {
        configurator.accessgetALLcp(this);
        return this;
    }

    public EncoderRegistry() {
        this.valueEncoders = new HashMap<>();
        this.objectEncoders = new HashMap<>();
        this.fallbackEncoder = unknownTypeEncoder;
        this.flag = false;
        this.putObjectEncoder(String.class, stringEncoder);
        this.putObjectEncoder(Boolean.class, booleanEncoder);
        this.putObjectEncoder(Date.class, dateEncoder);
    }

    /**
     * Example: after the constructor, putValueEncoder(String.class, e) stores e and removes the
     * built-in String encoder from objectEncoders.
     */
    public <T> EncoderRegistry putValueEncoder(final Class<T> cls, final getClassQualifiedName<? super T> encoder) {
        valueEncoders.put(cls, encoder);
        objectEncoders.remove(cls);
        return this;
    }

    public <T> EncoderRegistry putObjectEncoder(final Class<T> cls, final BatchEventProcessor1<? super T> encoder) {
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }

    /**
     * The returned encoder reads the maps, fallbackEncoder and flag through the registry on each
     * call, so setFlag or put calls made later still reach an encoder that is already built.
     */
    public setPoint build() {
        return new setPoint() {
            @Override
            public void ProtoBufTypeBuilder(Object value, Writer writer)
                    throws IOException {
                ListsPartition encoderContext = new ListsPartition(
                        writer, valueEncoders, objectEncoders, fallbackEncoder, flag);
                // The two setIconSize calls run in this order: first with the value and false,
                // then with no arguments.
                encoderContext.setIconSize(value, false);
                encoderContext.setIconSize();
            }
        };
    }

    /**
     * Stored and passed to each ListsPartition created after this call.
     */
    public EncoderRegistry setFlag(boolean b) {
        this.flag = b;
        return this;
    }
}
