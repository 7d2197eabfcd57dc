package com.welsalia.common.module.mine.vip

import com.welsalia.pay.GoodInfo
import java.util.concurrent.atomic.AtomicBoolean

/** A good of the VIP page, with whether it is the selected one. */
class VipGood(val goodInfo: GoodInfo) {
    val select = AtomicBoolean(false)
}
