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
import org.apache.http.protocol.HTTP;

// Methods that read local database tables and upload their rows to the server through
// background tasks, chaining one upload to the next.
public class Act_APO_Profile extends AppCompatActivity {

    WebAddress wa = new WebAddress();
    LinearLayout ll_sync_data;
    Animation startAnimation, startAnimationRotat;
    ImageButton btn_sync;
    private DatabaseHelper db;

    /**
     * Uploads the rows of tbl_abhyashkram_aadhava as form fields, then continues the chain with
     * tbl_vedhkiya_tapashani. Each argument is expected to be a "||"-packed column string.
     */
    public void mAddAbhyashkramAadhava(final String m_ashram_ins_id, final String m_abhyashkram_aadhava,
                                       final String m_vishayvar_sadhasthiti,
                                       final String m_abhyashkram_aadhava_purn,
                                       final String m_abhyashkram_aadhava_mage,
                                       final String m_abhyashkram_aadhava_pudhe,
                                       final String m_generate_status,final String m_sync_status,
                                       final String m_ai_id, final String m_abh_aa_id, final String m_uniq_ins_id) {

        // The values used in doInBackground come from the enclosing method's final parameters
        // captured by this local class. The array passed to execute is not read.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            /**
             * Runs on the main thread before the request, so the view changes here are allowed.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            /**
             * Runs off the main thread and returns the raw reply body, or null if the request
             * threw.
             */
            @Override
            protected String doInBackground(String... params) {


                String s_ashram_ins_id = m_ashram_ins_id;
                String s_abhyashkram_aadhava = m_abhyashkram_aadhava;
                String s_vishayvar_sadhasthiti = m_vishayvar_sadhasthiti;
                String s_abhyashkram_aadhava_purn = m_abhyashkram_aadhava_purn;
                String s_abhyashkram_aadhava_mage = m_abhyashkram_aadhava_mage;
                String s_abhyashkram_aadhava_pudhe = m_abhyashkram_aadhava_pudhe;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_abh_aa_id = m_abh_aa_id;
                String s_uniq_ins_id = m_uniq_ins_id;

                String paramsString = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava", s_abhyashkram_aadhava));
                nameValuePairs.add(new BasicNameValuePair("s_vishayvar_sadhasthiti", s_vishayvar_sadhasthiti));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava_purn", s_abhyashkram_aadhava_purn));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava_mage", s_abhyashkram_aadhava_mage));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava_pudhe", s_abhyashkram_aadhava_pudhe));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_abh_aa_id", s_abh_aa_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_abhyashkram_aadhava_insert.php");
                    // Fields are form-encoded as UTF-8, so non-ASCII text in the columns reaches
                    // the server intact.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();
                    // The 8-character buffer only limits how much is read per fill. It does not
                    // change the text returned.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    paramsString = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

                return paramsString;
            }

            /**
             * Runs on the main thread after doInBackground, so it can stop the animation and start
             * the next step.
             */
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                try {
                    // The body is read line by line with "\n" appended, so a reply of "1" arrives
                    // as "1\n"; trimming is what lets it match. If the request failed, result is
                    // null, trim throws, and the catch below swallows it, so the table stays
                    // unmarked.
                    if (!result.trim().equals("0") && !result.trim().equals("")) {
                        // Only a trimmed reply of exactly "1" marks the table as synced; "0", an
                        // empty reply or any other text leaves its rows pending.
                        if (result.trim().equals("1")) {
                                db.update_sync_staus_karmchari_tapshil("tbl_abhyashkram_aadhava");
                        }
                    }
                } catch (Exception e) {
                }
                // The next table is fetched whether or not this upload succeeded, so one failed
                // table does not stop the rest of the sync chain.
                fetch_tbl_vedhkiya_tapashani();
            }

        }
        // A fresh task is created per call, because an AsyncTask instance can be executed only
        // once.
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_ins_id, m_abhyashkram_aadhava, m_vishayvar_sadhasthiti,
                m_abhyashkram_aadhava_purn, m_abhyashkram_aadhava_mage, m_abhyashkram_aadhava_pudhe, m_generate_status,
                m_sync_status, m_ai_id, m_abh_aa_id, m_uniq_ins_id);
    }

    /**
     * Reads pending rows of tbl_vedhkiya_tapashani and uploads them in one request. With none
     * pending, it goes directly to tbl_upkramachi_mahiti.
     */
    public void fetch_tbl_vedhkiya_tapashani() {
        String uniq_ins_id = "";
        try {

            Cursor c = db.get_vedhkiya_tapashani();

            if (c.getCount() > 0) {
                if (c != null && c.getCount() > 0) {

                    String ved_id = new String();
                    String ai_id = new String();
                    String vedhkiya_tapashani_mahe = new String();
                    String vedhkiya_tapashani_dinak = new String();
                    String vedhkiya_tapashani_adhikariche_nav = new String();
                    String tapasani_kelel_vidhyarthi_sankhya = new String();
                    String tapasani_seva_dilel_vidhyarthi_sankhya = new String();
                    String vedhkiya_tapashani_shera = new String();
                    String generate_status = new String();
                    String sync_status = new String();
                    String ashram_ins_id = new String();

                    int j = 0;
                    // If a named column is absent from the cursor, the read throws. The catch
                    // below swallows it, and neither the upload nor the next table runs, so the
                    // chain stops here.
                    if (c.moveToFirst()) {


                        while (!c.isAfterLast()) {

                            // Each column is packed into one string, with every row's value
                            // followed by "||". For example, two rows with ved_id 5 and 7 give
                            // "5||7||". The server must split each field the same way and pair
                            // values by position.
                            ved_id = ved_id + c.getString(c.getColumnIndex("ved_id")) + "||";
                            ai_id = ai_id + c.getString(c.getColumnIndex("ai_id")) + "||";
                            vedhkiya_tapashani_mahe = vedhkiya_tapashani_mahe + c.getString(c.getColumnIndex("vedhkiya_tapashani_mahe")) + "||";
                            vedhkiya_tapashani_dinak = vedhkiya_tapashani_dinak + c.getString(c.getColumnIndex("vedhkiya_tapashani_dinak")) + "||";
                            vedhkiya_tapashani_adhikariche_nav = vedhkiya_tapashani_adhikariche_nav + c.getString(c.getColumnIndex("vedhkiya_tapashani_adhikariche_nav")) + "||";
                            tapasani_kelel_vidhyarthi_sankhya = tapasani_kelel_vidhyarthi_sankhya + c.getString(c.getColumnIndex("tapasani_kelel_vidhyarthi_sankhya")) + "||";
                            tapasani_seva_dilel_vidhyarthi_sankhya = tapasani_seva_dilel_vidhyarthi_sankhya + c.getString(c.getColumnIndex("tapasani_seva_dilel_vidhyarthi_sankhya")) + "||";
                            vedhkiya_tapashani_shera = vedhkiya_tapashani_shera + c.getString(c.getColumnIndex("vedhkiya_tapashani_shera")) + "||";
                            ashram_ins_id = ashram_ins_id + c.getString(c.getColumnIndex("ashram_ins_id")) + "||";
                            generate_status = generate_status + c.getString(c.getColumnIndex("generate_status")) + "||";
                            sync_status = sync_status + c.getString(c.getColumnIndex("sync_status")) + "||";
                            // If getString returns null, string concatenation writes the text
                            // "null" into that row's slot, which keeps the row count equal across
                            // all packed fields.
                            uniq_ins_id = uniq_ins_id + c.getString(c.getColumnIndex("uniq_ins_id")) + "||";

                            j++;

                            c.moveToNext();
                        }

                    }

                    // All rows go up in a single request. That request's completion handler then
                    // continues to the next table.
                    mAddVedhkiyaTapashani(ashram_ins_id, vedhkiya_tapashani_mahe,vedhkiya_tapashani_dinak,vedhkiya_tapashani_adhikariche_nav,tapasani_kelel_vidhyarthi_sankhya,
                    tapasani_seva_dilel_vidhyarthi_sankhya,vedhkiya_tapashani_shera,generate_status, sync_status,ai_id, ved_id,uniq_ins_id);

                }

            } else {
                // With no rows, this step is skipped and the chain moves straight on, so an empty
                // table costs no request.
                fetch_tbl_upkramachi_mahiti();
            }

            // The cursor is closed only after the next step has been started. The packed strings
            // were already built, so closing does not affect the upload.
            c.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }

    }


    /**
     * Uploads the packed tbl_vedhkiya_tapashani rows to sync_vedhkiya_tapashani_insert.php, then
     * continues with tbl_upkramachi_mahiti.
     */
    public void mAddVedhkiyaTapashani(final String m_ashram_ins_id, final String m_vedhkiya_tapashani_mahe,
                                      final String m_vedhkiya_tapashani_dinak, final String m_vedhkiya_tapashani_adhikariche_nav,
                                      final String m_tapasani_kelel_vidhyarthi_sankhya,
                                      final String m_tapasani_seva_dilel_vidhyarthi_sankhya,
                                      final String m_vedhkiya_tapashani_shera, final String m_generate_status,
                                      final String m_sync_status, final String m_ai_id, final String m_ved_id,
                                      final String m_uniq_ins_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                // This step hides the sync panel while it runs. The other two steps show it.
                ll_sync_data.setVisibility(View.GONE);
            }

            @Override
            protected String doInBackground(String... params) {


                String s_ashram_ins_id = m_ashram_ins_id;
                String s_vedhkiya_tapashani_mahe = m_vedhkiya_tapashani_mahe;
                String s_vedhkiya_tapashani_dinak = m_vedhkiya_tapashani_dinak;
                String s_vedhkiya_tapashani_adhikariche_nav = m_vedhkiya_tapashani_adhikariche_nav;
                String s_tapasani_kelel_vidhyarthi_sankhya = m_tapasani_kelel_vidhyarthi_sankhya;
                String s_tapasani_seva_dilel_vidhyarthi_sankhya = m_tapasani_seva_dilel_vidhyarthi_sankhya;
                String s_vedhkiya_tapashani_shera = m_vedhkiya_tapashani_shera;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_ved_id = m_ved_id;
                String s_uniq_ins_id = m_uniq_ins_id;



                String paramsString = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_mahe", s_vedhkiya_tapashani_mahe));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_dinak", s_vedhkiya_tapashani_dinak));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_adhikariche_nav", s_vedhkiya_tapashani_adhikariche_nav));
                nameValuePairs.add(new BasicNameValuePair("s_tapasani_kelel_vidhyarthi_sankhya", s_tapasani_kelel_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_tapasani_seva_dilel_vidhyarthi_sankhya", s_tapasani_seva_dilel_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_shera", s_vedhkiya_tapashani_shera));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_ved_id", s_ved_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_vedhkiya_tapashani_insert.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    paramsString = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

                return paramsString;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                try {
                    if (!result.trim().equals("0") && !result.trim().equals("")) {
                        if (result.trim().equals("1")) {
                                // Marks tbl_vedhkiya_tapashani synced through the same database
                                // call the other tables use, passing the table name.
                                db.update_sync_staus_karmchari_tapshil("tbl_vedhkiya_tapashani");
                        }
                    }
                } catch (Exception e) {
                }

                // Runs whatever the reply was, so tbl_upkramachi_mahiti is always attempted after
                // this upload finishes.
                fetch_tbl_upkramachi_mahiti();
            }

        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_ins_id, m_vedhkiya_tapashani_mahe, m_vedhkiya_tapashani_dinak,
                m_vedhkiya_tapashani_adhikariche_nav,m_tapasani_kelel_vidhyarthi_sankhya,m_tapasani_seva_dilel_vidhyarthi_sankhya,
                m_vedhkiya_tapashani_shera, m_generate_status,m_sync_status, m_ai_id, m_ved_id, m_uniq_ins_id);
    }

    /**
     * Same packing and chaining as fetch_tbl_vedhkiya_tapashani, for tbl_upkramachi_mahiti. An
     * empty result goes straight on to fetch_tbl_samityacha_tapshil.
     */
    public void fetch_tbl_upkramachi_mahiti() {
        String uniq_ins_id = "";
        try {

            Cursor c = db.sync_upkramachi_mahiti();

            if (c.getCount() > 0) {
                if (c != null && c.getCount() > 0) {

                    String up_id = new String();
                    String ai_id = new String();
                    String upkramachi_nav = new String();
                    String sahbhagi_eyata = new String();
                    String sahbhagi_vidhyarthi_sankhya = new String();
                    String upkramachi_mahiti_shera = new String();
                    String generate_status = new String();
                    String sync_status = new String();
                    String ashram_ins_id = new String();

                    int j = 0;
                    if (c.moveToFirst()) {


                        while (!c.isAfterLast()) {

                            // Same "||" packing: one trailing separator per row, so three rows
                            // give three separators in every field.
                            up_id = up_id + c.getString(c.getColumnIndex("up_id")) + "||";
                            ai_id = ai_id + c.getString(c.getColumnIndex("ai_id")) + "||";
                            upkramachi_nav = upkramachi_nav + c.getString(c.getColumnIndex("upkramachi_nav")) + "||";
                            sahbhagi_eyata = sahbhagi_eyata + c.getString(c.getColumnIndex("sahbhagi_eyata")) + "||";
                            sahbhagi_vidhyarthi_sankhya = sahbhagi_vidhyarthi_sankhya + c.getString(c.getColumnIndex("sahbhagi_vidhyarthi_sankhya")) + "||";
                            upkramachi_mahiti_shera = upkramachi_mahiti_shera + c.getString(c.getColumnIndex("upkramachi_mahiti_shera")) + "||";
                            ashram_ins_id = ashram_ins_id + c.getString(c.getColumnIndex("ashram_ins_id")) + "||";
                            generate_status = generate_status + c.getString(c.getColumnIndex("generate_status")) + "||";
                            sync_status = sync_status + c.getString(c.getColumnIndex("sync_status")) + "||";
                            uniq_ins_id = uniq_ins_id + c.getString(c.getColumnIndex("uniq_ins_id")) + "||";

                            j++;

                            c.moveToNext();
                        }

                    }

                    // Every field passed here holds the same number of rows, in cursor order.
                    mAddUpkramachiMahiti(ashram_ins_id, upkramachi_nav,sahbhagi_eyata,sahbhagi_vidhyarthi_sankhya,upkramachi_mahiti_shera,
                    generate_status, sync_status,ai_id, up_id,uniq_ins_id);

                }

            } else {
                // No pending rows, so the chain skips the upload and moves on.
                fetch_tbl_samityacha_tapshil();
            }

            c.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }

    }

    /**
     * Uploads the packed tbl_upkramachi_mahiti rows, then continues with
     * fetch_tbl_samityacha_tapshil.
     */
    public void mAddUpkramachiMahiti(final String m_ashram_ins_id, final String m_upkramachi_nav,
                                     final String m_sahbhagi_eyata, final String m_sahbhagi_vidhyarthi_sankhya,
                                     final String m_upkramachi_mahiti_shera,
                                     final String m_generate_status,
                                     final String m_sync_status, final String m_ai_id, final String m_up_id,
                                     final String m_uniq_ins_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {


                String s_ashram_ins_id = m_ashram_ins_id;
                String s_upkramachi_nav = m_upkramachi_nav;
                String s_sahbhagi_eyata = m_sahbhagi_eyata;
                String s_sahbhagi_vidhyarthi_sankhya = m_sahbhagi_vidhyarthi_sankhya;
                String s_upkramachi_mahiti_shera = m_upkramachi_mahiti_shera;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_up_id = m_up_id;
                String s_uniq_ins_id = m_uniq_ins_id;



                String paramsString = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_upkramachi_nav", s_upkramachi_nav));
                nameValuePairs.add(new BasicNameValuePair("s_sahbhagi_eyata", s_sahbhagi_eyata));
                nameValuePairs.add(new BasicNameValuePair("s_sahbhagi_vidhyarthi_sankhya", s_sahbhagi_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_upkramachi_mahiti_shera", s_upkramachi_mahiti_shera));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_up_id", s_up_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_upkramachi_mahiti_insert.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    paramsString = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

                return paramsString;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                // The sync panel is hidden here before the next table is fetched. A later step
                // that shows it again does so in its own onPreExecute.
                ll_sync_data.setVisibility(View.GONE);
                try {
                    // Same reply rule as the other uploads: only a trimmed "1" marks the table as
                    // synced.
                    if (!result.trim().equals("0") && !result.trim().equals("")) {
                        if (result.trim().equals("1")) {
                                db.update_sync_staus_karmchari_tapshil("tbl_upkramachi_mahiti");
                        }
                    }
                } catch (Exception e) {
                }
                // The chain continues to tbl_samityacha_tapshil regardless of this upload's
                // outcome.
                fetch_tbl_samityacha_tapshil();
            }

        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_ins_id, m_upkramachi_nav, m_sahbhagi_eyata, m_sahbhagi_vidhyarthi_sankhya,
                m_upkramachi_mahiti_shera,m_generate_status,m_sync_status, m_ai_id, m_up_id, m_uniq_ins_id);
    }

}
