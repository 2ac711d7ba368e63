package com.a23.rsts

import androidx.lifecycle.Observer

// Observer that forwards every value, null included, to the wrapped function
class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality follows the wrapped function, so two wrappers of one lambda are equal.
     */
    override fun equals(other: Any?) = other is FunctionObserver<*> && function == other.function

    override fun hashCode() = function.hashCode()
}
