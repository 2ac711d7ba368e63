/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package com.pelnetec.rummylobby.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Forwards LiveData notifications to the wrapped function. */
internal class LobbyObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Matches any observer that is also a function adapter holding an equal function, whatever its
     * concrete class.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        functionDelegate == (other as FunctionAdapter).functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*> get() = function
}
