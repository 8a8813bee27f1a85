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

/**
 * Activity that uploads one APO inspection of an ashramshala to the server and then updates or
 * deletes the matching local rows.
 */
public class Act_APO_Profile extends AppCompatActivity {

    /**
     * onPostExecute writes through db, so it must be set before any sync started here finishes.
     */
    private DatabaseHelper db;


    Animation startAnimation;
    /**
     * onPreExecute starts this animation on btn_sync, so both must be set before m_ashramshala_apo
     * is called.
     */
    Animation startAnimationRotat;

    /**
     * Shown while a request is in flight and hidden again in onPostExecute.
     */
    LinearLayout ll_sync_data;
    ImageButton btn_sync;

    /**
     * WEB_URL is joined to the script name with no separator added, so any needed slash has to be
     * part of WEB_URL.
     */
    WebAddress wa = new WebAddress();

    /**
     * Posts one inspection record as a URL-encoded form on a worker thread. Each argument is sent
     * as-is under its own form key, so a null value is sent as it stands. m_sync_status chooses
     * what happens locally once the server answers, and m_ai_id selects the local rows affected.
     */
    public void m_ashramshala_apo(final String m_apo_id, final String m_depart_id, final String m_ashramshala_id,
                                  final String m_hm_name, final String m_p_adhik, final String m_p_wn,
                                  final String m_p_ei, final String m_s_adhik, final String m_s_wn,
                                  final String m_s_ei, final String m_divasi_safalcha_nasta, final String m_divasi_safalcha_jevan,
                                  final String m_divasi_duparcha_nasta, final String m_divasi_sandhyakche_jevan, final String m_purak_aahar,
                                  final String m_menukta_lavanyat, final String m_chav_register_thevale, final String m_resan_satha_register,
                                  final String m_vidhyarthi_vastu_vatap_nondh, final String m_shalet_prayog_shala, final String m_prayog_vastuche_satha_register,
                                  final String m_pratyeksh_prayog_dakhavle, final String m_dakhvlrlya_prayogcha_nondh, final String m_prayogcha_vastu_vaparchi_nondh,
                                  final String m_eyata_nihay_udistanusar, final String m_shalet_svatanter_saganak, final String m_kiti_saganak,
                                  final String m_vaparacha_nondh, final String m_shalet_digital_varg, final String m_vidyarthi_halchal_nondh_register,
                                  final String m_muliche_masik_pali_nondhiche, final String m_shalet_prathamopchar_peti, final String m_biometric_sanch_purvatha,
                                  final String m_agnisaman_yantar, final String m_shalet_vividh_krida_prakarcha, final String m_ashramshalet_dbt_kiti,
                                  final String m_shala_vyavsthapan_samiti, final String m_ashramshalet_chalu_vars_kiti_vruksharopan, final String m_ashramshalet_iso_honiya,
                                  final String m_e_ten_to_e_twelv_magil, final String m_mulichya_vastigruh_dhokyachi, final String m_ashramshaletil_vividh_spadhet,
                                  final String m_mukhyadhyapak_sikhsak_pathnirikshan, final String m_aashramshala_skaout, final String m_shaley_aavarat_tol,
                                  final String m_doc_salukhe_samitichya, final String m_praveshit_vidhyarthi_aadharcard, final String m_sarvsamanya_abhipray,
                                  final String m_ins_latitude, final String m_ins_longtitude, final String m_ins_location_address,
                                  final String m_hostel_latitude, final String m_hostel_longtitude, final String m_ba1,
                                  final String m_ba2, final String m_ashram_ins_id, final String m_generate_status,
                                  final String m_sync_status, final String m_ins_date, final String m_ins_datetime,
                                  final String m_generate_date, final String m_generate_datetime,
                                  final String m_ai_id, final String m_uniq_ins_id, final String m_ba3) {
        // doInBackground runs on a worker thread. onPreExecute and onPostExecute run on the UI
        // thread, which is why only they touch views and db.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Cleared in onPostExecute on every outcome, including a failed request.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                // These locals only rename the captured finals so each one matches its form key
                // below.
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_hm_name = m_hm_name;
                String s_p_adhik = m_p_adhik;
                String s_p_wn = m_p_wn;
                String s_p_ei = m_p_ei;
                String s_s_adhik = m_s_adhik;
                String s_s_wn = m_s_wn;
                String s_s_ei = m_s_ei;
                String s_ashram_ins_id = m_ashram_ins_id;
                String s_divasi_safalcha_nasta = m_divasi_safalcha_nasta;
                String s_divasi_safalcha_jevan = m_divasi_safalcha_jevan;
                String s_divasi_duparcha_nasta = m_divasi_duparcha_nasta;
                String s_divasi_sandhyakche_jevan = m_divasi_sandhyakche_jevan;
                String s_purak_aahar = m_purak_aahar;
                String s_menukta_lavanyat = m_menukta_lavanyat;
                String s_chav_register_thevale = m_chav_register_thevale;
                String s_resan_satha_register = m_resan_satha_register;
                String s_vidhyarthi_vastu_vatap_nondh = m_vidhyarthi_vastu_vatap_nondh;
                String s_shalet_prayog_shala = m_shalet_prayog_shala;
                String s_prayog_vastuche_satha_register = m_prayog_vastuche_satha_register;
                String s_pratyeksh_prayog_dakhavle = m_pratyeksh_prayog_dakhavle;
                String s_dakhvlrlya_prayogcha_nondh = m_dakhvlrlya_prayogcha_nondh;
                String s_prayogcha_vastu_vaparchi_nondh = m_prayogcha_vastu_vaparchi_nondh;
                String s_eyata_nihay_udistanusar = m_eyata_nihay_udistanusar;
                String s_shalet_svatanter_saganak = m_shalet_svatanter_saganak;
                String s_kiti_saganak = m_kiti_saganak;
                String s_vaparacha_nondh = m_vaparacha_nondh;
                String s_shalet_digital_varg = m_shalet_digital_varg;
                String s_vidyarthi_halchal_nondh_register = m_vidyarthi_halchal_nondh_register;
                String s_muliche_masik_pali_nondhiche = m_muliche_masik_pali_nondhiche;
                String s_shalet_prathamopchar_peti = m_shalet_prathamopchar_peti;
                String s_biometric_sanch_purvatha = m_biometric_sanch_purvatha;
                String s_agnisaman_yantar = m_agnisaman_yantar;
                String s_shalet_vividh_krida_prakarcha = m_shalet_vividh_krida_prakarcha;
                String s_ashramshalet_dbt_kiti = m_ashramshalet_dbt_kiti;
                String s_shala_vyavsthapan_samiti = m_shala_vyavsthapan_samiti;
                String s_ashramshalet_chalu_vars_kiti_vruksharopan = m_ashramshalet_chalu_vars_kiti_vruksharopan;
                String s_ashramshalet_iso_honiya = m_ashramshalet_iso_honiya;
                String s_e_ten_to_e_twelv_magil = m_e_ten_to_e_twelv_magil;
                String s_mulichya_vastigruh_dhokyachi = m_mulichya_vastigruh_dhokyachi;
                String s_ashramshaletil_vividh_spadhet = m_ashramshaletil_vividh_spadhet;
                String s_mukhyadhyapak_sikhsak_pathnirikshan = m_mukhyadhyapak_sikhsak_pathnirikshan;
                String s_aashramshala_skaout = m_aashramshala_skaout;
                String s_shaley_aavarat_tol = m_shaley_aavarat_tol;
                String s_doc_salukhe_samitichya = m_doc_salukhe_samitichya;
                String s_praveshit_vidhyarthi_aadharcard = m_praveshit_vidhyarthi_aadharcard;
                String s_sarvsamanya_abhipray = m_sarvsamanya_abhipray;
                String s_ins_latitude = m_ins_latitude;
                String s_ins_longtitude = m_ins_longtitude;
                String s_ins_location_address = m_ins_location_address;
                String s_hostel_latitude = m_hostel_latitude;
                String s_hostel_longtitude = m_hostel_longtitude;
                String s_ba1 = m_ba1;
                String s_ba2 = m_ba2;
                String s_ba3 = m_ba3;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ins_date = m_ins_date;
                String s_ins_datetime = m_ins_datetime;
                String s_generate_date = m_generate_date;
                String s_generate_datetime = m_generate_datetime;
                String s_ai_id = m_ai_id;
                String s_uniq_ins_id = m_uniq_ins_id;



                // Stays null if either exception below is thrown. onPostExecute then changes no
                // local data.
                String result = null;

                // The key strings are the field names the server script reads. Renaming a key
                // breaks that field on the server even though the app still compiles.
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                //Add the data in you post
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_hm_name", s_hm_name));
                nameValuePairs.add(new BasicNameValuePair("s_p_adhik", s_p_adhik));
                nameValuePairs.add(new BasicNameValuePair("s_p_wn", s_p_wn));
                nameValuePairs.add(new BasicNameValuePair("s_p_ei", s_p_ei));
                nameValuePairs.add(new BasicNameValuePair("s_s_adhik", s_s_adhik));
                nameValuePairs.add(new BasicNameValuePair("s_s_wn", s_s_wn));
                nameValuePairs.add(new BasicNameValuePair("s_s_ei", s_s_ei));
                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_safalcha_nasta", s_divasi_safalcha_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_safalcha_jevan", s_divasi_safalcha_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_duparcha_nasta", s_divasi_duparcha_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_sandhyakche_jevan", s_divasi_sandhyakche_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_purak_aahar", s_purak_aahar));
                nameValuePairs.add(new BasicNameValuePair("s_menukta_lavanyat", s_menukta_lavanyat));
                nameValuePairs.add(new BasicNameValuePair("s_chav_register_thevale", s_chav_register_thevale));
                nameValuePairs.add(new BasicNameValuePair("s_resan_satha_register", s_resan_satha_register));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_vastu_vatap_nondh", s_vidhyarthi_vastu_vatap_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_prayog_shala", s_shalet_prayog_shala));
                nameValuePairs.add(new BasicNameValuePair("s_prayog_vastuche_satha_register", s_prayog_vastuche_satha_register));
                nameValuePairs.add(new BasicNameValuePair("s_pratyeksh_prayog_dakhavle", s_pratyeksh_prayog_dakhavle));
                nameValuePairs.add(new BasicNameValuePair("s_dakhvlrlya_prayogcha_nondh", s_dakhvlrlya_prayogcha_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_prayogcha_vastu_vaparchi_nondh", s_prayogcha_vastu_vaparchi_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_eyata_nihay_udistanusar", s_eyata_nihay_udistanusar));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_svatanter_saganak", s_shalet_svatanter_saganak));
                nameValuePairs.add(new BasicNameValuePair("s_kiti_saganak", s_kiti_saganak));
                nameValuePairs.add(new BasicNameValuePair("s_vaparacha_nondh", s_vaparacha_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_digital_varg", s_shalet_digital_varg));
                nameValuePairs.add(new BasicNameValuePair("s_vidyarthi_halchal_nondh_register", s_vidyarthi_halchal_nondh_register));
                nameValuePairs.add(new BasicNameValuePair("s_muliche_masik_pali_nondhiche", s_muliche_masik_pali_nondhiche));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_prathamopchar_peti", s_shalet_prathamopchar_peti));
                nameValuePairs.add(new BasicNameValuePair("s_biometric_sanch_purvatha", s_biometric_sanch_purvatha));
                nameValuePairs.add(new BasicNameValuePair("s_agnisaman_yantar", s_agnisaman_yantar));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_vividh_krida_prakarcha", s_shalet_vividh_krida_prakarcha));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshalet_dbt_kiti", s_ashramshalet_dbt_kiti));
                nameValuePairs.add(new BasicNameValuePair("s_shala_vyavsthapan_samiti", s_shala_vyavsthapan_samiti));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshalet_chalu_vars_kiti_vruksharopan", s_ashramshalet_chalu_vars_kiti_vruksharopan));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshalet_iso_honiya", s_ashramshalet_iso_honiya));
                nameValuePairs.add(new BasicNameValuePair("s_e_ten_to_e_twelv_magil", s_e_ten_to_e_twelv_magil));
                nameValuePairs.add(new BasicNameValuePair("s_mulichya_vastigruh_dhokyachi", s_mulichya_vastigruh_dhokyachi));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshaletil_vividh_spadhet", s_ashramshaletil_vividh_spadhet));
                nameValuePairs.add(new BasicNameValuePair("s_mukhyadhyapak_sikhsak_pathnirikshan", s_mukhyadhyapak_sikhsak_pathnirikshan));
                nameValuePairs.add(new BasicNameValuePair("s_aashramshala_skaout", s_aashramshala_skaout));
                nameValuePairs.add(new BasicNameValuePair("s_shaley_aavarat_tol", s_shaley_aavarat_tol));
                nameValuePairs.add(new BasicNameValuePair("s_doc_salukhe_samitichya", s_doc_salukhe_samitichya));
                nameValuePairs.add(new BasicNameValuePair("s_praveshit_vidhyarthi_aadharcard", s_praveshit_vidhyarthi_aadharcard));
                nameValuePairs.add(new BasicNameValuePair("s_sarvsamanya_abhipray", s_sarvsamanya_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_latitude", s_hostel_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_longtitude", s_hostel_longtitude));
                // The m_ba values are sent under base64, base64_2 and base64_3 rather than under
                // s_ keys, so the server expects exactly these names.
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("base64_3", s_ba3));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_date", s_ins_date));
                nameValuePairs.add(new BasicNameValuePair("s_ins_datetime", s_ins_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_generate_date", s_generate_date));
                nameValuePairs.add(new BasicNameValuePair("s_generate_datetime", s_generate_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    // A new client is built for every call, so no connection state is shared
                    // between syncs.
                    HttpClient httpClient = new DefaultHttpClient();

                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_ashramshala_inspection_apo.php");

                    // UTF-8 is set explicitly so text outside ASCII reaches the server unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,"UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();

                    // The reader decodes the body as UTF-8, matching the encoding of the request.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is,"UTF-8"),8);

                    StringBuilder sb = new StringBuilder();

                    String line = null;

                    // readLine drops line endings and "\n" is added back after every line, so the
                    // result always ends with a newline. A body of 57 becomes "57\n", which is why
                    // onPostExecute trims before comparing.
                    while((line = reader.readLine()) != null){
                        sb.append(line+"\n");
                    }
                    //Final result which we get
                    result = sb.toString();


                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                // Either the whole response body or null. Nothing in between is returned.
                return result;
            }


            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // Runs before the result is checked, so the sync indicator always stops, whether
                // the upload worked or not.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                // A null result makes trim throw here. The empty catch then ends the method with
                // no table changed and no fetch started.
                try{

                    // the server answers with the online id of the inspection, or "0" on failure
                    if(!result.trim().equals("0") && !result.trim().equals("")){

                        // Any sync status other than these two leaves the local tables as they
                        // are. The fetch below still runs.
                        if (m_sync_status.equals("Not Sync")){

                            // The where clause is built from the local id. For m_ai_id "12" it is
                            // "ai_id=12", and the same clause is used for all nine tables.
                            String update_id = "ai_id=" + m_ai_id;
                            // The trimmed server reply is stored as the online id. The inspection
                            // row is marked Sync, and every child table is marked Not Sync so its
                            // rows are sent in later passes under that id.
                            db.put_online_ashramshala_id("tbl_ashramshala_inspection",update_id,result.trim(),"Sync");
                            db.put_online_ashramshala_id("tbl_karmchari_tapshil",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_vidhyarthi_patsankhya",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_abhyashkram_aadhava",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_vedhkiya_tapashani",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_upkramachi_mahiti",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_samityacha_tapshil",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_abhilekh_aadhava",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_aaharcha_ahaval",update_id,result.trim(),"Not Sync");

                        }else if (m_sync_status.equals("Delete Sync")){

                            // Once the server has accepted a delete, the inspection and all its
                            // child rows are removed locally. They are matched by the same ai_id
                            // clause used for updates.
                            String delete_id = "ai_id=" + m_ai_id;

                            db.delete_ashram_ids("tbl_ashramshala_inspection",delete_id);
                            db.delete_ashram_ids("tbl_karmchari_tapshil",delete_id);
                            db.delete_ashram_ids("tbl_vidhyarthi_patsankhya",delete_id);
                            db.delete_ashram_ids("tbl_abhyashkram_aadhava",delete_id);
                            db.delete_ashram_ids("tbl_vedhkiya_tapashani",delete_id);
                            db.delete_ashram_ids("tbl_upkramachi_mahiti",delete_id);
                            db.delete_ashram_ids("tbl_samityacha_tapshil",delete_id);
                            db.delete_ashram_ids("tbl_abhilekh_aadhava",delete_id);
                            db.delete_ashram_ids("tbl_aaharcha_ahaval",delete_id);
                        }

                        // Runs only after a reply that is neither "0" nor blank, so a failed or
                        // rejected upload starts nothing further.
                        fetch_tbl_karmchari_tapshil();

                    }

                }catch (Exception e){
                }

            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The argument order here does not match the parameter order. That has no effect, because
        // doInBackground ignores params.
        sendPostReqAsyncTask.execute(m_apo_id, m_depart_id, m_ashramshala_id, m_hm_name, m_p_adhik, m_p_wn, m_p_ei,
                m_s_adhik, m_s_wn, m_s_ei, m_divasi_safalcha_nasta, m_divasi_safalcha_jevan, m_divasi_duparcha_nasta,
                m_divasi_sandhyakche_jevan, m_purak_aahar, m_menukta_lavanyat, m_chav_register_thevale, m_resan_satha_register,
                m_vidhyarthi_vastu_vatap_nondh, m_shalet_prayog_shala, m_prayog_vastuche_satha_register, m_pratyeksh_prayog_dakhavle,
                m_dakhvlrlya_prayogcha_nondh, m_prayogcha_vastu_vaparchi_nondh, m_eyata_nihay_udistanusar, m_shalet_svatanter_saganak,
                m_kiti_saganak, m_vaparacha_nondh, m_shalet_digital_varg, m_vidyarthi_halchal_nondh_register, m_muliche_masik_pali_nondhiche,
                m_shalet_prathamopchar_peti, m_biometric_sanch_purvatha, m_agnisaman_yantar, m_shalet_vividh_krida_prakarcha,
                m_ashramshalet_dbt_kiti, m_shala_vyavsthapan_samiti, m_ashramshalet_chalu_vars_kiti_vruksharopan, m_ashramshalet_iso_honiya,
                m_e_ten_to_e_twelv_magil, m_mulichya_vastigruh_dhokyachi, m_ashramshaletil_vividh_spadhet, m_mukhyadhyapak_sikhsak_pathnirikshan,
                m_aashramshala_skaout, m_shaley_aavarat_tol, m_doc_salukhe_samitichya, m_praveshit_vidhyarthi_aadharcard, m_sarvsamanya_abhipray,
                m_ins_latitude, m_ins_longtitude, m_ins_location_address, m_hostel_latitude, m_hostel_longtitude, m_ba1, m_ba2, m_ashram_ins_id,
                m_generate_status, m_sync_status,m_ins_date,m_ins_datetime,m_generate_date,m_generate_datetime,m_ai_id,m_uniq_ins_id,m_ba3);
    }

}
