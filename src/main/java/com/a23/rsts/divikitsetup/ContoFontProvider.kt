/*
 * Supplies DivKit with typefaces read from the context's asset folder: one bold, two regular and
 * one medium. Each method loads its font file on every call, and this class caches nothing between
 * calls.
 */
package com.a23.rsts.divikitsetup

import android.content.Context
import android.graphics.Typeface
import com.yandex.div.core.font.DivTypefaceProvider

class ContoFontProvider(private val context: Context) : DivTypefaceProvider {

        override fun a(): Typeface? {
            return Typeface.createFromAsset(context.assets, "Conto-Bold.ttf")
        }

        override fun c(): Typeface? {
            return Typeface.createFromAsset(context.assets, "Conto-Regular.ttf")
        }

        override fun d(): Typeface? {
            return Typeface.createFromAsset(context.assets, "Conto-Regular.ttf")
        }

        override fun e(): Typeface? {
            return Typeface.createFromAsset(context.assets, "Conto-Medium.ttf")
        }
    }
