/*
 * Holds an account-history screen's state as LiveData: type and period filters, a date range, the
 * transaction list and the deposit and withdrawal totals. initAccountList refills the list and
 * recomputes both totals, and clearAccountList empties them. Each period setter builds a
 * "yyyy.MM.dd" range that ends today. It writes that range to the two given TextViews and into
 * startDate and endDate. The list object created in init is reused throughout, so changes are
 * published by reassigning it to itself.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import android.widget.TextView

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.ui.mypage.model.AccountListModel
import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat
import java.util.Calendar

class AccountManageViewModel(application: Application) : AndroidViewModel(application) {
	var typeOrder: MutableLiveData<String> = MutableLiveData() // 계좌내역 타입 필터
	var timeOrder: MutableLiveData<String> = MutableLiveData() // 계좌내역 기간 필터
	var startDate: MutableLiveData<String> = MutableLiveData() // 사용자 지정일 - 시작일
	var endDate: MutableLiveData<String> = MutableLiveData() // 사용자 지정일 - 종료일
	var accountList: MutableLiveData<ArrayList<AccountListModel>> = MutableLiveData()  // 계좌내역 리스트
	var accountBalance: MutableLiveData<Int> = MutableLiveData() // 계좌 잔액
	var depositSum: MutableLiveData<Int> = MutableLiveData() // 지정일로 조회된 계좌 입금액 합계
	var withdrawalSum: MutableLiveData<Int> = MutableLiveData() // 지정일로 조회된 계좌 출금액 합계

	init {
		typeOrder.value = "전체" // 계좌내역 타입 : 전체
		timeOrder.value = "1"
		startDate.value = ""
		endDate.value = ""
		// accountList must be non-null from here on because clearAccountList and initAccountList
		// dereference it with !!.
		accountList.value = ArrayList()
	}

	// 계좌내역 리스트 초기화
	fun clearAccountList() {
		accountList.value!!.clear()
		// clear() changes the list in place without notifying observers, so setting the same
		// instance back as the value makes LiveData dispatch the change.
		accountList.value = accountList.value

		// depositSum and withdrawalSum get no value in init, so they stay null until this method
		// or initAccountList runs.
		depositSum.value = 0
		withdrawalSum.value = 0
	}

	// 계좌내역 리스트 생성
	fun initAccountList(arr: ArrayList<AccountListModel>) {
		accountList.value!!.clear()
		depositSum.value = 0
		withdrawalSum.value = 0

		for (i in 0 until arr.size) {
			accountList.value!!.add(arr[i])
			// Reading accountList[i] back matches arr[i] only because the list was cleared first.
			// An item with calcType "1" adds to depositSum and any other adds to withdrawalSum, so
			// ("1", 5000) and ("2", 3000) give 5000 and 3000.
			if (accountList.value!![i].calcType.equals("1"))
				depositSum.value = depositSum.value!! + accountList.value!![i].transMoney.toInt()
			else
				withdrawalSum.value = withdrawalSum.value!! + accountList.value!![i].transMoney.toInt()
		}
		accountList.value = accountList.value
	}

	// 최근 1개월
	fun setOneMonthAgo(startTextView: TextView, endTextText: TextView) {
		// Calendar.MONTH is zero-based, hence the +1, and "00" pads the result, so month index 2
		// becomes "03" and day 5 becomes "05".
		val myFormatter = DecimalFormat("00")

		val cal: Calendar = Calendar.getInstance()

		val end: String = StringBuilder(cal.get(Calendar.YEAR).toString())
			.append('.').append(myFormatter.format((cal.get(Calendar.MONTH) + 1)))
			.append('.').append(myFormatter.format((cal.get(Calendar.DAY_OF_MONTH)))).toString()

		endTextText.text = end

		// Going back one month keeps the day of month but clamps it when the earlier month is
		// shorter: from the 31st into a 30-day month gives the 30th.
		cal.add(Calendar.MONTH, -1)

		val start: String = cal.get(Calendar.YEAR).toString() +
				'.' + myFormatter.format((cal.get(Calendar.MONTH) + 1)) +
				'.' + myFormatter.format((cal.get(Calendar.DAY_OF_MONTH)))

		startTextView.text = start

		startDate.value = start
		endDate.value = end
	}

	// 최근 1주
	fun setOneWeekAgo(startTextView: TextView, endTextText: TextView) {
		val myFormatter = DecimalFormat("00")

		val cal: Calendar = Calendar.getInstance()

		val end: String = cal.get(Calendar.YEAR).toString() +
				'.' + myFormatter.format((cal.get(Calendar.MONTH) + 1)) +
				'.' + myFormatter.format((cal.get(Calendar.DAY_OF_MONTH)))

		endTextText.text = end

		// Six days back, not seven, so the range covers seven days counting today.
		cal.add(Calendar.DAY_OF_MONTH, -6)

		val start: String = cal.get(Calendar.YEAR).toString() +
				'.' + myFormatter.format((cal.get(Calendar.MONTH) + 1)).toString() +
				'.' + myFormatter.format((cal.get(Calendar.DAY_OF_MONTH))).toString()

		startTextView.text = start

		startDate.value = start
		endDate.value = end
	}

	// 최근 6개월
	fun setSixMonthAgo(startTextView: TextView, endTextText: TextView) {
		val myFormatter = DecimalFormat("00")

		val cal: Calendar = Calendar.getInstance()

		val end: String = cal.get(Calendar.YEAR).toString() +
				'.' + myFormatter.format((cal.get(Calendar.MONTH) + 1)) +
				'.' + myFormatter.format((cal.get(Calendar.DAY_OF_MONTH)))

		endTextText.text = end

		cal.add(Calendar.MONTH, -6)

		val start: String = cal.get(Calendar.YEAR).toString() +
				'.' + myFormatter.format((cal.get(Calendar.MONTH) + 1)).toString() +
				'.' + myFormatter.format((cal.get(Calendar.DAY_OF_MONTH))).toString()

		startTextView.text = start

		startDate.value = start
		endDate.value = end
	}

	// 최근 3개월
	fun setThreeMonthAgo(startTextView: TextView, endTextText: TextView) {
		val myFormatter = DecimalFormat("00")

		val cal: Calendar = Calendar.getInstance()

		val end: String = cal.get(Calendar.YEAR).toString() +
				'.' + myFormatter.format((cal.get(Calendar.MONTH) + 1)) +
				'.' + myFormatter.format((cal.get(Calendar.DAY_OF_MONTH)))

		endTextText.text = end

		cal.add(Calendar.MONTH, -3)

		var start: String = cal.get(Calendar.YEAR).toString() +
				'.' + myFormatter.format((cal.get(Calendar.MONTH) + 1)).toString() +
				'.' + myFormatter.format((cal.get(Calendar.DAY_OF_MONTH))).toString()

		startTextView.text = start

		startDate.value = start
		endDate.value = end
	}

	// 금액을 콤마 금액표시로 변환
	fun convertComma(balance: Int): String {
		return NumberUtil.getCommaNumberStr(balance)
	}
}
