// Stand-in for litho-fresco's FrescoImage component (com.facebook.litho.fresco, not served for
// litho 0.50.1): the builder members the project calls. Under test there is no image pipeline to
// fetch from, so it lays out (as a layout spec) and hands on to litho-widget's served Image showing the placeholder drawable (or
// nothing) with the placeholder's scale type; the controller, rounding and fade are kept only.
package com.facebook.litho.fresco

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.SpecGeneratedComponent
import com.facebook.litho.widget.Image

class FrescoImage private constructor() : SpecGeneratedComponent("FrescoImage") {
    private var controller: DraweeController? = null
    private var roundingParams: RoundingParams? = null
    private var fadeDuration = 0
    private var placeholderRes = 0
    private var placeholderScaleType: ScalingUtils.ScaleType? = null
    private var actualScaleType: ScalingUtils.ScaleType? = null
    private var failureScaleType: ScalingUtils.ScaleType? = null

    override fun onCreateLayout(c: ComponentContext): Component {
        val drawable = if (placeholderRes != 0) ContextCompat.getDrawable(c.androidContext, placeholderRes) else null
        val scaleType = if (placeholderScaleType == ScalingUtils.ScaleType.CENTER_CROP) ImageView.ScaleType.CENTER_CROP
        else ImageView.ScaleType.FIT_CENTER
        return Image.create(c).drawable(drawable ?: ColorDrawable(0)).scaleType(scaleType).build()
    }

    class Builder internal constructor(c: ComponentContext, private var image: FrescoImage) :
        Component.Builder<Builder>(c, 0, 0, image) {
        fun controller(controller: DraweeController?) = apply { image.controller = controller }
        fun roundingParams(params: RoundingParams?) = apply { image.roundingParams = params }
        fun fadeDuration(millis: Int) = apply { image.fadeDuration = millis }
        fun placeholderImageRes(res: Int) = apply { image.placeholderRes = res }
        fun placeholderImageScaleType(type: ScalingUtils.ScaleType?) = apply { image.placeholderScaleType = type }
        fun actualImageScaleType(type: ScalingUtils.ScaleType?) = apply { image.actualScaleType = type }
        fun failureImageScaleType(type: ScalingUtils.ScaleType?) = apply { image.failureScaleType = type }
        override fun build(): FrescoImage = image
        override fun getThis(): Builder = this
        override fun setComponent(component: Component) {
            image = component as FrescoImage
        }
    }

    companion object {
        @JvmStatic
        fun create(c: ComponentContext): Builder = Builder(c, FrescoImage())
    }
}
