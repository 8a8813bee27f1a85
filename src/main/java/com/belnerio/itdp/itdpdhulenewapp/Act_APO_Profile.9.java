package com.belnerio.itdp.itdpdhulenewapp;
import android.database.Cursor;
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
 * Activity that uploads inspection records stored on the device to the server, one record per
 * request, and updates or removes the local row based on the server's reply. The animation and
 * layout fields drive the progress indicator shown while a request runs.
 */
public class Act_APO_Profile extends AppCompatActivity {
    /**
     * Local store for inspection rows. It is read after each upload to decide whether any rows
     * still wait to be synced.
     */
    private DatabaseHelper db;
    LinearLayout ll_sync_data;
    Animation startAnimation,startAnimationRotat;

    ImageButton btn_sync;
    /**
     * WEB_URL is used as a prefix with the script name appended directly, so it must end with a
     * path separator.
     */
    WebAddress wa = new WebAddress();
    /**
     * Key for the local list query that runs after each upload. It must be set before any upload
     * finishes, because onPostExecute uses it.
     */
    String ses_apo_id;

    /**
     * Posts one inspection record to the server on a background task and applies the reply to the
     * local database. Every value is sent as a string exactly as passed, with no check here for
     * null or empty values. m_sync_status decides what happens to the local row: "Not Sync" stores
     * the server id and marks the row synced, "Delete Sync" removes the row, and any other value
     * changes nothing. m_via_id identifies the local row in both cases.
     */
    public void mVastigruhAdd(final String m_apo_id,final String m_depart_id,final String m_hostel_id,final String m_gruhpal_bharleli,
                              final String m_gruhpal_rikt,final String m_gruhpal_hajar,final String m_gruhpal_gerhajar,
                              final String m_k_lipik_bharleli,final String m_k_lipik_rikt,final String m_k_lipik_hajar,
                              final String m_k_lipik_gerhajar,final String m_shipahi_bharleli,
                              final String m_shipahi_rikt,final String m_shipahi_hajar,final String m_shipahi_gherhajar,
                              final String m_chokidar_bharleli,
                              final String m_chokidar_rikt,final String m_chokidar_hajar,final String m_chokidar_gherhajar,
                              final String m_safaygar_bharleli,
                              final String m_safaygar_rikt,final String m_safaygar_hajar,final String m_safaygar_gharhajar,
                              final String m_shipahi_bharleli_rojdari,
                              final String m_shipahi_rikt_rojdari,final String m_shipahi_hajar_rojdari,
                              final String m_shipahi_gherhajar_rojdari,final String m_chokidar_bharleli_rojdari,
                              final String m_chokidar_rikt_rojdari,final String m_chokidar_hajar_rojdari,
                              final String m_chokidar_gherhajar_rojdari,final String m_safaygar_bharleli_rojdari,
                              final String m_safaygar_rikt_rojdari,final String m_safaygar_hajar_rojdari,
                              final String m_safaygar_gharhajar_rojdari,final String m_vidhyarthi_patsankhya_patavar,
                              final String m_vidhyarthi_patsankhya_hajar,final String m_vidhyarthi_patsankhya_gherhajar,
                              final String m_karmchari_halchal_register,final String m_vidhyarthi_halchal_register,
                              final String m_vastigruh_swachh_aahe_ka,final String m_ro_plant_sadhsthiti,
                              final String m_vidhyarthi_aarogya_tapasni_niyamit,final String m_aarogya_tapasni_adhyavat,
                              final String m_bhojanchav_register_adhavat,final String m_bhojan_gruhachya_darshani,
                              final String m_vastigruh_vidhyarthi_sameeti,final String m_vastigruh_vidhyarthi_sameeti_kayami,
                              final String m_mulichya_vastigruh_mansik_pathi,final String m_granthalay_pustak_vapat,
                              final String m_sanganak_kaksh_adhayavat,final String m_dbt_labh_milela,
                              final String m_dbt_labh_milela_nahi,final String m_vastigruh_niyamit_paper,
                              final String m_paper_masik_register,final String m_vastigruh_emaratichi_antargat,
                              final String m_karmchari_masik_bethak,final String m_vidharthi_masik_bethak,
                              final String m_rojkird_niyamit_adhyavat,final String m_vidhyarthi_sahitya_vatap,
                              final String m_jadsangrah_register,final String m_kayapalat_madhye,
                              final String m_vastigruh_vidhyarthi_nokriyal,final String m_ins_latitude,
                              final String m_ins_longtitude,final String m_ins_location_address,
                              final String m_hostel_latitude,final String m_hostel_longtitude,
                              final String m_ba1,final String m_ba2,final String m_sync_status,
                              final String m_via_id,final String m_uniq_ins_id,final String m_ins_date,
                              final String m_ins_datetime,final String m_vastigruh_ins_id_apo){

        // Each call creates and runs a new task instance. An AsyncTask can run only once, so the
        // task cannot be reused across records.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            /**
             * Runs on the UI thread before the request. It starts the spinner and shows the sync
             * panel, which onPostExecute hides again.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }
            /**
             * The request values come from the enclosing method's final parameters, not from
             * params. Changing the order of the execute() arguments therefore does not change what
             * is sent.
             */
            @Override
            protected String doInBackground(String... params) {
                String s_apo_id=m_apo_id;
                String s_depart_id=m_depart_id;
                String s_hostel_id=m_hostel_id;
                String s_gruhpal_bharleli=m_gruhpal_bharleli;
                String s_gruhpal_rikt=m_gruhpal_rikt;
                String s_gruhpal_hajar=m_gruhpal_hajar;
                String s_gruhpal_gerhajar=m_gruhpal_gerhajar;
                String s_k_lipik_bharleli=m_k_lipik_bharleli;
                String s_k_lipik_rikt=m_k_lipik_rikt;
                String s_k_lipik_hajar=m_k_lipik_hajar;
                String s_k_lipik_gerhajar=m_k_lipik_gerhajar;
                String s_shipahi_bharleli=m_shipahi_bharleli;
                String s_shipahi_rikt=m_shipahi_rikt;
                String s_shipahi_hajar=m_shipahi_hajar;
                String s_shipahi_gherhajar=m_shipahi_gherhajar;
                String s_chokidar_bharleli=m_chokidar_bharleli;
                String s_chokidar_rikt=m_chokidar_rikt;
                String s_chokidar_hajar=m_chokidar_hajar;
                String s_chokidar_gherhajar=m_chokidar_gherhajar;
                String s_safaygar_bharleli=m_safaygar_bharleli;
                String s_safaygar_rikt=m_safaygar_rikt;
                String s_safaygar_hajar=m_safaygar_hajar;
                String s_safaygar_gharhajar=m_safaygar_gharhajar;
                String s_shipahi_bharleli_rojdari=m_shipahi_bharleli_rojdari;
                String s_shipahi_rikt_rojdari=m_shipahi_rikt_rojdari;
                String s_shipahi_hajar_rojdari=m_shipahi_hajar_rojdari;
                String s_shipahi_gherhajar_rojdari=m_shipahi_gherhajar_rojdari;
                String s_chokidar_bharleli_rojdari=m_chokidar_bharleli_rojdari;
                String s_chokidar_rikt_rojdari=m_chokidar_rikt_rojdari;
                String s_chokidar_hajar_rojdari=m_chokidar_hajar_rojdari;
                String s_chokidar_gherhajar_rojdari=m_chokidar_gherhajar_rojdari;
                String s_safaygar_bharleli_rojdari=m_safaygar_bharleli_rojdari;
                String s_safaygar_rikt_rojdari=m_safaygar_rikt_rojdari;
                String s_safaygar_hajar_rojdari=m_safaygar_hajar_rojdari;
                String s_safaygar_gharhajar_rojdari=m_safaygar_gharhajar_rojdari;
                String s_vidhyarthi_patsankhya_patavar=m_vidhyarthi_patsankhya_patavar;
                String s_vidhyarthi_patsankhya_hajar=m_vidhyarthi_patsankhya_hajar;
                String s_vidhyarthi_patsankhya_gherhajar=m_vidhyarthi_patsankhya_gherhajar;
                String s_karmchari_halchal_register=m_karmchari_halchal_register;
                String s_vidhyarthi_halchal_register=m_vidhyarthi_halchal_register;
                String s_vastigruh_swachh_aahe_ka=m_vastigruh_swachh_aahe_ka;
                String s_ro_plant_sadhsthiti=m_ro_plant_sadhsthiti;
                String s_vidhyarthi_aarogya_tapasni_niyamit=m_vidhyarthi_aarogya_tapasni_niyamit;
                String s_aarogya_tapasni_adhyavat=m_aarogya_tapasni_adhyavat;
                String s_bhojanchav_register_adhavat=m_bhojanchav_register_adhavat;
                String s_bhojan_gruhachya_darshani=m_bhojan_gruhachya_darshani;
                String s_vastigruh_vidhyarthi_sameeti=m_vastigruh_vidhyarthi_sameeti;
                String s_vastigruh_vidhyarthi_sameeti_kayami=m_vastigruh_vidhyarthi_sameeti_kayami;
                String s_mulichya_vastigruh_mansik_pathi=m_mulichya_vastigruh_mansik_pathi;
                String s_granthalay_pustak_vapat=m_granthalay_pustak_vapat;
                String s_sanganak_kaksh_adhayavat=m_sanganak_kaksh_adhayavat;
                String s_dbt_labh_milela=m_dbt_labh_milela;
                String s_dbt_labh_milela_nahi=m_dbt_labh_milela_nahi;
                String s_vastigruh_niyamit_paper=m_vastigruh_niyamit_paper;
                String s_paper_masik_register=m_paper_masik_register;
                String s_vastigruh_emaratichi_antargat=m_vastigruh_emaratichi_antargat;
                String s_karmchari_masik_bethak=m_karmchari_masik_bethak;
                String s_vidharthi_masik_bethak=m_vidharthi_masik_bethak;
                String s_rojkird_niyamit_adhyavat=m_rojkird_niyamit_adhyavat;
                String s_vidhyarthi_sahitya_vatap=m_vidhyarthi_sahitya_vatap;
                String s_jadsangrah_register=m_jadsangrah_register;
                String s_kayapalat_madhye=m_kayapalat_madhye;
                String s_vastigruh_vidhyarthi_nokriyal=m_vastigruh_vidhyarthi_nokriyal;
                String s_ins_latitude=m_ins_latitude;
                String s_ins_longtitude=m_ins_longtitude;
                String s_ins_location_address=m_ins_location_address;
                String s_hostel_latitude=m_hostel_latitude;
                String s_hostel_longtitude=m_hostel_longtitude;
                String s_ba1=m_ba1;
                String s_ba2=m_ba2;
                String s_sync_status=m_sync_status;
                String s_via_id=m_via_id;
                String s_uniq_ins_id=m_uniq_ins_id;
                String s_ins_date=m_ins_date;
                String s_ins_datetime=m_ins_datetime;
                String s_vastigruh_ins_id_apo=m_vastigruh_ins_id_apo;

                // The keys must match the field names the server script reads. Renaming a local
                // variable is harmless, but changing a key string breaks the upload.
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
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_bharleli_rojdari", s_shipahi_bharleli_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_rikt_rojdari", s_shipahi_rikt_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_hajar_rojdari", s_shipahi_hajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_gherhajar_rojdari", s_shipahi_gherhajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_bharleli_rojdari", s_chokidar_bharleli_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_rikt_rojdari", s_chokidar_rikt_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_hajar_rojdari", s_chokidar_hajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_gherhajar_rojdari", s_chokidar_gherhajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_bharleli_rojdari", s_safaygar_bharleli_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_rikt_rojdari", s_safaygar_rikt_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_hajar_rojdari", s_safaygar_hajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_gharhajar_rojdari", s_safaygar_gharhajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya_patavar", s_vidhyarthi_patsankhya_patavar));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya_hajar", s_vidhyarthi_patsankhya_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya_gherhajar", s_vidhyarthi_patsankhya_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_halchal_register", s_karmchari_halchal_register));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_halchal_register", s_vidhyarthi_halchal_register));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_swachh_aahe_ka", s_vastigruh_swachh_aahe_ka));
                nameValuePairs.add(new BasicNameValuePair("s_ro_plant_sadhsthiti", s_ro_plant_sadhsthiti));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_aarogya_tapasni_niyamit", s_vidhyarthi_aarogya_tapasni_niyamit));
                nameValuePairs.add(new BasicNameValuePair("s_aarogya_tapasni_adhyavat", s_aarogya_tapasni_adhyavat));
                nameValuePairs.add(new BasicNameValuePair("s_bhojanchav_register_adhavat", s_bhojanchav_register_adhavat));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_gruhachya_darshani", s_bhojan_gruhachya_darshani));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_vidhyarthi_sameeti", s_vastigruh_vidhyarthi_sameeti));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_vidhyarthi_sameeti_kayami", s_vastigruh_vidhyarthi_sameeti_kayami));
                nameValuePairs.add(new BasicNameValuePair("s_mulichya_vastigruh_mansik_pathi", s_mulichya_vastigruh_mansik_pathi));
                nameValuePairs.add(new BasicNameValuePair("s_granthalay_pustak_vapat", s_granthalay_pustak_vapat));
                nameValuePairs.add(new BasicNameValuePair("s_sanganak_kaksh_adhayavat", s_sanganak_kaksh_adhayavat));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_milela", s_dbt_labh_milela));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_milela_nahi", s_dbt_labh_milela_nahi));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_niyamit_paper", s_vastigruh_niyamit_paper));
                nameValuePairs.add(new BasicNameValuePair("s_paper_masik_register", s_paper_masik_register));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_emaratichi_antargat", s_vastigruh_emaratichi_antargat));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_masik_bethak", s_karmchari_masik_bethak));
                nameValuePairs.add(new BasicNameValuePair("s_vidharthi_masik_bethak", s_vidharthi_masik_bethak));
                nameValuePairs.add(new BasicNameValuePair("s_rojkird_niyamit_adhyavat", s_rojkird_niyamit_adhyavat));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_sahitya_vatap", s_vidhyarthi_sahitya_vatap));
                nameValuePairs.add(new BasicNameValuePair("s_jadsangrah_register", s_jadsangrah_register));
                nameValuePairs.add(new BasicNameValuePair("s_kayapalat_madhye", s_kayapalat_madhye));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_vidhyarthi_nokriyal", s_vastigruh_vidhyarthi_nokriyal));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_latitude", s_hostel_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_longtitude", s_hostel_longtitude));
                // The two ba values go out under the keys "base64" and "base64_2", not under s_
                // names like the other fields.
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_via_id", s_via_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_ins_date", s_ins_date));
                nameValuePairs.add(new BasicNameValuePair("s_ins_datetime", s_ins_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_ins_id_apo", s_vastigruh_ins_id_apo));
                // This stays null if the request or the read throws. onPostExecute then fails on
                // result.trim(), that exception is caught, and the local row is left unchanged.
                String result = null;
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_vastigruh_inspection_insert_apo.php");
                    // The form body is encoded as UTF-8 so that non-ASCII text in the fields
                    // reaches the server unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // Every line gets a "\n" appended, so even a one-line reply such as "1"
                    // becomes "1\n". The checks in onPostExecute trim the result for this reason.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();
                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }
                return result;
            }

            /**
             * Runs on the UI thread. The progress UI is reset first, so it clears even when
             * handling the result fails later.
             */
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                // Built in the form "via_id=<id>". For example, a via_id of 12 gives "via_id=12",
                // which identifies the row to update.
                String update_id="";
                String deleteComp = "";

                // Any exception in here is swallowed, including the one from a null result. In
                // that case the local row keeps its current status and can be sent again on a
                // later sync.
                try {
                    // "0", "Image Not Selected" and an empty reply all count as a rejection. Any
                    // other reply is treated as success.
                    if (result.trim().equals("0")||result.trim().equals("Image Not Selected")||result.trim().equals("")){
                        // server did not accept the record; keep it local
                    }else{
                        // A delete-pending row is removed locally only when the server replies
                        // exactly "1". Any other success reply leaves the row in place.
                        if(m_sync_status.equals("Delete Sync")){
                            if(result.trim().equals("1")){
                                deleteComp = db.delete_vastigruh_inspection_apo(m_via_id);
                                if(deleteComp.equals("1")){
                                }
                            }
                        }
                        // For a new record, the trimmed reply is stored as the row's online id and
                        // the row is marked "Sync". Whatever the server returns here, for example
                        // "57\n", is stored as "57".
                        if(m_sync_status.equals("Not Sync")){
                            update_id="via_id="+m_via_id;
                            db.put_online_vatigruh_apo_id(update_id,result.trim(),"Sync");
                        }

                    }

                }catch (Exception e){

                }
                // This runs after every reply, including failures. The next step is fetched only
                // once no rows remain in the list for this APO. While rows remain, nothing further
                // is started from here.
                Cursor c_sankhiki = db.sync_vastigruh_inspection_apo_list(ses_apo_id);
                if (c_sankhiki.getCount() > 0) {
                }else{
                    fetch_tbl_student_sankhya_list();
                }

            }
        }
        // The request starts as soon as this method is called. Its result is applied later on the
        // UI thread, after this method has already returned.
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_apo_id,m_depart_id,m_hostel_id,m_gruhpal_bharleli,
                m_gruhpal_rikt,m_gruhpal_hajar,m_gruhpal_gerhajar,m_k_lipik_bharleli,
                m_k_lipik_rikt,m_k_lipik_hajar,m_k_lipik_gerhajar,m_shipahi_bharleli,
                m_shipahi_rikt,m_shipahi_hajar,m_shipahi_gherhajar,m_chokidar_bharleli,
                m_chokidar_rikt,m_chokidar_hajar,m_chokidar_gherhajar,m_safaygar_bharleli,
                m_safaygar_rikt,m_safaygar_hajar,m_safaygar_gharhajar,m_shipahi_bharleli_rojdari,
                m_shipahi_rikt_rojdari,m_shipahi_hajar_rojdari,m_shipahi_gherhajar_rojdari,m_chokidar_bharleli_rojdari,
                m_chokidar_rikt_rojdari,m_chokidar_hajar_rojdari,m_chokidar_gherhajar_rojdari,m_safaygar_bharleli_rojdari,
                m_safaygar_rikt_rojdari,m_safaygar_hajar_rojdari,m_safaygar_gharhajar_rojdari,m_vidhyarthi_patsankhya_patavar,
                m_vidhyarthi_patsankhya_hajar,m_vidhyarthi_patsankhya_gherhajar,m_karmchari_halchal_register,m_vidhyarthi_halchal_register,
                m_vastigruh_swachh_aahe_ka,m_ro_plant_sadhsthiti,m_vidhyarthi_aarogya_tapasni_niyamit,m_aarogya_tapasni_adhyavat,
                m_bhojanchav_register_adhavat,m_bhojan_gruhachya_darshani,m_vastigruh_vidhyarthi_sameeti,m_vastigruh_vidhyarthi_sameeti_kayami,
                m_mulichya_vastigruh_mansik_pathi,m_granthalay_pustak_vapat,m_sanganak_kaksh_adhayavat,m_dbt_labh_milela,
                m_dbt_labh_milela_nahi,m_vastigruh_niyamit_paper,m_paper_masik_register,m_vastigruh_emaratichi_antargat,
                m_karmchari_masik_bethak,m_vidharthi_masik_bethak,m_rojkird_niyamit_adhyavat,m_vidhyarthi_sahitya_vatap,
                m_jadsangrah_register,m_kayapalat_madhye,m_vastigruh_vidhyarthi_nokriyal,m_ins_latitude,
                m_ins_longtitude,m_ins_location_address,m_hostel_latitude,m_hostel_longtitude,
                m_ba1,m_ba2,m_sync_status,m_via_id,
                m_uniq_ins_id,m_ins_date,m_ins_datetime,m_vastigruh_ins_id_apo
        );
    }

}
