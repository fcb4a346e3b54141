/*
 * Static helpers that query device state through Android system services: the current network
 * type, background-data restriction, power saving and battery optimization. They also read a host
 * URL from the pref SharedPreferences file. One location listener is kept in static fields;
 * settingGPS must run with location permissions granted before getUserPosition returns anything
 * but the 0.0 defaults, and later calls replace the listener. The state checks swallow exceptions
 * and fall back to fixed answers, so callers always get a value.
 */
package com.mideren.zalbenix.cardservice.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * 웹 네트워크 관련 유트릴리티 클래스
 * 
 */
public class ZalbenixUtil {

	/**
	 * Shared by all callers and replaced on each settingGPS call.
	 */
	private static LocationManager mLocationManager;

	private static LocationListener mLocationListener;

	/**
	 * These coordinates are written by the listener on every update from either provider and read
	 * by getUserPosition; both stay 0.0 until the first update arrives.
	 */
	private static double mLatitude;

	private static double mLongitude;

	private static final String TAG = ZalbenixUtil.class.getSimpleName() + "(ExampleApp)";

	public final static String NONE_STATE = "NONE";

	public final static String MOBILE_STATE = "MOBILE";

	public final static String WIFI_STATE = "WIFI";

	public static String getCurrentDateTime() {
		// Uses the default locale and time zone, giving 14 digits such as 20140212173045.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		return formatter.format(new Date());
	}

	/**
	 * 단말명칭 가져오기( Galaxy SII)
	 */
	public static String getModel() {
		return android.os.Build.MODEL;
	}
	
	/**
	 * WIFI 또는 모바일(3G), 네트워크 포함 상제 사용자가 서비스 사용하고 있는지 확인
	 */
	public static String getWhatKindOfNetwork(Context context) {

		String conTarget = ZalbenixUtil.NONE_STATE;
		ConnectivityManager connecManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = connecManager.getActiveNetworkInfo();

		// Only Wi-Fi and mobile are told apart; any other active network type, or no network at
		// all, reports NONE_STATE.
		if (networkInfo != null) {
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				conTarget = ZalbenixUtil.WIFI_STATE;
			} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				conTarget = ZalbenixUtil.MOBILE_STATE;
			}
		} else {
			conTarget = ZalbenixUtil.NONE_STATE;
		}
		return conTarget;
	}

	/**
	 * 백그라운드 데이터 사용 허용여부
	 */
	@SuppressWarnings("deprecation")
	public static boolean isAllowBackgroundData(Context context) {
		boolean isAllowBackground = true;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// Restrictions are checked only on metered networks, so an unmetered connection always
			// reports allowed. On a metered one, only RESTRICT_BACKGROUND_STATUS_ENABLED gives
			// false.
			if (connectivityManager.isActiveNetworkMetered() == true) {
				switch (connectivityManager.getRestrictBackgroundStatus()) {
				case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED:

					isAllowBackground = true;
					break;
				case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED:

					isAllowBackground = true;
					break;

				case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED:

					isAllowBackground = false;
					break;
				}
			} else {
				isAllowBackground = true;
			}
		} catch (Exception e) {
			// Any failure, such as a missing service, is treated as allowed.
			isAllowBackground = true;
		}

		return isAllowBackground;
	}

	@SuppressLint("NewApi")
	public static boolean isPowerSaveMode(Context context) {
		// The flag starts as true and falls back to true, so an error is reported as power saving
		// being on.
		boolean isPowerSaveModeFlag = true;
		try {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			isPowerSaveModeFlag = pm.isPowerSaveMode();
		} catch (Exception e) {
			isPowerSaveModeFlag = true;
		}

		return isPowerSaveModeFlag;
	}

	/**
	 * 배터리 최적화 대상 여부
	 */
	@SuppressLint("NewApi")
	public static boolean isBatteryOptimizations(Context context) {
		boolean isDozeModeFlag = true;
		try {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			// Returns false only when the app is exempt from battery optimization; any error
			// counts as being optimized.
			if (pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
				isDozeModeFlag = false; // 배터리 제외 대상
			} else {
				isDozeModeFlag = true; // 배터리 제외 대상 아닌 것
			}
		} catch (Exception e) {
			isDozeModeFlag = true;
		}

		return isDozeModeFlag;
	}

	/**
	 * 호스트 URL set
	 */
	public static void setHostURL(Context context) {

		SharedPreferences pref = context.getSharedPreferences("pref", Activity.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.commit();

	}

	/**
	 * 호스트 URL get
	 */
	public static String getHostURL(Context context) {
		// Returns an empty string when ZALBENIX_HOST_URL has never been stored in pref.
		SharedPreferences pref = context.getSharedPreferences("pref", Activity.MODE_PRIVATE);
		return pref.getString("ZALBENIX_HOST_URL", "");
	}

	/**
	 * GPS 정보 초기 설정
	 */
	public static void settingGPS(Context context) {
		// Unregisters the previous listener first, so repeated calls do not leave several
		// listeners updating the coordinates.
		if (mLocationManager != null && mLocationListener != null) {
			mLocationManager.removeUpdates(mLocationListener);
		}
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		mLocationListener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				mLatitude = location.getLatitude();
				mLongitude = location.getLongitude();
			}

			@Override
			public void onProviderDisabled(String provider) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}
		};

		// Both fine and coarse location permission must be granted. If either is missing, no
		// updates are requested and the coordinates keep their previous values.
		if (ContextCompat.checkSelfPermission(context,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(context,
						Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
		// Requests updates at most every 5000 ms and after 1 meter of movement, from both the
		// network and GPS providers. Whichever provider reports last sets the stored position.
		mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 1, mLocationListener);
		mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 1, mLocationListener);
		}
		
	}

	/**
	 * 사용자의 위도,경도 정보 전달
	 */
	public static double[] getUserPosition(Context context) {
		// Returns a new array on each call, with latitude at index 0 and longitude at index 1;
		// context is not used.
		double userPosition[] = new double[2];
		userPosition[0] = mLatitude;
		userPosition[1] = mLongitude;

		return userPosition;
	}

}
