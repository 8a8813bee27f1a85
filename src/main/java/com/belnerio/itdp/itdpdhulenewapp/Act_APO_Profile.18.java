package com.belnerio.itdp.itdpdhulenewapp;

import android.os.AsyncTask;
import android.view.animation.Animation;
import android.widget.TextView;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pulls master data from the server into the local database as a fixed chain of steps: hostels,
 * then scheme categories, then sub-categories, then schemes, then student counts for ses_apo_id.
 * Each get method starts a network request, and its task hands the response to the matching show
 * method. That method upserts the rows and then calls the next get. A step that fails stops the
 * chain, and the steps after it never run.
 */
public class Act_APO_Profile extends AppCompatActivity {

    /**
     * Every show method reads and writes through this helper, so it must be set up before the
     * first get method is called.
     */
    private DatabaseHelper db;
    /**
     * Shared by every step and overwritten each time. This is only possible because steps run one
     * after another on the main thread: the next task's onPostExecute cannot run until the current
     * show method has returned.
     */
    JSONArray product = null;
    /**
     * Holds the trimmed body of the latest response. Each onPostExecute sets it just before
     * calling its show method, which then parses it.
     */
    String myJSON;
    /**
     * Sent only by get_Student_Sankhya. It must be set before the chain reaches that step.
     */
    String ses_apo_id;
    /**
     * The script name is appended directly to WEB_URL, for example WEB_URL +
     * "vikas_yojna_fetch.php".
     */
    WebAddress wa = new WebAddress();
    Animation animBlink,startAnimation;
    /**
     * Blinks while each request is in flight and is cleared when the response comes back. It
     * restarts at every step, so it keeps blinking on and off through the whole chain.
     */
    TextView txt_sync;

    /**
     * Upserts hostel rows from myJSON, keyed by hostel_id, and then moves on to the scheme
     * categories. A body that is not a JSON object with a "result" array throws JSONException,
     * which is swallowed here and ends the chain.
     */
    public void showVastigruh() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // An empty result still moves the chain on. The loop below then does not run, so the
            // next step starts exactly once.
            if(product.length() <= 0){
                getVikarYojnaCategory();
            }

            String[] hostel_id = new String[product.length()];
            String[] hostel_name = new String[product.length()];
            String[] hostel_type_id = new String[product.length()];
            String[] hostel_type = new String[product.length()];

            String[] address = new String[product.length()];
            String[] contact_no = new String[product.length()];
            String[] hos_latitude = new String[product.length()];
            String[] hos_longtitude = new String[product.length()];
            String[] warden_name = new String[product.length()];
            String[] depart_id = new String[product.length()];
            String[] hos_type = new String[product.length()];
            String[] hos_addmsn_no = new String[product.length()];
            String[] room_no = new String[product.length()];
            String[] remarks = new String[product.length()];
            String[] status = new String[product.length()];

            // If a row lacks any of the keys read below, getString throws JSONException. The rows
            // before it stay written, but the chain stops because the last-row check is never
            // reached.
            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                hostel_id[i] = c.getString("hostel_id");
                hostel_name[i] = c.getString("hostel_name");
                contact_no[i] = c.getString("contact_no");
                address[i] = c.getString("address");
                hostel_type_id[i] = c.getString("hostel_type_id");
                hostel_type[i] = c.getString("hostel_type");
                remarks[i] = c.getString("remarks");
                depart_id[i] = c.getString("depart_id");
                room_no[i] = c.getString("room_no");
                hos_latitude[i] = c.getString("hos_latitude");
                hos_longtitude[i] = c.getString("hos_longtitude");
                warden_name[i] = c.getString("warden_name");
                hos_type[i] = c.getString("hos_type");
                hos_addmsn_no[i] = c.getString("hos_addmsn_no");
                status[i] = c.getString("status");

                // Only a count of exactly 1 is treated as an existing row. A count of 0, or 2 for
                // a duplicated id, takes the insert path.
                if(db.count_tbl_hostel_master(c.getString("hostel_id")) == 1){
                    String resUpdate = db.update_tbl_hostel_master(c.getString("hostel_id"),
                            c.getString("hostel_name"),
                            c.getString("contact_no"),
                            c.getString("address"),
                            c.getString("hostel_type_id"),
                            c.getString("hostel_type"),
                            c.getString("remarks"),
                            c.getString("depart_id"),
                            c.getString("room_no"),
                            c.getString("hos_latitude"),
                            c.getString("hos_longtitude"),
                            c.getString("warden_name"),
                            c.getString("hos_type"),
                            c.getString("hos_addmsn_no"),
                            c.getString("status"));

                    // The update result is discarded, so on the update path the last row always
                    // moves the chain on, whatever the update returned.
                    resUpdate.equals("1");
                    // The next step starts only after the last row is written. This keeps all of
                    // this step's rows in the database before the next request begins.
                    if(i == product.length() - 1) {
                        getVikarYojnaCategory();
                    }
                }else{
                    Boolean res = db.add_tbl_hostel_master(c.getString("hostel_id"),
                            c.getString("hostel_name"),
                            c.getString("contact_no"),
                            c.getString("address"),
                            c.getString("hostel_type_id"),
                            c.getString("hostel_type"),
                            c.getString("remarks"),
                            c.getString("depart_id"),
                            c.getString("room_no"),
                            c.getString("hos_latitude"),
                            c.getString("hos_longtitude"),
                            c.getString("warden_name"),
                            c.getString("hos_type"),
                            c.getString("hos_addmsn_no"),
                            c.getString("status"));

                    // On the insert path the chain moves on only if the last row's insert returned
                    // true. A false on that row ends the sync here, and the earlier rows' results
                    // are not checked.
                    if(res){
                        if(i == product.length() - 1) {
                            getVikarYojnaCategory();
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Fetches all hostels and is the entry point of the chain. The request sends no form fields.
     */
    public void getVastigruh() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // onPreExecute runs on the main thread, so the view can be touched here but not in
                // doInBackground.
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient client = new DefaultHttpClient();
                    // The form body is empty, so the server returns the full table and does not
                    // filter it.
                    HttpPost post = new HttpPost(wa.WEB_URL + "department_hostel_fetch.php");
                    post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse response = client.execute(post);

                    HttpEntity entity = response.getEntity();

                    InputStream inputStream = entity.getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String url = "";
                    // Each line gets a trailing "\n" added back. This does not affect parsing,
                    // because the body is trimmed in onPostExecute.
                    while ((url = bufferedReader.readLine()) != null) {
                        stringBuilder.append(url + "\n");
                    }
                    result = stringBuilder.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                // This is null when the request or the read threw an exception. A response with no
                // entity would fail in getContent instead.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // The animation is cleared before parsing, so it stops even when the response
                // cannot be used.
                txt_sync.clearAnimation();
                try {
                    // A null result makes trim throw NullPointerException, and the catch below
                    // swallows it, so a network failure silently ends the chain. Runtime
                    // exceptions thrown inside the show method are swallowed here as well.
                    myJSON = result.trim();
                    showVastigruh();
                } catch (Exception ignored) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    /**
     * Upserts scheme categories keyed by category_id and then moves on to sub-categories. It
     * follows the same continuation rules as showVastigruh.
     */
    public void showVikarYojnaCategory() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // An empty result moves on once, and the loop is skipped.
            if(product.length() <= 0){
                getSubCategory();
            }

            String[] category_id = new String[product.length()];
            String[] category_name = new String[product.length()];
            String[] status = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                category_id[i] = c.getString("category_id");
                category_name[i] = c.getString("category_name");
                status[i] = c.getString("status");

                // Only a count of exactly 1 updates; any other count inserts.
                if(db.count_tbl_category(c.getString("category_id")) == 1){
                    String resUpdate = db.update_tbl_category(c.getString("category_id"), c.getString("category_name"), c.getString("status"));
                    // The update result is ignored, so the last updated row always continues the
                    // chain.
                    resUpdate.equals("1");
                    if(i == product.length() - 1){
                        getSubCategory();
                    }
                }else{
                    Boolean res = db.add_tbl_category(c.getString("category_id"), c.getString("category_name"), c.getString("status"));
                    // A false insert on the last row stops the chain before the sub-categories
                    // step.
                    if(res){
                        if(i == product.length() - 1){
                            getSubCategory();
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Fetches all scheme categories, sending an empty form body.
     */
    public void getVikarYojnaCategory() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient client = new DefaultHttpClient();
                    HttpPost post = new HttpPost(wa.WEB_URL + "vikas_yojna_category_fetch.php");
                    post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse response = client.execute(post);

                    HttpEntity entity = response.getEntity();

                    InputStream inputStream = entity.getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String url = "";
                    while ((url = bufferedReader.readLine()) != null) {
                        stringBuilder.append(url + "\n");
                    }
                    result = stringBuilder.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                txt_sync.clearAnimation();
                try {
                    myJSON = result.trim();
                    // Runs on the main thread after the request completes. A null result is
                    // swallowed by the catch and ends the chain here.
                    showVikarYojnaCategory();
                } catch (Exception ignored) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    /**
     * Upserts sub-categories keyed by sub_category_id and then moves on to schemes.
     */
    public void showSubCategory() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // An empty result moves on once, and the loop is skipped.
            if(product.length() <= 0){
                getVikasYojna();
            }

            String[] sub_category_id = new String[product.length()];
            String[] sub_category = new String[product.length()];
            String[] category_id = new String[product.length()];
            String[] status = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                sub_category_id[i] = c.getString("sub_category_id");
                sub_category[i] = c.getString("sub_category");
                category_id[i] = c.getString("category_id");
                status[i] = c.getString("status");

                // Only a count of exactly 1 updates; any other count inserts.
                if(db.count_tbl_sub_category(c.getString("sub_category_id")) == 1){
                    String resUpdate = db.update_tbl_sub_category(c.getString("sub_category_id"), c.getString("sub_category"), c.getString("category_id"), c.getString("status"));
                    // The update result is ignored, so the last updated row always continues.
                    resUpdate.equals("1");
                    if(i == product.length() - 1){
                        getVikasYojna();
                    }
                }else{
                    Boolean res = db.add_tbl_sub_category(c.getString("sub_category_id"), c.getString("sub_category"), c.getString("category_id"), c.getString("status"));
                    // A false insert on the last row stops the chain before the schemes step.
                    if(res){
                        if(i == product.length() - 1){
                            getVikasYojna();
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Fetches all scheme sub-categories, sending an empty form body.
     */
    public void getSubCategory() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient client = new DefaultHttpClient();
                    HttpPost post = new HttpPost(wa.WEB_URL + "vikas_yojna_sub_category_fetch.php");
                    post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse response = client.execute(post);

                    HttpEntity entity = response.getEntity();

                    InputStream inputStream = entity.getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String url = "";
                    while ((url = bufferedReader.readLine()) != null) {
                        stringBuilder.append(url + "\n");
                    }
                    result = stringBuilder.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                txt_sync.clearAnimation();
                try {
                    myJSON = result.trim();
                    showSubCategory();
                } catch (Exception ignored) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    /**
     * Upserts schemes keyed by yojana_id and then moves on to student counts.
     */
    public void showVikasYojna() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // An empty result moves on once, and the loop is skipped.
            if(product.length() <= 0){
                get_Student_Sankhya();
            }

            String[] yojana_id = new String[product.length()];
            String[] category_id = new String[product.length()];
            String[] sub_category_id = new String[product.length()];
            String[] yojana_name = new String[product.length()];
            String[] yojana_year = new String[product.length()];
            String[] remarks = new String[product.length()];
            String[] date_ins = new String[product.length()];
            String[] uddesh_swarup = new String[product.length()];
            String[] patrata = new String[product.length()];
            String[] sampark = new String[product.length()];
            String[] pravesh_arj = new String[product.length()];
            String[] is_delete = new String[product.length()];
            String[] status = new String[product.length()];

            // "gat" and "yojana_year_id" are read only for the database calls. A row missing
            // either one still throws JSONException and ends the chain.
            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                yojana_id[i] = c.getString("yojana_id");
                category_id[i] = c.getString("category_id");
                sub_category_id[i] = c.getString("sub_category_id");
                yojana_name[i] = c.getString("yojana_name");
                yojana_year[i] = c.getString("yojana_year");
                remarks[i] = c.getString("remarks");
                date_ins[i] = c.getString("date_ins");
                uddesh_swarup[i] = c.getString("uddesh_swarup");
                patrata[i] = c.getString("patrata");
                sampark[i] = c.getString("sampark");
                pravesh_arj[i] = c.getString("pravesh_arj");
                is_delete[i] = c.getString("is_delete");
                status[i] = c.getString("status");

                // Only a count of exactly 1 updates; any other count inserts.
                if(db.count_tbl_yojana_master(c.getString("yojana_id")) == 1){
                    String resUpdate = db.update_tbl_yojana_master(c.getString("yojana_id"),
                            c.getString("category_id"),
                            c.getString("sub_category_id"),
                            c.getString("yojana_name"),
                            c.getString("yojana_year"),
                            c.getString("remarks"),
                            c.getString("date_ins"),
                            c.getString("uddesh_swarup"),
                            c.getString("patrata"),
                            c.getString("sampark"),
                            c.getString("pravesh_arj"),
                            c.getString("is_delete"),
                            c.getString("status"),
                            c.getString("gat"),
                            c.getString("yojana_year_id"));

                    // The update result is ignored, so the last updated row always continues.
                    resUpdate.equals("1");
                    if(i == product.length() - 1) {
                        get_Student_Sankhya();
                    }
                }else{
                    Boolean res = db.add_tbl_yojana_master(c.getString("yojana_id"),
                            c.getString("category_id"),
                            c.getString("sub_category_id"),
                            c.getString("yojana_name"),
                            c.getString("yojana_year"),
                            c.getString("remarks"),
                            c.getString("date_ins"),
                            c.getString("uddesh_swarup"),
                            c.getString("patrata"),
                            c.getString("sampark"),
                            c.getString("pravesh_arj"),
                            c.getString("is_delete"),
                            c.getString("status"),
                            c.getString("gat"),
                            c.getString("yojana_year_id"));

                    // A false insert on the last row stops the chain before the student-count
                    // step.
                    if(res){
                        if(i == product.length() - 1) {
                            get_Student_Sankhya();
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Fetches all schemes, sending an empty form body.
     */
    public void getVikasYojna() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient client = new DefaultHttpClient();
                    HttpPost post = new HttpPost(wa.WEB_URL + "vikas_yojna_fetch.php");
                    post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse response = client.execute(post);

                    HttpEntity entity = response.getEntity();

                    InputStream inputStream = entity.getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String url = "";
                    while ((url = bufferedReader.readLine()) != null) {
                        stringBuilder.append(url + "\n");
                    }
                    result = stringBuilder.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                txt_sync.clearAnimation();
                try {
                    myJSON = result.trim();
                    showVikasYojna();
                } catch (Exception ignored) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    /**
     * Upserts student counts keyed by stud_sankhya_id and ends the chain with the stock steps.
     */
    public void show_Student_Sankhya() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // On an empty result only get_Stock_register runs. get_count_not_sync_stock is called
            // only from the last-row branches below.
            if(product.length() <= 0){
                get_Stock_register();
            }

            String[] stud_sankhya_id = new String[product.length()];
            String[] apo_id = new String[product.length()];
            String[] depart_id = new String[product.length()];
            String[] ashramshala_id = new String[product.length()];
            String[] stock_date = new String[product.length()];
            String[] stock_mon_year = new String[product.length()];
            String[] sankhya = new String[product.length()];
            String[] session_type = new String[product.length()];
            String[] generate_status = new String[product.length()];
            String[] generate_date = new String[product.length()];
            String[] generate_datetime = new String[product.length()];
            String[] uniq_ins_id = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);

                stud_sankhya_id[i] = c.getString("stud_sankhya_id");
                apo_id[i] = c.getString("apo_id");
                depart_id[i] = c.getString("depart_id");
                ashramshala_id[i] = c.getString("ashramshala_id");
                stock_date[i] = c.getString("stock_date");
                stock_mon_year[i] = c.getString("stock_mon_year");
                sankhya[i] = c.getString("sankhya");
                session_type[i] = c.getString("session_type");
                generate_status[i] = c.getString("generate_status");
                generate_date[i] = c.getString("generate_date");
                generate_datetime[i] = c.getString("generate_datetime");
                uniq_ins_id[i] = c.getString("uniq_ins_id");

                // Only a count of exactly 1 updates; any other count inserts.
                if(db.count_tbl_student_sankhya(c.getString("stud_sankhya_id")) == 1){
                    String resUpdate = db.update_tbl_student_sankhya_offline(c.getString("stud_sankhya_id"),
                            c.getString("apo_id"),
                            c.getString("depart_id"),
                            c.getString("ashramshala_id"),
                            c.getString("stock_date"),
                            c.getString("stock_mon_year"),
                            c.getString("sankhya"),
                            c.getString("session_type"),
                            c.getString("generate_status"),
                            c.getString("generate_date"),
                            c.getString("generate_datetime"),
                            c.getString("uniq_ins_id"));
                    // The update result is ignored, so the last updated row always continues.
                    resUpdate.equals("1");
                    // get_count_not_sync_stock runs before get_Stock_register here and in the
                    // insert branch below.
                    if(i == product.length() - 1){
                        get_count_not_sync_stock();
                        get_Stock_register();
                    }
                }else{
                    Boolean res = db.add_tbl_student_sankhya_offline(c.getString("stud_sankhya_id"),
                            c.getString("apo_id"),
                            c.getString("depart_id"),
                            c.getString("ashramshala_id"),
                            c.getString("stock_date"),
                            c.getString("stock_mon_year"),
                            c.getString("sankhya"),
                            c.getString("session_type"),
                            c.getString("generate_status"),
                            c.getString("generate_date"),
                            c.getString("generate_datetime"),
                            c.getString("uniq_ins_id"));

                    // A false insert on the last row skips both stock steps.
                    if(res){
                        if(i == product.length() - 1){
                            get_count_not_sync_stock();
                            get_Stock_register();
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Fetches student counts. This is the only step in the chain that sends a form field.
     */
    public void get_Student_Sankhya() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // The server receives this id as send_apo_id, so the rows returned depend on
                // ses_apo_id.
                nameValuePairs.add(new BasicNameValuePair("send_apo_id", ses_apo_id));
                try {
                    HttpClient client = new DefaultHttpClient();
                    HttpPost post = new HttpPost(wa.WEB_URL + "student_sankhya_fetch.php");

                    post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse response = client.execute(post);

                    HttpEntity entity = response.getEntity();

                    InputStream inputStream = entity.getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String url = "";
                    while ((url = bufferedReader.readLine()) != null) {
                        stringBuilder.append(url + "\n");
                    }
                    result = stringBuilder.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                txt_sync.clearAnimation();
                try {
                    myJSON = result.trim();
                    show_Student_Sankhya();
                } catch (Exception ignored) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

}
