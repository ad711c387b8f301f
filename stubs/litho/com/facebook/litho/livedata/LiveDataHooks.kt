// Stand-in for litho's useLiveData hook (com.facebook.litho.livedata, not served for litho 0.50.1):
// keeps the LiveData's value in litho state and observes it while the component is attached.
package com.facebook.litho.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.facebook.litho.CleanupFunc
import com.facebook.litho.ComponentScope
import com.facebook.litho.useEffect
import com.facebook.litho.useState

fun <T> ComponentScope.useLiveData(liveData: LiveData<T>): T? {
    val state = useState { liveData.value }
    useEffect(liveData) {
        val observer = Observer<T> { state.update(it) }
        liveData.observeForever(observer)
        CleanupFunc { liveData.removeObserver(observer) }
    }
    return state.value
}
