/*
 * Builds and posts notifications that all open SplashActivity, which tells them apart by their
 * extras. A general push is first saved to the local database and carries its row id, a web push
 * carries title and url, and a traffic notice carries none. Each show method creates the shared
 * channel again before posting, so callers need no setup step. showNotification and
 * showWebViewNotification do their work in a coroutine on the IO dispatcher and return at once,
 * while showTrafficNotification runs on the caller's thread. isInAppActivity only reports whether
 * any task is running.
 */
package com.gartador.trippass.util

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.gartador.trippass.R
import com.gartador.trippass.SplashActivity
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.db.entity.PushEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationUtil {
	companion object {

		val REQUEST_NOTI = 10342
		val REQUEST_WEB_NOTI = 10343
		val REQUEST_TRAFFIC_NOTI = 10344

		// 최상위 액티비티 이름을 로그로 남김
		// 실행 중인 태스크가 없으면 false, 있으면 true
		fun isInAppActivity(context: Context): Boolean {
			val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			// Asks for at most one task, the front one; on current Android this list covers only
			// the caller's own tasks.
			val taskList = am.getRunningTasks(1)
			if (taskList.size == 0) {
				return false
			}
			val currentRunningActivityName = taskList[0].topActivity!!.shortClassName

			// 앞의 '.' 지우기
			var topActivityName = currentRunningActivityName.substring(1)
			LogUtil.d("topActivityName : $topActivityName")
			// Returns true whenever a task exists; the top activity name is only logged, never
			// compared.
			return true
		}

		fun showNotification(
			context: Context,
			title: String,
			message: String,
			type: String
		) {

			// Assigned only inside the coroutine, from insert's return value; showNotification
			// returns without waiting for the insert or the notification.
			var ret = -999L

			CoroutineScope(Dispatchers.IO).launch {
				// 데이터베이스 추가
				val pushDao = MyDatabase.getInstance(context).pushDao

				// 데이터 등록

				val push = PushEntity()
				push.time = System.currentTimeMillis()
				push.title = title
				push.body = message
				push.isRead = false
				push.type = type

				// The insert must finish before the intent is built, because its return value
				// becomes both the pushIdx extra and the request code.
				ret = pushDao.insert(push)
				LogUtil.e("push[$ret]")

				// Each push notification's request code is its row id, so FLAG_UPDATE_CURRENT leaves
				// the earlier pushes' extras alone and a tap delivers that push's own "pushIdx".
				val pendingIntent = Intent(context, SplashActivity::class.java).apply {
					// With CLEAR_TOP and SINGLE_TOP, a SplashActivity already on top of the task
					// receives the intent in onNewIntent instead of a new instance being started.
					flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
					putExtra("push", true)
					putExtra("pushIdx", ret)

				}.let { notificationIntent ->
					PendingIntent.getActivity(
						context, ret.toInt(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					)
				}

				val contentView = RemoteViews(context.packageName, R.layout.notification_fcm)
				contentView.setTextViewText(R.id.tv_title, title)
				contentView.setTextViewText(R.id.tv_body, message)

				val mNCM = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

				// Every call uses the same channel, so settings the user changes on it apply to
				// later notifications.
				val channelId = "trippass_id"
				val channelName = "trippass_name"

				val notificationChannel =
					NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)

				// Configure the notification channel.
				notificationChannel.description = "description"
				notificationChannel.enableLights(true)
				notificationChannel.lightColor = Color.RED
				notificationChannel.enableVibration(true)
				notificationChannel.setShowBadge(false)
				// Creating a channel whose id already exists keeps its importance and the user's
				// settings; only name and description can change.
				mNCM.createNotificationChannel(notificationChannel)

				val mBuilder = NotificationCompat.Builder(context, channelId)

				mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_trip_launcher))
				mBuilder.setSmallIcon(R.drawable.ic_trip_launcher)
				// BigTextStyle lets the expanded notification show the whole message instead of
				// one cut-off line.
				mBuilder.setTicker(title)
					.setAutoCancel(true)
					.setContentIntent(pendingIntent)
					.setContentTitle(title)
					.setContentText(message)
					.setStyle(NotificationCompat.BigTextStyle())

				mBuilder.setChannelId(channelId)
				// The id is the current time in milliseconds cut to an Int by keeping its low 32
				// bits, so it may be negative; two posts in the same millisecond share an id and
				// the second replaces the first.
				mNCM.notify(System.currentTimeMillis().toInt(), mBuilder.build())
			}
		}

		fun showTrafficNotification(
			context: Context,
			title: String,
			message: String
		) {
			// Uses the fixed REQUEST_TRAFFIC_NOTI code and no extras, so every traffic
			// notification shares one PendingIntent and a tap opens SplashActivity like a normal
			// launch.
			val pendingIntent = Intent(context, SplashActivity::class.java).apply {
				flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

			}.let { notificationIntent ->
				PendingIntent.getActivity(
					context, REQUEST_TRAFFIC_NOTI, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
				)
			}

			val contentView = RemoteViews(context.packageName, R.layout.notification_fcm)
			contentView.setTextViewText(R.id.tv_title, title)
			contentView.setTextViewText(R.id.tv_body, message)

			val mNCM = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

			val channelId = "trippass_id"
			val channelName = "trippass_name"

			val notificationChannel =
				NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)

			// Configure the notification channel.
			notificationChannel.description = "description"
			notificationChannel.enableLights(true)
			notificationChannel.lightColor = Color.RED
			notificationChannel.enableVibration(true)
			notificationChannel.setShowBadge(false)
			mNCM.createNotificationChannel(notificationChannel)

			val mBuilder = NotificationCompat.Builder(context, channelId)

			mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_trip_launcher))
			mBuilder.setSmallIcon(R.drawable.ic_trip_launcher)
			// There is no BigTextStyle here, so a long message shows cut to one line.
			mBuilder.setTicker(title)
				.setAutoCancel(true)
				.setContentIntent(pendingIntent)
				.setContentTitle(title)
				.setContentText(message)

			mBuilder.setChannelId(channelId)
			mNCM.notify(System.currentTimeMillis().toInt(), mBuilder.build())
		}

		fun showWebViewNotification(
			context: Context,
			title: String,
			body: String,
			url: String
		) {

			CoroutineScope(Dispatchers.IO).launch {

				// title and url travel as extras. Each web notification gets its own request code,
				// so tapping one opens its own url.
				val webRequestCode = System.currentTimeMillis().toInt()
				val pendingIntent = Intent(context, SplashActivity::class.java).apply {
					flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
					putExtra("webPush", true)
					putExtra("title", title)
					putExtra("url", url)

				}.let { notificationIntent ->
					PendingIntent.getActivity(
						context, webRequestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					)
				}

				val contentView = RemoteViews(context.packageName, R.layout.notification_fcm)
				contentView.setTextViewText(R.id.tv_title, title)
				contentView.setTextViewText(R.id.tv_body, body)

				val mNCM = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

				val channelId = "trippass_id"
				val channelName = "trippass_name"

				val notificationChannel =
					NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)

				// Configure the notification channel.
				notificationChannel.description = "description"
				notificationChannel.enableLights(true)
				notificationChannel.lightColor = Color.RED
				notificationChannel.enableVibration(true)
				notificationChannel.setShowBadge(false)
				mNCM.createNotificationChannel(notificationChannel)

				val mBuilder = NotificationCompat.Builder(context, channelId)

				mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_trip_launcher))
				mBuilder.setSmallIcon(R.drawable.ic_trip_launcher)
				mBuilder.setTicker(title)
					.setAutoCancel(true)
					.setContentIntent(pendingIntent)
					.setContentTitle(title)
					.setContentText(body)

				mBuilder.setChannelId(channelId)

				// Reads the clock again, so the notification id need not equal webRequestCode.
				mNCM.notify(System.currentTimeMillis().toInt(), mBuilder.build())
			}
		}
	}
}
