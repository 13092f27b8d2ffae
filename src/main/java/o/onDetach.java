/*
 * Implements showNow for a message whose content is only unknown fields and extensions, in the
 * MessageSet layout its error text names. lifecycle handles unknown fields and extensionHandler
 * the extensions; hasExtensions, fixed at construction, decides whether extensions take part in
 * equals, hashCode, mergeFrom and getSerializedSize. prototype supplies new instances and is the
 * default extension lookups resolve against. Parsing reads items carrying a type id and a payload;
 * writing emits all extensions before unknown fields.
 */
package o;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class onDetach<T> implements showNow<T> {
    private final UninitializedMessageException<?> extensionHandler;
    private final boolean hasExtensions;
    private final initLifecycle<?, ?> lifecycle;
    private final getDialog prototype;

    private onDetach(initLifecycle<?, ?> initlifecycle, UninitializedMessageException<?> uninitializedMessageException, getDialog getdialog) {
        this.lifecycle = initlifecycle;
        // hasExtensions is computed once from the prototype; later methods rely on it instead of
        // asking again.
        this.hasExtensions = uninitializedMessageException.cancel(getdialog);
        this.extensionHandler = uninitializedMessageException;
        this.prototype = getdialog;
    }

    static <T> onDetach<T> create(initLifecycle<?, ?> initlifecycle, UninitializedMessageException<?> uninitializedMessageException, getDialog getdialog) {
        return new onDetach<>(initlifecycle, uninitializedMessageException, getdialog);
    }

    @Override // o.showNow
    public final T newInstance() {
        // A setDrawerListener prototype gives a new mutable instance; any other prototype goes
        // through getExtras().build().
        getDialog getdialog = this.prototype;
        if (getdialog instanceof setDrawerListener) {
            return (T) ((setDrawerListener) getdialog).newMutableInstance();
        }
        return (T) getdialog.getExtras().build();
    }

    @Override // o.showNow
    public final boolean equals(T t, T t2) {
        // Unknown fields are compared first; extensions matter only when hasExtensions is true,
        // otherwise equal unknown fields make the objects equal.
        if (!this.lifecycle.cancelAll(t).equals(this.lifecycle.cancelAll(t2))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionHandler.valueOf(t).equals(this.extensionHandler.valueOf(t2));
        }
        return true;
    }

    @Override // o.showNow
    public final int hashCode(T t) {
        int hashCode = this.lifecycle.cancelAll(t).hashCode();
        // Mixes the two hashes: unknown-field hash 7 and extension hash 3 give 7 * 53 + 3 = 374;
        // without extensions the result is just 7.
        return this.hasExtensions ? (hashCode * 53) + this.extensionHandler.valueOf(t).hashCode() : hashCode;
    }

    @Override // o.showNow
    public final void mergeFrom(T t, T t2) {
        // Merges unknown fields through ensureAnimationInfo, then extensions only when
        // hasExtensions is set.
        ensureAnimationInfo.valueOf(this.lifecycle, t, t2);
        if (this.hasExtensions) {
            ensureAnimationInfo.values(this.extensionHandler, t, t2);
        }
    }

    @Override // o.showNow
    public final int getSerializedSize(T t) {
        // Size is the unknown-field size from lifecycle.cancel plus, with extensions, the
        // extension set's own cancel().
        int size = sizeOf(this.lifecycle, t) + 0;
        if (this.hasExtensions) {
            return size + this.extensionHandler.valueOf(t).cancel();
        }
        return size;
    }

    private <UT, UB> int sizeOf(initLifecycle<UT, UB> initlifecycle, T t) {
        return initlifecycle.cancel(initlifecycle.cancelAll(t));
    }

    @Override // o.showNow
    public final void writeTo(T t, callStartTransitionListener calstarttransitionlistener) throws IOException {
        // Each extension is written by number through valueOf on the output; a key whose
        // cancelAll() is not MESSAGE, or whose values() or isPacked() is true, stops the write
        // with IllegalStateException.
        Iterator it = this.extensionHandler.valueOf(t).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            setChildInsets.values key = (setChildInsets.values) entry.getKey();
            if (key.cancelAll() != getAllowEnterTransitionOverlap.FieldType.MESSAGE || key.values() || key.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            } else if (entry instanceof setDrawerTitle.cancel) {
                calstarttransitionlistener.valueOf(key.valueOf(), ((setDrawerTitle.cancel) entry).cancelAll().cancel());
            } else {
                calstarttransitionlistener.valueOf(key.valueOf(), entry.getValue());
            }
        }
        writeTo(this.lifecycle, t, calstarttransitionlistener);
    }

    private <UT, UB> void writeTo(initLifecycle<UT, UB> initlifecycle, T t, callStartTransitionListener calstarttransitionlistener) throws IOException {
        initlifecycle.valueOf(initlifecycle.cancelAll(t), calstarttransitionlistener);
    }

    @Override // o.showNow
    public final void readFrom(T t, performCreateView performcreateview, InvalidProtocolBufferException$InvalidWireTypeException invalidProtocolBufferException_InvalidWireTypeException) throws IOException {
        readFrom(this.lifecycle, this.extensionHandler, t, performcreateview, invalidProtocolBufferException_InvalidWireTypeException);
    }

    /**
     * Parses until getFieldNumber reports Integer.MAX_VALUE or readField returns false; the
     * finally block stores unknownFields back into t even when parsing throws, so data read so far
     * is kept.
     */
    private <UT, UB, ET extends setChildInsets.values<ET>> void readFrom(initLifecycle<UT, UB> initlifecycle, UninitializedMessageException<ET> uninitializedMessageException, T t, performCreateView performcreateview, InvalidProtocolBufferException$InvalidWireTypeException invalidProtocolBufferException_InvalidWireTypeException) throws IOException {
        UB unknownFields = initlifecycle.valueOf(t);
        setChildInsets<ET> extensions = uninitializedMessageException.values(t);
        try {
            do {
                if (performcreateview.getFieldNumber() == Integer.MAX_VALUE) {
                    return;
                }
            } while (readField(performcreateview, invalidProtocolBufferException_InvalidWireTypeException, uninitializedMessageException, extensions, initlifecycle, unknownFields));
        } finally {
            initlifecycle.cancel(t, unknownFields);
        }
    }

    @Override // o.showNow
    public final void clear(T t) {
        // Clears unknown fields and extensions alike, regardless of hasExtensions.
        this.lifecycle.clear(t);
        this.extensionHandler.cancel(t);
    }

    private <UT, UB, ET extends setChildInsets.values<ET>> boolean readField(performCreateView performcreateview, InvalidProtocolBufferException$InvalidWireTypeException invalidProtocolBufferException_InvalidWireTypeException, UninitializedMessageException<ET> uninitializedMessageException, setChildInsets<ET> setchildinsets, initLifecycle<UT, UB> initlifecycle, UB unknownFields) throws IOException {
        // A tag other than getAllowEnterTransitionOverlap.values is a plain field: when
        // valueOf(tag) is not 2 it is skipped, otherwise its number picks an extension, and with
        // no match the field goes to unknown fields.
        int tag = performcreateview.valueOf();
        if (tag != getAllowEnterTransitionOverlap.values) {
            if (getAllowEnterTransitionOverlap.valueOf(tag) != 2) {
                return performcreateview.skipField();
            }
            Object extension = uninitializedMessageException.values(invalidProtocolBufferException_InvalidWireTypeException, this.prototype, getAllowEnterTransitionOverlap.values(tag));
            if (extension != null) {
                uninitializedMessageException.cancel(performcreateview, extension, invalidProtocolBufferException_InvalidWireTypeException, setchildinsets);
                return true;
            }
            return initlifecycle.values(unknownFields, performcreateview);
        } else {
            // Inside an item the type id and payload may come in either order: a payload before a
            // resolved id is held in payload, one after is parsed at once; other tags are skipped,
            // and a failed skip ends the loop.
            int i = 0;
            Object obj = null;
            SimpleCursorAdapter payload = null;
            while (performcreateview.getFieldNumber() != Integer.MAX_VALUE) {
                int innerTag = performcreateview.valueOf();
                if (innerTag == getAllowEnterTransitionOverlap.cancelAll) {
                    i = performcreateview.readInt();
                    // A later type-id tag overwrites i and obj, so the last one in the item wins.
                    obj = uninitializedMessageException.values(invalidProtocolBufferException_InvalidWireTypeException, this.prototype, i);
                } else if (innerTag != getAllowEnterTransitionOverlap.MESSAGE_TAG) {
                    if (!performcreateview.skipField()) {
                        break;
                    }
                } else if (obj != null) {
                    uninitializedMessageException.cancel(performcreateview, obj, invalidProtocolBufferException_InvalidWireTypeException, setchildinsets);
                } else {
                    payload = performcreateview.cancel();
                }
            }
            // The item must end on the getAllowEnterTransitionOverlap.valueOf tag, or parsing
            // fails with InvalidProtocolBufferException.
            if (performcreateview.valueOf() != getAllowEnterTransitionOverlap.valueOf) {
                throw androidx.glance.appwidget.protobuf.InvalidProtocolBufferException.valueOf();
            } else if (payload == null) {
                return true;
            } else {
                // A held payload is parsed into the extensions if the id resolved, else stored as
                // unknown data under type id i.
                if (obj != null) {
                    uninitializedMessageException.values(payload, obj, invalidProtocolBufferException_InvalidWireTypeException, setchildinsets);
                    return true;
                }
                initlifecycle.values(unknownFields, i, payload);
                return true;
            }
        }
    }

    @Override // o.showNow
    public final boolean isInitialized(T t) {
        // Only the extensions are checked; unknown fields never make the object uninitialized.
        return this.extensionHandler.valueOf(t).isInitialized();
    }
}
