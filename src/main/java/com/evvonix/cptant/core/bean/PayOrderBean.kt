/*
 * Serializable payment order whose fields are all var; money and vipEndTime are kept as strings.
 */
package com.evvonix.cptant.core.bean

import java.io.Serializable

data class PayOrderBean(
    var body:String,
    var goodsName:String,
    var goodsType:Int,
    var money:String,
    var outTradeNo:String,
    var payChannelType:Int,
    var vipEndTime:String,
    var coinNumber:Int,
    var isRenewal:Boolean //是否续费
):Serializable{

}
