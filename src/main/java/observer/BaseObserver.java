package observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava Observer whose callbacks default to doing nothing; subclasses override the ones they
 * need.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
