/*
 * Downloads a Lottie JSON file in the background for one of two keys, SplashAnimation or
 * ResultAnimation, from the URL given as the second execute argument. doInBackground reads the
 * server's Last-Modified time and compares it with the timestamp AnimUtils holds for that key.
 * Only an unknown or newer file is fetched, into a temporary file in the app's files directory.
 * onPostExecute, on the main thread, renames that file to its final name and records the new
 * timestamp. Both steps depend on the shared isUpdate flag, which every caught failure clears.
 */
package com.pelnetec.splash;

import android.os.AsyncTask;

import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.preferences.AnimUtils;
import com.pelnetec.startup.ConfigRummy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTaskForJSONs extends AsyncTask<String, Integer, String> {

    /**
     * Starts true and is cleared on the up-to-date path and in every catch block; onPostExecute
     * moves the file and saves the timestamp only while it is still true.
     */
    boolean isUpdate=true;

    private File splashAnimFile;
    private File resultAnimFile;
    private String TAG="JSONDownload";

    String key="";
    String inputURL="";

    /**
     * Server time for the current URL, read before the body is fetched and saved in onPostExecute;
     * HttpURLConnection.getLastModified returns 0 when the header is missing.
     */
    private long lastModified;
    private StringBuilder data;

    @Override
    public String doInBackground(String... args) {
        InputStream input = null;
        FileOutputStream output = null;

        HttpURLConnection  connection= null;
        try {

            // args[0] is the key and args[1] the URL; with fewer than two arguments the index
            // throws inside the try, which ends the task with no update.
            key=args[0];
            inputURL=args[1];

            DisplayUtils.getInstance().d(TAG,"DownloadTaskForJSONs:"+inputURL);

            URL url = new URL(inputURL);

            connection = (HttpURLConnection) url.openConnection();
            lastModified = connection.getLastModified();

            // A saved value of -1, which getSavedLastModified returns for any key other than the
            // two known ones, forces a download. Otherwise only a strictly newer server time does,
            // so 1000 against a saved 1000 counts as old and skips.
            long savedModified = getSavedLastModified();
            if(savedModified==-1){
                DisplayUtils.getInstance().d(TAG,key+" - JSON - Unknown - Downloading");
            }else if(lastModified > savedModified){
                DisplayUtils.getInstance().d(TAG,key+" - JSON - Seen - New");
            }else{
                DisplayUtils.getInstance().d(TAG,key+" - JSON - Seen - Old");
                // Clearing the flag keeps onPostExecute from renaming or re-saving anything; the
                // finally block still disconnects.
                isUpdate=false;
                return null;
            }


            connection.connect();

            input = connection.getInputStream();

            // The key chooses a temporary name, and the final file is replaced only by the rename
            // in onPostExecute. A copy that throws clears isUpdate, so the partial file is never
            // moved.
            if(key.equalsIgnoreCase("SplashAnimation")){

                splashAnimFile = new File(ConfigRummy.getInstance().getContext().getFilesDir(), "splash_progress");
                output = new FileOutputStream(splashAnimFile);

                copyStream(input, output);
                return null;

            }else if(key.equalsIgnoreCase("ResultAnimation")){

                resultAnimFile = new File(ConfigRummy.getInstance().getContext().getFilesDir(), "result_progress");
                output = new FileOutputStream(resultAnimFile);

                copyStream(input, output);
                return null;

            }

        } catch (Exception e) {
            isUpdate=false;
            e.printStackTrace();
        }finally {

            // Disconnects first, then closes the output; an exception while closing also clears
            // isUpdate, which cancels the rename.
            try {
                if (connection != null)
                    connection.disconnect();
                if (output != null)
                    output.close();
            }catch (Exception e){
                isUpdate=false;
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * Maps the key to its AnimUtils timestamp getter; any other key gets -1, which doInBackground
     * treats as never seen.
     */
    public final long getSavedLastModified(){
        switch (key){
            case "SplashAnimation": return AnimUtils.getInstance().getSplashLastModified();
            case "ResultAnimation": return AnimUtils.getInstance().getResultLastModified();
            default: return -1;
        }
    }

    /**
     * With isUpdate still true, picks the temporary file for the key and renames it if it exists.
     * It then saves lastModified even when no file was found; for an unknown key saveLastModified
     * stores nothing.
     */
    @Override
    public void onPostExecute(String unused) {
        DisplayUtils.getInstance().d(TAG,key+" - "+"Finishing JSON Download - "+ ((isUpdate) ? "Updating JSON" : "Not Updating JSON"));
        if(isUpdate) {
            DisplayUtils.getInstance().d(TAG,key+" - "+"Updating in Preferences");
            File localFile = null;
            switch(key){
                case "SplashAnimation": localFile=splashAnimFile;break;
                case "ResultAnimation": localFile=resultAnimFile;break;
            }
            if(localFile!=null && localFile.exists()){
                if(isUpdate) moveToFinalFile(localFile,key);
                else localFile.delete();
            }
            saveLastModified(key, lastModified);
        }
    }

    /**
     * Renames the temporary file to splash_anim or result_anim in the same files directory; other
     * keys leave the file where it is.
     */
    public final void moveToFinalFile(File file, String key){
        switch(key){
            case "SplashAnimation": file.renameTo(new File(ConfigRummy.getInstance().getContext().getFilesDir(), "splash_anim"));break;
            case "ResultAnimation": file.renameTo(new File(ConfigRummy.getInstance().getContext().getFilesDir(), "result_anim"));break;
        }
    }

    /**
     * Counterpart of getSavedLastModified: writes through the key's AnimUtils setter, and unknown
     * keys store nothing.
     */
    public final void saveLastModified(String key, long lastModified){
        switch(key){
            case "ResultAnimation": AnimUtils.getInstance().setResultLastModified(lastModified);break;
            case "SplashAnimation": AnimUtils.getInstance().setSplashLastModified(lastModified);break;
        }
    }

    /**
     * Copies in 4096-byte chunks until read returns -1. A read or write error clears isUpdate so
     * the partial file is not moved; neither stream is closed here.
     */
    public final void copyStream(InputStream input, FileOutputStream output){
        byte[] buffer = new byte[4096];
        int n = 0;
        try {
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        }catch (Exception e) {
            isUpdate=false;
            e.printStackTrace();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        DisplayUtils.getInstance().d(TAG,"Starting JSON Download");

    }
}
