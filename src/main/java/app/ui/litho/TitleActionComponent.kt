/*
 * Renders a sort title row as a Litho primitive, sized by TitleActionBehavior and inflated from
 * the same layout when mounted. Binding attaches click listeners to the sort text and the dropdown
 * icon. Either listener passes both views to MISACommon.disableView and then calls chooseSortType.
 * Unbind does nothing, so the listeners stay on the view.
 */
package app.ui.litho

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.oblevia.SortDropdownBinding
import com.facebook.litho.LithoPrimitive
import com.facebook.litho.PrimitiveComponent
import com.facebook.litho.PrimitiveComponentScope
import com.facebook.litho.Style
import com.facebook.litho.core.height
import com.facebook.rendercore.dp
import com.facebook.rendercore.primitives.MountBehavior
import com.facebook.rendercore.primitives.Primitive
import com.facebook.rendercore.primitives.UnbindFunc
import com.facebook.rendercore.primitives.ViewAllocator
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.utils.MISACommon

/**
 * Simple Component that inflates an Android View resource and mounts it to the hosting ComponentHost.
 *
 * Clicking either action disables both actions and calls [chooseSortType].
 */
class TitleActionComponent(
    private val style: Style? = Style.height(55.dp),
    private val chooseSortType: () -> Unit
) : PrimitiveComponent() {

    public override fun PrimitiveComponentScope.render(): LithoPrimitive {
        return LithoPrimitive(
            primitive = Primitive(
                layoutBehavior = TitleActionBehavior,
                mountBehavior = MountBehavior(
                    createPrimitiveId(),
                    ViewAllocator { context -> inflateTitleAction(context) },
                ) {
                    // Runs each time the view is bound, rebuilding the binding and replacing both
                    // listeners, so a recycled view calls this component's chooseSortType.
                    bind(null) { view ->
                        val binding = SortDropdownBinding.bind(view)
                        binding.let {
                            // Inside the listener, view is the clicked sort text, which shadows
                            // the bound root view.
                            it.sortText.setOnClickListener { view ->
                                onFirstActionClick(it, this@TitleActionComponent, view)
                            }
                            it.dropdownIcon.setOnClickListener { view ->
                                onSecondActionClick(it, this@TitleActionComponent, view)
                            }
                        }
                        return@bind object : UnbindFunc {
                            override fun onUnbind() {

                            }
                        }
                    }
                },
            ),
            style = style,
        )
    }

    /**
     * This must use the layout that TitleActionBehavior measures, since both are built from
     * item_title_action_new.
     */
    private fun inflateTitleAction(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.item_title_action_new, null, false)
    }

    /**
     * Here view is the clicked sort text, and the sibling dropdownIcon comes from binding, so both
     * controls go to disableView.
     */
    private fun onFirstActionClick(
        binding: SortDropdownBinding,
        titleAction: TitleActionComponent,
        view: View
    ) {
        MISACommon.disableView(view)
        MISACommon.disableView(binding.dropdownIcon)
        titleAction.chooseSortType.invoke()
    }

    /**
     * Mirror of onFirstActionClick for the dropdown icon: view is the icon, and binding supplies
     * sortText.
     */
    private fun onSecondActionClick(
        binding: SortDropdownBinding,
        titleAction: TitleActionComponent,
        view: View
    ) {
        MISACommon.disableView(view)
        MISACommon.disableView(binding.sortText)
        titleAction.chooseSortType.invoke()
    }
}
