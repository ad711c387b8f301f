/*
 * Contract for a screen that can show or hide a loading state.
 */
package app.base2;

public interface LoadingView {
    void showLoading(boolean isShow);
}
