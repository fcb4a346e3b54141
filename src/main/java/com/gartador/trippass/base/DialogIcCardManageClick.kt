/*
 * Callback where lock, release, setting and plain clicks carry an index, while add and buy take
 * none.
 */
package com.gartador.trippass.base

interface DialogIcCardManageClick {
    fun onClickLock(index: Int)
    fun onClickRelease(index: Int)
    fun onClickSetting(index: Int)
    fun onClickAdd()
    fun onClickBuy()
    fun onClick(index: Int)
}
