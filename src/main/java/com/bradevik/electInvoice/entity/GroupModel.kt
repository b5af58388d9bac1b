/*
 * Builds sample groups whose children, header and footer carry the group's 1-based number.
 */
package com.bradevik.electInvoice.entity

object GroupModel {
    /**
     * getGroups(2, 3) yields two groups of three; counts of zero or less leave lists empty.
     */
    fun getGroups(groupCount: Int, childrenCount: Int): ArrayList<GroupEntity> {
        val groupList = ArrayList<GroupEntity>()
        var groupIndex = 0
        while (groupIndex < groupCount) {
            val childList = ArrayList<ChildEntity>()
            // child numbering restarts at 1 for every group
            var childIndex = 0
            var i = 0
            while (i < childrenCount) {
                childIndex++
                val child = ChildEntity("第" + (groupIndex + 1) + "组第" + childIndex + "项")
                childList.add(child)
                i++
            }
            groupIndex++
            val group = GroupEntity("第" + groupIndex + "组头部", "第" + groupIndex + "组尾部", childList)
            groupList.add(group)
        }
        return groupList
    }
}
