/*
 * Presenter base that holds one view. detach sets it to null, so callers check isViewAttached
 * before using getView.
 */
package app.base2;

public class ViewReference<V extends LoadingView> implements Presenter {

    private V view;

    public ViewReference(V view) {
        this.view = view;
    }

    @Override
    public void detach() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
