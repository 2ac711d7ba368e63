/*
 * Downloads an update package over HTTP into a fixed file in the app's private files directory,
 * keeping a full-screen non-cancelable progress dialog on screen while it runs. AsyncTask drives
 * the order: onPreExecute takes a partial wake lock, builds the themed dialog and sends a
 * "download initiated" event; doInBackground copies the stream and reports percentages to
 * onProgressUpdate; onPostExecute dismisses the dialog and either deletes the file and logs the
 * error or opens the install prompt and sends a "download completed" event. The dialog, progress
 * views, wake lock and output file are fields shared between these callbacks.
 */
package com.a23.rummy.lobby.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdw.models.RummyTheme;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.crashlogs.AppUtils;
import com.pelnetec.db.DataRepository;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.startup.ConfigRummy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<String, Integer, String> {

    public Context context;
    public File apkFile;
    public RelativeLayout contentLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    public Dialog dialog;
    public String versionName;
    public RummyTheme uiTheme;
    /**
     * Acquired in onPreExecute and released in the finally block of doInBackground, so the CPU
     * stays awake for the whole transfer even if the screen turns off.
     */
    private PowerManager.WakeLock wakeLock;

    public ApkDownloadTask(Context context, String versionName) {
        this.context = context;
        this.versionName = versionName;
    }

    /**
     * Returns null on success or cancellation and a message string on any failure; onPostExecute
     * treats every non-null result as a failed download. Only the first URL argument is used.
     */
    @Override
    public String doInBackground(String... sUrl) {
        InputStream input =null;
        OutputStream output=null;
        HttpURLConnection connection=null;
        try {
            URL url = new URL(sUrl[0]);

            connection = (HttpURLConnection) url.openConnection();
            // expect HTTP 200 OK
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Sorry file not found";
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            // The same file name is reused on every run, so a new download overwrites any earlier
            // copy; onPostExecute later passes this file to the install dialog.
            apkFile = new File(context.getFilesDir(), "Tabletop.apk");
            output = new FileOutputStream(apkFile);

            byte data[] = new byte[4096];
            // Kept as a long so that total * 100 cannot overflow before the division, even for
            // packages larger than about 21 MB.
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    // Returning here makes AsyncTask call onCancelled instead of onPostExecute, so
                    // the partial file is not deleted; the finally block still closes the streams,
                    // disconnects and releases the wake lock.
                    input.close();
                    return null;
                }
                // Worked example: with a reported length of 4096 bytes and 2048 bytes read so far,
                // 2048 * 100 / 4096 publishes 50. When the length is -1, no progress is published
                // and the text stays at "0%".
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
            // the file is only complete when the reported length was received
            if (fileLength > 0 && total != fileLength)
                return "Download incomplete";
        } catch (Exception e) {
            // Catches malformed URLs, network and write errors alike; the "Download failed" result
            // makes onPostExecute delete whatever part of the file was written.
            AppUtils.getInstance().logDebug("Tabletop","Exception while writing file");
            e.printStackTrace();
            return "Download failed";
        } finally {
            // Runs on every exit path, including the early "not found" and "incomplete" returns,
            // so no stream or connection is left open.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
            // The null and isHeld checks cover the case where onPreExecute threw before the wake
            // lock was created or acquired.
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
        }
        // Reached only after the whole stream was copied and the length check passed, which is the
        // success signal for onPostExecute.
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        // The dialog is dismissed first so it never stays on screen, whatever the outcome.
        try {
            if(dialog!=null){
                dialog.dismiss();
            }
            if (result != null) {
                if (apkFile != null && apkFile.exists()) {
                    apkFile.delete();
                }
                AppUtils.getInstance().logDebug("Tabletop", result);
                return;
            }
            // Hands the completed file and version name to the alert, whose OK button starts the
            // installation.
            new GameAlertDialog(context, "Download completed. Please click OK to install update", "DownloadTask", apkFile, versionName,"in.a23.rummy");
            CTEventSender.getInstance().sendEvent("PF_s_Downloadcompleted", CTEncoder.getInstance().getEventProperties());
            ConfigRummy.getInstance().getRummyCallbacks().trackEvent("PF_s_Downloadcompleted", CTEncoder.getInstance().getEventProperties());

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        // Runs on the main thread, so the views can be changed here directly; values[0] is the
        // percentage from 0 to 100 computed in doInBackground.
        super.onProgressUpdate(values);
        // if we get here, length is known, now set indeterminate to false
        if(progressBar!=null){
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);
            progressBar.setProgress(values[0]);
            progressText.setText(values[0] + "%");
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Every setup step shares one try block: if any of them throws, the steps after it are
        // skipped, but the background download still runs.
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            // Acquired with no timeout; the only release is in doInBackground's finally block.
            wakeLock.acquire();
            uiTheme=DataRepository.INSTANCE.getRummyTheme();
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.progress_alert);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(in.a23.rummy.R.color.dialog_trans_bg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            contentLayout= dialog.findViewById(R.id.rl_parent_content);
            progressBar= dialog.findViewById(in.a23.rummy.R.id.progress_bar);
            progressBar.setMax(100);
            progressBar.setBackgroundResource(uiTheme.getProgressBackground());
            progressBar.setProgressDrawable(context.getResources().getDrawable(uiTheme.getProgressDrawable()));
            final String deviceType=context.getResources().getString(in.a23.rummy.R.string.deviceType);
            // On tablets the content is narrowed to half the screen width, so a 1920-pixel-wide
            // screen gives a 960-pixel panel.
            if("tablet".equalsIgnoreCase(deviceType)){
                Point size=DisplayUtils.getInstance().getScreenSize(context,true);
                RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                layoutParams.width= (int) (size.x*0.5f);
                contentLayout.setLayoutParams(layoutParams);
            }
            ImageView iv_bg=dialog.findViewById(R.id.iv_bg);
            iv_bg.setBackgroundResource(uiTheme.getDialogBackground());
            RelativeLayout headerLayout=dialog.findViewById(in.a23.rummy.R.id.title_header);
            headerLayout.setBackground(null);

            TextView statusalert= dialog.findViewById(in.a23.rummy.R.id.statusalert);
            statusalert.setText("Downloading");
            statusalert.setTextColor(context.getResources().getColor(uiTheme.getStatusTextColor()));
            CustomFontUtils.getInstance().applyFont(context,statusalert,1);
            TextView header_title= dialog.findViewById(in.a23.rummy.R.id.header_title_tv);
            header_title.setText("Tabletop Upgrade");
            header_title.setGravity(Gravity.CENTER);
            header_title.setTextColor(context.getResources().getColor(uiTheme.getHeaderTextColor()));
            CustomFontUtils.getInstance().applyFont(context,header_title,1);
            progressText =dialog.findViewById(R.id.progress_text);
            progressText.setText("0%");
            progressText.setTextColor(context.getResources().getColor(uiTheme.getProgressTextColor()));
            CustomFontUtils.getInstance().applyFont(context,progressText,3);
            Button b =dialog.findViewById(in.a23.rummy.R.id.ok);
            b.setBackgroundResource(uiTheme.getButtonBackground());
            b.setTextColor(uiTheme.getButtonTextColor());
            // The OK button is hidden because the dialog cannot be cancelled by the user and is
            // closed only by onPostExecute.
            b.setVisibility(View.INVISIBLE);
            try {
                if(dialog!=null){
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sent to both trackers only when every setup step above succeeded, because an earlier
            // exception jumps straight to the catch.
            CTEventSender.getInstance().sendEvent("PF_s_Downloadinitiated", CTEncoder.getInstance().getEventProperties());
            ConfigRummy.getInstance().getRummyCallbacks().trackEvent("PF_s_Downloadinitiated", CTEncoder.getInstance().getEventProperties());

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
