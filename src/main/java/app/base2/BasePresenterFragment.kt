/*
 * Dialog fragment base that owns a presenter from createPresenter, detaching it with each
 * destroyed view and building a fresh one before the next view is set up.
 */
package app.base2

import android.os.Bundle
import android.view.View

abstract class BasePresenterFragment<V, P : Presenter> : BaseDialogFragment() {
    lateinit var mPresenter: P
    private var presenterDetached = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
    }

    abstract fun createPresenter(): P
    override fun onDestroyView() {
        // Detached with the view and recreated in onViewCreated when a new view is built.
        mPresenter.detach()
        presenterDetached = true
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag keeps the first view from getting a second presenter, since onCreate already
        // made one.
        if (presenterDetached) {
            mPresenter = createPresenter()
            presenterDetached = false
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
