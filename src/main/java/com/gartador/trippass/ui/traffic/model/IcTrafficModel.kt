/*
 * Groups a card's info, its purse of recent transactions and its trans data in one object.
 */
package com.gartador.trippass.ui.traffic.model

data class IcTrafficModel(
    var info: IcTrafficInfoModel,
    var purse: IcTrafficPurseModel,
    var trans: IcTrafficTransModel
)
