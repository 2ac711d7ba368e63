// Stand-in for DivKit (com.yandex.div, not served by any registry): where errors found while reading a
// Div JSON go.
package com.yandex.div.json

fun interface ParsingErrorLogger {
    fun logError(e: Exception)

    companion object {
        /** Fails on the first error. */
        val ASSERT = ParsingErrorLogger { throw it }
    }
}
