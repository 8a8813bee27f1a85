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
 * Activity that pushes locally stored records to the server one table at a time. Each upload's
 * completion callback starts the next step of the chain.
 */
public class Act_APO_Profile extends AppCompatActivity {

    /**
     * Local store that supplies the rows to upload and records which tables have been synced.
     */
    private DatabaseHelper db;
    WebAddress wa = new WebAddress();
    ImageButton btn_sync;
    LinearLayout ll_sync_data;
    /**
     * Only inspection rows belonging to this id are read and uploaded.
     */
    String ses_apo_id;
    /**
     * startAnimationRotat spins btn_sync while an upload is running. It is cleared in
     * onPostExecute.
     */
    Animation startAnimation,startAnimationRotat;

    /**
     * Posts one row of the tbl_aaharcha_ahaval report to the server, then moves on to uploading
     * the hostel inspection rows. All ten values are sent as strings exactly as given, with null
     * or empty values passed through.
     */
    public void mAddAaharchaAhaval(final String m_ashram_ins_id, final String m_vastuche_nav, final String m_stock_book_shilak,
                                final String m_pratyaksh_shilak, final String m_aadhlun_aalela_kami_adhik,
                                final String m_generate_status, final String m_sync_status, final String m_ai_id, final String m_aa_id, final String m_uniq_ins_id) {

        // The request values come from the captured final parameters, not from the execute()
        // arguments. Editing the list passed to execute() below has no effect on what is posted.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            /**
             * Runs on the UI thread before the network call. btn_sync, ll_sync_data and
             * startAnimationRotat must already be set, or this throws before the upload starts.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Starts the rotate animation
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_ashram_ins_id = m_ashram_ins_id;
                String s_vastuche_nav = m_vastuche_nav;
                String s_stock_book_shilak = m_stock_book_shilak;
                String s_pratyaksh_shilak = m_pratyaksh_shilak;
                String s_aadhlun_aalela_kami_adhik = m_aadhlun_aalela_kami_adhik;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_aa_id = m_aa_id;
                String s_uniq_ins_id = m_uniq_ins_id;


                // Stays null when the request throws, because both catch blocks below leave it
                // unset.
                String result = null;
                StringBuilder sb = null;
                InputStream is = null;
                String line;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // These keys are the form field names the server script reads. Renaming a key
                // drops that value on the server side.
                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vastuche_nav", s_vastuche_nav));
                nameValuePairs.add(new BasicNameValuePair("s_stock_book_shilak", s_stock_book_shilak));
                nameValuePairs.add(new BasicNameValuePair("s_pratyaksh_shilak", s_pratyaksh_shilak));
                nameValuePairs.add(new BasicNameValuePair("s_aadhlun_aalela_kami_adhik", s_aadhlun_aalela_kami_adhik));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_aa_id", s_aa_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // The script name is appended directly to WEB_URL, so WEB_URL must already end
                    // with a path separator.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_aaharcha_ahaval_insert.php");
                    // The body is sent form-encoded as UTF-8 so that non-ASCII text survives the
                    // upload.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    is = entity.getContent();
                    BufferedReader reader = new BufferedReader
                            (new InputStreamReader(is, "UTF-8"), 8);
                    sb = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        // Every line gets a trailing newline, so a bare "1" from the server
                        // arrives as "1\n". The checks in onPostExecute trim before comparing.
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
                // Runs on the UI thread after both success and failure, so the spinner and
                // progress panel are always reset here.
                super.onPostExecute(result);
                // Stops rotate animation
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                // A null result from a failed request makes trim() throw, and the catch below
                // absorbs it. In that case the sync status stays unchanged and the chain still
                // continues.
                try {
                    if (!result.trim().equals("0") || !result.trim().equals("")) {
                        // Only a trimmed reply of exactly "1" marks the table as synced. Any other
                        // reply leaves it pending for the next run.
                        if (result.trim().equals("1")) {
                            db.update_sync_staus_karmchari_tapshil("tbl_aaharcha_ahaval");
                        }
                    }
                } catch (Exception e) {

                }
                // Called after every response, including failures, so one table's upload result
                // never stops the next table from being sent.
                fetch_vastigruh_inspection_list();
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(
                m_ashram_ins_id, m_vastuche_nav,
                m_stock_book_shilak, m_pratyaksh_shilak, m_aadhlun_aalela_kami_adhik,
                m_generate_status, m_sync_status,m_ai_id,m_aa_id,m_uniq_ins_id);
    }

    /**
     * Uploads every pending hostel inspection row for ses_apo_id, one mVastigruhAdd call per row.
     * When there are no such rows it moves straight on to the student count list. Any exception
     * ends the whole pass silently.
     */
    public void fetch_vastigruh_inspection_list() {
        try {
            // The cursor is closed only at the end of the try block. An exception in the loop
            // leaves it open.
            Cursor gig_cursor = db.sync_vastigruh_inspection_apo_list(ses_apo_id);
            int sr_n=0;
                // The next table is reached from here only when this list is empty. With rows
                // present, the chain continues from the per-row uploads instead.
                if (gig_cursor.getCount() > 0) {
                    int f_n = gig_cursor.getCount();
                    if (gig_cursor.moveToFirst()) {
                        while (!gig_cursor.isAfterLast()) {
                            // Each getColumnIndex call must find its column in this cursor. A
                            // missing column throws and skips all remaining rows.
                            String via_id= gig_cursor.getString(gig_cursor.getColumnIndex("via_id"));
                            String dai_vastigruh_ins_id_apo = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_ins_id_apo"));
                            String dai_apo_id = gig_cursor.getString(gig_cursor.getColumnIndex("apo_id"));
                            String dai_depart_id = gig_cursor.getString(gig_cursor.getColumnIndex("depart_id"));
                            String dai_hostel_id = gig_cursor.getString(gig_cursor.getColumnIndex("hostel_id"));
                            String dai_gruhpal_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_bharleli"));
                            String dai_gruhpal_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_rikt"));
                            String dai_gruhpal_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_hajar"));
                            String dai_gruhpal_gerhajar = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_gerhajar"));
                            String dai_k_lipik_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_bharleli"));
                            String dai_k_lipik_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_rikt"));
                            String dai_k_lipik_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_hajar"));
                            String dai_k_lipik_gerhajar = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_gerhajar"));
                            String dai_shipahi_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_bharleli"));
                            String dai_shipahi_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_rikt"));
                            String dai_shipahi_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_hajar"));
                            String dai_shipahi_gherhajar = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_gherhajar"));
                            String dai_chokidar_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_bharleli"));
                            String dai_chokidar_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_rikt"));
                            String dai_chokidar_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_hajar"));
                            String dai_chokidar_gherhajar = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_gherhajar"));
                            String dai_safaygar_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_bharleli"));
                            String dai_safaygar_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_rikt"));
                            String dai_safaygar_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_hajar"));
                            String dai_safaygar_gharhajar = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_gharhajar"));
                            String dai_shipahi_bharleli_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_bharleli_rojdari"));
                            String dai_shipahi_rikt_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_rikt_rojdari"));
                            String dai_shipahi_hajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_hajar_rojdari"));
                            String dai_shipahi_gherhajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_gherhajar_rojdari"));
                            String dai_chokidar_bharleli_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_bharleli_rojdari"));
                            String dai_chokidar_rikt_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_rikt_rojdari"));
                            String dai_chokidar_hajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_hajar_rojdari"));
                            String dai_chokidar_gherhajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_gherhajar_rojdari"));
                            String dai_safaygar_bharleli_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_bharleli_rojdari"));
                            String dai_safaygar_rikt_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_rikt_rojdari"));
                            String dai_safaygar_hajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_hajar_rojdari"));
                            String dai_safaygar_gharhajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_gharhajar_rojdari"));
                            String dai_vidhyarthi_patsankhya_patavar = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_patsankhya_patavar"));
                            String dai_vidhyarthi_patsankhya_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_patsankhya_hajar"));
                            String dai_vidhyarthi_patsankhya_gherhajar = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_patsankhya_gherhajar"));
                            String dai_karmchari_halchal_register = gig_cursor.getString(gig_cursor.getColumnIndex("karmchari_halchal_register"));
                            String dai_vidhyarthi_halchal_register = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_halchal_register"));
                            String dai_vastigruh_swachh_aahe_ka = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_swachh_aahe_ka"));
                            String dai_ro_plant_sadhsthiti = gig_cursor.getString(gig_cursor.getColumnIndex("ro_plant_sadhsthiti"));
                            String dai_vidhyarthi_aarogya_tapasni_niyamit = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_aarogya_tapasni_niyamit"));
                            String dai_aarogya_tapasni_adhyavat = gig_cursor.getString(gig_cursor.getColumnIndex("aarogya_tapasni_adhyavat"));
                            String dai_bhojanchav_register_adhavat = gig_cursor.getString(gig_cursor.getColumnIndex("bhojanchav_register_adhavat"));
                            String dai_bhojan_gruhachya_darshani = gig_cursor.getString(gig_cursor.getColumnIndex("bhojan_gruhachya_darshani"));
                            String dai_vastigruh_vidhyarthi_sameeti = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_vidhyarthi_sameeti"));
                            String dai_vastigruh_vidhyarthi_sameeti_kayami = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_vidhyarthi_sameeti_kayami"));
                            String dai_mulichya_vastigruh_mansik_pathi = gig_cursor.getString(gig_cursor.getColumnIndex("mulichya_vastigruh_mansik_pathi"));
                            String dai_granthalay_pustak_vapat = gig_cursor.getString(gig_cursor.getColumnIndex("granthalay_pustak_vapat"));
                            String dai_sanganak_kaksh_adhayavat = gig_cursor.getString(gig_cursor.getColumnIndex("sanganak_kaksh_adhayavat"));
                            String dai_dbt_labh_milela = gig_cursor.getString(gig_cursor.getColumnIndex("dbt_labh_milela"));
                            String dai_dbt_labh_milela_nahi = gig_cursor.getString(gig_cursor.getColumnIndex("dbt_labh_milela_nahi"));
                            String dai_vastigruh_niyamit_paper = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_niyamit_paper"));
                            String dai_paper_masik_register = gig_cursor.getString(gig_cursor.getColumnIndex("paper_masik_register"));
                            String dai_vastigruh_emaratichi_antargat = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_emaratichi_antargat"));
                            String dai_karmchari_masik_bethak = gig_cursor.getString(gig_cursor.getColumnIndex("karmchari_masik_bethak"));
                            String dai_vidharthi_masik_bethak = gig_cursor.getString(gig_cursor.getColumnIndex("vidharthi_masik_bethak"));
                            String dai_rojkird_niyamit_adhyavat = gig_cursor.getString(gig_cursor.getColumnIndex("rojkird_niyamit_adhyavat"));
                            String dai_vidhyarthi_sahitya_vatap = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_sahitya_vatap"));
                            String dai_jadsangrah_register = gig_cursor.getString(gig_cursor.getColumnIndex("jadsangrah_register"));
                            String dai_kayapalat_madhye = gig_cursor.getString(gig_cursor.getColumnIndex("kayapalat_madhye"));
                            String dai_vastigruh_vidhyarthi_nokriyal = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_vidhyarthi_nokriyal"));
                            String dai_ins_latitude = gig_cursor.getString(gig_cursor.getColumnIndex("ins_latitude"));
                            String dai_ins_longtitude = gig_cursor.getString(gig_cursor.getColumnIndex("ins_longtitude"));
                            String dai_ins_location_address = gig_cursor.getString(gig_cursor.getColumnIndex("ins_location_address"));
                            String dai_hostel_latitude = gig_cursor.getString(gig_cursor.getColumnIndex("hostel_latitude"));
                            String dai_hostel_longtitude = gig_cursor.getString(gig_cursor.getColumnIndex("hostel_longtitude"));
                            String dai_ins_date = gig_cursor.getString(gig_cursor.getColumnIndex("ins_date"));
                            String dai_ins_datetime = gig_cursor.getString(gig_cursor.getColumnIndex("ins_datetime"));
                            String dai_sync_status = gig_cursor.getString(gig_cursor.getColumnIndex("sync_status"));
                            String m_uniq_ins_id = gig_cursor.getString(gig_cursor.getColumnIndex("uniq_ins_id"));
                            // The image columns hold Base64 text. Decoding and re-encoding with
                            // DEFAULT re-wraps it with line breaks, so a 100-byte image becomes
                            // 136 characters plus two newlines. A null blob throws here and ends
                            // the pass.
                            byte[] tr_image_ba1 = gig_cursor.getBlob(gig_cursor.getColumnIndex("ba1"));
                            byte[] imageAsBytes_ba1 = Base64.decode(tr_image_ba1, 0);
                            String dai_image1 = Base64.encodeToString(imageAsBytes_ba1, Base64.DEFAULT);
                            byte[] tr_image_ba2 = gig_cursor.getBlob(gig_cursor.getColumnIndex("ba2"));
                            byte[] imageAsBytes_ba2 = Base64.decode(tr_image_ba2, 0);
                            String dai_image2 = Base64.encodeToString(imageAsBytes_ba2, Base64.DEFAULT);

                            // Rows marked for deletion are sent without their images
                            if (dai_sync_status.equals("Delete Sync")) {
                                dai_image1 = "";
                                dai_image2 = "";
                            }
                            // Arguments are positional and must follow mVastigruhAdd's parameter
                            // order. via_id and uniq_ins_id are read first but passed near the
                            // end, after the images and sync status.
                            mVastigruhAdd(
                                    dai_apo_id,dai_depart_id,dai_hostel_id,dai_gruhpal_bharleli,dai_gruhpal_rikt,dai_gruhpal_hajar,dai_gruhpal_gerhajar,
                                    dai_k_lipik_bharleli,dai_k_lipik_rikt,dai_k_lipik_hajar,dai_k_lipik_gerhajar,
                                    dai_shipahi_bharleli,dai_shipahi_rikt,dai_shipahi_hajar,dai_shipahi_gherhajar,
                                    dai_chokidar_bharleli,dai_chokidar_rikt,dai_chokidar_hajar,dai_chokidar_gherhajar,
                                    dai_safaygar_bharleli,dai_safaygar_rikt,dai_safaygar_hajar,dai_safaygar_gharhajar,
                                    dai_shipahi_bharleli_rojdari,dai_shipahi_rikt_rojdari,dai_shipahi_hajar_rojdari,dai_shipahi_gherhajar_rojdari,
                                    dai_chokidar_bharleli_rojdari,dai_chokidar_rikt_rojdari,dai_chokidar_hajar_rojdari,dai_chokidar_gherhajar_rojdari,
                                    dai_safaygar_bharleli_rojdari,dai_safaygar_rikt_rojdari,dai_safaygar_hajar_rojdari,dai_safaygar_gharhajar_rojdari,
                                    dai_vidhyarthi_patsankhya_patavar,dai_vidhyarthi_patsankhya_hajar,dai_vidhyarthi_patsankhya_gherhajar,
                                    dai_karmchari_halchal_register,dai_vidhyarthi_halchal_register,dai_vastigruh_swachh_aahe_ka,
                                    dai_ro_plant_sadhsthiti,
                                    dai_vidhyarthi_aarogya_tapasni_niyamit,dai_aarogya_tapasni_adhyavat,dai_bhojanchav_register_adhavat,
                                    dai_bhojan_gruhachya_darshani,
                                    dai_vastigruh_vidhyarthi_sameeti,dai_vastigruh_vidhyarthi_sameeti_kayami,dai_mulichya_vastigruh_mansik_pathi,
                                    dai_granthalay_pustak_vapat,dai_sanganak_kaksh_adhayavat,
                                    dai_dbt_labh_milela,dai_dbt_labh_milela_nahi,
                                    dai_vastigruh_niyamit_paper,dai_paper_masik_register,
                                    dai_vastigruh_emaratichi_antargat,
                                    dai_karmchari_masik_bethak,dai_vidharthi_masik_bethak,
                                    dai_rojkird_niyamit_adhyavat,
                                    dai_vidhyarthi_sahitya_vatap,dai_jadsangrah_register,dai_kayapalat_madhye,dai_vastigruh_vidhyarthi_nokriyal,
                                    dai_ins_latitude,dai_ins_longtitude,dai_ins_location_address,dai_hostel_latitude,
                                    dai_hostel_longtitude,dai_image1,dai_image2,dai_sync_status,via_id,m_uniq_ins_id,dai_ins_date,dai_ins_datetime,dai_vastigruh_ins_id_apo);
                            sr_n=sr_n+1;
                            // Advancing after the upload call means every row is sent exactly once
                            // per pass, in cursor order.
                            gig_cursor.moveToNext();
                        }
                    }
                } else {
                    // Nothing is pending for this officer, so the chain skips ahead to the student
                    // count table.
                    fetch_tbl_student_sankhya_list();
                }
            gig_cursor.close();
        }
            catch (ArrayIndexOutOfBoundsException ex){
            } catch (Exception e) {

            }
    }

}
