/*
 * Holds the request fields that Gson serializes by name into the keys itemInfo, piKey and amt.
 */
package com.gartador.trippass.network.storecharge

class ParamData_StoreCharge(var itemInfo: String, var piKey: String, var amt: Int)
