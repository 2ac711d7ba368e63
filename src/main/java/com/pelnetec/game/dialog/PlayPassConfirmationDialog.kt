/*
 * Shows a centred popup that confirms joining a game with a play pass and decides which join or
 * add-cash buttons to offer. The constructor receives the game definition status and one pass;
 * onViewCreated binds the views, shows that pass in a horizontal list and starts observing the
 * player's passes and real balance in PlayerRepository. Each pass update re-finds the selected
 * pass by voucher code and may dismiss the dialog or pick a replacement. Each balance update
 * compares the balance and the pass discount with the entry fee to choose the buttons. The buttons
 * call joinGame, which runs lock checks, sends the join request with the voucher, logs an
 * analytics event, dismisses and notifies the listener. The observers, adapter callbacks and click
 * handlers all read and write selectedGamePass and gamePassVoucherCode.
 */
package com.pelnetec.game.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.activity.GameActivity
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.CustomFontUtils
import com.pelnetec.constants.LobbyConstants
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.game.domain.Table
import com.pelnetec.game.fragments.BaseGameFragment
import com.pelnetec.game.uiutils.PopUpElementType
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.dialog.GameStartUtils
import com.pelnetec.lobby.model.JoinGameParam
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.lobby.utils.GameJoinRequestHandler
import com.pelnetec.lobby.validation.GameDefValidations
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.rummylobby.adapter.GamePassItemAdapter
import com.pelnetec.rummylobby.fragment.PagerMarginItemDecoration
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import java.util.Locale

class PlayPassConfirmationDialog : GameImmersiveDialogFragment {

    /**
     * Created on the first bindGamePassAdapter call; later calls only hand it new passes.
     */
    private var gamePassItemAdapter: GamePassItemAdapter? = null
    private lateinit var addCashButton: Button
    private lateinit var usePlayPassButton: Button
    private lateinit var onlyAddCashButton: Button
    private lateinit var playNowButton: Button

    /**
     * Replaced on every pass-list update by the matching pass from fresh data, so it can become
     * null or point to a different pass than the one passed in.
     */
    private var selectedGamePass: GamePassModel? = null
    /**
     * Non-null only when a pass was chosen in the adapter or preloaded from the communication
     * centre. Play Now joins without a voucher when it is null, and updateBalanceUi uses it to
     * choose between the two low-balance button sets.
     */
    private var gamePassVoucherCode: String? = null

    private lateinit var lowBalanceContainer: ViewGroup
    private var currentBalance: Float = 0f

    private val selectedGameDefStatus: GameDefStatus
    private var from: Int = 0
    private var listener: DialogCommunication
    private var mContext: Context? = null
    private lateinit var gamePassRecyclerview: RecyclerView
    private lateinit var headerText: TextView
    private lateinit var closeIcon: ImageView
    private lateinit var lowBalanceLabel: TextView
    private lateinit var lowBalanceValue: TextView
    private lateinit var entryLabel: TextView
    private var applicationContainer: ApplicationContainer? = null
    /**
     * When true, the preselected voucher is used from the start, and a later pass update only
     * checks that this voucher still exists.
     */
    private var fromCommunicationCenter: Boolean = false
    private var baseGameFragment: BaseGameFragment? = null
    /**
     * Set only on the communication-centre path; it is given to the adapter when the adapter is
     * first built.
     */
    private var gameJoinParams: DeepLinkModel.GameJoinParams? = null

    /**
     * table is assigned to the inherited field so onCreateView can look up the game activity and
     * fragment for it.
     */
    constructor(
        context: Context,
        table: Table?,
        selectedGamePass: GamePassModel,
        selectedGameDefStatus: GameDefStatus,
        from: Int,
        listener: DialogCommunication,
        fromCommunicationCenter: Boolean,
    ) : super(context, table, PopUpElementType.PopUps) {
        this.mContext = context
        this.table = table
        this.selectedGameDefStatus = selectedGameDefStatus
        this.from = from
        this.selectedGamePass = selectedGamePass
        this.listener = listener
        this.fromCommunicationCenter = fromCommunicationCenter
    }

    interface DialogCommunication {
        fun onCancel()
        fun onJoinSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before the superclass runs, so the dialog built in onCreateDialog uses
        // the translucent, title-less theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        // Runs after the superclass has created the dialog, because the window does not exist
        // before that.
        configureDialogWindow()
        return dialog
    }

    private fun configureDialogWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Width is 45% of the screen width, for example 1080 px on a 2400 px wide display;
            // height follows the content.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.45).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setDimAmount(0.7f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        applicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer
        val gameActivity: GameActivity? = applicationContainer?.getGameActivityForTable(table)
        baseGameFragment = gameActivity?.getGameFragment(table)
        return inflater.inflate(R.layout.playpass_confirmation_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close button
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // Low balance section
        lowBalanceContainer = view.findViewById(R.id.lowBalanceContainer)
        playNowButton = view.findViewById(R.id.btnJoinGame)
        // btnOption1 is the add-cash button shown alongside the play-pass option, and
        // addcash_option is the one shown when add cash is the only option.
        addCashButton = view.findViewById(R.id.btnOption1)
        onlyAddCashButton = view.findViewById(R.id.addcash_option)

        headerText = view.findViewById(R.id.tvTitle)
        closeIcon = view.findViewById(R.id.ivClose)
        lowBalanceLabel = view.findViewById(R.id.tvLowBalanceLabel)
        lowBalanceValue = view.findViewById(R.id.tvPlayerBalance)
        entryLabel = view.findViewById(R.id.tvEntryFee)
        gamePassRecyclerview = view.findViewById(R.id.game_pass_recyclerview)
        usePlayPassButton = view.findViewById(R.id.btnOption2)
        // Initial balance
        currentBalance = PlayerRepository.getRealBalanceLive().value!!
        mContext?.let {
            CustomFontUtils.getInstance().setCustomFont(it, usePlayPassButton, 3)
            CustomFontUtils.getInstance().setCustomFont(it, addCashButton, 3)
            CustomFontUtils.getInstance().setCustomFont(it, playNowButton, 3)
            CustomFontUtils.getInstance().setCustomFont(it, headerText, 3)
            CustomFontUtils.getInstance().setCustomFont(it, lowBalanceLabel, 2)
            CustomFontUtils.getInstance().setCustomFont(it, lowBalanceValue, 2)
            CustomFontUtils.getInstance().setCustomFont(it, entryLabel, 2)
        }

        // Init adapter with the selected playpass (only)
        selectedGamePass?.let {
            // A preloaded voucher means Play Now uses the pass even if the user never taps it in
            // the list.
            if (fromCommunicationCenter) {
                gameJoinParams = DeepLinkModel().GameJoinParams()
                gameJoinParams!!.setVoucherCode(it.voucherCode)
                gamePassVoucherCode = it.voucherCode
            }
            bindGamePassAdapter(listOf(it))
        } ?: run {
            Toast.makeText(mContext, "Playpass got expired or utilized", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        // Observe passes and balance updates
        observeGamePasses()
        observeBalance()

        // Button click listeners
        playNowButton.setOnClickListener {
            joinGame(
                selectedGameDefStatus,
                from,
                gamePassVoucherCode,
                requireContext(),
                listener
            ) { dismiss() }
        }

        // Both add-cash buttons only close the dialog and leave the next step to
        // listener.onCancel.
        addCashButton.setOnClickListener {
            dismiss()
            listener.onCancel()
        }

        onlyAddCashButton.setOnClickListener {
            dismiss()
            listener.onCancel()
        }

        // Always sends the shown pass's voucher, even when the user has not selected it in the
        // list.
        usePlayPassButton.setOnClickListener {
            val voucherId = selectedGamePass?.voucherCode
            joinGame(
                selectedGameDefStatus,
                from,
                voucherId, // Use the selected playpass voucher ID as usage
                requireContext(),
                listener
            ) { dismiss() }
        }
    }

    /**
     * Used only to rank passes when sorting. A type containing "pool", "best", "gunshot" or "spin"
     * returns the bet as it is. Otherwise, a type containing "real" multiplies the bet by 80, so a
     * bet of "0.5" becomes "40". Any other type returns "", which fails to parse as a number and
     * leaves every sort key null.
     */
    private fun computeEntryAmount(gameDef: GameDefStatus): String {
        val game = gameDef.gameType.lowercase(Locale.getDefault())
        return when {
            game.contains("pool", ignoreCase = true) ||
                    game.contains("best", ignoreCase = true) ||
                    game.contains("gunshot", ignoreCase = true) ||
                    game.contains("spin", ignoreCase = true) -> gameDef.bet

            game.contains("real", ignoreCase = true) -> (gameDef.bet.toFloat() * 80).toInt().toString()
            else -> ""
        }
    }

    /**
     * The lock check uses the selectedGamePass field, while the join request uses the voucher code
     * argument, so the two can refer to different passes.
     */
    fun joinGame(
        selectedGameDefStatus: GameDefStatus,
        from: Int,
        gamePassVoucherCode: String?,
        mContext: Context,
        dialogCommunication: DialogCommunication?,
        dismissDialog: () -> Unit,
    ) {
        // Obtain the game definition from the status provided
        val gameDef: GameDef = LobbyDecoder.getInstance().createGameDef(selectedGameDefStatus)
        // Create a JoinGameParam only if a voucher code is present
        val usages = gamePassVoucherCode?.takeIf { it.isNotEmpty() }?.let { id ->
            JoinGameParam().apply {
                setVoucherCode(id)
                setGamePassUsed(true)
            }
        }
        // Run join validation checks via GameStartUtils
        val startUtils = GameStartUtils()
        // Passes the selected pass as a one-item list, or as an empty list when no pass is
        // selected.
        val status = startUtils.handleJoinLock(
            mContext,
            gameDef,
            from,
            null,
            listOfNotNull(selectedGamePass),
            null
        )

        // Low balance: the checks open their own sheet, so only close this dialog
        if (status == LobbyConstants.LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET) {
            dismissDialog()
            return
        }

        // Block execution if checks didn't pass
        if (status != LobbyConstants.CHECKS_PASSED) {
            dismissDialog()
            return
        }

        // Attach the voucher code to the join params
        val params = if (usages != null && !usages.voucherCode.isNullOrEmpty()) {
            DeepLinkModel().GameJoinParams().apply {
                setVoucherCode(usages.voucherCode)
            }
        } else null

        // Execute join logic
        val gameDefValidations = GameDefValidations()
        val extra = gameDefValidations.getJoinExtra(selectedGameDefStatus, params, null)

        val gameJoinRequestHandler = GameJoinRequestHandler.getInstance()
        gameJoinRequestHandler.sendJoinRequest(mContext, selectedGameDefStatus, extra, false, null, from, usages)

        // Send the analytics event
        sendPlayNowEvent(from, usages, selectedGameDefStatus)

        // The listener is told about success as soon as sendJoinRequest returns, after the dialog
        // has been dismissed.
        dismissDialog()
        dialogCommunication?.onJoinSuccess()
    }

    /**
     * Errors are caught and printed so that analytics cannot stop a join that has already been
     * sent; a missing voucher is reported as an empty string.
     */
    private fun sendPlayNowEvent(from: Int, usages: JoinGameParam?, gameDef: GameDefStatus) {
        try {
            val controller = CTEventSender.getInstance()
            val evt = CTEncoder.getInstance().getPlayNowEventData(
                "play",
                from,
                gameDef,
                usages?.voucherCode?.takeIf { it.isNotEmpty() } ?: "",
                null, null, null, null, null
            )
            controller.sendEvent("Rummy_PlayNowConfirmation", evt)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onResumeDialog() { }
    override fun onPauseDialog() { }

    private fun observeGamePasses() {
        // A null pass list throws inside the observer.
        PlayerRepository.getGamePassLiveData().observe(viewLifecycleOwner) { passes ->
            updateGamePassesUi(passes!!)
        }
    }

    private fun observeBalance() {
        PlayerRepository.getRealBalanceLive().observe(viewLifecycleOwner) { balance ->
            updateBalanceUi(balance!!)
        }
    }

    private fun updateGamePassesUi(passes: List<GamePassModel>) {
        if (passes.isEmpty()) {
            Toast.makeText(mContext, "Playpass got expired/utilized", Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        // The communication-centre path only checks that the preloaded voucher still exists for
        // this game. It does not rebind the list, so the displayed item stays as it is.
        if (fromCommunicationCenter) {
            val gameDefId = selectedGameDefStatus.gameDefId
            val filteredPasses = GamePassUtils.getPassesForGame(gameDefId, passes)
            val selectedVoucherId = selectedGamePass?.voucherCode
            selectedGamePass = GamePassUtils.findByVoucherId(
                selectedVoucherId,
                filteredPasses
            )

            if (selectedGamePass == null) {
                Toast.makeText(mContext, "Selected Playpass got expired/utilised", Toast.LENGTH_SHORT)
                    .show()
                dismiss()
                return
            }
        } else {
            val gameDefId = selectedGameDefStatus.gameDefId
            val filteredPasses = GamePassUtils.getPassesForGame(gameDefId, passes)
            // Keeps the same voucher if it is still valid for this game.
            selectedGamePass = GamePassUtils.findByVoucherId(selectedGamePass?.voucherCode, filteredPasses)
            if (selectedGamePass != null) {
                // The item is marked selected only if the user had already chosen it; updatePasses
                // keeps this flag.
                if (gamePassVoucherCode != null) {
                    selectedGamePass!!.isSelected = true
                }
                bindGamePassAdapter(listOf(selectedGamePass!!))
            } else {
                val entryFee = computeEntryAmount(selectedGameDefStatus)
                val serverTime = applicationContainer!!.getServerTimeMillis()
                // Passes are sorted by payable amount for this entry fee, then by expiry. Null
                // keys sort first. With a fee of "40", a pass leaving 0 to pay comes before one
                // leaving 10.
                val sortedPlayPasses = filteredPasses
                    .sortedWith(
                        compareBy<GamePassModel?> { pass -> entryFee.toDoubleOrNull()?.let { fee -> pass?.getAppliedPass(fee, serverTime)?.payableAmount } }
                            .thenBy { it?.expiryTime }
                    )
                if (sortedPlayPasses.isNotEmpty()) {
                    // The replacement pass is shown but not selected, so the buttons fall back to
                    // the add-cash-only set until the user taps it.
                    gamePassVoucherCode = null
                    selectedGamePass = sortedPlayPasses[0]
                    selectedGamePass?.let {
                        it.isSelected = false
                        bindGamePassAdapter(listOf(it))
                        PlayerRepository.getRealBalanceLive().value?.let { currentBalance ->
                            updateBalanceUi(currentBalance)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the low-balance layout only when the balance alone is below the fee but the balance
     * plus the pass's applied amount covers it. For a fee of 50 and an applied amount of 25, a
     * balance of 30 gives 55 ≥ 50, so the layout is shown. A balance of 60 shows Play Now instead,
     * and so does an applied amount of 10 with a balance of 30 (40 < 50). When getAppliedPass
     * returns null, the buttons stay as they are.
     */
    private fun updateBalanceUi(balance: Float) {
        try {
            val gamePass = selectedGamePass ?: return
            currentBalance = balance
            // -1 is passed as the server time when the container is unavailable.
            val currentServerTime = applicationContainer?.getServerTimeMillis() ?: -1L
            val entryFee = TableUtil.getInstance().getBetBasedOnGameType(selectedGameDefStatus)
            val consumableInfo =
                gamePass.getAppliedPass(entryFee!!.toDouble(), currentServerTime)

            if (consumableInfo != null) {
                if (consumableInfo.appliedAmount + currentBalance >= entryFee.toDouble() && currentBalance < entryFee.toFloat()) {
                    lowBalanceContainer.visibility = View.VISIBLE
                    // Both texts are format resources that take the balance and the fee as string
                    // arguments.
                    lowBalanceValue.text = requireContext().getString(R.string.current_balance).format(currentBalance.toString())
                    entryLabel.text = requireContext().getString(R.string.entry).format(entryFee)
        
                    // Toggle dialog buttons based on gamepass selection
                    playNowButton.visibility = View.GONE
                    // A selected pass offers both "use pass" and "add cash"; without one, only add
                    // cash is offered.
                    if (gamePassVoucherCode != null) {
                        usePlayPassButton.visibility = View.VISIBLE
                        addCashButton.visibility = View.VISIBLE
                        onlyAddCashButton.visibility = View.GONE
                    } else {
                        usePlayPassButton.visibility = View.GONE
                        addCashButton.visibility = View.GONE
                        onlyAddCashButton.visibility = View.VISIBLE
                    }
        
                } else {
                    lowBalanceContainer.visibility = View.GONE
                    usePlayPassButton.visibility = View.GONE
                    addCashButton.visibility = View.GONE
                    onlyAddCashButton.visibility = View.GONE
                    playNowButton.visibility = View.VISIBLE

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On the first call, this clears isSelected on the given passes and builds the adapter and
     * list setup once, so the item decoration is not added twice. Later calls only swap in the new
     * passes.
     */
    private fun bindGamePassAdapter(passes: List<GamePassModel>) {
        if (gamePassItemAdapter == null) {
            passes.forEach { it.isSelected = false }
            gamePassItemAdapter = GamePassItemAdapter(
                passes,
                TableUtil.getInstance().getBetBasedOnGameType(selectedGameDefStatus)!!,
                mContext!!,
                object : GamePassItemAdapter.OnItemClickListener {
                    override fun onJoinParamsSelected(gameJoinParams: DeepLinkModel.GameJoinParams?) {
                        // Receiving "Empty_VoucherCode" from the adapter counts as deselecting the
                        // pass. It clears the voucher and recomputes the buttons.
                        if (gameJoinParams?.voucherCode
                                ?.equals("Empty_VoucherCode", ignoreCase = true) == true) {
                            gamePassVoucherCode = null
                            PlayerRepository.getRealBalanceLive().value?.let { currentBalance ->
                                updateBalanceUi(currentBalance)
                            }
                        }
                    }

                    override fun onPassSelected(gamePassModel: GamePassModel?) {
                        gamePassModel?.let {
                            // Tapping a pass records its voucher and recomputes the buttons using
                            // the cached balance.
                            gamePassVoucherCode = it.voucherCode
                            PlayerRepository.getRealBalanceLive().value?.let { currentBalance ->
                                updateBalanceUi(currentBalance)
                            }
                        }
                    }
                },
                gameJoinParams,
                "GameAlert"
            )
            gamePassRecyclerview.addItemDecoration(
                PagerMarginItemDecoration(
                    mContext!!,
                    R.dimen.viewpager_horizontal_margin
                )
            )
            gamePassRecyclerview.adapter = gamePassItemAdapter
            gamePassRecyclerview.overScrollMode = View.OVER_SCROLL_NEVER
            // A horizontal list, matching the page-margin decoration above.
            gamePassRecyclerview.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        } else {
            gamePassItemAdapter?.updatePasses(passes)
        }
    }
}
