package com.pelnetec.common.filter

/** Orders a list of lobby items. */
interface Sort<T> {
    fun sort(items: List<T>): List<T>

    fun sortList(items: List<T>): List<T> = sort(items)
}
