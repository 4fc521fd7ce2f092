/*
 * A typed list of message items built on ArrayList; each override below only calls the ArrayList
 * version, so lookups, size and removals behave exactly as ArrayList does.
 */
package com.project.mine.bean

class MineMsgBean : java.util.ArrayList<MineMsgBeanItem>() {
    override fun contains(element: MineMsgBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Matches elements by their equals method and returns -1 when none matches.
     */
    override fun indexOf(element: MineMsgBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MineMsgBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): MineMsgBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: MineMsgBeanItem): Boolean {
        return super.remove(element)
    }
}
