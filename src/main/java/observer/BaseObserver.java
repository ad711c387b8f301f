package observer;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one API call; subclasses handle the result, the error and the end.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
}
