package observer;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one API call; subclasses handle the result, the error and the end. Each callback
 * defaults to doing nothing, and a value reaches onResult unless onNext is overridden.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public void onResult(T result) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
