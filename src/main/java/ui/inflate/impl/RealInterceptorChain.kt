/*
 * Passes an inflate request through a list of interceptors, one chain object per step.
 */
package ui.inflate.impl

import io.github.inflationx.viewpump.InflateRequest
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class RealInterceptorChain constructor(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: InflateRequest
) : Interceptor.Chain {

    /**
     * Each call hands the interceptor at index a new chain at index + 1, so the last interceptor
     * must return without calling proceed, or the AssertionError fires.
     */
    override fun proceed(request: InflateRequest): InflateResult {
        if (index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        }
        val realInterceptorChain = RealInterceptorChain(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        return interceptor.intercept(realInterceptorChain)
    }

    override fun request(): InflateRequest {
        return request
    }

}
