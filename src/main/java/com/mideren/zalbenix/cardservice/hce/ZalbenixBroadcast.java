/*
 * Sends broadcasts with a caller-chosen action and extras to every receiver component that
 * declares the traffic setting action. Each public broadcast overload builds an intent with one
 * action and up to two extras. sendToReceivers then stamps the common extras on it and delivers an
 * explicit copy to each matching component. The static send and sendTagless helpers create a new
 * instance for each call.
 */
package com.mideren.zalbenix.cardservice.hce;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.List;

/**
 * ZalbenixBroadcast 클래스 교통 설정 액션을 수신하는 리시버들에게 파라메터를 실어
 * 브로드 캐스트를 전달하는 기능을 담당하는 클래스로서 상수와 단일 인터페이스를 제공한다.
 * <p>클래스명 : ZalbenixBroadcast</p>
 */
public class ZalbenixBroadcast{

	/** 교통 설정 브로드 캐스트 액션명 */
	public static final String TRAFFIC_ACTION = "cbhcelib.action.TRAFFIC_SETTING";

	/** 브로드 캐스트 파라메터 KEY 값:파트 정보 */
	public static final String TA_PART = "TA_part";

	/** 브로드 캐스트 파라메터 KEY 값:App Package 명 */
	public static final String TA_PKG = "Package";

	/** 브로드 캐스트 파라메터 KEY 값:인증 ID */
	public static final String KEY_APPLICATION_ID = "AUTHORIZATION_ID";

	public static final String TA_PARTNER = "Partner";

	/** 브로드 캐스트 파라메터 KEY 값:제휴사코드 */
	public static final String TA_AFFILIATE = "affiliates";

	/** 컨텍스트 */
	private Context context;

	/** 로그 TAG */
	private static final String LOG_TAG = "ZalbenixBroadcast(LOCAMobility)";

	/** 이벤트 정보를 동보하기 위한 생성자 */
	public ZalbenixBroadcast(Context context) {
		// The context supplies the package name, the package manager used for the receiver lookup,
		// and the sendBroadcast call itself.
		this.context = context;
	}

	/**
	 * 단일 정보를 동보하는 함수
	 *
     * @param eventType
     *            : 이벤트 구분 정보(액션)
	 */
	public void broadcast(String eventType) {
		Intent intent = new Intent();
		intent.setAction(eventType);

		sendToReceivers(intent);
	}
	
	/**
	 * 하나의 문자열 정보를 동보하는 함수
	 *
     * @param eventType
     *            : 이벤트 구분 문자열 정보(액션)
     * @param key
     *            : 구분자(키)
     * @param eventInfo
     *            : 이벤트 문자열 정보
	 */
	public void broadcast(String eventType, String key, String eventInfo) {
		Intent intent = new Intent();
		intent.setAction(eventType);
		intent.putExtra(key, eventInfo);

		sendToReceivers(intent);
	}

	/**
	 * 복수개의 정보를 동보하는 함수
	 *
     * @param eventType
     *            : 이벤트 구분 문자열 정보(액션)
     * @param key
     *            : 구분자(키)
     * @param eventInfo
     *            : 이벤트 문자열 정보
     * @param key2
     *            : 구분자(키) 2
     * @param value
     *            : 이벤트 Boolean 정보(key2의 값)
	 */
	public void broadcast(String eventType, String key, String eventInfo, String key2, boolean value) {
		Intent intent = new Intent();
		intent.setAction(eventType);
		intent.putExtra(key, eventInfo);
		intent.putExtra(key2, value);

		sendToReceivers(intent);
	}
	
	/**
	 * 하나의 boolean 타입의 정보를 동보하는 함수
	 *
     * @param eventType
     *            : 이벤트 구분 문자열 정보(액션)
     * @param key
     *            : 구분자(키)
     * @param eventInfo
     *            : 이벤트 Boolean 정보
	 */
	public void broadcast(String eventType, String key, boolean eventInfo) {
		Intent intent = new Intent();
		intent.setAction(eventType);
		intent.putExtra(key, eventInfo);

		sendToReceivers(intent);
	}
	
	/**
	 * byte 정보를 동보하는 함수
	 *
     * @param eventType
     *            : 이벤트 구분 문자열 정보(액션)
     * @param key
     *            : 구분자(키)
     * @param value
     *            : 이벤트 byte배열 정보
	 */
	public void broadcast(String eventType, String key, byte[] value) {
		Intent intent = new Intent();
		intent.setAction(eventType);
		intent.putExtra(key, value);

		sendToReceivers(intent);
	}
	
	/**
	 * Parcelable 배열 정보를 동보하는 함수
	 *
     * @param eventType
     *            : 이벤트 구분 문자열 정보(액션)
     * @param key
     *            : 구분자(키)
     * @param eventInfo
     *            : 이벤트 Parcelable 배열 정보
	 */
	public void broadcast(String eventType, String key, Parcelable[] eventInfo)
	{
		Intent intent = new Intent();
		intent.setAction(eventType);
		intent.putExtra(key, eventInfo);

		sendToReceivers(intent);
	}	
	
	
	/**
	 * 교통 설정 액션을 수신하는 각 리시버로 브로드 캐스트를 전달합니다.
	 *
     * @param intent
     *            : 인텐트
	 */
	private void sendToReceivers(Intent intent) {
		
		DebugLog.d("받은 인텐트 액션 : " + intent.getAction());
		
		DebugLog.d("getPackageName" + context.getPackageName());
		
		intent.addFlags(0x10);
		// The part value is sent as a byte extra, so receivers must read it with getByteExtra.
		byte bTaPart = 0x10;
		
		intent.putExtra(TA_PART, bTaPart); //파트 정보
		// Every broadcast carries the sender's own package name; ZalbenixReceiver compares it with
		// its own package and ignores broadcasts that came from the same app.
		intent.putExtra(TA_PKG, context.getPackageName()); //해당 App Package name
		intent.putExtra(TA_AFFILIATE, Common.AFFILIATES_KEY); //제휴사 정보
		
		// Receivers are looked up by TRAFFIC_ACTION, not by the intent's own action. Tagless
		// events with other actions therefore go only to components that declare the traffic
		// setting action, and if none are found nothing is sent.
		List<ResolveInfo> applist = context.getPackageManager().queryBroadcastReceivers(new Intent(TRAFFIC_ACTION),0);
		
		for(ResolveInfo info : applist) {
			ComponentName cn = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
			
			// Each component gets its own copy, so setting the component does not change the
			// shared intent used for the next receiver.
			Intent packageIntent = new Intent(intent);
			packageIntent.setComponent(cn);
			
			// An intent aimed at a named component is delivered without matching the receiver's
			// intent filter, which is what lets actions other than TRAFFIC_ACTION reach these
			// receivers.
			context.sendBroadcast(packageIntent);
		}		
	}	
	
	public static void send(Context context)
	{
		ZalbenixBroadcast broadcast = new ZalbenixBroadcast(context);
		// Sends a bare TRAFFIC_ACTION broadcast that carries only the common extras; a receiving
		// ZalbenixReceiver acts on it only when it runs in a package other than the sender's.
		broadcast.broadcast(TRAFFIC_ACTION);
	}
	
	public static void sendTagless(Context context, String eventType)
	{
		ZalbenixBroadcast broadcast = new ZalbenixBroadcast(context);
		DebugLog.d("sendTagless:" + eventType);
		broadcast.broadcast(eventType);
	}
}
