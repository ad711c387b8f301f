/*
 * Ends an interceptor chain without calling proceed, letting the request's fallback creator build
 * the view.
 */
package ui.inflate.impl

import android.view.View
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class ViewInflateInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val request = chain.request()
        val view = request.fallbackViewCreator.onCreateView(
            parent = request.parent,
            name = request.name,
            context = request.context,
            attrs = request.attrs
        )
        return InflateResult(
            view = view,
            name = view?.javaClass?.name ?: request.name,
            context = request.context,
            attrs = request.attrs
        )
    }

}
