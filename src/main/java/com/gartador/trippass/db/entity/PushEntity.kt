/*
 * Room row for one push message; sn is filled in by the database on insert.
 */
package com.gartador.trippass.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PushEntity {

    @PrimaryKey(autoGenerate = true)
    var sn: Int? = null

    var title: String? = null

    var body: String? = null

    var type: String = ""

    var time: Long? = null

    var isRead: Boolean? = null

}
