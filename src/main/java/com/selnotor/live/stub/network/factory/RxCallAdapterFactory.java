/*
 * Retrofit asks this factory for an adapter for each interface method. Only methods returning
 * rx.Observable get one, and the adapter wraps each execution of the call in an Observable. The
 * Observable's type argument becomes responseType, the type the body is parsed into, so
 * Observable<ResponseModel<Foo>> parses to ResponseModel<Foo>.
 */
package com.selnotor.live.stub.network.factory;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * class:RxJava1 请求适配器
 * Turns an interface method returning rx.Observable&lt;T&gt; into a call that runs on the io
 * scheduler and delivers the body on the main thread, so callers only subscribe. A non-2xx reply or
 * a failed call reaches the subscriber as an error.
 */
public class RxCallAdapterFactory extends CallAdapter.Factory {

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit try the next registered factory, so methods with other
        // return types are left to it.
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        // A raw Observable names no body type to parse into, so the method fails when the
        // interface is built.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new RxCallAdapter<>(responseType);
    }

    private static final class RxCallAdapter<R> implements CallAdapter<R, Observable<R>> {

        private final Type responseType;

        RxCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Observable<R> adapt(final Call<R> call) {
            // Each subscription runs its own copy of the call; unsubscribing cancels it.
            return Observable.<R>create(subscriber -> {
                // A Retrofit Call can execute only once, so each subscription works on a clone;
                // without it a second subscribe to the same Observable would fail.
                Call<R> copy = call.clone();
                // Unsubscribing cancels the request in flight, for example when a presenter's
                // CompositeSubscription is unsubscribed in onDestroy.
                subscriber.add(Subscriptions.create(copy::cancel));
                try {
                    Response<R> response = copy.execute();
                    // The subscriber may have gone away during the blocking execute; in that case
                    // nothing is delivered.
                    if (subscriber.isUnsubscribed()) return;
                    if (response.isSuccessful() && response.body() != null) {
                        subscriber.onNext(response.body());
                        subscriber.onCompleted();
                    } else if (response.isSuccessful()) {
                        // A 2xx reply with no body, such as 204, becomes an error, so onNext never
                        // carries null.
                        subscriber.onError(new IOException("Response body is empty"));
                    } else {
                        subscriber.onError(new HttpException(response));
                    }
                } catch (Throwable t) {
                    // Errors such as StackOverflowError are rethrown, not delivered. A cancel
                    // during execute arrives here as an IOException and is dropped once
                    // unsubscribed.
                    Exceptions.throwIfFatal(t);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(t);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
