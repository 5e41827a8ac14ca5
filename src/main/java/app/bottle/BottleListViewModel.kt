/*
 * Builds the twelve bottles for the list, either with four marked states or all plain. Both
 * builders clear and refill one shared ArrayList and return it, so a list from an earlier call
 * changes with the next call.
 */
package app.bottle

import base.BaseViewModel
import android.app.Application

class BottleListViewModel(application: Application) : BaseViewModel(application) {

    private val bottleName = arrayListOf("肥宅快乐水", "海底捞", "延迟复工", "买到口罩", "逢考必过", "天气放晴", "奶茶",
        "爱豆翻牌", "爱豆翻牌", "欧气十足", "炸鸡", "暴富")
    private var bottles = ArrayList<HappyBottleBean>()


    fun buildBottleList(): List<HappyBottleBean> {
        bottles.clear()
        for (i in 0 until 12) {
            // Indices 4 to 7 get states 1 to 4; for example, i = 5 yields state 2 with the name
            // from slot 5, and all other indices stay at 0.
            when(i) {
                4 -> bottles.add(HappyBottleBean(1, bottleName[i]))
                5 -> bottles.add(HappyBottleBean(2, bottleName[i]))
                6 -> bottles.add(HappyBottleBean(3, bottleName[i]))
                7 -> bottles.add(HappyBottleBean(4, bottleName[i]))
                else -> bottles.add(HappyBottleBean(0, bottleName[i]))
            }
        }
        return bottles
    }

    fun buildPlainBottleList(): List<HappyBottleBean> {
        bottles.clear()
        for (i in 0 until 12) {
            bottles.add(HappyBottleBean(0, bottleName[i]))
        }
        return bottles
    }
}
