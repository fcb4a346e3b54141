/*
 * Shows the user's tax refund records for a chosen date range, category and sort order, lets them
 * register a receipt by slip number, and asks the server for a mobile export tied to the device's
 * GPS position. The lifecycle drives it. onResume resets the airport flag, reloads the list and
 * starts GPS updates if GPS is on, and onPause removes those updates. Each location fix stores the
 * coordinates and sets viewModel.isAirport by comparing distances in meters to four fixed points.
 * Network calls run in an IO coroutine and post their results to the main looper, where the view
 * model's LiveData and the observed list adapter are updated. The receipt dialog, the scan-result
 * launcher and FourDigitWatcher share the etNo field, so the dialog must be built before a scan
 * result can be written into it.
 */
package com.gartador.trippass.ui.tax

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogQueryDateClick
import com.gartador.trippass.base.DialogSortOrderClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.FragmentTaxrefundBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.hybrid.HybridUseManualActivity
import com.gartador.trippass.ui.tax.adapter.TaxRefundAdapter
import com.gartador.trippass.ui.tax.viewmodel.TaxRefundViewModel
import com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Acts as the adapter's item click listener, so tapping a row opens the receipt screen for that
 * row's IDX. The layout binding receives this fragment, which is how the onClick... methods below
 * are reached from XML.
 */
class TaxRefundFragment : BaseFragment(), TaxRefundAdapter.OnItemClickListener {
    val TAG_NAME =  "texrefund"

    /**
     * Assigned in onCreateView, so onActivityCreated, the click handlers and the GPS listener all
     * depend on onCreateView having run first.
     */
    lateinit var viewModel : TaxRefundViewModel
    private var _binding: FragmentTaxrefundBinding? = null
    /**
     * Throws if read before onCreateView sets _binding. The GPS listener reads it too, which is
     * one reason updates are removed in onPause.
     */
    private val binding get() = _binding!!
    private lateinit var registReceiptDialog : Dialog
    /**
     * Reassigned every time showRegistReceipt builds a new dialog. The scan-result callback writes
     * into whichever instance was created last.
     */
    lateinit var etNo : EditText
    /**
     * Hold the last fix as decimal strings. They stay empty until the first fix and are sent as-is
     * with the export request.
     */
    var gLatitude = ""
    var gLongitude = ""
    val gpsListener: android.location.LocationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            gLatitude = location.getLatitude().toString()
            gLongitude = location.getLongitude().toString()
            // The status text becomes available_airport on every fix, whatever the distance check
            // below decides.
            binding.tvGpsStatus.setText(R.string.available_airport)

            val latitude = location.latitude
            val longitude = location.longitude

            //인천항
            val dis0 = haversine(latitude, longitude, 37.423940430654724, 126.60486703848362)
            //부산항
            val dis1 = haversine(latitude, longitude, 35.117470665269565, 129.04735193848575)
            //인천공항
            val dis2 = haversine(latitude, longitude, 37.46881941362339, 126.41700990787623)
            // The fourth reference point gets its own 100 m radius in the check below.
            val dis3 = haversine(latitude, longitude, 37.55716848371201, 126.91983202107602)

            LogUtil.e("incheonPort[$dis0] pusanPort[$dis1] incheonAirPort[$dis2] examplecorp[$dis3]")

            // isAirport is false only when the device is outside every radius: 300 m for each of
            // the two ports, 3000 m for the airport point and 100 m for the fourth point. Being
            // inside any one radius makes it true. For example, a fix 2500 m from the airport
            // point gives dis2 = 2500, which is under 3000, so isAirport is true even if the other
            // three distances are large.
            if (dis0 >= 300 && dis1 >= 300 && dis2 >= 3000 && dis3 >= 100) {
                viewModel.isAirport.value = false
            } else {
                viewModel.isAirport.value = true
            }
            LogUtil.e("=============================================================")
        }
    }

    // 두 좌표 간의 거리를 계산하는 함수
    fun haversine(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
        // 지구 반지름 (미터)
        val R = 6371000.0
        // 위도, 경도를 라디안 단위로 변환
        val lat1Rad = Math.toRadians(lat1)
        val lon1Rad = Math.toRadians(lon1)
        val lat2Rad = Math.toRadians(lat2)
        val lon2Rad = Math.toRadians(lon2)
        // 위도, 경도의 차이
        val dLat = lat2Rad - lat1Rad
        val dLon = lon2Rad - lon1Rad
        // Haversine 공식
        val a = sin(dLat / 2).pow(2) + cos(lat1Rad) * cos(lat2Rad) * sin(dLon / 2).pow(2)
        // c is the central angle in radians between the two points. The atan2 form keeps precision
        // for points that are close together.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        // 거리 계산
        val distance = R * c
        // The result is truncated to whole meters, so 99.9 m becomes 99 and identical points give
        // 0. For example, a latitude difference of 0.001 degrees gives 6371000 × 0.00001745 ≈ 111
        // m.
        return distance.toInt()
    }

    /**
     * The ActivityResult API requires registration before the fragment reaches STARTED, which is
     * why the launcher is created in onCreate and only launched later from the dialog.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         //Contract야 뭘할거냐, 콜백으로 해석된 결과가 들어온다. callback으로 호출
        resultActivity = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result : ActivityResult ->

            LogUtil.i("resultActivity1 $result ${result.resultCode}")
            LogUtil.i("resultActivity2 ${result.data?.getStringExtra("code")}")
            //결과값 받기
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // Requires the scanning activity to put a "code" string extra on an OK result.
                    // Without it, the !! throws.
                    var resultVal = result.data!!.getStringExtra("code")!!
                    LogUtil.e("code[$resultVal]")

                    var pos = resultVal.toLongOrNull()
                    // A result is accepted only if it has exactly 13 characters and parses as a
                    // Long. "1234567890123" is accepted, while "12345678901" or "12345678901A3"
                    // shows the error popup. A leading "-" also parses, so "-123456789012" is
                    // accepted too.
                    if (pos == null || resultVal.length != 13) {
                        Dialogs.showIconPopup(
                            rootActivity, true, Dialogs.ICON_ERROR,
                            getString(R.string.fail_recognize), getString(R.string.fail_recognize_msg),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {}
                            }
                        )
                    } else {
                        // Setting the text triggers FourDigitWatcher, so the field shows "1234
                        // 5678 9012 3".
                        etNo.setText(resultVal)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView and before onResume, so the first query made in onResume
        // already uses the one-month range written into the date TextViews.
        viewModel.setOneMonthAgo(binding.tvStartDate, binding.tvEndDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewModel = ViewModelProvider(this).get(TaxRefundViewModel::class.java)

        _binding = FragmentTaxrefundBinding.inflate(inflater, container, false)
        val view: View? = binding.root
        binding.lifecycleOwner = this
        // Exposing the fragment to the layout lets XML click attributes call the onClick...
        // methods with the tapped View.
        binding.fragment = this
        binding.viewModel = viewModel

        // Must run before the observer is registered, because the observer dereferences the
        // adapter with !!.
        setCardAdapter()
        viewModel.taxRefundList.observe(viewLifecycleOwner) {
            LogUtil.d("moneyList observe ${it.size}")
            // Redraws every row on any change to the list LiveData, without computing which rows
            // changed.
            binding.recyclerview.adapter!!.notifyDataSetChanged()
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        LogUtil.e("@@@@@@@@@@@@@@@ onpause")
        // Updates are removed whether GPS is on or off.
        releaseLocationUpdate()
        // Only logs. The updates were already removed on the line above in either case.
        if (!CommonUtil.checkGpsStatus(rootActivity)) LogUtil.e("gps off, release")
    }
    override fun onResume() {
        super.onResume()

        LogUtil.e("@@@@@@@@@@@@@@@ onresume")
        // Resetting the flag keeps a value from before the pause from being used. It stays false
        // until a new fix places the device inside a radius.
        viewModel.isAirport.value = false
        binding.tvGpsStatus.isSelected = true
        binding.tvGpsStatus.setText(R.string.checking_gps)

        requestQueryTaxRefund()

        // When GPS is off, no listener is registered, so isAirport stays false and the status text
        // stays checking_gps until a later resume finds GPS on.
        if (CommonUtil.checkGpsStatus(rootActivity)) requestLocationUpdate()
        else LogUtil.e("gps off, request")
    }
    private fun releaseLocationUpdate() {
        val manager = rootActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.removeUpdates(gpsListener)
    }
    private fun requestLocationUpdate() {
        val manager = rootActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val minTime: Long = 1000
        val minDistance = 1f
        // Updates come at most once per 1000 ms and only after a move of at least 1 m. Because the
        // request is made on the main thread, callbacks arrive on the main looper, where touching
        // binding is allowed.
        manager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            minTime, minDistance, gpsListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun queryTaxRefund() {
        requestQueryTaxRefund()
    }

    fun requestQueryTaxRefund() {
        // The server receives the displayed dates with each "." replaced by "-". The TextViews,
        // not the view model's startDate/endDate, are the source for this query.
        var startDate = binding.tvStartDate.text.toString().replace(".", "-")
        var endDate = binding.tvEndDate.text.toString().replace(".", "-")
        LogUtil.i("queryTaxRefund[$startDate][$endDate]")

        var typeOrder = "전체"
        // Maps typeOrder "0" to "3" to the category label text sent to the server. Null or any
        // other value keeps the first label, the same as "0".
        if (viewModel.typeOrder.value == "0") typeOrder = "전체"
        else if (viewModel.typeOrder.value == "1") typeOrder = "즉시환급"
        else if (viewModel.typeOrder.value == "2") typeOrder = "사후환급"
        else if (viewModel.typeOrder.value == "3") typeOrder = "환급완료"

        showProgress()

        // The server call runs on the IO dispatcher. The result is posted to the main looper
        // because LiveData .value and views may only be set on the main thread.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val sharedPref = SharedPreferencesOnKeystore
            val userCode = sharedPref.getString(Const.SHARED_USER_ID, "")
            val retrofit = MyApi()

            // Requires timeOrder to be non-null, otherwise this throws inside the coroutine.
            val taxRefundResult = retrofit.getTaxRefundList(userCode, startDate, endDate, typeOrder, viewModel.timeOrder.value!!)
            LogUtil.i("taxRefund[${taxRefundResult.retCode}][${taxRefundResult.retMsg}]")

            val executor =  Handler(Looper.getMainLooper())
            executor.post {
                hideProgress()

                // retCode "0" replaces the list with retData, which must be non-null. Any other
                // code empties the list. The two amounts are copied from the response in both
                // cases.
                if (taxRefundResult.retCode.equals("0")) {
                    viewModel.initTaxRefundList(taxRefundResult.retData!!)
                } else {
                    viewModel.clearTaxRefundList()
                }
                viewModel.refundableAmount.value = taxRefundResult.refundable_amount
                viewModel.refundCompletedAmount.value = taxRefundResult.refund_completed_amount
                LogUtil.i("refundable[${viewModel.refundableAmount.value!!}] refunded[${viewModel.refundCompletedAmount.value!!}]")
            }
        }
    }
    fun showRegistReceipt(): Dialog {
        LogUtil.e("Dialogs showRegistReceipt")
        // A new dialog is built on each call, replacing both registReceiptDialog and etNo.
        registReceiptDialog = Dialog(rootActivity)
        registReceiptDialog.setContentView(R.layout.dialog_regist_receipt)

        val displayWidth = CommonUtil.getDisplayWidth(rootActivity)
        // Full display width, pinned to the bottom, with a transparent window background so only
        // the layout's own drawing shows.
        registReceiptDialog.window!!.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        registReceiptDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        registReceiptDialog.window!!.setGravity(Gravity.BOTTOM)

        val ivClose = registReceiptDialog.findViewById<ImageView>(R.id.iv_close)
        etNo = registReceiptDialog.findViewById<EditText>(R.id.et_no)
        val ivCamera = registReceiptDialog.findViewById<ImageView>(R.id.iv_camera)
        val btnRegist = registReceiptDialog.findViewById<Button>(R.id.btn_regist)

        etNo.addTextChangedListener(FourDigitWatcher(etNo))

        ivCamera.setOnClickListener {
            val intent = Intent(activity, QrPreviewActivity::class.java)
            intent.putExtra("type", "receipt")
            // Starts the scanner with type "receipt". Its result is handled by the callback
            // registered in onCreate, which fills etNo.
            resultActivity.launch(intent)
            rootActivity.overridePendingTransition(0, 0)
        }
        btnRegist.setOnClickListener {

            registReceiptDialog.dismiss()
            // Strips the spaces the watcher inserted, so "1234 5678 9012 3" is sent as the
            // 13-digit "1234567890123".
            requestRegistReceipt(etNo.text.toString().trim().replace(" ", ""))
        }

        ivClose.setOnClickListener {
            registReceiptDialog.dismiss()
        }
        registReceiptDialog.show()

        return registReceiptDialog
    }
    /**
     * Sends the stored user id and password with the slip number. On retCode "0" the list is
     * reloaded so the new receipt appears. Otherwise the server's retMsg is shown in an error
     * popup.
     */
    fun requestRegistReceipt(slipNumber: String) {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val retrofit = MyApi()
            val sharedPref = SharedPreferencesOnKeystore
            val userQrcode = sharedPref.getString(Const.SHARED_USER_ID, "")
            val userPass = sharedPref.getString(Const.SHARED_USER_PASS, "")
            val refundResult = retrofit.getTaxRefundRegistReceipt(userQrcode, userPass, slipNumber)


            val executor =  Handler(Looper.getMainLooper())
            executor.post {

                hideProgress()
                if (refundResult.retCode.equals("0")) {
                    registReceiptDialog.dismiss()
                    requestQueryTaxRefund()
                } else {
                    Dialogs.showIconPopup(
                        rootActivity, true, Dialogs.ICON_ERROR,
                        getString(R.string.fail_regist), refundResult.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        }
                    )
                }
            }
        }
    }

    fun onClickQuery(view: View) {
        requestQueryTaxRefund()
    }
    fun onClickRegistReceipt(view: View) {
        showRegistReceipt()
    }
    fun onClickStartDate(view: View) {
        // The calendar opens on the current text and only updates the TextView. No query is made
        // until the user presses the query button.
        Dialogs.showCalendar(rootActivity, binding.tvStartDate.text.toString(), object: CalendarDialogClick {
            override fun onClick(date: String) {
                LogUtil.i("calendar click $date")
                binding.tvStartDate.text = date
            }
        })
    }
    fun onClickEndDate(view: View) {
        Dialogs.showCalendar(rootActivity, binding.tvEndDate.text.toString(), object: CalendarDialogClick {
            override fun onClick(date: String) {
                LogUtil.i("calendar click $date")
                binding.tvEndDate.text = date
            }
        })
    }
    fun onClickOneWeek(view: View) {
        // The range presets, like the calendar pickers, change only the displayed dates and do not
        // reload the list.
        viewModel.setOneWeekAgo(binding.tvStartDate, binding.tvEndDate)
    }

    fun onClickOneMonth(view: View) {
        viewModel.setOneMonthAgo(binding.tvStartDate, binding.tvEndDate)
    }
    fun onClickThreeMonth(view: View) {
        viewModel.setThreeMonthAgo(binding.tvStartDate, binding.tvEndDate)
    }

    fun onClickCategoryAll(view: View) {
        // Each category button stores its code and reloads at once, keeping the current dates and
        // sort order.
        viewModel.typeOrder.value = "0"
        requestQueryTaxRefund()
    }
    fun onClickCategoryTaxFree(view: View) {
        viewModel.typeOrder.value = "1"
        requestQueryTaxRefund()
    }
    fun onClickCategoryTaxRefund(view: View) {
        viewModel.typeOrder.value = "2"
        requestQueryTaxRefund()
    }

    fun onClickCategoryComplete(view: View) {
        viewModel.typeOrder.value = "3"
        requestQueryTaxRefund()
    }

    fun onClickSortOrder(view: View) {
        // The dialog is seeded with the current sort value, which must be non-null. Picking one
        // stores it and reloads.
        Dialogs.showQuerySort(rootActivity, viewModel.timeOrder.value!!, object : DialogSortOrderClick {
            override fun onClick(sort: String) {
                viewModel.timeOrder.value = sort
                requestQueryTaxRefund()
            }
        })
    }
    fun onClickQueryDate(view: View) {
        // Reads the view model's date copies, which must be non-null. It writes both the TextViews
        // used by the query and the dash-form view model copies so the two stay in step.
        Dialogs.showQueryTime(rootActivity, viewModel.startDate.value!!, viewModel.endDate.value!!,
            object : DialogQueryDateClick {
                override fun onClick(startDate: String, endDate: String) {
                    LogUtil.e("startDate[$startDate] endDate[$endDate]")

                    binding.tvStartDate.text = startDate
                    binding.tvEndDate.text = endDate

                    viewModel.startDate.value = startDate.trim().toString().replace(".", "-")
                    viewModel.endDate.value = endDate.trim().toString().replace(".", "-")
                    requestQueryTaxRefund()
                }
            });

    }
    fun onClickTaxRefundExport(view: View) {
        requestTaxRefundExport()
    }
    /**
     * Sends the last GPS coordinates, which are empty strings if no fix has arrived yet. On
     * success it shows the refundable amount, stops GPS updates and clears isAirport, so another
     * export needs a new fix after a resume. On failure, 3002 shows no_export, 3001 shows
     * accept_airport_wifi, and any other code shows an empty message.
     */
    fun requestTaxRefundExport() {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val sharedPref = SharedPreferencesOnKeystore
            val userQrcode = sharedPref.getString(Const.SHARED_USER_ID, "")
            val userPass = sharedPref.getString(Const.SHARED_USER_PASS, "")
            val retrofit = MyApi()

            val exportResult = retrofit.getTaxRefundExport(userQrcode, userPass, gLatitude, gLongitude)


            val executor =  Handler(Looper.getMainLooper())
            executor.post {

                hideProgress()

                if (exportResult.retCode.equals("0")) {
                    Dialogs.showMobileTaxRefundExport(rootActivity, viewModel.refundableAmount.value!!, getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        })
                    releaseLocationUpdate()
                    viewModel.isAirport.value = false
                } else {

                    var msg = ""
                    if (exportResult.retCode.equals("3002")) msg = getString(R.string.no_export)
                    else if (exportResult.retCode.equals("3001")) msg = getString(R.string.accept_airport_wifi)
                    Dialogs.showIconPopup(
                        rootActivity, true, Dialogs.ICON_ERROR,
                        getString(R.string.mobile_export_confirm), msg, getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        }
                    )
                }
            }
        }
    }
    fun onClickGuideTaxRefund(view: View) {
        val intent = Intent(context, HybridUseManualActivity::class.java)
        // The hybrid screen loads the page given in the "url" extra.
        intent.putExtra("url", "https://miniwww.examplecorp.example/info/taxRefund")
        startActivity(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    override fun onItemClick(view: View, position: Int) {
        LogUtil.i("onItemClick $position")
        // The position is used as an index into the current list value, so it must match the rows
        // the adapter is showing.
        val model = viewModel.taxRefundList.value!![position]
        val idx = model.IDX
        LogUtil.d("idx[${idx}]")

        val intent = Intent(context!!, ReceiptForTaxRefundActivity::class.java)
        intent.putExtra("idx", idx)
        startActivity(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    private fun setCardAdapter() {

        // Requires the list LiveData to hold a non-null value when the view is created. The
        // decoration adds 10 units of spacing per row and is added once per onCreateView.
        binding.recyclerview.adapter = TaxRefundAdapter(context!!, viewModel.taxRefundList.value!!)

        binding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.addItemDecoration(RecyclerDecorationHeight(10f))
        (binding.recyclerview.adapter as TaxRefundAdapter).listener = this
    }
    /**
     * Re-formats the whole field after every edit, inserting a space after each group of four
     * characters.
     */
    class FourDigitWatcher(private val editText: EditText) : TextWatcher {
        private val separator = " "

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Detaching itself before setText keeps the watcher from running again on its own
            // change and looping. It re-attaches afterwards.
            editText.removeTextChangedListener(this)
            val updatedText = formatNumber(s.toString().replace(separator, ""))
            editText.setText(updatedText)
            // The caret is moved to the end, so an edit in the middle of the number also jumps the
            // caret to the end.
            editText.setSelection(updatedText.length)
            editText.addTextChangedListener(this)
        }


        /**
         * The separator is added only before a fifth character, so there is never a trailing
         * space. "1234567890123" becomes "1234 5678 9012 3", "1234" stays "1234", and empty input
         * stays empty.
         */
        private fun formatNumber(text: String): String {
            val formattedText = StringBuilder()
            var count = 0

            for (char in text) {
                if (count == 4) {
                    formattedText.append(separator)
                    count = 0
                }
                formattedText.append(char)
                count++
            }

            return formattedText.toString()
        }
    }
    /**
     * Hold the same label text as the first three category labels used in requestQueryTaxRefund.
     */
    companion object {
        val ALL = "전체"
        val INSTANT = "즉시환급"
        val FUTURE = "사후환급"
    }
}
