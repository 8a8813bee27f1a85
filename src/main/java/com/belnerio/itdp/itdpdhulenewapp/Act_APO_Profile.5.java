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

public class Act_APO_Profile extends AppCompatActivity {
    WebAddress wa = new WebAddress();
    Animation startAnimation, startAnimationRotat;
    LinearLayout ll_sync_data;
    ImageButton btn_sync;
    private DatabaseHelper db;

    /**
     * Reads every pending staff row and sends them all in one request. An empty result skips
     * straight to the student-count table, so the sync chain continues even when there is nothing
     * to send here.
     */
    public void fetch_tbl_karmchari_tapshil() {
        String uniq_ins_id = "";
        try {
            int i = 0;
            Cursor cursor = db.sync_get_karmchari_tapshil();
            if (cursor.getCount() > 0) {
                String karmchari_id = "", ai_id = "", padname_id = "", karmchari_name = "", manjur_pade = "",
                        bharleli = "", rikt = "", paryayi_vyavstha = "", hajar = "", gerhajar = "",
                        padname = "", generate_status = "", sync_status = "", ashram_ins_id = "";
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        // Each column becomes one string with every row's value followed by "||".
                        // Three rows give "a||b||c||", with a trailing separator. Row order is the
                        // same across all fields, so the n-th segment of every field belongs to
                        // the same row. A null column value is concatenated as the text "null".
                        karmchari_id = karmchari_id + cursor.getString(cursor.getColumnIndex("karmchari_id")) + "||";

                        ai_id = ai_id + cursor.getString(cursor.getColumnIndex("ai_id")) + "||";

                        padname_id = padname_id + cursor.getString(cursor.getColumnIndex("padname_id")) + "||";

                        karmchari_name = karmchari_name + cursor.getString(cursor.getColumnIndex("karmchari_name")) + "||";

                        manjur_pade = manjur_pade + cursor.getString(cursor.getColumnIndex("manjur_pade")) + "||";

                        bharleli = bharleli + cursor.getString(cursor.getColumnIndex("bharleli")) + "||";

                        rikt = rikt + cursor.getString(cursor.getColumnIndex("rikt")) + "||";

                        paryayi_vyavstha = paryayi_vyavstha + cursor.getString(cursor.getColumnIndex("paryayi_vyavstha")) + "||";

                        hajar = hajar + cursor.getString(cursor.getColumnIndex("hajar")) + "||";

                        gerhajar = gerhajar + cursor.getString(cursor.getColumnIndex("gerhajar")) + "||";

                        padname = padname + cursor.getString(cursor.getColumnIndex("padname")) + "||";

                        generate_status = generate_status + cursor.getString(cursor.getColumnIndex("generate_status")) + "||";

                        sync_status = sync_status + cursor.getString(cursor.getColumnIndex("sync_status")) + "||";

                        ashram_ins_id = ashram_ins_id + cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";

                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        i++;
                        cursor.moveToNext();
                    }//end of while
                }//end of if

                // This only starts the upload task and returns at once. The next table is fetched
                // from the task's result handler, not from here.
                mAddKarmchari(ashram_ins_id, padname_id, karmchari_name, manjur_pade, bharleli, rikt, paryayi_vyavstha,
                        hajar, gerhajar, generate_status, sync_status, ai_id, karmchari_id, uniq_ins_id);

            } else {
                // Nothing to send for this table, so the next table in the chain runs directly.
                fetch_tbl_vidhyarthi_patsankhya();
            }

            // The cursor can be closed while the upload is still running, because all values were
            // copied into strings above.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Posts the joined staff fields to the server and, on a reply of "1", marks the rows as synced
     * and moves on to the student-count table.
     */
    public void mAddKarmchari(
            final String m_ashram_ins_id, final String m_padname_id, final String m_karmchari_name, final String m_manjur_pade,
            final String m_bharleli, final String m_rikt, final String m_paryayi_vyavstha, final String m_hajar,
            final String m_gerhajar, final String m_generate_status, final String m_sync_status, final String m_ai_id,
            final String m_karmchari_id, final String m_uniq_ins_id) {


        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            /**
             * Runs on the UI thread before the request. It starts the spinning sync icon and shows
             * the progress layout, which onPostExecute undoes.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                String s_ashram_ins_id = m_ashram_ins_id;
                String s_padname_id = m_padname_id;
                String s_karmchari_name = m_karmchari_name;
                String s_manjur_pade = m_manjur_pade;
                String s_bharleli = m_bharleli;
                String s_rikt = m_rikt;
                String s_paryayi_vyavstha = m_paryayi_vyavstha;
                String s_hajar = m_hajar;
                String s_gerhajar = m_gerhajar;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_karmchari_id = m_karmchari_id;
                String s_uniq_ins_id = m_uniq_ins_id;

                String paramsString = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_padname_id", s_padname_id));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_name", s_karmchari_name));
                nameValuePairs.add(new BasicNameValuePair("s_manjur_pade", s_manjur_pade));
                nameValuePairs.add(new BasicNameValuePair("s_bharleli", s_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_rikt", s_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_paryayi_vyavstha", s_paryayi_vyavstha));
                nameValuePairs.add(new BasicNameValuePair("s_hajar", s_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar", s_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_id", s_karmchari_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();

                    // The script name is appended to the shared base address, so the base must end
                    // with a path separator.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_ashramshala_karmchari_tapshil.php");

                    // Form-encoded as UTF-8, so names with non-ASCII characters reach the server
                    // unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line gets a trailing newline, so even a one-character reply
                        // arrives as "1\n". The result handler trims before comparing.
                        sb.append(line + "\n");
                    }
                    paramsString = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                // Stays null when the request fails with an I/O or protocol error.
                return paramsString;
            }

            /**
             * Runs on the UI thread. The progress indicator is always cleared first, whatever the
             * outcome.
             */
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                // A null result from a failed request makes trim() throw here. The exception is
                // swallowed, so no rows are marked and the chain stops at this table.
                try {
                    // Only an exact "1" counts as success. "0", an empty body or any other text
                    // leaves the rows unsynced and does not continue to the next table.
                    if (!result.trim().equals("0")) {
                        if (!result.trim().equals("")) {
                            // update Sync Status in tbl_karmchari_tapshil
                            if (result.trim().equals("1")) {
                                // Marks the rows as synced before fetching the next table, so a
                                // later sync does not resend them.
                                db.update_sync_staus_karmchari_tapshil("tbl_karmchari_tapshil");
                                fetch_tbl_vidhyarthi_patsankhya();
                            }
                        }
                    }
                } catch (Exception ex) {

                }
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(new String[]{m_ashram_ins_id, m_padname_id, m_karmchari_name, m_manjur_pade,
                m_bharleli, m_rikt, m_paryayi_vyavstha, m_hajar, m_gerhajar, m_generate_status, m_sync_status, m_ai_id,
                m_karmchari_id, m_uniq_ins_id});
    }

    /**
     * Second step of the chain. It uses the same "||"-joined layout as the staff upload, one
     * segment per pending row. An empty table falls through to the syllabus-review table.
     */
    public void fetch_tbl_vidhyarthi_patsankhya() {
        String uniq_ins_id = "";
        try {
            int i = 0;
            Cursor cursor = db.sync_vidhyarthi_patsankhya();
            if (cursor.getCount() > 0) {
                String vid_pat_id = "", ai_id = "", vidhyarthi_patsankhya = "", patavar_mule = "", patavar_muli = "",
                        hajar_mule = "", hajar_muli = "", gerhajar_mule = "", gerhajar_muli = "", generate_status = "",
                        sync_status = "", ashram_ins_id = "";

                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        // Same layout as the staff fields: one segment per row, each ending in
                        // "||". Null values appear as "null".
                        vid_pat_id = vid_pat_id + cursor.getString(cursor.getColumnIndex("vid_pat_id")) + "||";

                        ai_id = ai_id + cursor.getString(cursor.getColumnIndex("ai_id")) + "||";

                        vidhyarthi_patsankhya = vidhyarthi_patsankhya + cursor.getString(cursor.getColumnIndex("vidhyarthi_patsankhya")) + "||";

                        patavar_mule = patavar_mule + cursor.getString(cursor.getColumnIndex("patavar_mule")) + "||";

                        patavar_muli = patavar_muli + cursor.getString(cursor.getColumnIndex("patavar_muli")) + "||";

                        hajar_mule = hajar_mule + cursor.getString(cursor.getColumnIndex("hajar_mule")) + "||";

                        hajar_muli = hajar_muli + cursor.getString(cursor.getColumnIndex("hajar_muli")) + "||";

                        gerhajar_mule = gerhajar_mule + cursor.getString(cursor.getColumnIndex("gerhajar_mule")) + "||";

                        gerhajar_muli = gerhajar_muli + cursor.getString(cursor.getColumnIndex("gerhajar_muli")) + "||";

                        ashram_ins_id = ashram_ins_id + cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";

                        generate_status = generate_status + cursor.getString(cursor.getColumnIndex("generate_status")) + "||";

                        sync_status = sync_status + cursor.getString(cursor.getColumnIndex("sync_status")) + "||";

                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";

                        i++;
                        cursor.moveToNext();
                    }//end of while
                }//end of if

                // Only starts the upload. The following table is fetched from the task's result
                // handler.
                mAddVidhyarthiPatsankhya(ashram_ins_id, vidhyarthi_patsankhya, patavar_mule, patavar_muli, hajar_mule, hajar_muli,
                        gerhajar_mule, gerhajar_muli, generate_status, sync_status, ai_id, vid_pat_id, uniq_ins_id);

            } else {
                fetch_tbl_abhyashkram_aadhava();
            }

            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Posts the student-count fields. It marks them synced on a reply of "1", then always
     * continues to the syllabus-review table.
     */
    public void mAddVidhyarthiPatsankhya(final String m_ashram_ins_id, final String m_vidhyarthi_patsankhya, final String m_patavar_mule,
                                         final String m_patavar_muli, final String m_hajar_mule, final String m_hajar_muli, final String m_gerhajar_mule,
                                         final String m_gerhajar_muli, final String m_generate_status, final String m_sync_status, final String m_ai_id,
                                         final String m_vid_pat_id, final String m_uniq_ins_id) {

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

                String paramsString = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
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

                try {
                    HttpClient httpClient = new DefaultHttpClient();

                    // The script name is appended to the shared base address.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_vidhyarthi_patsankhya_fetch.php");

                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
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
                ll_sync_data.setVisibility(View.GONE);
                try {
                    // As in the staff upload, a null result throws inside this try and is ignored.
                    // Here, though, the next fetch below still runs.
                    if (!result.trim().equals("0")) {
                        if (!result.trim().equals("")) {
                            // update Sync Status in tbl_vidhyarthi_patsankhya
                            if (result.trim().equals("1")) {
                                // The update helper takes the table name as an argument. Passing
                                // this table's name marks its rows, not the staff rows.
                                db.update_sync_staus_karmchari_tapshil("tbl_vidhyarthi_patsankhya");
                            }
                        }

                    }
                } catch (Exception ex) {

                }
                // This runs outside the try, so the chain moves on to the next table after
                // success, failure or a null reply. Rows left unsynced here are picked up again on
                // the next sync.
                fetch_tbl_abhyashkram_aadhava();
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(new String[]{m_ashram_ins_id, m_vidhyarthi_patsankhya, m_patavar_mule, m_patavar_muli,
                m_hajar_mule, m_hajar_muli, m_gerhajar_mule, m_gerhajar_muli, m_generate_status, m_sync_status, m_ai_id,
                m_vid_pat_id, m_uniq_ins_id});
    }

    /**
     * Third step of the chain. It joins each pending syllabus-review column with "||" and hands
     * the strings to the upload task. An empty table continues with the inspection table.
     */
    public void fetch_tbl_abhyashkram_aadhava() {
        String uniq_ins_id = "";
        try {
            int i = 0;
            Cursor cursor = db.sync_abhyashkram_aadhava();
            if (cursor.getCount() > 0) {
                String abh_aa_id = "", ai_id = "", abhyashkram_aadhava = "", vishayvar_sadhasthiti = "", abhyashkram_aadhava_purn = "",
                        abhyashkram_aadhava_mage = "", abhyashkram_aadhava_pudhe = "", generate_status = "", sync_status = "",
                        ashram_ins_id = "";
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        // One "||"-terminated segment per row, in the same row order for every
                        // field.
                        abh_aa_id = abh_aa_id + cursor.getString(cursor.getColumnIndex("abh_aa_id")) + "||";

                        ai_id = ai_id + cursor.getString(cursor.getColumnIndex("ai_id")) + "||";

                        abhyashkram_aadhava = abhyashkram_aadhava + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava")) + "||";

                        vishayvar_sadhasthiti = vishayvar_sadhasthiti + cursor.getString(cursor.getColumnIndex("vishayvar_sadhasthiti")) + "||";

                        abhyashkram_aadhava_purn = abhyashkram_aadhava_purn + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava_purn")) + "||";

                        abhyashkram_aadhava_mage = abhyashkram_aadhava_mage + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava_mage")) + "||";

                        abhyashkram_aadhava_pudhe = abhyashkram_aadhava_pudhe + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava_pudhe")) + "||";

                        ashram_ins_id = ashram_ins_id + cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";

                        generate_status = generate_status + cursor.getString(cursor.getColumnIndex("generate_status")) + "||";

                        sync_status = sync_status + cursor.getString(cursor.getColumnIndex("sync_status")) + "||";

                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";

                        i++;
                        cursor.moveToNext();
                    }//end of while
                }//end of if

                // Starts the upload asynchronously. The cursor below can be closed right after,
                // because its values are already copied.
                mAddAbhyashkramAadhava(ashram_ins_id, abhyashkram_aadhava, vishayvar_sadhasthiti, abhyashkram_aadhava_purn,
                        abhyashkram_aadhava_mage, abhyashkram_aadhava_pudhe, generate_status, sync_status, ai_id, abh_aa_id, uniq_ins_id);

            } else {
                // Nothing pending here, so the chain continues directly with the next table.
                fetch_tbl_vedhkiya_tapashani();
            }

            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

}
