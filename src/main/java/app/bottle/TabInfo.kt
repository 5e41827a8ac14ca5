/*
 * Holds what one tab needs: its function name, label text, normal and selected icons, fragment and
 * a replaceable adornment.
 */
package app.bottle

import app.base.BaseFragment

data class TabInfo(
            // 功能名
           val functionName: String,
            // 标签文本
           val tabTextResId: Int,
            // 未选中的图标
           val tabNormalIconResId:Int,
            // 选中后的图标
           val tabSelectedIconResId:Int,
            // Fragment对象
           val tabFragment:BaseFragment<*>,
           // 标签装饰
           var tabAdorn: TabAdorn
)
