// Stand-in for litho's OnNearCallback (com.facebook.litho.widget.collection, not served for litho
// 0.50.1): called when the list scrolls to within offset items of its end.
package com.facebook.litho.widget.collection

class OnNearCallback(val offset: Int = 0, val callback: () -> Unit)
