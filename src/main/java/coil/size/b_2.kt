/*
 * Tells whether an i_2 equals ORIGINAL, which compares both width and height through i_2's equals.
 */
package coil.size

internal val i_2.isOriginal get() = this == i_2.ORIGINAL
