package ui.inflate

/** One step of view inflation; it may hand on to the next through the chain. */
interface Interceptor2 {
    fun intercept(chain: Chain): Response2

    interface Chain {
        fun request(): Request2

        fun proceed(request: Request2): Response2
    }
}
