/*
 * Wraps a source so that each item goes downstream and is then handed to a side-effect consumer.
 * subscribeActual subscribes an inner ProtoBufTypeBuilder that holds both the downstream observer
 * and the consumer, and that inner class also serves pull-style reads through accessgetALLcp.
 */
package o;

public final class setSyntax<T> extends internalGetUserLabels<T, T> {
    final access12902<? super T> consumer;

    public setSyntax(getActiveSeconds<T> source, access12902<? super T> consumer) {
        super(source);
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super T> observer) {
        BuiltInFictitiousFunctionClassFactory_3.subscribe(new ProtoBufTypeBuilder<>(observer, this.consumer));
    }

    static final class ProtoBufTypeBuilder<T> extends doFrame<T, T> {
        final access12902<? super T> consumer;

        ProtoBufTypeBuilder(removeFeatureStatedefault<? super T> observer, access12902<? super T> consumer) {
            super(observer);
            this.consumer = consumer;
        }

        @Override
        public void onNext(T t) {
            // The downstream observer sees the item before the consumer runs. The consumer runs
            // only while the inherited mode field is 0, and a throw from it goes to
            // findIgnoreUnknownProperties instead of escaping onNext.
            this.findIgnoreUnknownProperties.onNext(t);
            if (this.BuiltInFictitiousFunctionClassFactory == 0) {
                try {
                    this.consumer.accept(t);
                } catch (Throwable th) {
                    findIgnoreUnknownProperties(th);
                }
            }
        }

        @Override
        public int findIgnoreUnknownProperties(int i) {
            return setIconSize(i);
        }

        @Override
        public T accessgetALLcp() throws Exception {
            // On the pull path, a null value is returned without calling the consumer, and
            // consumer exceptions propagate to the caller.
            T value = this.ProtoBufTypeBuilder.accessgetALLcp();
            if (value != null) {
                this.consumer.accept(value);
            }
            return value;
        }
    }
}
