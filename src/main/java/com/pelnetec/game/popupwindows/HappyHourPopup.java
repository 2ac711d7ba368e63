/*
 * Shows a short-lived tooltip with a happy hour message beside the table's happy hour view. The
 * constructor builds the content and schedules an automatic dismiss 5000 ms later, so the timer
 * runs from construction, not from showAtAnchor. Either the close icon or the timer closes the
 * window, and dismiss also removes it from the table's floating popup list that the base
 * constructor added it to.
 */
package com.pelnetec.game.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnetec.R;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.uiutils.DisplayUtils;

public class HappyHourPopup extends BaseGamePopupWindow
{
	private Context context;
	private Table table;
	String TAG = getClass().getSimpleName();
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so that thread must have
	 * one.
	 */
	private Handler hhHandler = new Handler();

	private View anchorView;

	// Auto-dismisses the popup and unregisters it from the table
	private Runnable hhRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (isShowing()){
				dismiss();
			}
			// Runs even if the popup was never shown, so an unshown popup is still unregistered
			// when the timer fires.
			if (table != null){
				CommonMethods.debugLog("HappyHourPopup - removed from runnable : "+table.getFloatingPopups().remove(HappyHourPopup.this));
			}
		}
	};

	public HappyHourPopup(Context context, Table table)
	{
		// Passing false means outside touches do not close the popup; only the close icon or the
		// timer does.
		super(context, table, false);
		this.context = context;
		this.table = table;
		setupWindow();
	}

	@Override
	public void dismiss()
	{
		// The base dismiss swallows exceptions, so the unregistration below still runs.
		super.dismiss();
		if (table != null){
			CommonMethods.debugLog("HappyHourPopup - removed from dismiss : "+table.getFloatingPopups().remove(HappyHourPopup.this));
		}
	}

	public void setupWindow()
	{
		// Calculate window height & width
		int[] windowDimensions = DisplayUtils.getInstance().getScreenDimensions(context);
		int windowWidth = windowDimensions[0];
		int windowHeight = windowDimensions[1] / 2;
		// set anchorView to be the HappyHourView
		anchorView = table.getHappyHourView();

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.happy_hours_tooltip, null);
		// set happy hour message
		TextView msg = (TextView) layout.findViewById(R.id.happy_hours_info_message);
		msg.setText(StringManager.getInstance().getStrings().get(LobbyStrings.HAPPY_HOURS_TABLE_MESSAGE));
		setContentView(layout);

		ImageView happyHoursClose = (ImageView) layout.findViewById(R.id.hhttcloser);
		happyHoursClose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (isShowing()){
					dismiss();
					// Cancel the pending auto-dismiss
					hhHandler.removeCallbacks(hhRunnable);
				}
			}
		});
		setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		setWidth(windowHeight);
		// The popup gets less than 5 seconds on screen if showAtAnchor is called later.
		hhHandler.postDelayed(hhRunnable, 5000);
		CommonMethods.debugLog("HappyHours Flow - in HappyHourPopup - setupWindow");
	}

	public void showAtAnchor()
	{

		try
		{
			CommonMethods.debugLog("HappyHours Flow - in HappyHourPopup - show 1 ");
			int[] location = new int[2];
			anchorView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			CommonMethods.debugLog("HappyHours Flow - in HappyHourPopup - show 2 ");

			anchorView.getLocationInWindow(location);
			CommonMethods.debugLog("HappyHours Flow - in HappyHourPopup - show 3 ");

			Rect anchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(),
					location[1]
							+ anchorView.getMeasuredHeight());

			getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// Example: content 200 wide gives -20; anchor at left 100, width 300 has centerX 250,
			// halved to 125, so xPos is 105.
			int xPos = -(getContentView().getMeasuredWidth() / 10);

			xPos = (anchorRect.centerX() / 2) + xPos;

			// Example: measured height 80 gives 72; with top 400, yPos is 472, placing the popup's
			// top 90% of the way down the anchor.
			int yPos = (anchorView.getMeasuredHeight() * 9 / 10);

			yPos = anchorRect.top + yPos;

			// With NO_GRAVITY the offsets are taken from the window's top-left corner.
			showAtLocation(anchorView, Gravity.NO_GRAVITY, xPos, yPos);
			// Cleared only after showAtLocation returns; if any earlier step throws, the flag
			// stays set.
			table.setShowHHAlert(false);

			CommonMethods.debugLog("HappyHours Flow - in HappyHourPopup - show 2 ");

		}
		catch (Exception e)
		{
			// A null anchor view also ends up here, and the popup is not shown.
			DisplayUtils.getInstance().log(TAG, "Exception in HH alert" + e.getMessage());

		}
	}

}
