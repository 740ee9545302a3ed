package com.ralvovo.hdwjc.entity

/**
 * Every override only delegates to ArrayList, so behaviour matches a plain list; removing them
 * changes nothing unless subclass logic is added.
 */
class CocosData : ArrayList<CocosDataItem>(){
    override fun contains(element: CocosDataItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CocosDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CocosDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CocosDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CocosDataItem {
        return super.removeAt(index)
    }
}
