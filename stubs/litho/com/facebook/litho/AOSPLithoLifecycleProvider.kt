// Stand-in for litho's AOSPLithoLifecycleProvider (not served for litho 0.50.1, which names it
// AOSPLithoVisibilityEventsController): the served class under the name callers use.
package com.facebook.litho

import androidx.lifecycle.LifecycleOwner

class AOSPLithoLifecycleProvider(owner: LifecycleOwner) : AOSPLithoVisibilityEventsController(owner)
