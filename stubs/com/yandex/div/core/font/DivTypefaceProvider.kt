// Stand-in for DivKit (com.yandex.div, not served by any registry): the typefaces that texts are drawn
// with, one a weight, under the member names that the project's code overrides.
package com.yandex.div.core.font

import android.graphics.Typeface

interface DivTypefaceProvider {
    /** Bold. */
    fun a(): Typeface?

    /** Light. */
    fun c(): Typeface?

    /** Regular. */
    fun d(): Typeface?

    /** Medium. */
    fun e(): Typeface?
}
