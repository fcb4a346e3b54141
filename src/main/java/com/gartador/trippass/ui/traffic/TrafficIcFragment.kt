/*
 * Reads a physical transit card over NFC and shows its number, balance, fare type and records
 * through view model state that the layout binds. onCreate sets up the SDK, whose chip manager
 * drives reader mode. showNfcTagging opens a bottom dialog and enables reader mode. The first tag
 * then either reads the card, with the result coming back to onResult, or starts settling a charge
 * on the main thread. The running flag lets one tag through at a time and is cleared when a read
 * result arrives or a cancel request starts. Charge and refund screens get the linked card's
 * number and balance and report the new balance back through resultActivity.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbenix.chipmanager2.ChipManager
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.mideren.zalbenix.cardservice.hce.impl.ZalbenixNfc
import com.google.gson.Gson
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentTrafficIcBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.ui.traffic.adapter.TrafficIcAdapter
import com.gartador.trippass.ui.traffic.model.IcTrafficModel
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcViewModel
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The transit page's IC card tab: links a physical card held to the phone (number, balance, fare type
 * and recent records read through the chip manager), starts its charge and refund screens, and settles
 * a charge the card was left without.
 */
class TrafficIcFragment : BaseFragment(), ZalbeNixListener {

    private var _binding: FragmentTrafficIcBinding? = null
    private val binding get() = _binding!!

    lateinit var viewModel: TrafficIcViewModel
    /**
     * Set up in onCreate, so it exists before any view or tagging call uses it.
     */
    lateinit var mZalbenixNfc: ZalbenixHceInterface
    /**
     * Taken from the SDK after initialize; it enables and disables reader mode and receives each
     * discovered tag.
     */
    lateinit var mChipManager: ChipManager
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    /**
     * The tagging dialog shown last; dismissing it always turns reader mode off through its
     * dismiss listener.
     */
    var dialogNfc: Dialog? = null
    /**
     * True while a tag is being handled, so further tag callbacks are ignored until onResult or
     * requestSetPlateChargePrepaidCancel clears it.
     */
    var running = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Charge and refund screens return the card's new balance; a charge short of wallet money
        // leads to the wallet's charge screen.
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK must carry an Intent, or data!! throws. A balance extra is stored with
                // thousands separators; a missing one leaves the shown balance unchanged.
                result.data!!.getStringExtra("balance")?.let { viewModel.balance.value = viewModel.makeStringComma(it) }
                // A "msg" of "balance" sends the user on to the wallet's charge screen.
                if (result.data!!.getStringExtra("msg") == "balance") {
                    startActivity(Intent(rootActivity, ChargeActivity::class.java))
                    rootActivity.overridePendingTransition(0, 0)
                }
            }
        }

        // Picks the SDK server type from Const.SERVER_REAL and passes it to initialize below.
        val serverType = if (Const.SERVER_REAL) 0 else 2
        mZalbenixNfc = ZalbenixNfc()
        // Registering this fragment makes its onResult receive the SDK's results, as the card read
        // in showNfcTagging also names it as listener.
        mZalbenixNfc.setOnZalbenixListener(this)
        mZalbenixNfc.initialize(rootActivity, "YOUR_ZALBENIX_APP_ID", "49", serverType, false)
        mChipManager = mZalbenixNfc.chipManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(TrafficIcViewModel::class.java)
        _binding = FragmentTrafficIcBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.viewModel = viewModel

        // The adapter is given the list in trafficList. onResult and clearCardLink change that
        // list and then reassign the value, which fires the observer below.
        binding.recyclerview.adapter = TrafficIcAdapter(rootActivity, viewModel.trafficList.value!!)
        binding.recyclerview.layoutManager = LinearLayoutManager(rootActivity, RecyclerView.VERTICAL, false)
        viewModel.trafficList.observe(viewLifecycleOwner) {
            binding.recyclerview.adapter!!.notifyDataSetChanged()
            // The empty-state view shows only when the list has no records.
            binding.linearEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing also disables reader mode through the dialog's dismiss listener.
        dialogNfc?.let { if (it.isShowing) it.dismiss() }
    }

    /** Forgets the card last read. */
    fun clearCardLink() {
        // May be called before onCreateView has created the view model; it then does nothing.
        if (!::viewModel.isInitialized) return
        viewModel.isLinked.value = false
        viewModel.initTrafficList()
        // Reassigning the same list notifies observers, so the adapter redraws and the empty view
        // appears.
        viewModel.trafficList.value = viewModel.trafficList.value
    }

    fun onClickLink(view: View) {
        showNfcTagging("link", "")
    }

    fun onClickCharge(view: View) {
        val intent = Intent(rootActivity, TrafficIcChargeActivity::class.java)
        intent.putExtra("cardNo", viewModel.cardNumber.value!!)
        // Precondition: a card has been linked, since both values are null before onResult
        // succeeds and !! would throw. Commas are stripped, so "12,300" is sent as the string
        // "12300".
        intent.putExtra("cardBalance", viewModel.balance.value!!.replace(",", ""))
        resultActivity.launch(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickRefund(view: View) {
        val intent = Intent(rootActivity, TrafficIcRefundActivity::class.java)
        intent.putExtra("cardNo", viewModel.cardNumber.value!!)
        // Here the balance goes as an Int: "12,300" becomes 12300.
        intent.putExtra("cardBalance", viewModel.balance.value!!.replace(",", "").toInt())
        intent.putExtra("mchtNo", "")
        resultActivity.launch(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickChangeCardType(view: View) {
        Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.traffic_kownjong_info),
            viewModel.cardTypeString.value!!, getString(R.string.confirm), TrafficIcFragmentOnClickChangeCardType2())
    }

    /** Reader mode with the tagging dialog: "link" reads the card, "incomplete" and "cancel" settle a charge. */
    fun showNfcTagging(type: String, tempData: String) {
        // Creates a new dialog each time; dialogNfc always refers to the latest one.
        dialogNfc = Dialog(rootActivity)
        dialogNfc!!.setContentView(R.layout.dialog_tagginng_nfc)
        dialogNfc!!.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialogNfc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogNfc!!.window!!.setGravity(Gravity.BOTTOM)
        dialogNfc!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialogNfc!!.dismiss() }
        // However the dialog ends, whether by the close button, back, onPause or onResult, reader
        // mode is turned off.
        dialogNfc!!.setOnDismissListener { mChipManager.disableReaderMode(rootActivity) }
        dialogNfc!!.show()

        mChipManager.enableReaderMode(rootActivity, NfcAdapter.ReaderCallback { tag ->
            if (running) return@ReaderCallback
            // Set before the tag is handled, so repeat detections while the card stays on the
            // reader are dropped.
            running = true
            mChipManager.onTagDiscovered(tag)
            // The two charge-settling types post their runnables to the main thread, and "cancel"
            // splits tempData on "/", so "a/b/c" gives three fields. Any other type, such as
            // "link", reads the card on the SDK's network executor with this fragment as listener.
            when (type) {
                "incomplete" -> Handler(Looper.getMainLooper()).post(NfcReadyRunnable1(this, tempData))
                "cancel" -> Handler(Looper.getMainLooper()).post(NfcReadyRunnable2(this, tempData.split("/")))
                else -> networkIO().execute { mZalbenixNfc.getPlateCardInfo(null, true, this) }
            }
        })
    }

    fun requestGetIncompleteCharnge(cardNo: String) {
        showProgress()
        // The call is logged with its argument before the SDK request is made.
        requestTrafficSDKLog("getIncompleteCharge", "arg0:$cardNo", "")
        networkIO().execute {
            // The result goes to TrafficIcFragmentRequestGetIncompleteCharge11, which is given the
            // log name and the card number.
            mZalbenixNfc.getIncompleteCharge(cardNo, TrafficIcFragmentRequestGetIncompleteCharge11(this, "getIncompleteCharge", cardNo))
        }
    }

    fun requestSetPlateChargePrepaidCancel(mobTrStsCd: String, cardNo: String, chargSttAmt: String, mobSttMeanCd: String,
                                           mchtNo: String, chargMobTrNo: String, preTrNtSam: String) {
        showProgress()
        // Cleared here so that a later tag is handled again.
        running = false
        networkIO().execute {
            // chargSttAmt must be a decimal integer string; otherwise toInt throws, on the
            // executor thread.
            mZalbenixNfc.setPlateChargePrepaidCancel(mobTrStsCd, cardNo, chargSttAmt.toInt(), mobSttMeanCd, mchtNo, chargMobTrNo, preTrNtSam,
                TrafficIcFragmentRequestSetPlateChargePrepaidCancel11(this, mobTrStsCd, cardNo, chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo, preTrNtSam))
        }
    }

    fun requestTrafficSDKLog(apiCode: String, callData: String, returnData: String) {
        // Fire and forget: it runs on an IO coroutine and nothing waits for it.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The package qualifier calls the top-level function of the same name; unqualified,
            // the call would resolve to this method and recurse.
            com.gartador.trippass.ui.traffic.requestTrafficSDKLog(apiCode, callData, returnData)
        }
    }

    /**
     * Precondition: the application implements IZalbenixApplication, otherwise this cast throws.
     */
    private fun networkIO() = (rootActivity.application as IZalbenixApplication).networkIO

    /** The card read (10021): its number, balance, fare type and recent records. */
    override fun onResult(mainCode: Int, subCode: Int, message: String?) {
        LogUtil.d("onResult mainCode[$mainCode] subCode[$subCode] msg[$message]")
        // Results with any other main code are logged and ignored here.
        if (mainCode != 10021) return
        Handler(Looper.getMainLooper()).post {
            // Dismissing turns reader mode off, and clearing running lets the next tagging session
            // through.
            dialogNfc?.dismiss()
            running = false
            if (subCode == 0) {
                val data = Gson().fromJson(message, IcTrafficModel::class.java)
                viewModel.cardNumber.value = data.info.cardNumber
                viewModel.cardMaskingNumber.value = viewModel.getMaskingCardNo(data.info.cardNumber)
                viewModel.balance.value = viewModel.makeStringComma(data.info.balance)
                viewModel.cardType.value = data.info.cardType
                // Fare type codes map to labels: "1" or "2" to rate_plan_2, "3" or "4" to
                // rate_plan_4, and any other, such as "0", to adult.
                viewModel.cardTypeString.value = when (data.info.cardType) {
                    "1", "2" -> getString(R.string.rate_plan_2)
                    "3", "4" -> getString(R.string.rate_plan_4)
                    else -> getString(R.string.adult)
                }
                // The last-read time is now, passed as epoch milliseconds in a string.
                viewModel.lastTime.value = viewModel.getTimeFormat(System.currentTimeMillis().toString())
                // The list is refilled in place and then reassigned, so observers fire and the
                // adapter redraws.
                viewModel.trafficList.value!!.clear()
                viewModel.trafficList.value!!.addAll(data.purse.list)
                viewModel.trafficList.value = viewModel.trafficList.value
                viewModel.isLinked.value = true
            } else {
                // The error text is the message's "msg" field, or empty when that field is absent;
                // a null message throws at message!!.
                Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.ic_traffic_card_charge),
                    JSONObject(message!!).optString("msg"), getString(R.string.confirm), TrafficIcFragmentOnResult5_1())
            }
        }
    }
}
