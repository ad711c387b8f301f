/*
 * Contract for presenters, whose detach is called when the owning screen is destroyed.
 */
package app.base2;

public interface Presenter {
    void detach();
}
