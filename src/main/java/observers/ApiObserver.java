package observers;

import io.reactivex.Observer;

/**
 * Observer of one API call; the caller overrides every callback.
 */
public abstract class ApiObserver<T> implements Observer<T> {
}
