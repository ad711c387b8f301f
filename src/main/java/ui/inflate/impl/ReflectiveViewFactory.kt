/*
 * Creates a view from a class name by reflection, as a FallbackViewCreator. It prefers the
 * (Context, AttributeSet) constructor and falls back to the one taking only a Context. Each listed
 * reflection failure becomes a printed stack trace and a null result.
 */
package ui.inflate.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.github.inflationx.viewpump.FallbackViewCreator
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ReflectiveViewFactory : FallbackViewCreator {

    companion object {
        private val CONSTRUCTOR_SIGNATURE_1: Array<Class<*>> = arrayOf(Context::class.java)
        private val CONSTRUCTOR_SIGNATURE_2: Array<Class<*>> = arrayOf(
            Context::class.java,
            AttributeSet::class.java
        )
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        try {
            // A name that Class.forName cannot load, such as a tag with no package, gives
            // ClassNotFoundException and null. A class that is not a View makes asSubclass throw
            // ClassCastException, which propagates.
            val clazz = Class.forName(name).asSubclass(View::class.java)
            var constructor: Constructor<out View>
            var args: Array<out Any?>
            try {
                // getConstructor sees only public constructors. If neither signature exists, the
                // fallback's NoSuchMethodException reaches the outer catch and the result is null.
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)
                args = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                // Fall back to the constructor that only takes a context.
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)
                args = arrayOf(context)
            }

            constructor.setAccessible(true);

            return constructor.newInstance(*args)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

}
