/*
 * Copies collections into new mutable lists.
 */
package com.ralvovo.hdwjc.ext

//把集合转换为ArrayList
fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    val list = ArrayList<T>()
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        list.add(item)
    }
    return list
}

//合并数组
fun <T> List<T>?.concat(data: Collection<T>): MutableList<T> {
    // A null receiver counts as empty, so null.concat(listOf(1, 2)) gives a new [1, 2].
    return (this?.toList() ?: listOf()).plus(data).toMutableList()
}

/**
 * The extension above also compiles to a static concat(List, Collection), hence the rename.
 */
@JvmName("concatOf")
fun <T> concat(list: List<T>?, data: Collection<T>): MutableList<T> = list.concat(data)
