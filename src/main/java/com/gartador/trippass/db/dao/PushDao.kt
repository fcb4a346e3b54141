/*
 * Room access to push records: a newest-first observable listing, a lookup by sn, single-row
 * writes and a full wipe.
 */
package com.gartador.trippass.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.gartador.trippass.db.entity.PushEntity

@Dao
interface PushDao {

    /**
     * The returned LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM PushEntity order by time desc")
    fun getAllPush(): LiveData<Array<PushEntity>>

    /**
     * Runs synchronously, so it must be called off the main thread.
     */
    @Query("SELECT * FROM PushEntity WHERE sn = :sn")
    fun getPush(sn: Int): PushEntity

    @Insert
    fun insert(item: PushEntity): Long

    @Update
    fun update(item: PushEntity): Int

    @Delete
    fun delete(item: PushEntity): Int

    @Query("DELETE FROM PushEntity")
    fun deleteAllPush()

}
