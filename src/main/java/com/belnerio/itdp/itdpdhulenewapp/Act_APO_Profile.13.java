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
 * This screen uploads locally stored inspection records. A sync panel and a rotating button show
 * progress while each upload runs.
 */
public class Act_APO_Profile extends AppCompatActivity {
    ImageButton btn_sync;
    /**
     * The local store updated after each upload. It must be set before any reply arrives, since
     * onPostExecute uses it.
     */
    private DatabaseHelper db;
    LinearLayout ll_sync_data;
    Animation startAnimation;
    Animation startAnimationRotat;
    /**
     * This supplies the base URL the upload script name is appended to.
     */
    WebAddress wa = new WebAddress();

    /**
     * This uploads one daily inspection record and its photos to the server, then updates or
     * deletes the matching local rows depending on m_sync_status. Only "Delete Sync" and "Not
     * Sync" lead to local changes; other status values just send the form. This must be called on
     * the UI thread, because it starts an AsyncTask.
     */
    public void mAshramshalDailyaAdd(final String m_apo_id, final String m_depart_id, final String m_ashramshala_id, final String m_patavar_mule, final String m_patavar_muli,
                                     final String m_patavar_aekun, final String m_hajar_mule, final String m_hajar_muli, final String m_hajar_aekun, final String m_gerhajar_mule,
                                     final String m_gerhajar_muli, final String m_gerhajar_aekun, final String m_varg_three_manjur_pade, final String m_varg_three_bharleli, final String m_varg_three_rikt,
                                     final String m_varg_three_hajar, final String m_varg_three_gerhajar, final String m_varg_four_manjur_pade, final String m_varg_four_bharleli, final String m_varg_four_rikt,
                                     final String m_varg_four_hajar, final String m_varg_four_gerhajar, final String m_shikshak_varshik_niyojan, final String m_varg_vethapatrak, final String m_bhojan_safal_nasta,
                                     final String m_bhojan_dupar_jevan, final String m_bhojan_sandhayakal_jevan, final String m_dbt_cha_labh_sankhya_milalel, final String m_dbt_cha_labh_sankhya_na_milalel, final String m_vedkiya_tapashani_niyamit,
                                     final String m_ro_plan_sthiti, final String m_mindspark_lab, final String m_karadi_path_jalele_session, final String m_ins_latitude, final String m_ins_longtitude,
                                     final String m_ins_location_address, final String m_ashram_latitude, final String m_ashram_longtitude, final String m_ba1, final String m_ba2, final String m_ba_three, final String m_ba_four,
                                     final String m_varg_three_raja, final String m_varg_four_raja, final String m_varg_three_aekun, final String m_varg_four_aekun, final String m_gharhajar_karmachari_naav,
                                     final String m_raja_karmachari_naav, final String m_aajari_vidhyarthi_sankhya, final String m_aajari_naav, final String m_inspect_date, final String m_inspect_datetime,
                                     final String m_sync_status, final String m_ins_daily_id, final String m_uniq_ins_id, final String m_aid_id, final String m_halchal_karmchari_naav, final String m_shera_vises_babat_upkram,
                                     final String m_varg_three_hajar_pratiniyukti, final String m_varg_three_gerhajar_pratiniyukti, final String m_varg_three_raja_pratiniyukti, final String m_varg_three_aekun_pratiniyukti,
                                     final String m_varg_four_hajar_pratiniyukti, final String m_varg_four_gerhajar_pratiniyukti, final String m_varg_four_raja_pratiniyukti, final String m_varg_four_aekun_pratiniyukti,
                                     final String m_badli_sutti_nondh, final String m_saptahik_sutti_nondh, final String m_vidhyarthi_mrutyu_nondh,
                                     final String m_varg_three_pratiniyukti, final String m_varg_three_saptahik, final String m_varg_three_badli_chhutti, final String m_varg_three_halchal, final String m_varg_three_akun_final,
                                     final String m_varg_four_pratiniyukti, final String m_varg_four_saptahik, final String m_varg_four_badli_chhutti, final String m_varg_four_halchal, final String m_varg_four_aekun_final,
                                     final String m_varg_three_tasika, final String m_varg_three_rojdari, final String m_varg_four_tasika, final String m_varg_four_rojdari, final String m_karmchari_shera) {

        // A local task class, so it can read the method's final parameters directly. An AsyncTask
        // instance can execute only once, so every call builds a new one.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            /**
             * This runs on the UI thread before the upload starts. btn_sync, ll_sync_data and
             * startAnimationRotat must already be set, or this throws before any request is made.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            /**
             * This runs off the UI thread. It must not touch views; it only builds the form, posts
             * it and returns the raw reply text.
             */
            @Override
            protected String doInBackground(String... params) {

                // strings to POST
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_patavar_mule = m_patavar_mule;
                String s_patavar_muli = m_patavar_muli;
                String s_patavar_aekun = m_patavar_aekun;
                String s_hajar_mule = m_hajar_mule;
                String s_hajar_muli = m_hajar_muli;
                String s_hajar_aekun = m_hajar_aekun;
                String s_gerhajar_mule = m_gerhajar_mule;
                String s_gerhajar_muli = m_gerhajar_muli;
                String s_gerhajar_aekun = m_gerhajar_aekun;
                String s_varg_three_manjur_pade = m_varg_three_manjur_pade;
                String s_varg_three_bharleli = m_varg_three_bharleli;
                String s_varg_three_rikt = m_varg_three_rikt;
                String s_varg_three_hajar = m_varg_three_hajar;
                String s_varg_three_gerhajar = m_varg_three_gerhajar;
                String s_varg_four_manjur_pade = m_varg_four_manjur_pade;
                String s_varg_four_bharleli = m_varg_four_bharleli;
                String s_varg_four_rikt = m_varg_four_rikt;
                String s_varg_four_hajar = m_varg_four_hajar;
                String s_varg_four_gerhajar = m_varg_four_gerhajar;
                String s_shikshak_varshik_niyojan = m_shikshak_varshik_niyojan;
                String s_varg_vethapatrak = m_varg_vethapatrak;
                String s_bhojan_safal_nasta = m_bhojan_safal_nasta;
                String s_bhojan_dupar_jevan = m_bhojan_dupar_jevan;
                String s_bhojan_sandhayakal_jevan = m_bhojan_sandhayakal_jevan;
                String s_dbt_cha_labh_sankhya_milalel = m_dbt_cha_labh_sankhya_milalel;
                String s_dbt_cha_labh_sankhya_na_milalel = m_dbt_cha_labh_sankhya_na_milalel;
                String s_vedkiya_tapashani_niyamit = m_vedkiya_tapashani_niyamit;
                String s_ro_plan_sthiti = m_ro_plan_sthiti;
                String s_mindspark_lab = m_mindspark_lab;
                String s_karadi_path_jalele_session = m_karadi_path_jalele_session;
                String s_ins_latitude = m_ins_latitude;
                String s_ins_longtitude = m_ins_longtitude;
                String s_ins_location_address = m_ins_location_address;
                String s_ashram_latitude = m_ashram_latitude;
                String s_ashram_longtitude = m_ashram_longtitude;
                String s_ba1 = m_ba1;
                String s_ba2 = m_ba2;
                String s_ba_three = m_ba_three;
                String s_ba_four = m_ba_four;
                String s_varg_three_raja = m_varg_three_raja;
                String s_varg_four_raja = m_varg_four_raja;
                String s_varg_three_aekun = m_varg_three_aekun;
                String s_varg_four_aekun = m_varg_four_aekun;
                String s_gharhajar_karmachari_naav = m_gharhajar_karmachari_naav;
                String s_raja_karmachari_naav = m_raja_karmachari_naav;
                String s_aajari_vidhyarthi_sankhya = m_aajari_vidhyarthi_sankhya;
                String s_aajari_naav = m_aajari_naav;
                String s_inspect_date = m_inspect_date;
                String s_inspect_datetime = m_inspect_datetime;
                String s_sync_status = m_sync_status;
                String s_ins_daily_id = m_ins_daily_id;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_aid_id = m_aid_id;

                String s_halchal_karmchari_naav = m_halchal_karmchari_naav;
                String s_shera_vises_babat_upkram = m_shera_vises_babat_upkram;
                String s_varg_three_hajar_pratiniyukti = m_varg_three_hajar_pratiniyukti;
                String s_varg_three_gerhajar_pratiniyukti = m_varg_three_gerhajar_pratiniyukti;
                String s_varg_three_raja_pratiniyukti = m_varg_three_raja_pratiniyukti;
                String s_varg_three_aekun_pratiniyukti = m_varg_three_aekun_pratiniyukti;
                String s_varg_four_hajar_pratiniyukti = m_varg_four_hajar_pratiniyukti;
                String s_varg_four_gerhajar_pratiniyukti = m_varg_four_gerhajar_pratiniyukti;
                String s_varg_four_raja_pratiniyukti = m_varg_four_raja_pratiniyukti;
                String s_varg_four_aekun_pratiniyukti = m_varg_four_aekun_pratiniyukti;
                String s_badli_sutti_nondh = m_badli_sutti_nondh;
                String s_saptahik_sutti_nondh = m_saptahik_sutti_nondh;
                String s_vidhyarthi_mrutyu_nondh = m_vidhyarthi_mrutyu_nondh;

                String s_varg_three_pratiniyukti = m_varg_three_pratiniyukti;
                String s_varg_three_saptahik = m_varg_three_saptahik;
                String s_varg_three_badli_chhutti = m_varg_three_badli_chhutti;
                String s_varg_three_halchal = m_varg_three_halchal;
                String s_varg_three_akun_final = m_varg_three_akun_final;
                String s_varg_four_pratiniyukti = m_varg_four_pratiniyukti;
                String s_varg_four_saptahik = m_varg_four_saptahik;
                String s_varg_four_badli_chhutti = m_varg_four_badli_chhutti;
                String s_varg_four_halchal = m_varg_four_halchal;
                String s_varg_four_aekun_final = m_varg_four_aekun_final;
                String s_varg_three_tasika = m_varg_three_tasika;
                String s_varg_three_rojdari = m_varg_three_rojdari;
                String s_varg_four_tasika = m_varg_four_tasika;
                String s_varg_four_rojdari = m_varg_four_rojdari;
                String s_karmchari_shera = m_karmchari_shera;


                // This stays null when the request throws, because both catch blocks are empty.
                // onPostExecute must cope with a null result.
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // Each key is the form field name the receiving script reads. Renaming a key on
                // one side only drops that value from the upload.
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_mule", s_patavar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_muli", s_patavar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_aekun", s_patavar_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_mule", s_hajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_muli", s_hajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_aekun", s_hajar_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_mule", s_gerhajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_muli", s_gerhajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_aekun", s_gerhajar_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_manjur_pade", s_varg_three_manjur_pade));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_bharleli", s_varg_three_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_rikt", s_varg_three_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_hajar", s_varg_three_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_gerhajar", s_varg_three_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_manjur_pade", s_varg_four_manjur_pade));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_bharleli", s_varg_four_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_rikt", s_varg_four_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_hajar", s_varg_four_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_gerhajar", s_varg_four_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_shikshak_varshik_niyojan", s_shikshak_varshik_niyojan));
                nameValuePairs.add(new BasicNameValuePair("s_varg_vethapatrak", s_varg_vethapatrak));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_safal_nasta", s_bhojan_safal_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_dupar_jevan", s_bhojan_dupar_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_sandhayakal_jevan", s_bhojan_sandhayakal_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_cha_labh_sankhya_milalel", s_dbt_cha_labh_sankhya_milalel));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_cha_labh_sankhya_na_milalel", s_dbt_cha_labh_sankhya_na_milalel));
                nameValuePairs.add(new BasicNameValuePair("s_vedkiya_tapashani_niyamit", s_vedkiya_tapashani_niyamit));
                nameValuePairs.add(new BasicNameValuePair("s_ro_plan_sthiti", s_ro_plan_sthiti));
                nameValuePairs.add(new BasicNameValuePair("s_mindspark_lab", s_mindspark_lab));
                nameValuePairs.add(new BasicNameValuePair("s_karadi_path_jalele_session", s_karadi_path_jalele_session));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_ashram_latitude", s_ashram_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ashram_longtitude", s_ashram_longtitude));
                // The four image strings go under the keys "base64" to "base64_4", not the "s_"
                // naming used elsewhere. The receiving script must read these exact keys.
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("base64_3", s_ba_three));
                nameValuePairs.add(new BasicNameValuePair("base64_4", s_ba_four));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_raja", s_varg_three_raja));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_raja", s_varg_four_raja));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_aekun", s_varg_three_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_aekun", s_varg_four_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_gharhajar_karmachari_naav", s_gharhajar_karmachari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_raja_karmachari_naav", s_raja_karmachari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_aajari_vidhyarthi_sankhya", s_aajari_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_aajari_naav", s_aajari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_date", s_inspect_date));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_datetime", s_inspect_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_daily_id", s_ins_daily_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_aid_id", s_aid_id));

                nameValuePairs.add(new BasicNameValuePair("s_halchal_karmchari_naav", s_halchal_karmchari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_shera_vises_babat_upkram", s_shera_vises_babat_upkram));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_hajar_pratiniyukti", s_varg_three_hajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_gerhajar_pratiniyukti", s_varg_three_gerhajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_raja_pratiniyukti", s_varg_three_raja_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_aekun_pratiniyukti", s_varg_three_aekun_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_hajar_pratiniyukti", s_varg_four_hajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_gerhajar_pratiniyukti", s_varg_four_gerhajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_raja_pratiniyukti", s_varg_four_raja_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_aekun_pratiniyukti", s_varg_four_aekun_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_badli_sutti_nondh", s_badli_sutti_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_saptahik_sutti_nondh", s_saptahik_sutti_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_mrutyu_nondh", s_vidhyarthi_mrutyu_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_pratiniyukti", s_varg_three_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_saptahik", s_varg_three_saptahik));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_badli_chhutti", s_varg_three_badli_chhutti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_halchal", s_varg_three_halchal));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_akun_final", s_varg_three_akun_final));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_pratiniyukti", s_varg_four_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_saptahik", s_varg_four_saptahik));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_badli_chhutti", s_varg_four_badli_chhutti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_halchal", s_varg_four_halchal));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_aekun_final", s_varg_four_aekun_final));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_tasika", s_varg_three_tasika));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_rojdari", s_varg_three_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_tasika", s_varg_four_tasika));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_rojdari", s_varg_four_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_shera", s_karmchari_shera));

                try {
                    // A new client is built for each upload. Nothing is shared between calls.
                    HttpClient httpClient = new DefaultHttpClient();
                    // The endpoint is the script name appended to wa.WEB_URL, so the base URL
                    // decides which server gets the record.
                    HttpPost httppost = new HttpPost(wa.WEB_URL + "sync_ashramshala_inspection_insert.php");
                    // Fields are sent form-encoded as UTF-8, and the reply is read back as UTF-8,
                    // so non-ASCII text in names and the address passes through both ways.
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httppost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // readLine drops line breaks, so one "\n" is added after every line, including
                    // the last. A single-line reply "57" becomes "57\n", which is why every check
                    // on the result trims it first.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // The spinner and the sync panel are reset first, so they clear even when the
                // reply is rejected or the code below throws.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                try {

                    // A trimmed reply of "0", "Image Not Selected" or an empty string means the
                    // record was not stored, and nothing local changes. Any other reply counts as
                    // success and is used as a status code or a server id below. A null result
                    // (failed request) throws here and lands in the empty catch, so the local
                    // tables stay unchanged then too.
                    if (!(result.trim().equals("0")) && !(result.trim().equals("Image Not Selected")) && !(result.trim().equals(""))) {

                        // A delete is confirmed only by the exact reply "1". Any other accepted
                        // reply leaves the local rows in place.
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {
                            String mAshramahalaDelete = db.delete_ashramshala_master_daily(m_aid_id);
                            // The student count and image rows are removed only when the master
                            // delete returns something other than "1".
                            if (!mAshramahalaDelete.equals("1")) {
                                db.delete_ashramshala_master__vidhyarthi_patsankhya_daily(m_aid_id);
                                db.delete_tbl_ashramshala_inspection_daily_images(m_aid_id);

                            }
                        }
                        // For a record never uploaded, the reply is taken as the id the server
                        // assigned. For example, a reply of "57\n" is trimmed to "57" and written
                        // to the master row and both child tables.
                        if (m_sync_status.equals("Not Sync")) {

                            // Attach the id returned by the server to the local record and its child rows
                            String update_id = "aid_id" + "=" + m_aid_id;
                            db.put_online_ashram_ins_id(update_id, result.trim(), "Sync");
                            // Child rows get the same server id but keep status "Not Sync". Only
                            // the master row is marked "Sync" here, so the student count and image
                            // rows still carry their own pending status.
                            db.put_online_ashramshala_id_daily("tbl_vidhyarthi_patsankhya_daily", update_id, result.trim(), "Not Sync");
                            db.put_online_ashramshala_id_daily("tbl_ashramshala_inspection_daily_images", update_id, result.trim(), "Not Sync");
                        }

                    }
                } catch (Exception e) {
                }

                // This runs after every reply, including a failed request or an unaccepted one,
                // because it sits outside the try block.
                fetch_tbl_vidhyarthi_patsankhya_daily();

            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

        // The values passed here are never read. doInBackground ignores params and posts the final
        // method parameters the local class captured.
        sendPostReqAsyncTask.execute(m_apo_id, m_depart_id, m_ashramshala_id, m_patavar_mule, m_patavar_muli, m_patavar_aekun, m_hajar_mule,
                m_hajar_muli, m_hajar_aekun, m_gerhajar_mule, m_gerhajar_muli, m_gerhajar_aekun, m_varg_three_manjur_pade, m_varg_three_bharleli,
                m_varg_three_rikt, m_varg_three_hajar, m_varg_three_gerhajar, m_varg_four_manjur_pade, m_varg_four_bharleli,
                m_varg_four_rikt, m_varg_four_hajar, m_varg_four_gerhajar, m_shikshak_varshik_niyojan, m_varg_vethapatrak, m_bhojan_safal_nasta,
                m_bhojan_dupar_jevan, m_bhojan_sandhayakal_jevan, m_dbt_cha_labh_sankhya_milalel, m_dbt_cha_labh_sankhya_na_milalel, m_vedkiya_tapashani_niyamit,
                m_ro_plan_sthiti, m_mindspark_lab, m_karadi_path_jalele_session, m_ins_latitude, m_ins_longtitude,
                m_ins_location_address, m_ashram_latitude, m_ashram_longtitude, m_ba1, m_ba2, m_ba_three, m_varg_four_raja, m_varg_three_aekun,
                m_varg_four_aekun, m_gharhajar_karmachari_naav, m_raja_karmachari_naav, m_aajari_vidhyarthi_sankhya, m_aajari_naav,
                m_inspect_date, m_inspect_datetime, m_sync_status, m_ins_daily_id, m_uniq_ins_id, m_aid_id, m_halchal_karmchari_naav, m_shera_vises_babat_upkram,
                m_vidhyarthi_mrutyu_nondh,
                m_varg_three_pratiniyukti, m_varg_three_saptahik, m_varg_three_badli_chhutti, m_varg_three_halchal, m_varg_three_akun_final,
                m_varg_four_pratiniyukti, m_varg_four_saptahik, m_varg_four_badli_chhutti, m_varg_four_halchal, m_varg_four_aekun_final,
                m_varg_three_tasika, m_varg_three_rojdari, m_varg_four_tasika, m_varg_four_rojdari, m_karmchari_shera);

    }
}
