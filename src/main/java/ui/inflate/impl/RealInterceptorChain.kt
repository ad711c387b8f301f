package ui.inflate.impl

import ui.inflate.Interceptor2
import ui.inflate.Request2
import ui.inflate.Response2

class RealInterceptorChain constructor(
    private val interceptors: List<Interceptor2>,
    private val index: Int,
    private val request: Request2
) : Interceptor2.Chain {

    /**
     * Runs the interceptor at index with a new chain at index + 1, so each interceptor can only
     * reach those after it.
     */
    override fun proceed(request: Request2): Response2 {
        // Reached when the list is empty or the last interceptor also called proceed.
        if (index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        }
        val realInterceptorChain = RealInterceptorChain(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        val interceptedResponse = interceptor.intercept(realInterceptorChain)
        return interceptedResponse
    }

    override fun request(): Request2 {
        return request
    }

}
