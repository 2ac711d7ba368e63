// Stand-in for DivKit (com.yandex.div, not served by any registry): the variables that a Div2View's
// expressions read, by name.
package com.yandex.div.core.expression.variables

import com.yandex.div.data.Variable

class DivVariableController {
    private val variables = LinkedHashMap<String, Variable>()

    /** Adds a variable that the data declares; one already held keeps its value. */
    fun declare(variable: Variable) {
        variables.putIfAbsent(variable.b(), variable)
    }

    /** Sets a variable's value, declaring it as a string variable if none is held. */
    fun set(name: String, value: String) {
        variables[name] = Variable.StringVariable(name, value)
    }

    fun get(name: String): Variable? = variables[name]
}
