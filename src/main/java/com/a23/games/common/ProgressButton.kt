/*
 * A RelativeLayout that inflates a label, a loading label and a Lottie loader, and switches
 * between a normal look and a loading look. Construction first reads the XML attributes into
 * fields, then initViews pushes them onto the child views, so the fields must be set before the
 * lazy binding is first used. setLoadingState and the overridden setClickable both rewrite the
 * root background, and whichever runs later decides the final look.
 */
package com.a23.games.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.a23.games.AnimationRes
import com.a23.games.AppResources
import com.a23.games.DimenRes2
import com.a23.games.DrawableRes
import com.a23.games.ProgressButtonStyleable
import com.a23.games.databinding.ProgressButtonBinding
import com.airbnb.lottie.LottieDrawable

@StabilityInferred(parameters = 0)
class ProgressButton
@JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    var loading = false
        set
    // Default normal-state drawable; loadAttributes replaces it with the styled background, which
    // is null when that attribute is absent.
    private var background: Drawable? = mContext.getDrawable(DrawableRes.pf_green_button_selector)
    private var clickable: Boolean = false
    private var buttonText: String? = ""
    var loadingText: String? = ""
        set
    var loadingLottieRes: Int = AnimationRes.progress_loader
        set
    var textSize: Float = mContext.resources.getDimension(DimenRes2._5sdp)
        set

    // Inflated and attached to this layout on first access, which happens in initViews during
    // construction.
    private val binding: ProgressButtonBinding by lazy {
        ProgressButtonBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    init {
        loadAttributes(attrs, defStyleAttr)
        initViews()
    }

    // Missing attributes fall back to clickable true, the current textSize and the default loader
    // animation. The TypedArray is recycled because Android pools these arrays.
    fun loadAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = mContext.obtainStyledAttributes(
            attrs, ProgressButtonStyleable.ProgressButton, defStyle, 0
        )
        AppLogger.getInstance().debug("textSize before", "size: $textSize")
        background = a.getDrawable(ProgressButtonStyleable.ProgressButton_android_background)
        buttonText = a.getString(ProgressButtonStyleable.ProgressButton_android_text)
        loadingText = a.getString(ProgressButtonStyleable.ProgressButton_loading_text)
        loading = a.getBoolean(ProgressButtonStyleable.ProgressButton_loading, false)
        clickable = a.getBoolean(ProgressButtonStyleable.ProgressButton_android_clickable, true)
        textSize = a.getDimension(ProgressButtonStyleable.ProgressButton_android_textSize, textSize)
        loadingLottieRes =
            a.getResourceId(ProgressButtonStyleable.ProgressButton_lottie_resId, loadingLottieRes)
        a.recycle()
    }

    fun initViews() {
        applyBackground(background)
        setTextSizes(textSize)
        isClickable = clickable
        setButtonText(buttonText)
        setLoadingState(loading, loadingText)
        setLoadingLottie(loadingLottieRes)
    }

    fun applyBackground(drawable: Drawable?, opacity: Float = 1f) {
        binding.root.alpha = opacity
        binding.root.background = drawable
    }

    // Setting isClickable goes through setClickable, which sets the disabled drawable while
    // loading; the following applyBackground then puts the stored background back at half opacity.
    // A blank loading text leaves the loading label's visibility unchanged.
    fun setLoadingState(isLoading: Boolean, loadingText: String? = null) {
        isClickable = !isLoading
        if (isLoading) {
            applyBackground(background, 0.5f)
            binding.buttonTextView.visibility = View.GONE
            if (!loadingText.isNullOrBlank()) {
                binding.loadingTextView.visibility = View.VISIBLE
                binding.loadingTextView.text = loadingText
            }
            binding.loaderAnimation.visibility = View.VISIBLE
        } else {
            applyBackground(background)
            binding.buttonTextView.visibility = View.VISIBLE
            binding.loaderAnimation.visibility = View.GONE
            binding.loadingTextView.visibility = View.GONE
        }
    }

    fun setButtonText(text: String?) {
        with(binding.buttonTextView) {
            this.text = text
            setTextColor(mContext.resources.getColor(AppResources.white))
        }
    }

    // Mirrors the flag onto the inflated root. It swaps to the disabled gradient when false and
    // restores the stored background when true.
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.root.isClickable = clickable
        if (!clickable) {
            applyBackground(mContext.getDrawable(DrawableRes.disable_aadhaar_button_gradient))
        } else {
            applyBackground(background)
        }
    }

    // The loader loops forever and starts playing at once, even while it is hidden.
    fun setLoadingLottie(lottieRes: Int) {
        with(binding.loaderAnimation) {
            setAnimation(lottieRes)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        // The listener reaches the inner root only if that root is clickable at this moment; if it
        // is set while disabled, only this outer layout gets it.
        if (binding.root.isClickable) {
            binding.root.setOnClickListener(listener)
        }
    }

    private fun setTextSizes(size: Float) {
        with(binding) {
            // Sizes are applied in pixels because TypedArray.getDimension and
            // Resources.getDimension return pixel values.
            buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            loadingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            AppLogger.getInstance().debug("textSize after", "size: $size")
        }
    }
}
