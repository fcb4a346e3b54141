/*
 * Builds and converts date strings: the current time in compact digit patterns, day offsets on
 * yyyyMMdd dates, month ranges counted from today, and 14-digit yyyyMMddHHmmss stamps turned into
 * display forms. Every method makes its own SimpleDateFormat on each call, so no formatter is
 * shared between threads. Parse failures are swallowed: some methods then return the input
 * unchanged and others return an empty string, so callers must handle both.
 */
package com.mideren.zalbenix.cardservice.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
	/**
	 * 현재 날짜정보 취득
	 * 
	 */
	public static String getNow() {
		// Yields 14 digits, e.g. 20140212173045, the layout that getFormatDate and
		// convertString2DateFormat expect as input.
		return getNow("yyyyMMddHHmmss");
	}

	/**
	 * 현재 밀리 세컨드 날짜정보 취득
	 * 
	 */
	public static String getNow2() {
		// Adds milliseconds, giving 17 digits such as 20140212173045123.
		return getNow("yyyyMMddHHmmssSSS");
	}

	/**
	 * 현재 날짜정보 취득
	 * 
	 * @param dateTime
	 *            날짜 패턴
	 */
	public static String getNow(String dateTime) {

		java.util.Date date = Calendar.getInstance().getTime();
		Locale locale = Locale.KOREAN;
		SimpleDateFormat sdf = new SimpleDateFormat(dateTime, locale);

		return sdf.format(date);
	}

	/**
	 * Shifts a yyyyMMdd date by a number of days, going back when the number is negative. Calendar
	 * carries over into months and years, so 20240228 plus 2 gives 20240301. Input that does not
	 * parse returns an empty string.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getPlusDate(String dateTime, int date) {
		String resultSetReg = "";
		try {
			Calendar c = Calendar.getInstance();
			Locale locale = Locale.KOREA;
			SimpleDateFormat form = new SimpleDateFormat("yyyyMMdd", locale);
			c.setTime(form.parse(dateTime));
			c.add(Calendar.DAY_OF_MONTH, date);
			form = new SimpleDateFormat("yyyyMMdd");
			resultSetReg = form.format(c.getTime());
		} catch (ParseException e) {

		}
		return resultSetReg;
	}

	/**
	 * 날짜를 입력받아 Format을 적용한다.
	 * 
	 * @param input
	 *            yyyyMMddHHmmss 형식의 날짜
	 * @return yyyy-MM-dd HH:mm:ss 형식의 날짜, 변환 실패 시 입력값
	 */
	public static String getFormatDate(String input) {
		SimpleDateFormat beforeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		Date beforeDate = null;
		try {
			beforeDate = beforeFormat.parse(input);
			// For example, 20140212173045 becomes 2014-02-12 17:30:45.
			input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(beforeDate);
		} catch (ParseException e) {
		}
		return input;
	}

	/**
	 * 현재 날짜의 한달 전 후 날짜 취득 (p_pattern 통해서 체크) ## p_term : -1= -1개월 (지난 한달) , 0 =현재
	 * 한달 , +1 = +1 개월 (다음 달)
	 * 
	 * @param isShowUnit
	 *            : true= 월단위로 from ~ to 리턴함, false : 월단위로 지정월만 리턴함
	 */
	public static String getDateTime(boolean isShowUnit, int p_term, String p_patern) {

		Calendar cal = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();

		String showDate = "";
		String retDate = "";
		// With false, only the label of the shifted month is returned, e.g. p_term -1 in March
		// 2024 gives 2024년 02월. p_patern is not read on this path.
		if (isShowUnit == false) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy년 MM월");
			cal.setTime(new Date());
			cal.add(Calendar.MONTH, p_term);

			showDate = sdf.format(cal.getTime());
			return showDate;
		} else {
			cal.setTime(new Date());
			cal.add(Calendar.MONTH, p_term);
			// The month is shifted before the day is set, because adding a month to 31 January
			// clamps to the end of February. The month is therefore fixed before day 1 is chosen.
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));

			cal2.setTime(new Date());
			cal2.add(Calendar.MONTH, p_term);
			// The last day comes from cal, which is already in the same shifted month, so cal2
			// lands on that month's final day, e.g. 29 for February 2024.
			cal2.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

			// p_patern must be non-null. Any value other than Another_Month ends the range today
			// instead of at the month's end, e.g. p_term 0 on 2024.03.15 gives 2024.03.01 ~
			// 2024.03.15.
			if (p_patern.equals("Another_Month")) {
				retDate = sdf.format(cal.getTime()) + " ~ " + sdf.format(cal2.getTime());
			} else {
				retDate = sdf.format(cal.getTime()) + " ~ " + sdf.format(new Date());
			}

			return retDate;
		}

	}

	/**
	 * 현재 날짜의 한달 전 후 날짜 취득 (p_pattern 통해서 체크) ## p_term : -1= -1개월 (지난 한달) , 0 =현재
	 * 한달 , +1 = +1 개월 (다음 달)
	 * 
	 * @return from, to 날짜 (yyyyMMdd)
	 */
	public static String[] getDateTime(int p_term, String p_patern) {

		// Uses the same range logic as the boolean overload but returns two yyyyMMdd strings.
		// Index 0 is the first day of the shifted month; index 1 is its last day for Another_Month
		// and today otherwise. For example, p_term -1 with Another_Month in March 2024 gives
		// 20240201 and 20240229.
		String[] fromToDate = new String[2];
		Calendar cal = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();

		cal.setTime(new Date());
		cal.add(Calendar.MONTH, p_term);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));

		cal2.setTime(new Date());
		cal2.add(Calendar.MONTH, p_term);
		cal2.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

		if (p_patern.equals("Another_Month")) {
			fromToDate[0] = sdf.format(cal.getTime());
			fromToDate[1] = sdf.format(cal2.getTime());
		} else {
			fromToDate[0] = sdf.format(cal.getTime());
			fromToDate[1] = sdf.format(new Date());
		}
		return fromToDate;
	}

	/**
	 * 입력 날짜를 지정 형태로 리턴
	 * 
	 * @param p_pattern
	 *            출력 날짜 패턴
	 */
	public static String getFormatDate(String input, String p_pattern) {

		SimpleDateFormat beforeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		Date beforeDate = null;
		try {
			beforeDate = beforeFormat.parse(input);
			input = new SimpleDateFormat(p_pattern).format(beforeDate);
		} catch (ParseException e) {
		}
		return input;
	}

	/**
	 * 입력받은 날짜를 한글 날짜 형식으로 변환
	 */
	public static String convertString2DateFormat(String dateTime) {

		// Stays empty when parsing fails, so an invalid input gives an empty string here, unlike
		// getFormatDate, which returns the input.
		String resultSetReg = "";

		try {
			// 예) 20140212173045 문자형
			Date dt = new SimpleDateFormat("yyyyMMddHHmmss").parse(dateTime);

			// 2014년02월12일 15시37분23초
			resultSetReg = new SimpleDateFormat("yyyy년MM월dd일 HH시mm분ss초").format(dt);

		} catch (ParseException e) {

		}
		return resultSetReg;
	}

	/**
	 * 입력받은 날짜를 한글 날짜 형식으로 변환
	 */
	public static String convertString3DateFormat(String dateTime) {

		// Works like convertString2DateFormat without the time: 20140212 becomes 2014년02월12일, and
		// a failure again returns an empty string.
		String resultSetReg = "";

		try {
			// 예) 20140212 문자형
			Date dt = new SimpleDateFormat("yyyyMMdd").parse(dateTime);

			// 2014년02월12일
			resultSetReg = new SimpleDateFormat("yyyy년MM월dd일").format(dt);

		} catch (ParseException e) {

		}
		return resultSetReg;
	}
	
	/**
	 * Input longer than 12 characters is cut to 13 before parsing, and a parse failure returns
	 * that cut string rather than the original. For example, 20140212173045 gives 2014.02.12 PM
	 * 05:30.
	 */
	public static String getTransDateFormat(String date) {
		try {
			// 앞 13자리까지만 사용
			if (date.length() > 12) {
				date = date.substring(0, 13);
			}
			SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
			Date d = inputFormat.parse(date);
			// Reuses the same formatter with a new pattern; Locale.US keeps the AM/PM marker in
			// English.
			inputFormat.applyPattern("yyyy.MM.dd aaa hh:mm");
			
			return inputFormat.format(d);
		} catch (ParseException e) {
			return date;
		}
	}
}
