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
import org.apache.http.protocol.HTTP;

/**
 * Activity that uploads locally stored records to the server as a chain of steps. The
 * student-count step runs first, and the inspection step runs once the student-count step has
 * finished or had nothing to send.
 */
public class Act_APO_Profile extends AppCompatActivity {

    ImageButton btn_sync;
    LinearLayout ll_sync_data;
    private DatabaseHelper db;
    Animation startAnimation, startAnimationRotat;
    WebAddress wa=new WebAddress();

    String ses_apo_id;

//TBL_VIDHYARTHI_PATSANKHYA_DAILY_START

    public void fetch_tbl_vidhyarthi_patsankhya_daily() {

        String vid_pat_id;
        String aid_id;
        String vidhyarthi_patsankhya;
        String patavar_mule;
        String patavar_muli;
        String hajar_mule;
        String hajar_muli;
        String gerhajar_mule;
        String gerhajar_muli;
        String generate_status;
        String sync_status;
        String ins_daily_id;
        String uniq_ins_id;
        String vidhyarthi_prakar = "";

        // Each accumulator must start as "". Concatenating onto null would put "null" in front of
        // the first value.
        vid_pat_id="";
        aid_id="";
        vidhyarthi_patsankhya="";
        patavar_mule="";
        patavar_muli="";
        hajar_mule="";
        hajar_muli="";
        gerhajar_mule="";
        gerhajar_muli="";
        generate_status="";
        sync_status="";
        ins_daily_id="";
        uniq_ins_id="";

        try {

            Cursor cursor = db.sync_vidhyarthi_patsankhya_daily();

            if (cursor.getCount() > 0) {
            int j = 0;
                if (cursor.moveToFirst()) {
                    do {
                        // Every value gets a trailing "||", so the same position in all fourteen
                        // strings belongs to one row. For example, two rows with vid_pat_id 4 and
                        // 9 give "4||9||". A NULL column turns into the text "null" in the joined
                        // string.
                        vid_pat_id += cursor.getString(cursor.getColumnIndex("vid_pat_id")) + "||";
                        aid_id += cursor.getString(cursor.getColumnIndex("aid_id")) + "||";
                        vidhyarthi_patsankhya += cursor.getString(cursor.getColumnIndex("vidhyarthi_patsankhya")) + "||";
                        patavar_mule += cursor.getString(cursor.getColumnIndex("patavar_mule")) + "||";
                        patavar_muli += cursor.getString(cursor.getColumnIndex("patavar_muli")) + "||";
                        hajar_mule += cursor.getString(cursor.getColumnIndex("hajar_mule")) + "||";
                        hajar_muli += cursor.getString(cursor.getColumnIndex("hajar_muli")) + "||";
                        gerhajar_mule += cursor.getString(cursor.getColumnIndex("gerhajar_mule")) + "||";
                        gerhajar_muli += cursor.getString(cursor.getColumnIndex("gerhajar_muli")) + "||";
                        ins_daily_id += cursor.getString(cursor.getColumnIndex("ins_daily_id")) + "||";
                        generate_status += cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        sync_status += cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id += cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        vidhyarthi_prakar+=cursor.getString(cursor.getColumnIndex("vidhyarthi_prakar")) + "||";
                        j++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());
                }
                // All rows are sent together, joined by "||"
                mAddVidhyarthiPatsankhya_Daily(ins_daily_id, vidhyarthi_patsankhya, patavar_mule, patavar_muli, hajar_mule, hajar_muli, gerhajar_mule, gerhajar_muli, generate_status, sync_status, aid_id, vid_pat_id, uniq_ins_id,vidhyarthi_prakar);

            } else {
                    // With no rows there is nothing to upload, so the chain goes straight to the
                    // inspection step.
                    fetch_vastigruh_inspection_daily_list();
            }
            // This is reached only when no exception is thrown. Any exception skips both the close
            // and the next step in the chain.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {

        } catch (Exception e) {
        }
    }

    /**
     * Sends all pending student-count rows in one form POST. Each parameter is a "||"-joined list,
     * and all lists are aligned by row position. When the request finishes, it starts the
     * inspection step.
     */
    public void mAddVidhyarthiPatsankhya_Daily(final String m_ins_daily_id, final String m_vidhyarthi_patsankhya,final String m_patavar_mule,final String m_patavar_muli,final String m_hajar_mule,final String m_hajar_muli,final String m_gerhajar_mule,final String m_gerhajar_muli,final String m_generate_status,final String m_sync_status,final String m_ai_id,final String m_vid_pat_id,final String m_uniq_ins_id,final String m_vidhyarthi_prakar) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute and onPostExecute run on the UI thread. That is why the sync
                // animation and panel are started here and cleared in onPostExecute.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                String s_ins_daily_id = m_ins_daily_id;
                String s_vidhyarthi_patsankhya = m_vidhyarthi_patsankhya;
                String s_patavar_mule = m_patavar_mule;
                String s_patavar_muli = m_patavar_muli;
                String s_hajar_mule = m_hajar_mule;
                String s_hajar_muli = m_hajar_muli;
                String s_gerhajar_mule = m_gerhajar_mule;
                String s_gerhajar_muli = m_gerhajar_muli;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_vid_pat_id = m_vid_pat_id;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_vidhyarthi_prakar = m_vidhyarthi_prakar;

                String result = null;
                InputStream is = null;
                StringBuilder sb = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_ins_daily_id", s_ins_daily_id));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya", s_vidhyarthi_patsankhya));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_mule", s_patavar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_muli", s_patavar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_mule", s_hajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_muli", s_hajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_mule", s_gerhajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_muli", s_gerhajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_vid_pat_id", s_vid_pat_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_prakar", s_vidhyarthi_prakar));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // A new DefaultHttpClient is created for every call. The form body is UTF-8
                    // encoded so that non-ASCII text survives.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_vidhyarthi_patsankhya_fetch_daily.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);
                    sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                // Stays null if the request threw, which onPostExecute has to tolerate.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                try {
                    // Each line read gets a "\n" appended, so the reply is trimmed before
                    // comparing. A null result (network failure) throws here. The catch swallows
                    // it, and nothing is updated.
                    if (result.trim().equals("0") || result.trim().equals("")) {
                    } else {
                        if (result.trim().equals("1")) {
                            // Only a reply of exactly "1" after trimming runs the local
                            // sync-status update. A reply of "0", an empty reply or any other text
                            // leaves the local rows untouched.
                            db.update_sync_staus_vidhyarthi_patsankhya_daily("tbl_vidhyarthi_patsankhya_daily");
                        }
                    }
                } catch (Exception e) {
                }
                // This sits outside the try, so the next step always runs, whether the upload
                // worked, failed or returned nothing.
                fetch_vastigruh_inspection_daily_list();
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The arguments passed here are never read. doInBackground uses the captured final
        // parameters instead, so changing only this list does not change the request.
        sendPostReqAsyncTask.execute(m_ins_daily_id, m_vidhyarthi_patsankhya,m_patavar_mule,m_patavar_muli,m_hajar_mule,m_hajar_muli,m_gerhajar_mule,m_gerhajar_muli,m_generate_status,m_sync_status,m_ai_id,m_vid_pat_id,m_uniq_ins_id,m_vidhyarthi_prakar);
    }

//TBL_VIDHYARTHI_PATSANKHYA_DAILY_END


//TBL_VASTIGRUH_INSPECTION_DAILY_START

    public void fetch_vastigruh_inspection_daily_list() {
        try {
            // Only inspection rows for the current ses_apo_id are read.
            Cursor cursor = db.sync_vastigruh_inspection_list(ses_apo_id);
            if (cursor.getCount() > 0) {

                cursor.getCount();

                String sync_status = "";
                int j = 0;

                if (cursor.moveToFirst()) {
                    do {

                        String vid_id = cursor.getString(cursor.getColumnIndex("vid_id"));
                        String vastigruh_ins_id = cursor.getString(cursor.getColumnIndex("vastigruh_ins_id"));
                        String apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String hostel_id = cursor.getString(cursor.getColumnIndex("hostel_id"));
                        String gruhpal_bharleli = cursor.getString(cursor.getColumnIndex("gruhpal_bharleli"));
                        String gruhpal_rikt = cursor.getString(cursor.getColumnIndex("gruhpal_rikt"));
                        String gruhpal_hajar = cursor.getString(cursor.getColumnIndex("gruhpal_hajar"));
                        String gruhpal_gerhajar = cursor.getString(cursor.getColumnIndex("gruhpal_gerhajar"));
                        String k_lipik_bharleli = cursor.getString(cursor.getColumnIndex("k_lipik_bharleli"));
                        String k_lipik_rikt = cursor.getString(cursor.getColumnIndex("k_lipik_rikt"));
                        String k_lipik_hajar = cursor.getString(cursor.getColumnIndex("k_lipik_hajar"));
                        String k_lipik_gerhajar = cursor.getString(cursor.getColumnIndex("k_lipik_gerhajar"));
                        String shipahi_bharleli = cursor.getString(cursor.getColumnIndex("shipahi_bharleli"));
                        String shipahi_rikt = cursor.getString(cursor.getColumnIndex("shipahi_rikt"));
                        String shipahi_hajar = cursor.getString(cursor.getColumnIndex("shipahi_hajar"));
                        String shipahi_gherhajar = cursor.getString(cursor.getColumnIndex("shipahi_gherhajar"));
                        String chokidar_bharleli = cursor.getString(cursor.getColumnIndex("chokidar_bharleli"));
                        String chokidar_rikt = cursor.getString(cursor.getColumnIndex("chokidar_rikt"));
                        String chokidar_hajar = cursor.getString(cursor.getColumnIndex("chokidar_hajar"));
                        String chokidar_gherhajar = cursor.getString(cursor.getColumnIndex("chokidar_gherhajar"));
                        String safaygar_bharleli = cursor.getString(cursor.getColumnIndex("safaygar_bharleli"));
                        String safaygar_rikt = cursor.getString(cursor.getColumnIndex("safaygar_rikt"));
                        String safaygar_hajar = cursor.getString(cursor.getColumnIndex("safaygar_hajar"));
                        String safaygar_gharhajar = cursor.getString(cursor.getColumnIndex("safaygar_gharhajar"));
                        String rojdarine_bharleli_pade_shipahi = cursor.getString(cursor.getColumnIndex("rojdarine_bharleli_pade_shipahi"));
                        String rojdarine_bharleli_pade_chokidar = cursor.getString(cursor.getColumnIndex("rojdarine_bharleli_pade_chokidar"));
                        String rojdarine_bharleli_pade_safahigar = cursor.getString(cursor.getColumnIndex("rojdarine_bharleli_pade_safahigar"));
                        String vashtigruh_pravesh_manjur_samta = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_manjur_samta"));
                        String vashtigruh_pravesh_emarat_samta = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_emarat_samta"));
                        String vashtigruh_pravesh_dilel_praves = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_dilel_praves"));
                        String vashtigruh_pravesh_rikt = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_rikt"));
                        String upastithi_vidhayarthi_hajar = cursor.getString(cursor.getColumnIndex("upastithi_vidhayarthi_hajar"));
                        String upastithi_vidhayarthi_gerhajar = cursor.getString(cursor.getColumnIndex("upastithi_vidhayarthi_gerhajar"));
                        String upastithi_vidhayarthi_aekun = cursor.getString(cursor.getColumnIndex("upastithi_vidhayarthi_aekun"));
                        String vastigurh_emarachi_sadhasthiti = cursor.getString(cursor.getColumnIndex("vastigurh_emarachi_sadhasthiti"));
                        String gruhpal_name = cursor.getString(cursor.getColumnIndex("gruhpal_name"));
                        String bhojan_safal_nasta = cursor.getString(cursor.getColumnIndex("bhojan_safal_nasta"));
                        String bhojan_dupar_jevan = cursor.getString(cursor.getColumnIndex("bhojan_dupar_jevan"));
                        String bhojan_sandhayakal_jevan = cursor.getString(cursor.getColumnIndex("bhojan_sandhayakal_jevan"));
                        String vidhyarthi_sahitya_vapat_nondhvahi = cursor.getString(cursor.getColumnIndex("vidhyarthi_sahitya_vapat_nondhvahi"));
                        String granthalay_vatap = cursor.getString(cursor.getColumnIndex("granthalay_vatap"));
                        String sanganak_kaaksh = cursor.getString(cursor.getColumnIndex("sanganak_kaaksh"));
                        String vastigruh_karnyat = cursor.getString(cursor.getColumnIndex("vastigruh_karnyat"));
                        String ro_plant = cursor.getString(cursor.getColumnIndex("ro_plant"));
                        String dbt_labh_bhojan_bharta = cursor.getString(cursor.getColumnIndex("dbt_labh_bhojan_bharta"));
                        String dbt_labh_nivarh_bharta = cursor.getString(cursor.getColumnIndex("dbt_labh_nivarh_bharta"));
                        String dbt_labh_shekshanik_sahitya_bharta = cursor.getString(cursor.getColumnIndex("dbt_labh_shekshanik_sahitya_bharta"));
                        String vedhkiya_tapasani_nondhavahi = cursor.getString(cursor.getColumnIndex("vedhkiya_tapasani_nondhavahi"));
                        String rojdar_silak_rakam = cursor.getString(cursor.getColumnIndex("rojdar_silak_rakam"));
                        String ins_latitude = cursor.getString(cursor.getColumnIndex("ins_latitude"));
                        String ins_longtitude = cursor.getString(cursor.getColumnIndex("ins_longtitude"));
                        String ins_location_address = cursor.getString(cursor.getColumnIndex("ins_location_address"));
                        String hostel_latitude = cursor.getString(cursor.getColumnIndex("hostel_latitude"));
                        String hostel_longtitude = cursor.getString(cursor.getColumnIndex("hostel_longtitude"));

                        // The blob holds Base64 text. It is decoded and then re-encoded with
                        // DEFAULT flags, which adds line breaks. A null or non-Base64 blob throws.
                        // That ends the loop for all remaining rows and skips the cursor close.
                        byte[] imageBytes_ba1 = Base64.decode(cursor.getBlob(cursor.getColumnIndex("ba1")), Base64.DEFAULT);
                        String ba1 = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);

                        byte[] imageBytes_ba2 = Base64.decode(cursor.getBlob(cursor.getColumnIndex("ba2")), Base64.DEFAULT);
                        String ba2 = Base64.encodeToString(imageBytes_ba2, Base64.DEFAULT);

                        // A NULL sync_status makes the equals check below throw, which also ends
                        // the loop. The images are decoded before this check, so a bad blob fails
                        // even for deleted rows.
                        sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));

                        // Deleted records are synced without their images
                        if(sync_status.equals("Delete Sync"))
                        {
                            // Blanking happens after sync_status is read, so only rows marked
                            // "Delete Sync" lose their images.
                            ba1="";
                            ba2="";
                        }

                        String inspect_date = cursor.getString(cursor.getColumnIndex("inspect_date"));
                        String inspect_datetime = cursor.getString(cursor.getColumnIndex("inspect_datetime"));
                        String uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));

                        // Unlike the student-count table, each inspection row is sent in its own
                        // call rather than joined into one request.
                        mVastigruhDailyAdd(apo_id, depart_id, hostel_id, gruhpal_bharleli, gruhpal_rikt, gruhpal_hajar, gruhpal_gerhajar, k_lipik_bharleli, k_lipik_rikt, k_lipik_hajar, k_lipik_gerhajar, shipahi_bharleli, shipahi_rikt, shipahi_hajar, shipahi_gherhajar, chokidar_bharleli, chokidar_rikt, chokidar_hajar, chokidar_gherhajar, safaygar_bharleli, safaygar_rikt, safaygar_hajar, safaygar_gharhajar, rojdarine_bharleli_pade_shipahi, rojdarine_bharleli_pade_chokidar, rojdarine_bharleli_pade_safahigar, vashtigruh_pravesh_manjur_samta, vashtigruh_pravesh_emarat_samta, vashtigruh_pravesh_dilel_praves, vashtigruh_pravesh_rikt, upastithi_vidhayarthi_hajar, upastithi_vidhayarthi_gerhajar, upastithi_vidhayarthi_aekun, vastigurh_emarachi_sadhasthiti, gruhpal_name, bhojan_safal_nasta, bhojan_dupar_jevan, bhojan_sandhayakal_jevan, vidhyarthi_sahitya_vapat_nondhvahi, granthalay_vatap, sanganak_kaaksh, vastigruh_karnyat, ro_plant, dbt_labh_bhojan_bharta, dbt_labh_nivarh_bharta, dbt_labh_shekshanik_sahitya_bharta, vedhkiya_tapasani_nondhavahi, rojdar_silak_rakam, ins_latitude, ins_longtitude, ins_location_address, hostel_latitude, hostel_longtitude, ba1, ba2, vid_id, inspect_date, inspect_datetime, sync_status, uniq_ins_id, vastigruh_ins_id);
                        j++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());


                }

            } else {
                // This method moves on to fetch_bandhkam_inspection_list only when there are no
                // inspection rows for ses_apo_id.
                fetch_bandhkam_inspection_list();
            }
            cursor.close();

        } catch (ArrayIndexOutOfBoundsException e) {

        } catch (Exception e) {
        }
    }

//TBL_VASTIGRUH_INSPECTION_DAILY_END


}
