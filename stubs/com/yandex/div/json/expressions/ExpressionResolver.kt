// Stand-in for DivKit (com.yandex.div, not served by any registry): resolves the "@{name}" expressions
// of a Div JSON's strings against the view's variables.
package com.yandex.div.json.expressions

interface ExpressionResolver {
    fun evaluate(text: String): String
}
