/*
 * Retrofit call adapter factory that wraps the RxJava2 adapters so failed HTTP calls reach
 * subscribers as ParsedHttpException instead of the raw HttpException. For each service method,
 * get asks an RxJava2CallAdapterFactory bound to the io scheduler for an adapter and, if one
 * exists, wraps it in ErrorHandlingCallAdapter. That adapter lets the delegate build the reactive
 * type, then adds an onErrorResumeNext step that matches the stream type and re-emits the error
 * after passing it through parseError. parseError is the single place where errors change: an
 * HttpException with a response becomes a ParsedHttpException built with the factory's JsonHelper,
 * and any other throwable passes through unchanged.
 */
package o;

import com.calmevan.network.http.exception.ParsedHttpException;
import com.calmevan.network.http.serialization.JsonHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Supplies the base Rx adapters; built with Schedulers.io(), so calls whose streams set no
     * scheduler of their own subscribe on the io scheduler.
     */
    private final RxJava2CallAdapterFactory rxJavaFactory;
    /**
     * Handed to each adapter and from there to every ParsedHttpException that parseError builds.
     */
    private final JsonHelper jsonHelper;

    /**
     * Decorator around the Rx adapter: the delegate decides the response type and builds the
     * stream, and this class only replaces the error that the stream signals.
     */
    static class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Object> {
        private static int adapterSequence = 1;
        private static int adapterLastSequence;
        Annotation[] annotations;
        /**
         * Adapter returned by RxJava2CallAdapterFactory; responseType and adapt both forward to
         * it.
         */
        CallAdapter<R, Object> delegate;
        JsonHelper jsonHelper;
        Retrofit retrofit;
        Type type;

        ErrorHandlingCallAdapter(Type type, Annotation[] annotations, Retrofit retrofit, JsonHelper jsonHelper, CallAdapter delegate) {
            this.type = type;
            this.annotations = annotations;
            this.retrofit = retrofit;
            this.jsonHelper = jsonHelper;
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            int unused = 2 % 2;
            int step = adapterSequence + 9;
            adapterLastSequence = step % 128;
            int parity = step % 2;
            // The response type comes unchanged from the delegate, so Retrofit picks body
            // converters exactly as it would for the plain Rx adapter.
            Type result = this.delegate.responseType();
            int nextStep = adapterSequence + 3;
            adapterLastSequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        @Override
        public Object adapt(Call<R> call) {
            int unused = 2 % 2;
            int step = adapterSequence + 71;
            adapterLastSequence = step % 128;
            if (step % 2 != 0) {
                boolean isSingle = this.delegate.adapt(call) instanceof Single;
                throw null;
            }
            // The delegate returns a Single, Completable, Maybe, Flowable or Observable that
            // matches the method's declared return type; the checks below find that type and
            // attach the matching error mapper.
            Object adapted = this.delegate.adapt(call);
            // For a Single, onErrorResumeNext swaps any error for a failing Single that carries
            // the parsed throwable, so subscribers receive ParsedHttpException in place of
            // HttpException.
            if (adapted instanceof Single) {
                return ((Single) adapted).onErrorResumeNext(new Function() {
                    private static int handlerLastSequence;
                    private static int handlerSequence = 1;

                    @Override
                    public Object apply(Object value) throws Exception {
                        int unused = 2 % 2;
                        int step = handlerSequence + 15;
                        handlerLastSequence = step % 128;
                        int parity = step % 2;
                        Throwable error = (Throwable) value;
                        if (parity != 0) {
                            singleError(error);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        SingleSource source = singleError(error);
                        int nextStep = handlerSequence + 3;
                        handlerLastSequence = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return source;
                    }

                    // Builds the failing Single; it reaches the enclosing adapter's private
                    // parseError through parseErrorOf, because this code runs inside the anonymous
                    // Function.
                    public SingleSource singleError(Throwable error) throws Exception {
                        int unused = 2 % 2;
                        int step = handlerSequence + 23;
                        handlerLastSequence = step % 128;
                        int parity = step % 2;
                        Single stream = Single.error(ErrorHandlingCallAdapter.parseErrorOf(ErrorHandlingCallAdapter.this, error));
                        int nextStep = handlerLastSequence + 41;
                        handlerSequence = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            throw null;
                        }
                        return stream;
                    }
                });
            }
            // Same error replacement for Completable results.
            if (adapted instanceof Completable) {
                return ((Completable) adapted).onErrorResumeNext((Object error) -> completionError((Throwable) error));
            }
            // Same error replacement for Maybe results.
            if (adapted instanceof Maybe) {
                return ((Maybe) adapted).onErrorResumeNext((Object error) -> optionalError((Throwable) error));
            }
            // For a Flowable, flowError builds the replacement stream, and the wrapped Flowable is
            // returned.
            if (adapted instanceof Flowable) {
                Flowable stream = ((Flowable) adapted).onErrorResumeNext((Object error) -> flowError(error));
                int nextStep = adapterSequence + 45;
                adapterLastSequence = nextStep % 128;
                int nextParity = nextStep % 2;
                return stream;
            }
            // An Observable gets eventError; a result of any other type is returned as the
            // delegate built it, with no error mapper.
            return adapted instanceof Observable
                    ? ((Observable) adapted).onErrorResumeNext((Object error) -> eventError((Throwable) error)) : adapted;
        }

        /**
         * Completable counterpart: the parsed error is wrapped in a failing Completable, which
         * onErrorResumeNext subscribes to in place of the original failure.
         */
        CompletableSource completionError(Throwable error) throws Exception {
            int unused = 2 % 2;
            int step = adapterLastSequence + 17;
            adapterSequence = step % 128;
            int parity = step % 2;
            Completable stream = Completable.error(parseError(error));
            int nextStep = adapterLastSequence + 87;
            adapterSequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return stream;
        }

        /**
         * Maybe counterpart of completionError: the parsed error comes back as a failing Maybe.
         */
        MaybeSource optionalError(Throwable error) throws Exception {
            int unused = 2 % 2;
            int step = adapterLastSequence + 31;
            adapterSequence = step % 128;
            int parity = step % 2;
            Maybe stream = Maybe.error(parseError(error));
            int nextStep = adapterSequence + 39;
            adapterLastSequence = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return stream;
        }

        /**
         * Flowable counterpart; it takes Object because the Flowable lambda passes the error
         * untyped, and casts it to Throwable before parsing.
         */
        Object flowError(Object value) throws Exception {
            int unused = 2 % 2;
            int step = adapterSequence + 15;
            adapterLastSequence = step % 128;
            int parity = step % 2;
            Throwable error = parseError((Throwable) value);
            if (parity != 0) {
                Flowable.error(error);
                ((Object) null).hashCode();
                throw null;
            }
            Flowable stream = Flowable.error(error);
            int nextStep = adapterLastSequence + 109;
            adapterSequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return stream;
        }

        /**
         * Observable counterpart of completionError: the parsed error comes back as a failing
         * Observable.
         */
        ObservableSource eventError(Throwable error) throws Exception {
            int unused = 2 % 2;
            int step = adapterSequence + 23;
            adapterLastSequence = step % 128;
            int parity = step % 2;
            Observable stream = Observable.error(parseError(error));
            int nextStep = adapterLastSequence + 41;
            adapterSequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return stream;
        }

        // Wraps HTTP errors that carry a response into a ParsedHttpException; other errors pass through.
        private Throwable parseError(Throwable error) {
            int unused = 2 % 2;
            int step = adapterSequence + 121;
            int next = step % 128;
            adapterLastSequence = next;
            int parity = step % 2;
            ParsedHttpException parsed;
            // Only an HttpException carries a Response, so any other throwable keeps its identity
            // and is returned as it came in.
            if (error instanceof HttpException) {
                next += 69;
                adapterSequence = next % 128;
                Response response;
                if (next % 2 == 0) {
                    response = ((HttpException) error).response();
                    int trap = 58 / 0;
                    if (response == null) {
                        parsed = null;
                        return parsed != null ? parsed : error;
                    }
                } else {
                    response = ((HttpException) error).response();
                    // A null response leaves nothing to parse, so the original HttpException is
                    // returned.
                    if (response == null) {
                        parsed = null;
                        return parsed != null ? parsed : error;
                    }
                }
                // Example: an HttpException whose response() is non-null, whatever its status
                // code, becomes ParsedHttpException(response, jsonHelper); the original exception
                // itself is not passed to it.
                parsed = new ParsedHttpException(response, this.jsonHelper);
            } else {
                parsed = null;
            }
            return parsed != null ? parsed : error;
        }

        /**
         * Static bridge that lets the anonymous Single handler call the private parseError of a
         * given adapter instance.
         */
        static Throwable parseErrorOf(ErrorHandlingCallAdapter adapter, Throwable error) {
            int unused = 2 % 2;
            int step = adapterSequence + 115;
            adapterLastSequence = step % 128;
            if (step % 2 != 0) {
                adapter.parseError(error);
                throw null;
            }
            return adapter.parseError(error);
        }
    }

    /**
     * The JsonHelper is stored here and passed on to every adapter this factory creates.
     */
    public ErrorHandlingCallAdapterFactory(JsonHelper jsonHelper) {
        this.rxJavaFactory = RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io());
        this.jsonHelper = jsonHelper;
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        int unused = 2 % 2;
        int step = lastSequence + 107;
        sequence = step % 128;
        int parity = step % 2;
        // The Rx factory returns null for return types that are not Rx types, such as a plain
        // Call, and those are left unwrapped.
        CallAdapter rxAdapter = this.rxJavaFactory.get(type, annotations, retrofit);
        if (rxAdapter != null) {
            return new ErrorHandlingCallAdapter<>(type, annotations, retrofit, this.jsonHelper, rxAdapter);
        }
        int nextStep = lastSequence + 115;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return null;
    }
}
