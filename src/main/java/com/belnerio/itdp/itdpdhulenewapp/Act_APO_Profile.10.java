package com.belnerio.itdp.itdpdhulenewapp;

import android.database.Cursor;
import android.os.AsyncTask;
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

// Reads unsynced student sankhya and stock register rows from the local database,
// posts each one to the web server, then updates the local sync status.
public class Act_APO_Profile extends AppCompatActivity {

    private DatabaseHelper db;
    String ses_apo_id;
    LinearLayout ll_sync_data;
    Animation startAnimation,startAnimationRotat;
    WebAddress wa = new WebAddress();
    ImageButton btn_sync;

    /**
     * Starts the sync chain: student sankhya rows first, then the stock register, then the vikas
     * yojna list. Each stage runs only once the one before it has no rows left to sync.
     */
    public void fetch_tbl_student_sankhya_list() {
        try {

            int i = 0;
            Cursor cursor = null;


            // Holds the rows for this APO that still need a server call. Which rows those are is
            // decided by their sync_status value.
            cursor = db.sync_tbl_student_sankhya_list(ses_apo_id);

            // With no rows to send, this stage is skipped and the stock register stage starts at
            // once.
            if (cursor.getCount() > 0) {
                int cntt = cursor.getCount();
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        String m_ss_id = cursor.getString(cursor.getColumnIndex("ss_id"));
                        String m_apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String m_depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String m_ashramshala_id = cursor.getString(cursor.getColumnIndex("ashramshala_id"));
                        String m_stock_date = cursor.getString(cursor.getColumnIndex("stock_date"));
                        String m_stock_mon_year = cursor.getString(cursor.getColumnIndex("stock_mon_year"));
                        String m_sankhya = cursor.getString(cursor.getColumnIndex("sankhya"));
                        String m_session_type = cursor.getString(cursor.getColumnIndex("session_type"));
                        String m_stud_sankhya_id = cursor.getString(cursor.getColumnIndex("stud_sankhya_id"));
                        String m_generate_status = cursor.getString(cursor.getColumnIndex("generate_status"));
                        String m_generate_date = cursor.getString(cursor.getColumnIndex("generate_date"));
                        String m_generate_datetime = cursor.getString(cursor.getColumnIndex("generate_datetime"));
                        String m_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String m_uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));

                        // Starts one background POST per row. The loop does not wait for replies,
                        // so moving on to the next stage happens later, in onPostExecute.
                        mStudent_sankhya_online(m_ss_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_sankhya, m_session_type, m_stud_sankhya_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);

                        i++;
                        cursor.moveToNext();
                    }
                }
            } else {
                fetch_tbl_stock_register_list();
            }
            // Each task gets the row values as strings, not the cursor, so closing it here does
            // not affect tasks still running.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Sends one student sankhya row to the server. When the reply is accepted, it applies the
     * row's sync_status locally: "Not Sync" stores the server id, "Update Sync" marks the row
     * synced, and "Delete Sync" removes it.
     */
    public void mStudent_sankhya_online(final String m_ss_id, final String m_apo_id, final String m_depart_id, final String m_ashramshala_id, final String m_stock_date, final String m_stock_mon_year, final String m_sankhya, final String m_session_type, final String m_stud_sankhya_id, final String m_generate_status, final String m_generate_date, final String m_generate_datetime, final String m_sync_status, final String m_uniq_ins_id) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // This runs on the UI thread before the request, so the sync button and panel can
                // be changed here.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(LinearLayout.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_ss_id = m_ss_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_stock_date = m_stock_date;
                String s_stock_mon_year = m_stock_mon_year;
                String s_sankhya = m_sankhya;
                String s_session_type = m_session_type;
                String s_stud_sankhya_id = m_stud_sankhya_id;
                String s_generate_status = m_generate_status;
                String s_generate_date = m_generate_date;
                String s_generate_datetime = m_generate_datetime;
                String s_sync_status = m_sync_status;
                String s_uniq_ins_id = m_uniq_ins_id;

                String result = null;

                // These form field names are the keys the server script reads. Each one is the
                // column name with an "s_" prefix.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_ss_id", s_ss_id));
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_stock_date", s_stock_date));
                nameValuePairs.add(new BasicNameValuePair("s_stock_mon_year", s_stock_mon_year));
                nameValuePairs.add(new BasicNameValuePair("s_sankhya", s_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_session_type", s_session_type));
                nameValuePairs.add(new BasicNameValuePair("s_stud_sankhya_id", s_stud_sankhya_id));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_generate_date", s_generate_date));
                nameValuePairs.add(new BasicNameValuePair("s_generate_datetime", s_generate_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                // ClientProtocolException is a subclass of IOException, so its catch has to come
                // first. A failure in either one leaves result null.
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // The script name is added straight onto WEB_URL, so WEB_URL has to end where
                    // the script path begins.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_student_sankhya_insert.php");
                    // The form is encoded as UTF-8 so that text which is not ASCII reaches the
                    // server unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    // fetch server text from php file
                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line gets a newline added, so even a one-line reply ends with
                        // "\n". For example, "57" arrives as "57\n", which is why every check
                        // below trims it first.
                        sb.append(line + "\n");
                    }

                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

                // This is null when the request or read failed, and it holds the full reply text
                // otherwise.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // Every task shows and hides the same button and panel. Whichever task finishes
                // first hides them, even if others are still running.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(LinearLayout.GONE);
                try {

                    // A null result throws on trim() and goes to the catch below. Replies of "0",
                    // "Image Not Selected" or blank are skipped. In all of these cases the local
                    // row keeps its status and the chain does not move on.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")) {

                        // A local delete happens only when the server replies exactly "1". Any
                        // other accepted reply leaves the row in place.
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {
                            String funRes = db.delete_tbl_student_sankhya(m_ss_id);
                            funRes.equals("1");
                        }

                        if (m_sync_status.equals("Not Sync")) {
                            // This is a where clause, not a bare id. For example, ss_id 12 gives
                            // "ss_id=12".
                            String update_id = "ss_id=" + m_ss_id;
                            // The trimmed reply is stored as the row's online id, and the row is
                            // marked "Sync".
                            db.put_online_tbl_student_sankhya_id(update_id, result.trim(), "Sync");
                        }

                        if (m_sync_status.equals("Update Sync")) {
                            String update_id = "ss_id=" + m_ss_id;
                            db.put_tbl_student_sankhya_update(update_id, "Sync");
                        }


                        Cursor cursor = null;

                        // The query runs again after the local change, so the count shows the rows
                        // still waiting. Only a task that finds none left starts the stock
                        // register stage.
                        cursor = db.sync_tbl_student_sankhya_list(ses_apo_id);

                        // when no student rows remain to sync, move on to the stock register
                        if (cursor.getCount() <= 0) {
                            fetch_tbl_stock_register_list();
                        }
                    }
                } catch (Exception e) {
                }


            }


        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ss_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_sankhya, m_session_type, m_stud_sankhya_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);
    }

//-----------------------------Stock Register----------------------------------

    public void fetch_tbl_stock_register_list() {
        try {

            int i = 0;
            Cursor cursor = null;


            // Holds the stock register rows for this APO that still need a server call.
            cursor = db.sync_tbl_stock_register_list(ses_apo_id);

            // With no rows to send, this stage is skipped and the vikas yojna list starts at once.
            if (cursor.getCount() > 0) {
                int cntt = cursor.getCount();
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        String m_sr_id = cursor.getString(cursor.getColumnIndex("sr_id"));
                        String m_apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String m_depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String m_ashramshala_id = cursor.getString(cursor.getColumnIndex("ashramshala_id"));
                        String m_stock_date = cursor.getString(cursor.getColumnIndex("stock_date"));
                        String m_stock_mon_year = cursor.getString(cursor.getColumnIndex("stock_mon_year"));
                        String m_navin_kharedhi = cursor.getString(cursor.getColumnIndex("navin_kharedhi"));
                        String m_dhinik_kharch = cursor.getString(cursor.getColumnIndex("dhinik_kharch"));
                        String m_sillak = cursor.getString(cursor.getColumnIndex("sillak"));
                        String m_stock_type = cursor.getString(cursor.getColumnIndex("stock_type"));
                        String m_item_id = cursor.getString(cursor.getColumnIndex("item_id"));
                        String m_uom = cursor.getString(cursor.getColumnIndex("uom"));
                        String m_stock_reg_id = cursor.getString(cursor.getColumnIndex("stock_reg_id"));
                        String m_generate_status = cursor.getString(cursor.getColumnIndex("generate_status"));
                        String m_generate_date = cursor.getString(cursor.getColumnIndex("generate_date"));
                        String m_generate_datetime = cursor.getString(cursor.getColumnIndex("generate_datetime"));
                        String m_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String m_uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));

                        // Starts one background POST per row without waiting for replies. The move
                        // to the next stage happens in onPostExecute.
                        mStock_register_online(m_sr_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_navin_kharedhi, m_dhinik_kharch, m_sillak, m_stock_type, m_item_id, m_uom, m_stock_reg_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);

                        i++;
                        cursor.moveToNext();
                    }
                }
            } else {
                fetch_vikas_yojna_ins_list();
            }
            // The tasks hold copies of the row strings, so closing the cursor here does not affect
            // them.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Sends one stock register row to the server, then applies its sync_status locally. It follows
     * the same rules as mStudent_sankhya_online, but uses sr_id as the key.
     */
    public void mStock_register_online(final String m_sr_id, final String m_apo_id, final String m_depart_id, final String m_ashramshala_id, final String m_stock_date, final String m_stock_mon_year, final String m_navin_kharedhi, final String m_dhinik_kharch, final String m_sillak, final String m_stock_type, final String m_item_id, final String m_uom, final String m_stock_reg_id, final String m_generate_status, final String m_generate_date, final String m_generate_datetime, final String m_sync_status, final String m_uniq_ins_id) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(LinearLayout.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_sr_id = m_sr_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_stock_date = m_stock_date;
                String s_stock_mon_year = m_stock_mon_year;
                String s_navin_kharedhi = m_navin_kharedhi;
                String s_dhinik_kharch = m_dhinik_kharch;
                String s_sillak = m_sillak;
                String s_stock_type = m_stock_type;
                String s_item_id = m_item_id;
                String s_uom = m_uom;
                String s_stock_reg_id = m_stock_reg_id;
                String s_generate_status = m_generate_status;
                String s_generate_date = m_generate_date;
                String s_generate_datetime = m_generate_datetime;
                String s_sync_status = m_sync_status;
                String s_uniq_ins_id = m_uniq_ins_id;

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // These form field names are the keys the stock register script reads, each
                // prefixed with "s_".
                nameValuePairs.add(new BasicNameValuePair("s_sr_id", s_sr_id));
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_stock_date", s_stock_date));
                nameValuePairs.add(new BasicNameValuePair("s_stock_mon_year", s_stock_mon_year));
                nameValuePairs.add(new BasicNameValuePair("s_navin_kharedhi", s_navin_kharedhi));
                nameValuePairs.add(new BasicNameValuePair("s_dhinik_kharch", s_dhinik_kharch));
                nameValuePairs.add(new BasicNameValuePair("s_sillak", s_sillak));
                nameValuePairs.add(new BasicNameValuePair("s_stock_type", s_stock_type));
                nameValuePairs.add(new BasicNameValuePair("s_item_id", s_item_id));
                nameValuePairs.add(new BasicNameValuePair("s_uom", s_uom));
                nameValuePairs.add(new BasicNameValuePair("s_stock_reg_id", s_stock_reg_id));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_generate_date", s_generate_date));
                nameValuePairs.add(new BasicNameValuePair("s_generate_datetime", s_generate_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                // ClientProtocolException must be caught before IOException. Either failure leaves
                // result null.
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_stock_register_insert.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    // fetch server text from php file
                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // The added newline means result always ends with "\n", so it is trimmed
                        // before each comparison.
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

                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(LinearLayout.GONE);
                try {

                    // A null result throws on trim() and ends in the catch. Replies of "0", "Image
                    // Not Selected" or blank leave the row unchanged, and the chain stops at this
                    // stage.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")) {

                        // The local row is deleted only when the server replies exactly "1".
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {
                            String funRes = db.delete_tbl_stock_register(m_sr_id);
                            funRes.equals("1");
                        }

                        if (m_sync_status.equals("Not Sync")) {
                            // This is a where clause, for example "sr_id=7" for row 7.
                            String update_id = "sr_id=" + m_sr_id;
                            // The trimmed server reply becomes the row's online id, and the row is
                            // marked "Sync".
                            db.put_online_tbl_stock_register_id(update_id, result.trim(), "Sync");
                        }

                        if (m_sync_status.equals("Update Sync")) {
                            String update_id = "sr_id=" + m_sr_id;
                            db.put_tbl_stock_register_update(update_id, "Sync");
                        }


                        Cursor cursor = null;

                        // The query runs again after the local update, so only the task that
                        // clears the last pending row moves the chain on.
                        cursor = db.sync_tbl_stock_register_list(ses_apo_id);

                        // when no stock rows remain to sync, move on to the vikas yojna list
                        if (cursor.getCount() <= 0) {
                            fetch_vikas_yojna_ins_list();
                        }
                    }
                } catch (Exception e) {
                }


            }


        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_sr_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_navin_kharedhi, m_dhinik_kharch, m_sillak, m_stock_type, m_item_id, m_uom, m_stock_reg_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);
    }


}
