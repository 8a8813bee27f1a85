package com.belnerio.itdp.itdpdhulenewapp;
import android.os.AsyncTask;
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

public class Act_APO_Profile extends AppCompatActivity {
    /**
     * startAnimationRotat, btn_sync, ll_sync_data and db must be assigned before
     * mVastigruhDailyAdd is called. The sync task uses them on the UI thread, and onPreExecute has
     * no try around those calls.
     */
    Animation startAnimation, startAnimationRotat;
    private DatabaseHelper db;
    ImageButton btn_sync;

    LinearLayout ll_sync_data;

    WebAddress wa = new WebAddress();



    /**
     * Sends one daily hostel inspection record to the server, then updates the local copy
     * according to m_sync_status and the reply. It returns as soon as the task is started. The
     * database work happens later in onPostExecute, so the caller cannot rely on it being done
     * when this method returns.
     */
    public void mVastigruhDailyAdd(
            String m_apo_id,
            String m_depart_id,
            String m_hostel_id,
            String m_gruhpal_bharleli,
            String m_gruhpal_rikt,
            String m_gruhpal_hajar,
            String m_gruhpal_gerhajar,
            String m_k_lipik_bharleli,
            String m_k_lipik_rikt,
            String m_k_lipik_hajar,
            String m_k_lipik_gerhajar,
            String m_shipahi_bharleli,
            String m_shipahi_rikt,
            String m_shipahi_hajar,
            String m_shipahi_gherhajar,
            String m_chokidar_bharleli,
            String m_chokidar_rikt,
            String m_chokidar_hajar,
            String m_chokidar_gherhajar,
            String m_safaygar_bharleli,
            String m_safaygar_rikt,
            String m_safaygar_hajar,
            String m_safaygar_gharhajar,
            String m_rojdarine_bharleli_pade_shipahi,
            String m_rojdarine_bharleli_pade_chokidar,
            String m_rojdarine_bharleli_pade_safahigar,
            String m_vashtigruh_pravesh_manjur_samta,
            String m_vashtigruh_pravesh_emarat_samta,
            String m_vashtigruh_pravesh_dilel_praves,
            String m_vashtigruh_pravesh_rikt,
            String m_upastithi_vidhayarthi_hajar,
            String m_upastithi_vidhayarthi_gerhajar,
            String m_upastithi_vidhayarthi_aekun,
            String m_vastigurh_emarachi_sadhasthiti,
            String m_gruhpal_name,
            String m_bhojan_safal_nasta,
            String m_bhojan_dupar_jevan,
            String m_bhojan_sandhayakal_jevan,
            String m_vidhyarthi_sahitya_vapat_nondhvahi,
            String m_granthalay_vatap,
            String m_sanganak_kaaksh,
            String m_vastigruh_karnyat,
            String m_ro_plant,
            String m_dbt_labh_bhojan_bharta,
            String m_dbt_labh_nivarh_bharta,
            String m_dbt_labh_shekshanik_sahitya_bharta,
            String m_vedhkiya_tapasani_nondhavahi,
            String m_rojdar_silak_rakam,
            String m_ins_latitude,
            String m_ins_longtitude,
            String m_ins_location_address,
            String m_hostel_latitude,
            String m_hostel_longtitude,
            String m_ba1,
            String m_ba2,
            String m_vid_id,
            String m_inspect_date,
            String m_inspect_datetime,
            String m_sync_status,
            String m_uniq_ins_id,
            String m_vastigruh_ins_id
    )
    {
        // This is a local class, so each call builds a task bound to that call's arguments.
        // doInBackground runs off the UI thread. onPreExecute and onPostExecute run on it.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute(){
                super.onPreExecute();
                // The button keeps rotating and the progress panel stays visible until
                // onPostExecute clears both. Starting several syncs at once shares the same button
                // and panel, so the first task to finish hides them for all.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);

            }



            @Override
            protected String doInBackground(String... params) {
                // The values are taken from the enclosing method's parameters, which the local
                // class captures. The varargs passed to execute() are never read, so their order
                // and count do not affect what is sent.
                String s_vid_id = m_vid_id;
                String s_inspect_date = m_inspect_date;
                String s_inspect_datetime = m_inspect_datetime;
                String s_sync_status = m_sync_status;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_vastigruh_ins_id = m_vastigruh_ins_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_hostel_id = m_hostel_id;
                String s_gruhpal_bharleli = m_gruhpal_bharleli;
                String s_gruhpal_rikt = m_gruhpal_rikt;
                String s_gruhpal_hajar = m_gruhpal_hajar;
                String s_gruhpal_gerhajar = m_gruhpal_gerhajar;
                String s_k_lipik_bharleli = m_k_lipik_bharleli;
                String s_k_lipik_rikt = m_k_lipik_rikt;
                String s_k_lipik_hajar = m_k_lipik_hajar;
                String s_k_lipik_gerhajar = m_k_lipik_gerhajar;
                String s_shipahi_bharleli = m_shipahi_bharleli;
                String s_shipahi_rikt = m_shipahi_rikt;
                String s_shipahi_hajar = m_shipahi_hajar;
                String s_shipahi_gherhajar = m_shipahi_gherhajar;
                String s_chokidar_bharleli = m_chokidar_bharleli;
                String s_chokidar_rikt = m_chokidar_rikt;
                String s_chokidar_hajar = m_chokidar_hajar;
                String s_chokidar_gherhajar = m_chokidar_gherhajar;
                String s_safaygar_bharleli = m_safaygar_bharleli;
                String s_safaygar_rikt = m_safaygar_rikt;
                String s_safaygar_hajar = m_safaygar_hajar;
                String s_safaygar_gharhajar = m_safaygar_gharhajar;
                String s_rojdarine_bharleli_pade_shipahi = m_rojdarine_bharleli_pade_shipahi;
                String s_rojdarine_bharleli_pade_chokidar = m_rojdarine_bharleli_pade_chokidar;
                String s_rojdarine_bharleli_pade_safahigar = m_rojdarine_bharleli_pade_safahigar;
                String s_vashtigruh_pravesh_manjur_samta = m_vashtigruh_pravesh_manjur_samta;
                String s_vashtigruh_pravesh_emarat_samta = m_vashtigruh_pravesh_emarat_samta;
                String s_vashtigruh_pravesh_dilel_praves = m_vashtigruh_pravesh_dilel_praves;
                String s_vashtigruh_pravesh_rikt = m_vashtigruh_pravesh_rikt;
                String s_upastithi_vidhayarthi_hajar = m_upastithi_vidhayarthi_hajar;
                String s_upastithi_vidhayarthi_gerhajar = m_upastithi_vidhayarthi_gerhajar;
                String s_upastithi_vidhayarthi_aekun = m_upastithi_vidhayarthi_aekun;
                String s_vastigurh_emarachi_sadhasthiti = m_vastigurh_emarachi_sadhasthiti;
                String s_gruhpal_name = m_gruhpal_name;
                String s_bhojan_safal_nasta = m_bhojan_safal_nasta;
                String s_bhojan_dupar_jevan = m_bhojan_dupar_jevan;
                String s_bhojan_sandhayakal_jevan = m_bhojan_sandhayakal_jevan;
                String s_vidhyarthi_sahitya_vapat_nondhvahi = m_vidhyarthi_sahitya_vapat_nondhvahi;
                String s_granthalay_vatap = m_granthalay_vatap;
                String s_sanganak_kaaksh = m_sanganak_kaaksh;
                String s_vastigruh_karnyat = m_vastigruh_karnyat;
                String s_ro_plant = m_ro_plant;
                String s_dbt_labh_bhojan_bharta = m_dbt_labh_bhojan_bharta;
                String s_dbt_labh_nivarh_bharta = m_dbt_labh_nivarh_bharta;
                String s_dbt_labh_shekshanik_sahitya_bharta = m_dbt_labh_shekshanik_sahitya_bharta;
                String s_vedhkiya_tapasani_nondhavahi = m_vedhkiya_tapasani_nondhavahi;
                String s_rojdar_silak_rakam = m_rojdar_silak_rakam;
                String s_ins_latitude = m_ins_latitude;
                String s_ins_longtitude = m_ins_longtitude;
                String s_ins_location_address = m_ins_location_address;
                String s_hostel_latitude = m_hostel_latitude;
                String s_hostel_longtitude = m_hostel_longtitude;
                String s_ba1 = m_ba1;
                String s_ba2 = m_ba2;




                // result stays null when the request throws ClientProtocolException or
                // IOException. onPostExecute then fails on result.trim(), and its catch swallows
                // that. So a network failure leaves the local row and its status as they were.
                String result = null;
                InputStream is = null;
                // These keys are the field names the endpoint receives. m_ba1 and m_ba2 go out as
                // "base64" and "base64_2", not under s_ names. Renaming any key changes what the
                // server gets.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_id", s_hostel_id));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_bharleli", s_gruhpal_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_rikt", s_gruhpal_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_hajar", s_gruhpal_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_gerhajar", s_gruhpal_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_bharleli", s_k_lipik_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_rikt", s_k_lipik_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_hajar", s_k_lipik_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_gerhajar", s_k_lipik_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_bharleli", s_shipahi_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_rikt", s_shipahi_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_hajar", s_shipahi_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_gherhajar", s_shipahi_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_bharleli", s_chokidar_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_rikt", s_chokidar_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_hajar", s_chokidar_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_gherhajar", s_chokidar_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_bharleli", s_safaygar_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_rikt", s_safaygar_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_hajar", s_safaygar_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_gharhajar", s_safaygar_gharhajar));
                nameValuePairs.add(new BasicNameValuePair("s_rojdarine_bharleli_pade_shipahi", s_rojdarine_bharleli_pade_shipahi));
                nameValuePairs.add(new BasicNameValuePair("s_rojdarine_bharleli_pade_chokidar", s_rojdarine_bharleli_pade_chokidar));
                nameValuePairs.add(new BasicNameValuePair("s_rojdarine_bharleli_pade_safahigar", s_rojdarine_bharleli_pade_safahigar));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_manjur_samta", s_vashtigruh_pravesh_manjur_samta));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_emarat_samta", s_vashtigruh_pravesh_emarat_samta));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_dilel_praves", s_vashtigruh_pravesh_dilel_praves));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_rikt", s_vashtigruh_pravesh_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_upastithi_vidhayarthi_hajar", s_upastithi_vidhayarthi_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_upastithi_vidhayarthi_gerhajar", s_upastithi_vidhayarthi_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_upastithi_vidhayarthi_aekun", s_upastithi_vidhayarthi_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_vastigurh_emarachi_sadhasthiti", s_vastigurh_emarachi_sadhasthiti));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_name", s_gruhpal_name));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_safal_nasta", s_bhojan_safal_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_dupar_jevan", s_bhojan_dupar_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_sandhayakal_jevan", s_bhojan_sandhayakal_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_sahitya_vapat_nondhvahi", s_vidhyarthi_sahitya_vapat_nondhvahi));
                nameValuePairs.add(new BasicNameValuePair("s_granthalay_vatap", s_granthalay_vatap));
                nameValuePairs.add(new BasicNameValuePair("s_sanganak_kaaksh", s_sanganak_kaaksh));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_karnyat", s_vastigruh_karnyat));
                nameValuePairs.add(new BasicNameValuePair("s_ro_plant", s_ro_plant));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_bhojan_bharta", s_dbt_labh_bhojan_bharta));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_nivarh_bharta", s_dbt_labh_nivarh_bharta));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_shekshanik_sahitya_bharta", s_dbt_labh_shekshanik_sahitya_bharta));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapasani_nondhavahi", s_vedhkiya_tapasani_nondhavahi));
                nameValuePairs.add(new BasicNameValuePair("s_rojdar_silak_rakam", s_rojdar_silak_rakam));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_latitude", s_hostel_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_longtitude", s_hostel_longtitude));
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("s_vid_id", s_vid_id));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_date", s_inspect_date));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_datetime", s_inspect_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_ins_id", s_vastigruh_ins_id));
                try {
                    // A new client is created for each request, so no connection or cookie state
                    // carries over between syncs.
                    HttpClient httpClient = new DefaultHttpClient();
                    // The endpoint file name is appended directly to wa.WEB_URL with nothing added
                    // in between.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_vastigruh_inspection_daily_insert.php");
                    // Form values are encoded as UTF-8, so non-ASCII text such as names and
                    // addresses is sent intact. The reply is decoded as UTF-8 as well.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    is = entity.getContent();
                    // The reader buffers only 8 characters at a time. That limits read efficiency,
                    // not the size of the reply, which is read in full until end of stream.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line read gets "\n" appended, so any non-empty body ends with a
                        // newline. For example, a body of "1" arrives as "1\n". The reply is only
                        // ever compared after trim(), which removes it.
                        sb.append(line + "\n");
                    }

                    result = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return result;
            }

            @Override
            protected void onPostExecute(String result){
                super.onPostExecute(result);
                // Both are reset before the reply is examined, so the UI returns to idle whether
                // the reply is accepted, rejected or null.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                // This catch-all also covers a null m_sync_status and any exception from the
                // database calls. The animation and panel are already cleared before this point,
                // so no failure here leaves the UI spinning.
                try
                {
                    // Only three replies are treated as rejection: "0", "Image Not Selected", or
                    // an empty body. In each case the local row is left unchanged, so it can be
                    // sent again later. Any other reply counts as accepted, including an error
                    // page or a message from the server.
                    if(result.trim().equals("0") || result.trim().equals("Image Not Selected") || result.trim().equals(""))
                    {
                        // server did not accept the record; local state stays as it is
                    }else{

                        //Inspection Delete Sync ------------------------------------------------------
                        if(m_sync_status.equals("Delete Sync")) {
                            // For a "Delete Sync" row, the local row is removed only when the
                            // reply is exactly "1". Any other accepted reply leaves the row in
                            // place with its status unchanged.
                            if(result.trim().equals("1"))
                            {
                                String deleteComp = db.delete_vastigruh_inspection(m_vid_id);
                                // The result of the delete is compared but nothing follows from
                                // it. The outcome is the same whether or not the delete succeeded.
                                if(deleteComp.equals("1")){
                                }
                            }
                        }
                        //--------------------------------------------------------------------------------

                        //Inspection Not Sync Sync ------------------------------------------------------
                        if(m_sync_status.equals("Not Sync")) {
                            // The row selector is built by string concatenation. For example,
                            // m_vid_id "42" gives "vid_id=42", so m_vid_id must be a plain value
                            // that reads correctly after the equals sign.
                            String update_id = "vid_id="+m_vid_id;
                            db.put_online_vastigruh_daily_ins_id(update_id,result.trim(),"Sync");
                        }
                        //--------------------------------------------------------------------------------



                    }
                }catch(Exception e){
                }
            }

        }
        // An AsyncTask instance can be executed only once, so a new task is created on every call.
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(
                m_apo_id,
                m_depart_id,
                m_hostel_id,
                m_gruhpal_bharleli,
                m_gruhpal_rikt,
                m_gruhpal_hajar,
                m_gruhpal_gerhajar,
                m_k_lipik_bharleli,
                m_k_lipik_rikt,
                m_k_lipik_hajar,
                m_k_lipik_gerhajar,
                m_shipahi_bharleli,
                m_shipahi_rikt,
                m_shipahi_hajar,
                m_shipahi_gherhajar,
                m_chokidar_bharleli,
                m_chokidar_rikt,
                m_chokidar_hajar,
                m_chokidar_gherhajar,
                m_safaygar_bharleli,
                m_safaygar_rikt,
                m_safaygar_hajar,
                m_safaygar_gharhajar,
                m_rojdarine_bharleli_pade_shipahi,
                m_rojdarine_bharleli_pade_chokidar,
                m_rojdarine_bharleli_pade_safahigar,
                m_vashtigruh_pravesh_manjur_samta,
                m_vashtigruh_pravesh_emarat_samta,
                m_vashtigruh_pravesh_dilel_praves,
                m_vashtigruh_pravesh_rikt,
                m_upastithi_vidhayarthi_hajar,
                m_upastithi_vidhayarthi_gerhajar,
                m_upastithi_vidhayarthi_aekun,
                m_vastigurh_emarachi_sadhasthiti,
                m_gruhpal_name,
                m_bhojan_safal_nasta,
                m_bhojan_dupar_jevan,
                m_bhojan_sandhayakal_jevan,
                m_vidhyarthi_sahitya_vapat_nondhvahi,
                m_granthalay_vatap,
                m_sanganak_kaaksh,
                m_vastigruh_karnyat,
                m_ro_plant,
                m_dbt_labh_bhojan_bharta,
                m_dbt_labh_nivarh_bharta,
                m_dbt_labh_shekshanik_sahitya_bharta,
                m_vedhkiya_tapasani_nondhavahi,
                m_rojdar_silak_rakam,
                m_ins_latitude,
                m_ins_longtitude,
                m_ins_location_address,
                m_hostel_latitude,
                m_hostel_longtitude,
                m_ba1,
                m_ba2,
                m_vid_id,
                m_inspect_date,
                m_inspect_datetime,
                m_sync_status,
                m_uniq_ins_id,
                m_vastigruh_ins_id
        );
    }

}
