/*
 * A badge drag listener whose handler does nothing for any drag state.
 */
package com.bradevik.electInvoice.ui.home

import android.view.View

import q.rorbin.badgeview.Badge

class InitFragmentDragListener :Badge.OnDragStateChangedListener{
    override fun onDragStateChanged(dragState: Int, badge: Badge?, targetView: View?) {
        /*拖拽状态变化不做处理*/

    }
}
