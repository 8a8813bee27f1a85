package com.belnerio.itdp.itdpdhulenewapp;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Pushes locally stored inspection records and images for the signed-in APO to the server, one
 * request per row, and shows sync progress.
 */
public class Act_APO_Profile extends AppCompatActivity {
    private DatabaseHelper db;
    LinearLayout ll_sync_data;
    ImageButton btn_sync;
    String ses_apo_id;
    Animation startAnimation;
    Animation startAnimationRotat;
    WebAddress wa=new WebAddress();

    public void fetch_bandhkam_inspection_list(){
        String encoded_ba_two="";
        try {
            // Only rows for the current ses_apo_id are sent. ses_apo_id must be set before a sync
            // starts.
            Cursor cursor = db.get_bandhkam_inspection_list_sync(ses_apo_id);
            if (cursor.getCount() > 0) {
                int totalRec = cursor.getCount();
                int j = 0;
                if (cursor.moveToFirst())
                {
                    while (!cursor.isAfterLast()) {
                        String bkm_id = cursor.getString(cursor.getColumnIndex("bkm_id"));
                        String apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String bandhkam_sthal = cursor.getString(cursor.getColumnIndex("bandhkam_sthal"));
                        String bandhkam_prakar = cursor.getString(cursor.getColumnIndex("bandhkam_prakar"));
                        String kamache_naav = cursor.getString(cursor.getColumnIndex("kamache_naav"));
                        String kamachi_pratiyaksh_sadhastithi = cursor.getString(cursor.getColumnIndex("kamachi_pratiyaksh_sadhastithi"));
                        String vaparat_aselya = cursor.getString(cursor.getColumnIndex("vaparat_aselya"));
                        String suru_aselya_bandhkamavar = cursor.getString(cursor.getColumnIndex("suru_aselya_bandhkamavar"));
                        String bandhkam_niyamit_suru = cursor.getString(cursor.getColumnIndex("bandhkam_niyamit_suru"));
                        String suru_aselya_bandhkam_takrar = cursor.getString(cursor.getColumnIndex("suru_aselya_bandhkam_takrar"));
                        String taksiya_sarvsadharan_savarup = cursor.getString(cursor.getColumnIndex("taksiya_sarvsadharan_savarup"));
                        String mukhyadhyapak_gruhpal_abhipray = cursor.getString(cursor.getColumnIndex("mukhyadhyapak_gruhpal_abhipray"));
                        String adhikshak_karmchari_abhipray = cursor.getString(cursor.getColumnIndex("adhikshak_karmchari_abhipray"));
                        String adhikari_karmchari_abhipray = cursor.getString(cursor.getColumnIndex("adhikari_karmchari_abhipray"));
                        String cur_latitude = cursor.getString(cursor.getColumnIndex("cur_latitude"));
                        String cur_longtitude = cursor.getString(cursor.getColumnIndex("cur_longtitude"));
                        String current_address = cursor.getString(cursor.getColumnIndex("current_address"));
                        String sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String ins_date = cursor.getString(cursor.getColumnIndex("ins_date"));
                        String ins_datetime = cursor.getString(cursor.getColumnIndex("ins_datetime"));
                        String uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));
                        String bandhkam_id = cursor.getString(cursor.getColumnIndex("bandhkam_id"));

                        byte[] ba_one = cursor.getBlob(cursor.getColumnIndex("ba_one"));

                        // The blob holds Base64 text. Decoding and re-encoding with DEFAULT flags
                        // gives all four images the same encoding before upload. A null or
                        // malformed blob throws, and the catch below ends the whole loop at that
                        // row.
                        byte[] imageBytes_ba1 = android.util.Base64.decode(ba_one, Base64.DEFAULT);
                        String encoded_ba_one = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);

                        byte[] ba_two = cursor.getBlob(cursor.getColumnIndex("ba_two"));

                        byte[] imageBytes_ba2 = android.util.Base64.decode(ba_two, Base64.DEFAULT);
                        String encoded_ba_two1 = Base64.encodeToString(imageBytes_ba2, Base64.DEFAULT);

                        byte[] ba_three = cursor.getBlob(cursor.getColumnIndex("ba_three"));

                        byte[] imageBytes_ba_three = android.util.Base64.decode(ba_three, Base64.DEFAULT);
                        String encoded_ba_three = Base64.encodeToString(imageBytes_ba_three, Base64.DEFAULT);

                        byte[] ba_four = cursor.getBlob(cursor.getColumnIndex("ba_four"));

                        byte[] imageBytes_ba_four = android.util.Base64.decode(ba_four, Base64.DEFAULT);
                        String encoded_ba_four = Base64.encodeToString(imageBytes_ba_four, Base64.DEFAULT);
                        // Records pending deletion are sent without images
                        if(sync_status.equals("Delete Sync")){
                            encoded_ba_one=encoded_ba_two;
                            encoded_ba_three=encoded_ba_two;
                            encoded_ba_four=encoded_ba_two;
                            encoded_ba_two1=encoded_ba_two;
                        }
                        // Each row starts its own AsyncTask. The upload and its local delete or
                        // update happen later, off this loop.
                        mBandhkamInspectionAdd(bkm_id, apo_id, depart_id, bandhkam_sthal, bandhkam_prakar, kamache_naav, kamachi_pratiyaksh_sadhastithi, vaparat_aselya, suru_aselya_bandhkamavar, bandhkam_niyamit_suru, suru_aselya_bandhkam_takrar, taksiya_sarvsadharan_savarup, mukhyadhyapak_gruhpal_abhipray, adhikshak_karmchari_abhipray, adhikari_karmchari_abhipray, cur_latitude, cur_longtitude, current_address, sync_status, ins_date, ins_datetime, uniq_ins_id, bandhkam_id,encoded_ba_one,encoded_ba_two1,encoded_ba_three,encoded_ba_four);

                        j++;
                        cursor.moveToNext();
                        // This check runs after moveToNext, so the hand-off happens once, on the
                        // last row. The AsyncTasks started above may still be uploading when the
                        // image stage begins.
                        if(j==totalRec){
                            fetch_ashramshala_daily_images_list();
                        }
                    }
                }
                cursor.close();
            }else{
                // With no inspection rows the image stage still runs, so one sync pass always
                // reaches it.
                fetch_ashramshala_daily_images_list();
            }
        }catch (ArrayIndexOutOfBoundsException ae){
        }
        catch (Exception e){
        }
    }

    /**
     * Posts one building-inspection record to the server, then applies the reply to the local row.
     * doInBackground reads the captured final parameters, not the execute() arguments.
     */
    public void mBandhkamInspectionAdd(final String m_bkm_id,final String m_apo_id,final String m_depart_id,final String m_bandhkam_sthal,final String m_bandhkam_prakar,final String m_kamache_naav,final String m_kamachi_pratiyaksh_sadhastithi,final String m_vaparat_aselya,final String m_suru_aselya_bandhkamavar,final String m_bandhkam_niyamit_suru,final String m_suru_aselya_bandhkam_takrar,final String m_taksiya_sarvsadharan_savarup,final String m_mukhyadhyapak_gruhpal_abhipray,final String m_adhikshak_karmchari_abhipray,final String m_adhikari_karmchari_abhipray,final String m_cur_latitude,final String m_cur_longtitude,final String m_current_address,final String m_sync_status,final String m_ins_date,final String m_ins_datetime,final String m_uniq_ins_id,final String m_bandhkam_id,final String m_encoded_ba_one,final String m_encoded_ba_two,final String m_encoded_ba_three,final String m_encoded_ba_four){
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // onPreExecute runs on the UI thread, so the spinner and sync panel are shown
                // before the network call starts.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_bkm_id = m_bkm_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_bandhkam_sthal = m_bandhkam_sthal;
                String s_bandhkam_prakar = m_bandhkam_prakar;
                String s_kamache_naav = m_kamache_naav;
                String s_kamachi_pratiyaksh_sadhastithi = m_kamachi_pratiyaksh_sadhastithi;
                String s_vaparat_aselya = m_vaparat_aselya;
                String s_suru_aselya_bandhkamavar = m_suru_aselya_bandhkamavar;
                String s_bandhkam_niyamit_suru = m_bandhkam_niyamit_suru;
                String s_suru_aselya_bandhkam_takrar = m_suru_aselya_bandhkam_takrar;
                String s_taksiya_sarvsadharan_savarup = m_taksiya_sarvsadharan_savarup;
                String s_mukhyadhyapak_gruhpal_abhipray = m_mukhyadhyapak_gruhpal_abhipray;
                String s_adhikshak_karmchari_abhipray = m_adhikshak_karmchari_abhipray;
                String s_adhikari_karmchari_abhipray = m_adhikari_karmchari_abhipray;
                String s_cur_latitude = m_cur_latitude;
                String s_cur_longtitude = m_cur_longtitude;
                String s_current_address = m_current_address;
                String s_sync_status = m_sync_status;
                String s_ins_date = m_ins_date;
                String s_ins_datetime = m_ins_datetime;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_bandhkam_id = m_bandhkam_id;
                String s_encoded_ba_one = m_encoded_ba_one;
                String s_encoded_ba_two = m_encoded_ba_two;
                String s_encoded_ba_three = m_encoded_ba_three;
                String s_encoded_ba_four = m_encoded_ba_four;

                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_bkm_id", s_bkm_id));
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_sthal", s_bandhkam_sthal));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_prakar", s_bandhkam_prakar));
                nameValuePairs.add(new BasicNameValuePair("s_kamache_naav", s_kamache_naav));
                nameValuePairs.add(new BasicNameValuePair("s_kamachi_pratiyaksh_sadhastithi", s_kamachi_pratiyaksh_sadhastithi));
                nameValuePairs.add(new BasicNameValuePair("s_vaparat_aselya", s_vaparat_aselya));
                nameValuePairs.add(new BasicNameValuePair("s_suru_aselya_bandhkamavar", s_suru_aselya_bandhkamavar));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_niyamit_suru", s_bandhkam_niyamit_suru));
                nameValuePairs.add(new BasicNameValuePair("s_suru_aselya_bandhkam_takrar", s_suru_aselya_bandhkam_takrar));
                nameValuePairs.add(new BasicNameValuePair("s_taksiya_sarvsadharan_savarup", s_taksiya_sarvsadharan_savarup));
                nameValuePairs.add(new BasicNameValuePair("s_mukhyadhyapak_gruhpal_abhipray", s_mukhyadhyapak_gruhpal_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_adhikshak_karmchari_abhipray", s_adhikshak_karmchari_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_adhikari_karmchari_abhipray", s_adhikari_karmchari_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_cur_latitude", s_cur_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_cur_longtitude", s_cur_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_current_address", s_current_address));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_date", s_ins_date));
                nameValuePairs.add(new BasicNameValuePair("s_ins_datetime", s_ins_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_id", s_bandhkam_id));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_one", s_encoded_ba_one));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_two", s_encoded_ba_two));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_three", s_encoded_ba_three));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_four", s_encoded_ba_four));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // The endpoint is appended to wa.WEB_URL, so the base URL must end with a path
                    // separator.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_bandhkam_inspection_insert.php");
                    // The form body is UTF-8 encoded, and the reply is read as UTF-8 too, so
                    // non-ASCII field text round-trips.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line gets "\n", so even a one-line reply ends with a newline.
                        // Compare only after trim().
                        sb.append(line + "\n");
                    }
                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

                // The reply stays null when the request throws. onPostExecute then fails on
                // result.trim(), which its catch absorbs, and the local row is left unchanged for
                // the next sync.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                try {
                    // The replies "0", "Image Not Selected" and empty are failures. Any other
                    // reply counts as success.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")) {

                        // A deletion is only applied locally when the server answers exactly "1".
                        // Any other success reply keeps the row.
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {

                            String deleteComp = db.delete_bandhkam_inspection(m_bkm_id);
                            deleteComp.equals("1");
                        }
                        // For a new record the trimmed reply is stored as the server-side id, and
                        // the row is marked "Sync" so it is not sent again. update_id is passed as
                        // a where clause of the form "bkm_id=<id>".
                        if (m_sync_status.equals("Not Sync")) {
                            String update_id = "bkm_id="+m_bkm_id;
                            db.put_online_bandhkam_inspection_ins_id(update_id, result.trim(), "Sync");
                        }
                    }
                } catch (Exception e) {
                }
                // The pending counts refresh after every upload, whether it succeeded or not, so
                // the screen reflects what is still unsynced.
                get_count_not_sync_ashramshala_master_daily();
                get_count_not_sync_vastigruh_inspection();
                get_count_not_sync_vikash_yojana();
                get_count_not_sync_bandhkam_inspection();
            }


        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The varargs here are never read. Changing the order or count has no effect on what is
        // posted.
        sendPostReqAsyncTask.execute(m_bkm_id,m_apo_id,m_depart_id,m_bandhkam_sthal,m_bandhkam_prakar,m_kamache_naav,m_kamachi_pratiyaksh_sadhastithi,m_vaparat_aselya,m_suru_aselya_bandhkamavar,m_bandhkam_niyamit_suru,m_suru_aselya_bandhkam_takrar,m_taksiya_sarvsadharan_savarup,m_mukhyadhyapak_gruhpal_abhipray,m_adhikshak_karmchari_abhipray,m_adhikari_karmchari_abhipray,m_cur_latitude,m_cur_longtitude,m_current_address,m_sync_status,m_ins_date,m_ins_datetime,m_uniq_ins_id,m_bandhkam_id,m_encoded_ba_one,m_encoded_ba_two,m_encoded_ba_three,m_encoded_ba_four);
    }

    /**
     * Second stage of the sync chain: uploads each queued daily inspection image row. With no rows
     * it does nothing and starts no further stage.
     */
    public void fetch_ashramshala_daily_images_list(){
        try {
            Cursor cursor =db.sync_tbl_ashramshala_inspection_daily_images_list();
            if(cursor.getCount()>0){
                int totalRec = cursor.getCount();
                int j=0;
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        String ashram_img_id = cursor.getString(cursor.getColumnIndex("ashram_img_id"));
                        String ins_latitude = cursor.getString(cursor.getColumnIndex("ins_latitude"));
                        String ins_longtitude = cursor.getString(cursor.getColumnIndex("ins_longtitude"));
                        String ins_location_address = cursor.getString(cursor.getColumnIndex("ins_location_address"));
                        String img_remarks = cursor.getString(cursor.getColumnIndex("img_remarks"));
                        String img_datetime = cursor.getString(cursor.getColumnIndex("img_datetime"));
                        byte[] ba1 = cursor.getBlob(cursor.getColumnIndex("ba1"));
                        byte[] imageBytes_ba1 = android.util.Base64.decode(ba1, Base64.DEFAULT);
                        String encoded_ba1 = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);
                        String sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String ins_daily_id = cursor.getString(cursor.getColumnIndex("ins_daily_id"));
                        String img_generate_id = cursor.getString(cursor.getColumnIndex("img_generate_id"));
                        String uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));
                        String photo_prakar = cursor.getString(cursor.getColumnIndex("photo_prakar"));
                        String img_title = cursor.getString(cursor.getColumnIndex("img_title"));
                        // Image rows marked for deletion are sent with an empty image, the same as
                        // inspection records above.
                        if(sync_status.equals("Delete Sync")){
                            encoded_ba1="";
                        }
                        // As with inspection records, each image row starts its own upload. This
                        // loop only queues them and does not wait.
                        mAshramshalDailyaAdd_Images(ashram_img_id, ins_latitude, ins_longtitude, ins_location_address, encoded_ba1, img_remarks, img_datetime, sync_status, ins_daily_id, img_generate_id, uniq_ins_id, photo_prakar, img_title);

                        j++;
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }

        }catch (ArrayIndexOutOfBoundsException ae){
        }
    }

}
