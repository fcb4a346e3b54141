/*
 * Handles incoming FCM data messages for a logged-in user. It marks both wallet screens for
 * refresh and takes a type code from the message field. By type, it sends local broadcasts,
 * rewrites the title and body, or decrypts the payloads of type 7020 and 7030. The remaining
 * messages are either broadcast as a push intent and stored through pushDao while the app is in
 * the foreground, or shown as a system notification otherwise.
 */
package com.gartador.trippass.service

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.db.entity.PushEntity
import com.gartador.trippass.decrypter.Decrypter
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NotificationUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFirebaseMessagingService: FirebaseMessagingService() {

   override fun onNewToken(token: String) {
      super.onNewToken(token)
   }
   override fun onMessageReceived(message: RemoteMessage) {
      super.onMessageReceived(message)
      LogUtil.e("onMessageReceived[$message]")
      val dataMap = message.data
      LogUtil.e("onMessageReceived[$dataMap]")
      // no stored user id: not logged in
      if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "")
      {
         LogUtil.w("login x")
         return
      }
      // The refresh flags are set before the message field is checked, so even a message without
      // one still marks both wallets for refresh.
      MyApp.APPDATA.refreshHomeWallet = true
      MyApp.APPDATA.refreshMyWallet = true
      val tmpMap = message.data
      LogUtil.d("fcm title[${tmpMap["title"]}] body[${tmpMap["body"]}] message[${tmpMap["message"]}]")

      var title = tmpMap["title"]
      var body = tmpMap["body"]
      if (tmpMap["message"] == null) {
         LogUtil.e("message is null")
         return
      }
      // the type is the third "=" field of the first "|" part of the message
      val getType = tmpMap["message"]!!.split("|")[0].split("=")[2]

      LogUtil.e("getType[$getType]")

      if (getType == "5004") {
         // For type 5004 only the text before the first @ is kept, e.g. "Paid@extra" becomes
         // "Paid".
         body = body!!.split("@")[0]
      }

      if (getType == "5001") {
      }

      if (getType == "1008") {
      }

      if (getType == "1002" || getType == "1007") {
         when (getType) {
            "1002" -> {
               // Type 1002 sends the payment broadcast here and, in the foreground, also the
               // refresh broadcast below; 1007 gets only the refresh broadcast.
               val intent = Intent("payment")
               LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService).sendBroadcast(intent)

            }
            "1007" -> {
            }
         }
      }

      if (getType == "1010" || getType == "1011") {
         val intent = Intent("payment")
         LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService).sendBroadcast(intent)
      }

      // These three types stop here with no notification, push broadcast or stored record; only
      // the wallet refresh flags stay set.
      if (getType == "10000" || getType == "10001" || getType == "10002")
      {
         return
      }

      if (getType == "1005") {
         title = getString(R.string.stop_device_title)
         body = getString(R.string.stop_device_body)
      }

      // The barcode and coordinates stay empty and 0 unless a 7020 payload fills them, and only a
      // foreground 7020 message carries them in the push broadcast.
      var left = 0
      var barcode = ""
      var top = 0
      var right = 0
      var bottom = 0
      var url = ""
      if (getType == "7020") {
         // the encrypted payload is the second "|" part, its lines are separated by \u0001
         val content = Decrypter.decryptCBC2(tmpMap["message"]!!.split("|")[1])
         for (line in content.split("\u0001"))
         {
            // A line becomes the image URL only when it contains both markers and an image
            // extension; a later matching line overwrites an earlier one.
            if (line.contains("https://") && line.contains("example")) {
               if (line.contains("png") || line.contains("jpg") || line.contains("jpeg")) {
                  url = line
               }
            }
            else if (line.contains("QRCODE=") || line.contains("BARCODE=") )
            {
               // "<code>/.../left@top@right@bottom"
               val filterBarcodeTmp = line.split("/")

               // Example: "BARCODE=123/10@20@30@40" gives barcode "BARCODE=123" with left 10, top
               // 20, right 30 and bottom 40.
               barcode = filterBarcodeTmp[0]
               try {
                  left = filterBarcodeTmp[filterBarcodeTmp.size-1].split("@")[0].toInt()
                  top = filterBarcodeTmp[filterBarcodeTmp.size-1].split("@")[1].toInt()
                  right = filterBarcodeTmp[filterBarcodeTmp.size-1].split("@")[2].toInt()
               } catch (_: java.lang.Exception) {
                  // If left, top or right fails to parse, the rest of the line is skipped, but the
                  // barcode and any coordinate already assigned are kept.
                  continue
               }
               // Bottom is optional: a missing or non-numeric fourth field keeps the previous
               // bottom value, which is 0 for the first line.
               try {bottom = filterBarcodeTmp[filterBarcodeTmp.size-1].split("@")[3].toInt()} catch (_: java.lang.Exception) {}

            }
         }
      }

      if (getType == "7030") {
         val content = Decrypter.decryptCBC2(tmpMap["message"]!!.split("|")[1])
         for (line in content.split("\u0001")) {
            LogUtil.e("st[$line]")

            if (line.contains("https://"))
            {
               NotificationUtil.showWebViewNotification(
                  context = this,
                  title = title!!,
                  body = body!!,
                  url = line)
               return
            }
         }
         return
      }

      // MyApp.isForeground decides between an in-app broadcast with a stored record and a system
      // notification.
      if (MyApp.isForeground) {

         val intent = Intent("push")
         intent.putExtra("title", title)
         intent.putExtra("body", body)
         intent.putExtra("type", getType)
         intent.putExtra("url", url)
         intent.putExtra("barcode", barcode)
         intent.putExtra("left", left)
         intent.putExtra("top", top)
         intent.putExtra("right", right)
         intent.putExtra("bottom", bottom)
         LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService).sendBroadcast(intent)

         if (getType == "1004" || getType == "1002" || getType == "1007") {
            val intent = Intent("refresh")
            LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService).sendBroadcast(intent)
         }

         // Type 7020 reaches the app only through the push broadcast above and is never stored.
         if (getType == "7020") {
            return
         }


         var ret: Long = -999
         // The insert runs on an IO coroutine, so onMessageReceived returns before it finishes;
         // the record is saved with isRead set to true.
         CoroutineScope(Dispatchers.IO).launch {
            val insertEntity = PushEntity()
            insertEntity.time = System.currentTimeMillis()
            insertEntity.title = title!!
            insertEntity.body = body!!
            insertEntity.isRead = true
            insertEntity.type = getType
            ret = MyDatabase.getInstance(applicationContext).pushDao.insert(insertEntity)
            LogUtil.e("push[$ret]")
         }
      } else {
         // In the background, type 7020 produces no notification and no record at all.
         if (getType == "7020") {
            return
         }

         NotificationUtil.showNotification(
            context = this,
            title = title!!,
            message = body!!,
            type = getType)

         // Type 1005 clears every database table on an IO coroutine after its notification is
         // shown.
         if (getType == "1005") {
            // clear db
            CoroutineScope(Dispatchers.IO).launch {
               MyDatabase.clearAllTable(this@MyFirebaseMessagingService)
            }
         }
      }
   }
}
