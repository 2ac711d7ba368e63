/*
 * Returns the negated integer: 40 becomes -40 and -7 becomes 7.
 */
package com.pelnetec.rummylobby.activity

/** Negates int. */
internal object NegateIntFirst : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
