package ui.inflate.impl

import android.view.View
import ui.inflate.Interceptor2
import ui.inflate.Response2

class ViewInflateInterceptor : Interceptor2 {

    /**
     * Never calls proceed, so any interceptor placed after this one never runs.
     */
    override fun intercept(chain: Interceptor2.Chain): Response2 {
        val request = chain.request()
        val view = request.factory.onCreateView(
            parent = request.parent,
            name = request.name,
            context = request.context,
            attrs = request.attrs
        )
        // A null view reports the requested name; otherwise the created class's name is reported.
        return Response2(
            view = view,
            name = view?.javaClass?.name ?: request.name,
            context = request.context,
            attrs = request.attrs
        )
    }

}
