package app.base2

import android.os.Bundle
import android.view.View

abstract class BasePresenterFragment<V, P : Presenter> : BaseDialogFragment() {
    lateinit var mPresenter: P
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so it exists before any view callback uses it.
        mPresenter = createPresenter()
    }

    abstract fun createPresenter(): P
    override fun onDestroyView() {
        // Detached with the view but only recreated in onCreate, so a new view reuses this
        // instance.
        mPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
