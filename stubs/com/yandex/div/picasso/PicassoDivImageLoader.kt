// Stand-in for DivKit's Picasso image loader (com.yandex.div, not served by any registry): hands a div's
// image URL to Picasso, which loads it into the image view.
package com.yandex.div.picasso

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso

class PicassoDivImageLoader(context: Context) {
    private val picasso = shared ?: Picasso.Builder(context.applicationContext).build().also { shared = it }

    fun loadImage(url: String, target: ImageView) {
        if (url.isNotEmpty()) picasso.load(url).into(target)
    }

    private companion object {
        var shared: Picasso? = null
    }
}
