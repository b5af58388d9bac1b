/*
 * Delivers the chosen MenuInfo entry to the implementer through a single method.
 */
package com.bradevik.electInvoice.inter

import com.bradevik.electInvoice.entity.MenuInfo

/**
 * @Description:角色改变
 */
interface RoleSelectListener {
    fun onRoleSelected(item: MenuInfo)
}
