/*
 * Downloads reference data from a server into the local DatabaseHelper before the home screen
 * opens, and skips straight to DrawerHome when the preference ses_sync_status already holds "yes".
 * The download is a chain of stages. Each get method posts a form to one PHP endpoint under
 * wa.WEB_URL on a background AsyncTask, stores the trimmed body in the shared field myJSON, and
 * calls its matching show method on the main thread. That show method inserts or updates every row
 * of the "result" array and, after the last row, starts the next get method. The chain runs from
 * getDepartment to showPadname, which commits ses_sync_status as "yes" and opens DrawerHome. A
 * stage that ends with a null body shows the retry button, which restarts from getDepartment. All
 * stages share myJSON, product, the spinner and the status text, so the code relies on each stage
 * being started only from the previous stage's main-thread callback.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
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
 * Activity that lasts for the whole download; the working state of the current stage lives in the
 * instance fields below, which every stage reads and overwrites in turn.
 */
public class Act_Sync_Data extends AppCompatActivity {
    /**
     * Name of the private preferences file that holds ses_sync_status, ses_share_msg and the four
     * link keys written by showDepartment.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Retry control. It is hidden whenever a chain is started and shown when the device is offline
     * at start, or when a stage's onPostExecute catches an exception (a null body included).
     */
    ImageView btn_retry;

    /**
     * Spinner made visible in each stage's onPreExecute and hidden again in its onPostExecute, so
     * it stays on only while a request is in flight.
     */
    ProgressBar progress_load;

    /**
     * Delay in milliseconds, 50 here, before DrawerHome is opened. It is used both when sync was
     * already done in onCreate and after the last padname row in showPadname.
     */
    private final int SPLASH_DISPLAY_LENGTH = 50;

    /**
     * Status line. Each stage sets it to the fetching string before its request and to the done
     * string afterwards; showVastigruh can also set str_hello.
     */
    TextView txt_fetch_deda;
    /**
     * Loaded from preferences in onCreate. showDepartment writes the fresh share message straight
     * into preferences, not into this field.
     */
    String ses_share_msg = "";

    /**
     * Holds "yes" once showPadname has stored padname rows. Any other value, including the empty
     * default, makes onCreate run the full download.
     */
    String ses_sync_status = "";
    /**
     * Trimmed body of the most recent response. Each onPostExecute assigns it immediately before
     * calling its show method, which parses it synchronously, so one stage's body is never read by
     * another.
     */
    String myJSON;

    /**
     * The "result" array of the stage being processed. Every show method reassigns it, so it only
     * ever reflects the latest response.
     */
    JSONArray product = null;
    SharedPreferences sharedpreferences;
    /**
     * Toast from the last intercepted back press, kept so the branch that lets the press through
     * can cancel it.
     */
    private Toast backToast;
    /**
     * Time in milliseconds of the last back press that showed the toast; it stays 0 until the
     * first press.
     */
    private long backPressedTime;

    /**
     * Source of WEB_URL, the base string that every endpoint file name below is appended to by
     * plain concatenation.
     */
    WebAddress wa=new WebAddress();
    /**
     * Local store that every show method writes into through its count_, add_ and update_ methods.
     * It is created in onCreate before any stage can run.
     */
    private DatabaseHelper db;

    /**
     * Chooses between skipping the download and starting it, then wires the retry button. Both
     * paths depend on the preference read first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__sync__data);
        // Opened before the branch below, because getDepartment may be started within this call
        // and its show method needs db.
        db=new DatabaseHelper(Act_Sync_Data.this);

        // MODE_PRIVATE preferences. The same object is reused by showDepartment and showPadname to
        // write keys later.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Read once here. Only the exact string "yes" counts as finished; an empty default or any
        // other text triggers a download.
        ses_sync_status = sharedpreferences.getString("ses_sync_status", "");
        ses_share_msg= sharedpreferences.getString("ses_share_msg", "");

        progress_load = findViewById(R.id.progress_load);
        txt_fetch_deda = findViewById(R.id.txt_fetch_deda);
        btn_retry = findViewById(R.id.btn_retry);

        // Sync already finished: the home screen opens after SPLASH_DISPLAY_LENGTH, 50 ms, and
        // finish removes this screen so back from home does not return here.
        if (ses_sync_status.equals("yes")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(Act_Sync_Data.this, DrawerHome.class);
                    startActivity(mainIntent);
                    // Called after startActivity so this activity leaves the back stack once
                    // DrawerHome has been requested.
                    finish();
                }
            }, SPLASH_DISPLAY_LENGTH);
        }
        else {
            // Sync not finished. The chain starts only when isOnline reports a network; offline
            // leaves the retry button visible as the only way to start it.
            if (isOnline()){
                btn_retry.setVisibility(View.GONE);
                // First stage of the chain. Nothing else in onCreate waits for it, because each
                // later stage is started from the previous stage's show method.
                getDepartment();
            }
            else {
                btn_retry.setVisibility(View.VISIBLE);
            }
        }
        // Registered in both branches. A click repeats the connectivity check and, if online,
        // restarts the whole chain from getDepartment. Rows already stored are then updated rather
        // than inserted, because every show method checks the count first.
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnline()){
                    // Hidden before starting so the chain is not started a second time from the
                    // button while it runs. An onPostExecute that catches an exception shows it
                    // again.
                    btn_retry.setVisibility(View.GONE);
                    getDepartment();
                }
                else {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Parses the department response, inserts or updates each row, and after the last row copies
     * shared settings from row 0 into preferences and starts getAshramshalaPrakar. It runs on the
     * main thread, called from getDepartment's onPostExecute.
     */
    public void showDepartment() {
        try {
            // Throws JSONException if the body is not a JSON object or lacks a "result" array. The
            // catch below only logs it, so the next stage is not started.
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // An empty array starts the next stage immediately. The arrays below then get length 0
            // and the loop runs zero times, so that stage is requested only once.
            if (product.length() <= 0) {
                getAshramshalaPrakar();
            }

            // Per-row copies, one array per key. getString throws JSONException for a missing key,
            // so every row must carry all thirteen keys or processing stops at that row.
            String depart_id[] = new String[product.length()];
            String department_name[] = new String[product.length()];
            String status[] = new String[product.length()];
            String dep_icon[] = new String[product.length()];
            String dep_icon_img[] = new String[product.length()];
            String share_msg[] = new String[product.length()];
            String apps_title[] = new String[product.length()];
            String apps_link[] = new String[product.length()];
            String apps_version[] = new String[product.length()];

            String link_develope_by[] = new String[product.length()];
            String link_how_it_work[] = new String[product.length()];
            String link_help_and_support[] = new String[product.length()];
            String link_aadiwasi_kala[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                // Rows are processed in array order. Each row is written to db before the next is
                // read, so rows before a failing row stay stored.
                JSONObject c = product.getJSONObject(i);
                depart_id[i] = c.getString("depart_id");
                department_name[i] = c.getString("department_name");
                status[i] = c.getString("status");
                dep_icon[i] = c.getString("dep_icon");
                dep_icon_img[i] = c.getString("dep_icon_img");
                share_msg[i] = c.getString("share_msg");
                apps_title[i] = c.getString("apps_title");
                apps_link[i] = c.getString("apps_link");
                apps_version[i] = c.getString("apps_version");
                link_develope_by[i] = c.getString("link_develope_by");
                link_how_it_work[i] = c.getString("link_how_it_work");
                link_help_and_support[i] = c.getString("link_help_and_support");
                link_aadiwasi_kala[i] = c.getString("link_aadiwasi_kala");

                // The image field is read again as text and turned into bytes with the platform
                // default charset by getBytes. Those bytes, not a Base64-decoded form, are what
                // the helper receives.
                String stringToConvert = c.getString("dep_icon_img");
                byte[] theByteArray = stringToConvert.getBytes();

                // A count of exactly 1 means the id is already stored and takes the update path. A
                // count of 0, or any other value, takes the insert path.
                int count = db.count_tbl_department(c.getString("depart_id"));

                if (count == 1) {
                    // The update's return value is not checked, so on this path the stage advances
                    // at the last row whatever the helper returns.
                    String res = db.update_tbl_department(c.getString("depart_id"), c.getString("department_name"), c.getString("status"),
                            c.getString("dep_icon"), theByteArray, c.getString("apps_title"), c.getString("apps_link"), c.getString("apps_version"));

                    // Only the last index ends the stage, so the follow-up runs once after all
                    // rows are written. With 3 rows it fires at i == 2.
                    if (i == product.length() - 1) {

                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        // Settings are taken from element 0, not the current row. share_msg[0] and
                        // the link arrays at 0 are filled, because row 0 was read in the first
                        // iteration.
                        editor.putString("ses_share_msg", share_msg[0]);
                        editor.putString("ses_link_develope_by", link_develope_by[0]);
                        editor.putString("ses_link_how_it_work", link_how_it_work[0]);
                        editor.putString("ses_link_help_and_support", link_help_and_support[0]);
                        editor.putString("ses_link_aadiwasi_kala", link_aadiwasi_kala[0]);
                        // commit writes synchronously, so these keys are stored before the next
                        // stage's request begins.
                        editor.commit();

                        // Starts stage two. Its AsyncTask posts after this method returns, so the
                        // rest of this loop, which has no more iterations here, finishes first.
                        getAshramshalaPrakar();

                    }
                } else {

                    // Insert path. The stage advances from here only when add_tbl_department
                    // returns true; if the last row's insert returns false, no next stage is
                    // started and the retry button stays hidden.
                    Boolean res = db.add_tbl_department(c.getString("depart_id"), c.getString("department_name"), c.getString("status"),
                            c.getString("dep_icon"), theByteArray, c.getString("apps_title"), c.getString("apps_link"), c.getString("apps_version"));
                    if (res) {
                        if (i == product.length() - 1) {

                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            // Same keys and source element as the update path, so preferences end
                            // up identical whichever path the last row took.
                            editor.putString("ses_share_msg", share_msg[0]);
                            editor.putString("ses_link_develope_by", link_develope_by[0]);
                            editor.putString("ses_link_how_it_work", link_how_it_work[0]);
                            editor.putString("ses_link_help_and_support", link_help_and_support[0]);
                            editor.putString("ses_link_aadiwasi_kala", link_aadiwasi_kala[0]);
                            editor.commit();

                            getAshramshalaPrakar();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
            // A JSON problem in the body or in any row is logged and ends this method; earlier
            // rows stay stored.
            e.printStackTrace();
        } catch (final ArrayIndexOutOfBoundsException e) {
        } catch (final Exception e) {
            // Any other exception is shown as a short toast with "Count" before its text. Because
            // it is caught here, it never reaches onPostExecute's catch, so the retry button stays
            // hidden.
            Toast.makeText(getApplicationContext(), "Count" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stage one. Posts three fixed form fields to department_fetch.php and hands the body to
     * showDepartment.
     */
    public void getDepartment() {
        // Local AsyncTask subclass. Every get method declares its own copy; the copies differ in
        // endpoint, form fields, charset handling and the show method they call.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                // Status shows the fetching string for the duration of this request; onPostExecute
                // replaces it.
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {

                BufferedReader bufferedReader;
                String result = null;
                // Form fields for the POST body. This stage is one of the two that sends any
                // fields, alongside getPadname.
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                // Three fixed fields. Their meaning is decided by the server, so values must be
                // kept exactly as written here.
                nameValuePairs.add(new BasicNameValuePair("hideFirstIndex", "Hide"));
                nameValuePairs.add(new BasicNameValuePair("moreOption", "No"));
                nameValuePairs.add(new BasicNameValuePair("categoryLimit", "yes"));
                try {
                    // Each stage builds its own client. execute below blocks this background
                    // thread until the response arrives.
                    HttpClient httpClient = new DefaultHttpClient();
                    // Address is wa.WEB_URL followed by the file name with no separator added, so
                    // any "/" must already be at the end of WEB_URL.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "department_fetch.php");
                    // No charset argument is given, so HttpClient's default form charset applies,
                    // unlike the later stages that pass "UTF-8".
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    // A non-success HTTP status does not throw here. Its body is read and passed
                    // on like any other and fails later in JSON parsing if it is not the expected
                    // object.
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    // Body decoded as UTF-8 and read through a reader whose buffer size argument
                    // is 8 characters.
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        // readLine strips line endings, so "\n" is added back. The trim in
                        // onPostExecute removes the last one: "{...}\r\n" becomes "{...}\n", then
                        // "{...}".
                        stringBuilder.append(line + "\n");
                    }
                    // Assigned only after the whole body is read, so a failure part-way through
                    // leaves result null rather than partial.
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null when ClientProtocolException or IOException was thrown. Both catches are
                // empty, so the failure shows up only as this null.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                // onPostExecute runs on the main thread, which is why the show method it calls can
                // update views and start the next AsyncTask.
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                // The done text is shown before the body is checked, so it appears even when the
                // request failed.
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null result makes trim throw NullPointerException. The catch below turns
                    // that into a visible retry button, and the chain stops until it is tapped.
                    myJSON = result.trim();
                    // The show method runs synchronously inside this try, so any exception it does
                    // not catch itself also lands in the catch below.
                    showDepartment();
                } catch (final Exception e) {
                    // This is the only place a stage makes the retry button reappear. Its click
                    // handler in onCreate restarts from stage one.
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // execute is called with no arguments and runs the task through AsyncTask's default
        // executor.
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores hostel types, each with hostel_type_id and hostel_type, and then starts
     * getAshramshala. It catches only JSONException and ArrayIndexOutOfBoundsException, so other
     * runtime exceptions propagate to onPostExecute, which shows retry.
     */
    public void showAshramshalaPrakar() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // An empty array jumps straight to the next stage; the zero-length loop below adds no
            // second call.
            if (product.length() <= 0) {
                getAshramshala();
            }

            // Only two keys are required per row here.
            String hostel_type_id[] = new String[product.length()];
            String hostel_type[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                hostel_type_id[i] = c.getString("hostel_type_id");
                hostel_type[i] = c.getString("hostel_type");

                // The hostel type id decides between update (count 1) and insert (any other
                // count).
                int count = db.count_tbl_hostel_type(c.getString("hostel_type_id"));

                if (count == 1) {
                    // Update path; it advances at the last row without checking the result.
                    String res = db.update_tbl_hostel_type(c.getString("hostel_type_id"), c.getString("hostel_type"));

                    // The next stage starts once, after the final row; earlier iterations only
                    // write.
                    if (i == product.length() - 1) {

                        getAshramshala();

                    }
                } else {

                    // Insert path; it advances only if the helper returns true for the last row.
                    Boolean res = db.add_tbl_hostel_type(c.getString("hostel_type_id"), c.getString("hostel_type"));
                    if (res) {
                        if (i == product.length() - 1) {

                            getAshramshala();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage two. Sends an empty form to ashramshala_prakar_fetch.php and passes the body to
     * showAshramshalaPrakar.
     */
    public void getAshramshalaPrakar() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                // The list stays empty. The request is still a form POST, just with no fields.
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Same base-plus-file-name pattern as stage one; only the file name differs.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "ashramshala_prakar_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null when either caught exception occurred; onPostExecute treats that as a
                // failed stage.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body throws here and shows retry. Otherwise showAshramshalaPrakar
                    // runs on this main thread and decides whether stage three starts.
                    myJSON = result.trim();
                    showAshramshalaPrakar();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores each ashramshala row with 29 fields, then starts getVastigruh. Every key read below
     * must be present in every row, or getString throws and the stage stops silently.
     */
    public void showAshramshala() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty result: move on to stage four at once. The loop is skipped because all arrays
            // are sized 0.
            if (product.length() <= 0) {
                getVastigruh();
            }

            // Twenty-nine parallel arrays indexed by row. Each is filled from the key of the same
            // name.
            String ashramshala_id[] = new String[product.length()];
            String ashramshala_name[] = new String[product.length()];
            String contact_no[] = new String[product.length()];
            String address[] = new String[product.length()];
            String jilha[] = new String[product.length()];
            String taluka[] = new String[product.length()];
            String varg[] = new String[product.length()];
            String kramank_date[] = new String[product.length()];
            String start_date[] = new String[product.length()];
            String u_dayas[] = new String[product.length()];
            String madhyam[] = new String[product.length()];
            String hostel_type_id[] = new String[product.length()];
            String depart_id[] = new String[product.length()];
            String hos_latitude[] = new String[product.length()];
            String hos_longtitude[] = new String[product.length()];
            String remarks[] = new String[product.length()];

            String hostel_type[] = new String[product.length()];
            String department_name[] = new String[product.length()];

            String hm_name[] = new String[product.length()];
            String p_adhik[] = new String[product.length()];
            String p_wn[] = new String[product.length()];
            String p_ei[] = new String[product.length()];
            String s_adhik[] = new String[product.length()];
            String s_wn[] = new String[product.length()];
            String s_ei[] = new String[product.length()];
            String hm_name_p[] = new String[product.length()];
            String contact_no_p[] = new String[product.length()];
            String u_dayas_p[] = new String[product.length()];
            String status[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                // Each row object is read once into the arrays, then read again key by key for the
                // db call below.
                JSONObject c = product.getJSONObject(i);
                ashramshala_id[i] = c.getString("ashramshala_id");
                ashramshala_name[i] = c.getString("ashramshala_name");
                contact_no[i] = c.getString("contact_no");
                address[i] = c.getString("address");
                jilha[i] = c.getString("jilha");
                taluka[i] = c.getString("taluka");
                varg[i] = c.getString("varg");
                kramank_date[i] = c.getString("kramank_date");
                start_date[i] = c.getString("start_date");
                u_dayas[i] = c.getString("u_dayas");
                madhyam[i] = c.getString("madhyam");
                hostel_type_id[i] = c.getString("hostel_type_id");
                depart_id[i] = c.getString("depart_id");
                hos_latitude[i] = c.getString("hos_latitude");
                hos_longtitude[i] = c.getString("hos_longtitude");
                remarks[i] = c.getString("remarks");
                hostel_type[i] = c.getString("hostel_type");
                department_name[i] = c.getString("department_name");

                hm_name[i] = c.getString("hm_name");
                p_adhik[i] = c.getString("p_adhik");
                p_wn[i] = c.getString("p_wn");
                p_ei[i] = c.getString("p_ei");
                s_adhik[i] = c.getString("s_adhik");
                s_wn[i] = c.getString("s_wn");
                s_ei[i] = c.getString("s_ei");
                hm_name_p[i] = c.getString("hm_name_p");
                contact_no_p[i] = c.getString("contact_no_p");
                u_dayas_p[i] = c.getString("u_dayas_p");
                status[i] = c.getString("status");

                // ashramshala_id alone identifies the stored row; a count of 1 means update.
                int count = db.count_tbl_ashramshala_master(c.getString("ashramshala_id"));

                if (count == 1) {
                    // All 29 arguments are Strings, so the compiler cannot catch a swapped pair.
                    // The order must match update_tbl_ashramshala_maste's parameters or values
                    // land in the wrong columns.
                    String res = db.update_tbl_ashramshala_maste(c.getString("ashramshala_id"), c.getString("ashramshala_name"), c.getString("contact_no"),
                            c.getString("address"), c.getString("jilha"), c.getString("taluka"), c.getString("varg"),
                            c.getString("kramank_date"), c.getString("start_date"), c.getString("u_dayas"), c.getString("madhyam"),
                            c.getString("hostel_type_id"), c.getString("depart_id"), c.getString("hos_latitude"), c.getString("hos_longtitude"),
                            c.getString("remarks"), c.getString("hostel_type"), c.getString("department_name"), c.getString("hm_name"), c.getString("p_adhik"),
                            c.getString("p_wn"), c.getString("p_ei"), c.getString("s_adhik"), c.getString("s_wn"), c.getString("s_ei"),
                            c.getString("hm_name_p"), c.getString("contact_no_p"), c.getString("u_dayas_p"), c.getString("status"));

                    // Last row on the update path sets the done text and requests stage four.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getVastigruh();
                    }
                } else {

                    // Insert uses the same 29-argument order as the update above; both must change
                    // together.
                    Boolean res = db.add_tbl_ashramshala_maste(c.getString("ashramshala_id"), c.getString("ashramshala_name"), c.getString("contact_no"),
                            c.getString("address"), c.getString("jilha"), c.getString("taluka"), c.getString("varg"),
                            c.getString("kramank_date"), c.getString("start_date"), c.getString("u_dayas"), c.getString("madhyam"),
                            c.getString("hostel_type_id"), c.getString("depart_id"), c.getString("hos_latitude"), c.getString("hos_longtitude"),
                            c.getString("remarks"), c.getString("hostel_type"), c.getString("department_name"), c.getString("hm_name"), c.getString("p_adhik"),
                            c.getString("p_wn"), c.getString("p_ei"), c.getString("s_adhik"), c.getString("s_wn"), c.getString("s_ei"),
                            c.getString("hm_name_p"), c.getString("contact_no_p"), c.getString("u_dayas_p"), c.getString("status"));
                    // The stage advances only on a true insert result at the last index.
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            getVastigruh();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage three. Empty form to ashramshala_fetch.php; the body goes to showAshramshala.
     */
    public void getAshramshala() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for the rows stored by showAshramshala.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "ashramshala_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null on a caught ClientProtocolException or IOException.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // Overwrites myJSON with this stage's body before showAshramshala parses it.
                    myJSON = result.trim();
                    showAshramshala();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores hostel_master rows with 15 fields each and then starts getVikarYojnaCategory. The
     * same last-row rule as the other stages decides when to move on.
     */
    public void showVastigruh() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request the category stage now; the loop adds no further call.
            if (product.length() <= 0) {
                getVikarYojnaCategory();
            }

            // Fifteen per-row arrays; all fifteen keys are required in each row.
            String hostel_id[] = new String[product.length()];
            String hostel_name[] = new String[product.length()];
            String contact_no[] = new String[product.length()];
            String address[] = new String[product.length()];
            String hostel_type_id[] = new String[product.length()];
            String hostel_type[] = new String[product.length()];
            String remarks[] = new String[product.length()];
            String depart_id[] = new String[product.length()];
            String room_no[] = new String[product.length()];
            String hos_latitude[] = new String[product.length()];
            String hos_longtitude[] = new String[product.length()];
            String warden_name[] = new String[product.length()];
            String hos_type[] = new String[product.length()];
            String hos_addmsn_no[] = new String[product.length()];
            String status[] = new String[product.length()];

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

                // hostel_id decides between update and insert.
                int count = db.count_tbl_hostel_master(c.getString("hostel_id"));

                if (count == 1) {
                    // Fifteen String arguments in a fixed order that must match
                    // update_tbl_hostel_master's parameters.
                    String res = db.update_tbl_hostel_master(c.getString("hostel_id"), c.getString("hostel_name"), c.getString("contact_no"),
                            c.getString("address"), c.getString("hostel_type_id"), c.getString("hostel_type"), c.getString("remarks"),
                            c.getString("depart_id"), c.getString("room_no"), c.getString("hos_latitude"), c.getString("hos_longtitude"),
                            c.getString("warden_name"), c.getString("hos_type"), c.getString("hos_addmsn_no"), c.getString("status"));

                    // Update path, last row: shows done and moves to the category stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getVikarYojnaCategory();
                    }
                } else {

                    // Insert with the same fifteen-argument order as the update.
                    Boolean res = db.add_tbl_hostel_master(c.getString("hostel_id"), c.getString("hostel_name"), c.getString("contact_no"),
                            c.getString("address"), c.getString("hostel_type_id"), c.getString("hostel_type"), c.getString("remarks"),
                            c.getString("depart_id"), c.getString("room_no"), c.getString("hos_latitude"), c.getString("hos_longtitude"),
                            c.getString("warden_name"), c.getString("hos_type"), c.getString("hos_addmsn_no"), c.getString("status"));
                    if (res) {
                        if (i == product.length() - 1) {

                            // On the insert path the last row shows str_hello rather than the
                            // str_done used on the update path. The next stage's onPreExecute
                            // replaces it with the fetching text immediately.
                            txt_fetch_deda.setText(getResources().getString(R.string.str_hello));
                            getVikarYojnaCategory();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage four. Empty form to department_hostel_fetch.php; the body goes to showVastigruh.
     */
    public void getVastigruh() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // This file name feeds showVastigruh.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "department_hostel_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null when the request could not be completed.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body throws NullPointerException here and the catch shows retry.
                    myJSON = result.trim();
                    showVastigruh();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores category rows with category_id, category_name and status, then starts getSubCategory.
     * Categories are therefore written before any sub-category row arrives.
     */
    public void showVikarYojnaCategory() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request sub-categories immediately.
            if (product.length() <= 0) {
                getSubCategory();
            }

            String category_id[] = new String[product.length()];
            String category_name[] = new String[product.length()];
            String status[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                category_id[i] = c.getString("category_id");
                category_name[i] = c.getString("category_name");
                status[i] = c.getString("status");

                // category_id decides update or insert.
                int count = db.count_tbl_category(c.getString("category_id"));

                if (count == 1) {
                    // Three-argument update; its result is not inspected.
                    String res = db.update_tbl_category(c.getString("category_id"), c.getString("category_name"), c.getString("status"));

                    // Last row on the update path ends the stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getSubCategory();
                    }
                } else {

                    // Insert path; it only advances on true at the last index.
                    Boolean res = db.add_tbl_category(c.getString("category_id"), c.getString("category_name"), c.getString("status"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));

                            getSubCategory();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage five. Empty form to vikas_yojna_category_fetch.php; the body goes to
     * showVikarYojnaCategory.
     */
    public void getVikarYojnaCategory() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // The file name is spelled "vikas" while the method says "Vikar"; the string
                    // here is what the server receives.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "vikas_yojna_category_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null when the POST threw.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // Parses in the show method right after this assignment.
                    myJSON = result.trim();
                    showVikarYojnaCategory();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores sub-category rows with four fields, including the parent category_id, and then starts
     * getVikasYojna.
     */
    public void showSubCategory() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request the yojana stage immediately.
            if (product.length() <= 0) {
                getVikasYojna();
            }

            String sub_category_id[] = new String[product.length()];
            String sub_category[] = new String[product.length()];
            String category_id[] = new String[product.length()];
            String status[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                sub_category_id[i] = c.getString("sub_category_id");
                sub_category[i] = c.getString("sub_category");
                category_id[i] = c.getString("category_id");
                status[i] = c.getString("status");

                // sub_category_id decides update or insert.
                int count = db.count_tbl_sub_category(c.getString("sub_category_id"));

                if (count == 1) {
                    // Four String arguments: id, name, parent category id, status.
                    String res = db.update_tbl_sub_category(c.getString("sub_category_id"), c.getString("sub_category"), c.getString("category_id"), c.getString("status"));

                    // The update path advances at the last row regardless of res.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getVikasYojna();
                    }
                } else {

                    // Insert uses the same four-argument order as the update.
                    Boolean res = db.add_tbl_sub_category(c.getString("sub_category_id"), c.getString("sub_category"), c.getString("category_id"), c.getString("status"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));

                            getVikasYojna();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage six. Empty form to vikas_yojna_sub_category_fetch.php; the body goes to
     * showSubCategory.
     */
    public void getSubCategory() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for sub-category rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "vikas_yojna_sub_category_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null on a caught request failure.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body is caught below and shows retry.
                    myJSON = result.trim();
                    showSubCategory();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores yojana rows and then starts get_tbl_docs_yojana. Fourteen keys are copied into
     * arrays, and a fifteenth, yojana_year_id, is read only inside the db calls, so it too must
     * exist in every row.
     */
    public void showVikasYojna() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request the documents stage now.
            if (product.length() <= 0) {
                get_tbl_docs_yojana();
            }

            // Fourteen arrays. yojana_year_id has no array but is still required by the getString
            // calls in both db calls below.
            String yojana_id[] = new String[product.length()];
            String category_id[] = new String[product.length()];
            String sub_category_id[] = new String[product.length()];
            String yojana_name[] = new String[product.length()];
            String yojana_year[] = new String[product.length()];
            String remarks[] = new String[product.length()];
            String date_ins[] = new String[product.length()];
            String uddesh_swarup[] = new String[product.length()];
            String patrata[] = new String[product.length()];
            String sampark[] = new String[product.length()];
            String pravesh_arj[] = new String[product.length()];
            String is_delete[] = new String[product.length()];
            String status[] = new String[product.length()];
            String gat[] = new String[product.length()];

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
                gat[i] = c.getString("gat");

                // yojana_id decides update or insert.
                int count = db.count_tbl_yojana_master(c.getString("yojana_id"));

                if (count == 1) {
                    // Fifteen String arguments, ending with yojana_year_id. The order must match
                    // update_tbl_yojana_master.
                    String res = db.update_tbl_yojana_master(c.getString("yojana_id"), c.getString("category_id"),
                            c.getString("sub_category_id"), c.getString("yojana_name"), c.getString("yojana_year"),
                            c.getString("remarks"), c.getString("date_ins"), c.getString("uddesh_swarup"),
                            c.getString("patrata"), c.getString("sampark"), c.getString("pravesh_arj"),
                            c.getString("is_delete"), c.getString("status"), c.getString("gat"), c.getString("yojana_year_id"));

                    // Last row, update path: done text, then the documents stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        get_tbl_docs_yojana();
                    }
                } else {

                    // Insert with the same fifteen-argument order as the update.
                    Boolean res = db.add_tbl_yojana_master(c.getString("yojana_id"), c.getString("category_id"),
                            c.getString("sub_category_id"), c.getString("yojana_name"), c.getString("yojana_year"),
                            c.getString("remarks"), c.getString("date_ins"), c.getString("uddesh_swarup"),
                            c.getString("patrata"), c.getString("sampark"), c.getString("pravesh_arj"),
                            c.getString("is_delete"), c.getString("status"), c.getString("gat"), c.getString("yojana_year_id"));
                    // The stage continues only when the insert at the last index returns true.
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));

                            get_tbl_docs_yojana();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage seven. Empty form to vikas_yojna_fetch.php; the body goes to showVikasYojna.
     */
    public void getVikasYojna() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for yojana rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "vikas_yojna_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null when the request threw.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // Stores the body, then hands off to showVikasYojna.
                    myJSON = result.trim();
                    showVikasYojna();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores document rows for each yojana and then starts getApo. No per-row arrays are kept; the
     * six keys are read straight into the db calls.
     */
    public void show_tbl_docs_yojana() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request the APO stage immediately.
            if (product.length() <= 0) {
                getApo();
            }


            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                // docs_yojana_id identifies the stored row.
                int count = db.count_tbl_docs_yojana(c.getString("docs_yojana_id"));

                if (count == 1) {
                    // Six arguments: row id, docs, parent yojana_id, status_yojana, is_delete,
                    // doc_title. All six keys must be present.
                    String res = db.update_tbl_docs_yojana(c.getString("docs_yojana_id"), c.getString("docs"),
                            c.getString("yojana_id"), c.getString("status_yojana"),
                            c.getString("is_delete"), c.getString("doc_title"));

                    // Last row on the update path ends the stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getApo();
                    }
                } else {

                    // Insert in the same argument order as the update.
                    Boolean res = db.add_tbl_docs_yojana(c.getString("docs_yojana_id"), c.getString("docs"),
                            c.getString("yojana_id"), c.getString("status_yojana"),
                            c.getString("is_delete"), c.getString("doc_title"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            getApo();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage eight. Empty form to sync_tbl_docs_yojana.php; the body goes to show_tbl_docs_yojana.
     */
    public void get_tbl_docs_yojana() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Unlike most stages, this file name starts with "sync_"; the string must
                    // match the server exactly.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_tbl_docs_yojana.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null on a caught failure.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body surfaces here as retry.
                    myJSON = result.trim();
                    show_tbl_docs_yojana();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores APO rows with 13 fields each, including apo_password as received, and then starts
     * getGallery.
     */
    public void showApo() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request the gallery immediately.
            if (product.length() <= 0) {
                getGallery();
            }

            // Thirteen arrays; all thirteen keys are required per row.
            String apo_id[] = new String[product.length()];
            String depart_id[] = new String[product.length()];
            String department_name[] = new String[product.length()];
            String apo_name[] = new String[product.length()];
            String apo_contact[] = new String[product.length()];
            String apo_address[] = new String[product.length()];
            String apo_password[] = new String[product.length()];
            String officer_type_id[] = new String[product.length()];
            String ashramshala_id[] = new String[product.length()];
            String hostel_id[] = new String[product.length()];
            String central_kitchen_id[] = new String[product.length()];
            String user_designation[] = new String[product.length()];
            String status[] = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                apo_id[i] = c.getString("apo_id");
                depart_id[i] = c.getString("depart_id");
                department_name[i] = c.getString("department_name");
                apo_name[i] = c.getString("apo_name");
                apo_contact[i] = c.getString("apo_contact");
                apo_address[i] = c.getString("apo_address");
                apo_password[i] = c.getString("apo_password");
                officer_type_id[i] = c.getString("officer_type_id");
                ashramshala_id[i] = c.getString("ashramshala_id");
                hostel_id[i] = c.getString("hostel_id");
                central_kitchen_id[i] = c.getString("central_kitchen_id");
                user_designation[i] = c.getString("user_designation");
                status[i] = c.getString("status");

                // apo_id decides update or insert.
                int count = db.count_tbl_apo(c.getString("apo_id"));

                if (count == 1) {
                    // Thirteen String arguments in a fixed order matching update_tbl_apo.
                    String res = db.update_tbl_apo(c.getString("apo_id"), c.getString("depart_id"), c.getString("department_name"),
                            c.getString("apo_name"), c.getString("apo_contact"), c.getString("apo_address"),
                            c.getString("apo_password"), c.getString("officer_type_id"), c.getString("ashramshala_id"),
                            c.getString("hostel_id"), c.getString("central_kitchen_id"), c.getString("user_designation"),
                            c.getString("status"));

                    // Update path, last row: done text, then the gallery stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getGallery();
                    }
                } else {

                    // Insert with the same thirteen-argument order.
                    Boolean res = db.add_tbl_apo(c.getString("apo_id"), c.getString("depart_id"), c.getString("department_name"),
                            c.getString("apo_name"), c.getString("apo_contact"), c.getString("apo_address"),
                            c.getString("apo_password"), c.getString("officer_type_id"), c.getString("ashramshala_id"),
                            c.getString("hostel_id"), c.getString("central_kitchen_id"), c.getString("user_designation"),
                            c.getString("status"));
                    // Advances only if this last-row insert returns true.
                    if (res) {
                        if (i == product.length() - 1) {


                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            getGallery();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage nine. Empty form to apo_fetch.php; the body goes to showApo.
     */
    public void getApo() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for APO rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "apo_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null when the request threw.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // The body is parsed immediately in showApo.
                    myJSON = result.trim();
                    showApo();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores gallery rows, turning the image text into bytes for the helper, and then starts
     * getContactUs.
     */
    public void showGallery() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request contact details now.
            if (product.length() <= 0) {
                getContactUs();
            }

            // Four arrays; all four keys are required per row.
            String gallary_id[] = new String[product.length()];
            String img_name[] = new String[product.length()];
            String status[] = new String[product.length()];
            String gallery_img[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                gallary_id[i] = c.getString("gallary_id");
                img_name[i] = c.getString("img_name");
                status[i] = c.getString("status");
                gallery_img[i] = c.getString("gallery_img");

                // Same conversion as for department icons: the text's bytes in the default
                // charset, with no Base64 decoding.
                String stringToConvert = c.getString("gallery_img");
                byte[] theByteArray = stringToConvert.getBytes();

                // gallary_id decides update or insert.
                int count = db.count_tbl_gallary(c.getString("gallary_id"));

                if (count == 1) {
                    // Image bytes go last, after id, name and status.
                    String res = db.update_tbl_gallary(c.getString("gallary_id"), c.getString("img_name"), c.getString("status"),
                            theByteArray);

                    // Last row, update path: done text, then contacts.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getContactUs();
                    }
                } else {

                    // Insert with the same argument order, bytes last.
                    Boolean res = db.add_tbl_gallary(c.getString("gallary_id"), c.getString("img_name"), c.getString("status"),
                            theByteArray);
                    if (res) {
                        if (i == product.length() - 1) {


                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            getContactUs();

                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Stage ten. Empty form to gallery_fetch.php; the body goes to showGallery.
     */
    public void getGallery() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for gallery rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "gallery_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null when the request threw.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body throws here and shows retry.
                    myJSON = result.trim();
                    showGallery();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores contact rows with ten fields and then starts getItem. It catches Exception and
     * OutOfMemoryError itself, so no failure inside it reaches onPostExecute's catch and the retry
     * button stays hidden.
     */
    public void showContactUs() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request items immediately.
            if (product.length() <= 0) {
                getItem();
            }

            HashMap<String, String> map = new HashMap<String, String>();

            // Ten arrays; all ten keys are required per row.
            String contacts_id[] = new String[product.length()];
            String no_one[] = new String[product.length()];
            String no_two[] = new String[product.length()];
            String email_id[] = new String[product.length()];
            String website[] = new String[product.length()];
            String address[] = new String[product.length()];
            String lat[] = new String[product.length()];
            String longitude[] = new String[product.length()];
            String off_address[] = new String[product.length()];
            String contact_status[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                contacts_id[i] = c.getString("contacts_id");
                no_one[i] = c.getString("no_one");
                no_two[i] = c.getString("no_two");
                email_id[i] = c.getString("email_id");
                website[i] = c.getString("website");
                address[i] = c.getString("address");
                lat[i] = c.getString("lat");
                longitude[i] = c.getString("longitude");
                off_address[i] = c.getString("off_address");
                contact_status[i] = c.getString("contact_status");

                // contacts_id decides update or insert.
                int count = db.count_tbl_contacts(c.getString("contacts_id"));

                if (count == 1) {
                    // Ten String arguments ending with contact_status, in the order
                    // update_tbl_contacts takes them.
                    String res = db.update_tbl_contacts(c.getString("contacts_id"), c.getString("no_one"),
                            c.getString("no_two"), c.getString("email_id"),
                            c.getString("website"), c.getString("address"), c.getString("lat"),
                            c.getString("longitude"), c.getString("off_address"), c.getString("contact_status"));

                    // Last row on the update path moves on to items.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getItem();
                    }
                } else {

                    // Insert with the same ten-argument order.
                    Boolean res = db.add_tbl_contacts(c.getString("contacts_id"), c.getString("no_one"),
                            c.getString("no_two"), c.getString("email_id"),
                            c.getString("website"), c.getString("address"), c.getString("lat"),
                            c.getString("longitude"), c.getString("off_address"), c.getString("contact_status"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            getItem();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            // A malformed body or row is logged and the chain stops here.
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {

        }
    }

    /**
     * Stage eleven. Empty form to contact_us_fetch.php; the body goes to showContactUs. From here
     * on, stages pass "UTF-8" to the form entity and catch any Exception.
     */
    public void getContactUs() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "contact_us_fetch.php");
                    // A charset is given explicitly, though the field list is empty, so there is
                    // nothing to encode.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    // Assigned only after the body is fully read.
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // Any other exception also yields null, which onPostExecute handles the same
                    // way as the two specific catches.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body throws NullPointerException here and the catch shows retry.
                    myJSON = result.trim();
                    showContactUs();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores item rows with item_id, item_name and item_status, then starts get_fetch_year. Like
     * showContactUs, it swallows Exception and OutOfMemoryError.
     */
    public void showItem() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request years immediately.
            if (product.length() <= 0) {
                get_fetch_year();
            }

            HashMap<String, String> map = new HashMap<String, String>();

            String item_id[] = new String[product.length()];
            String item_name[] = new String[product.length()];
            String item_status[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                item_id[i] = c.getString("item_id");
                item_name[i] = c.getString("item_name");
                item_status[i] = c.getString("item_status");

                // item_id decides update or insert.
                int count = db.count_tbl_item(c.getString("item_id"));

                if (count == 1) {
                    // Three-argument update; the result is not checked before advancing.
                    String res = db.update_tbl_item(c.getString("item_id"), c.getString("item_name"),
                            c.getString("item_status"));

                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        get_fetch_year();
                    }
                } else {

                    // Insert; advances only if it returns true at the last index.
                    Boolean res = db.add_tbl_item(c.getString("item_id"), c.getString("item_name"),
                            c.getString("item_status"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            get_fetch_year();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            // JSON failures are logged and stop the chain at this stage.
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage twelve. Empty UTF-8 form to fetch_tbl_item.php; the body goes to showItem.
     */
    public void getItem() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for item rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_tbl_item.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // A catch-all return of null, handled like a network failure.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // Stores the body, then showItem parses it right away.
                    myJSON = result.trim();
                    showItem();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores year rows with yojana_year_id, yojana_year and is_delete, then starts
     * get_fetch_benificiary.
     */
    public void show_fetch_year() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request beneficiaries now.
            if (product.length() <= 0) {
                get_fetch_benificiary();
            }

            String yojana_year_id[] = new String[product.length()];
            String yojana_year[] = new String[product.length()];

            String is_delete[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                yojana_year_id[i] = c.getString("yojana_year_id");
                yojana_year[i] = c.getString("yojana_year");
                is_delete[i] = c.getString("is_delete");

                // yojana_year_id decides update or insert.
                int count = db.count_tbl_yojana_year(c.getString("yojana_year_id"));

                if (count == 1) {
                    // Update with id, year and delete flag in that order.
                    String res = db.update_tbl_yojana_year(c.getString("yojana_year_id"), c.getString("yojana_year"), c.getString("is_delete"));

                    // Last row on the update path ends the stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        get_fetch_benificiary();
                    }
                } else {

                    // Insert with the same three-argument order.
                    Boolean res = db.add_tbl_yojana_year(c.getString("yojana_year_id"), c.getString("yojana_year"), c.getString("is_delete"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            get_fetch_benificiary();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage thirteen. Empty UTF-8 form to fetch_year.php; the body goes to show_fetch_year.
     */
    public void get_fetch_year() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for year rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_year.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // Any unexpected exception yields null.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body is caught and shows retry.
                    myJSON = result.trim();
                    show_fetch_year();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores beneficiary rows and then starts get_fetch_about_us. Only the id is copied into an
     * array, while 17 keys are read into the db calls, so all 17 must be present in every row.
     */
    public void show_fetch_benificiary() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request the about-us stage now.
            if (product.length() <= 0) {
                get_fetch_about_us();
            }

            // The only per-row array here holds the ids.
            String benificiary_id[] = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                benificiary_id[i] = c.getString("benificiary_id");

                // benificiary_id decides update or insert.
                int count = db.count_tbl_benificiary(c.getString("benificiary_id"));

                if (count == 1) {
                    // Seventeen String arguments from id to is_delete. Their order must match
                    // update_tbl_benificiary, since the compiler cannot detect swapped Strings.
                    String res = db.update_tbl_benificiary(c.getString("benificiary_id"), c.getString("category_id"),
                            c.getString("sub_category_id"), c.getString("yojana_year_id"),
                            c.getString("yojana_id"), c.getString("benificiary_name"),
                            c.getString("benificiary_address"), c.getString("cast_id"),
                            c.getString("da_re_no"), c.getString("nb_finance"),
                            c.getString("benificiary_involve"), c.getString("first_install"),
                            c.getString("sec_install"), c.getString("remarks"),
                            c.getString("ins_date"), c.getString("ins_datetime"),
                            c.getString("is_delete"));

                    // Last row, update path: done text, then about-us.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        get_fetch_about_us();
                    }
                } else {

                    // Insert with the same seventeen-argument order as the update.
                    Boolean res = db.add_tbl_benificiary(c.getString("benificiary_id"), c.getString("category_id"),
                            c.getString("sub_category_id"), c.getString("yojana_year_id"),
                            c.getString("yojana_id"), c.getString("benificiary_name"),
                            c.getString("benificiary_address"), c.getString("cast_id"),
                            c.getString("da_re_no"), c.getString("nb_finance"),
                            c.getString("benificiary_involve"), c.getString("first_install"),
                            c.getString("sec_install"), c.getString("remarks"),
                            c.getString("ins_date"), c.getString("ins_datetime"),
                            c.getString("is_delete"));
                    // Advances only if the last insert returns true.
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            get_fetch_about_us();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage fourteen. Empty UTF-8 form to fetch_benificiary.php; the body goes to
     * show_fetch_benificiary.
     */
    public void get_fetch_benificiary() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for beneficiary rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_benificiary.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // The catch-all returns null.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // The body is parsed next in show_fetch_benificiary.
                    myJSON = result.trim();
                    show_fetch_benificiary();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores about-us rows with id, heading, about_us text and is_delete, then starts
     * get_tbl_guest.
     */
    public void show_fetch_about_us() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request guests immediately.
            if (product.length() <= 0) {
                get_tbl_guest();
            }

            String about_us_id[] = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                about_us_id[i] = c.getString("about_us_id");

                // about_us_id decides update or insert.
                int count = db.count_tbl_about_us(c.getString("about_us_id"));

                if (count == 1) {
                    // Four arguments: id, heading, text, delete flag.
                    String res = db.update_tbl_about_us(c.getString("about_us_id"), c.getString("heading"),
                            c.getString("about_us"), c.getString("is_delete"));

                    // Last row on the update path ends the stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        get_tbl_guest();
                    }
                } else {

                    // Insert in the same four-argument order.
                    Boolean res = db.add_tbl_about_us(c.getString("about_us_id"), c.getString("heading"),
                            c.getString("about_us"), c.getString("is_delete"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            get_tbl_guest();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage fifteen. Empty UTF-8 form to fetch_tbl_about_us.php; the body goes to
     * show_fetch_about_us.
     */
    public void get_fetch_about_us() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for about-us rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_tbl_about_us.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // Null for any unexpected exception.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body is caught below and shows retry.
                    myJSON = result.trim();
                    show_fetch_about_us();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores guest rows with five fields and then starts get_tbl_notifications.
     */
    public void show_tbl_guest() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request notifications now.
            if (product.length() <= 0) {
                get_tbl_notifications();
            }

            String guest_id[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                guest_id[i] = c.getString("guest_id");

                // guest_id decides update or insert.
                int count = db.count_tbl_guest(c.getString("guest_id"));

                if (count == 1) {
                    // Five arguments: id, name, designation, address, delete flag.
                    String res = db.update_tbl_guest(c.getString("guest_id"), c.getString("guest_name"),
                            c.getString("guest_designation"), c.getString("guest_address"),
                            c.getString("is_delete"));

                    // Last row, update path: done text, then notifications.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        get_tbl_notifications();
                    }
                } else {

                    // Insert in the same five-argument order.
                    Boolean res = db.add_tbl_guest(c.getString("guest_id"), c.getString("guest_name"), c.getString("guest_designation"),
                            c.getString("guest_address"), c.getString("is_delete"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            get_tbl_notifications();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage sixteen. Empty UTF-8 form to fetch_guest.php; the body goes to show_tbl_guest.
     */
    public void get_tbl_guest() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for guest rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_guest.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // Null for any unexpected exception.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body throws here and shows retry.
                    myJSON = result.trim();
                    show_tbl_guest();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores notification rows with eight fields and then starts get_tbl_standard.
     */
    public void show_tbl_notifications() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request standards immediately.
            if (product.length() <= 0) {
                get_tbl_standard();
            }

            String notifi_id[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                notifi_id[i] = c.getString("notifi_id");

                // notifi_id decides update or insert.
                int count = db.count_tbl_notifications(c.getString("notifi_id"));

                if (count == 1) {
                    // Eight arguments, with header placed after add_date and before status;
                    // add_tbl_notifications below uses the same order.
                    String res = db.update_tbl_notifications(c.getString("notifi_id"), c.getString("notifications_type"),
                            c.getString("details"), c.getString("links"), c.getString("new_icon"),
                            c.getString("add_date"),c.getString("header"), c.getString("status"));

                    // Last row on the update path ends the stage.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        get_tbl_standard();
                    }
                } else {

                    // Insert with the same eight-argument order.
                    Boolean res = db.add_tbl_notifications(c.getString("notifi_id"), c.getString("notifications_type"), c.getString("details"),
                            c.getString("links"), c.getString("new_icon"), c.getString("add_date"),c.getString("header"), c.getString("status"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            get_tbl_standard();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage seventeen. Empty UTF-8 form to fetch_tbl_notifications.php; the body goes to
     * show_tbl_notifications.
     */
    public void get_tbl_notifications() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for notification rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_tbl_notifications.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // Any unexpected exception becomes null.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // Stores the body, then show_tbl_notifications parses it.
                    myJSON = result.trim();
                    show_tbl_notifications();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores standard rows with id, name and is_delete, then starts get_tbl_smc_head. Unlike its
     * neighbours, it never sets the status text; the next stage's onPreExecute does.
     */
    public void show_tbl_standard() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: request SMC heads now.
            if (product.length() <= 0) {
                get_tbl_smc_head();
            }

            String standard_id[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                standard_id[i] = c.getString("standard_id");

                // standard_id decides update or insert.
                int count = db.count_tbl_standard(c.getString("standard_id"));

                if (count == 1) {
                    // Three arguments: id, name, delete flag.
                    String res = db.update_tbl_standard(c.getString("standard_id"), c.getString("standard_name"),
                            c.getString("is_delete"));

                    // Last row advances without a text change. The done text from onPostExecute
                    // stays until the next request starts.
                    if (i == product.length() - 1) {

                        get_tbl_smc_head();
                    }
                } else {

                    // Insert; moves on only when it returns true at the last index.
                    Boolean res = db.add_tbl_standard(c.getString("standard_id"), c.getString("standard_name"), c.getString("is_delete"));
                    if (res) {
                        if (i == product.length() - 1) {

                            get_tbl_smc_head();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage eighteen. Empty UTF-8 form to fetch_tbl_standard.php; the body goes to
     * show_tbl_standard.
     */
    public void get_tbl_standard() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for standard rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_tbl_standard.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // Null on any unexpected exception.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // A null body is caught and shows retry.
                    myJSON = result.trim();
                    show_tbl_standard();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores SMC head rows with id, name and is_delete, then starts getPadname, the last stage.
     */
    public void show_tbl_smc_head() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // Empty array: go straight to the final stage.
            if (product.length() <= 0) {
                getPadname();
            }

            String head_id[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                head_id[i] = c.getString("head_id");

                // head_id decides update or insert.
                int count = db.count_tbl_smc_head(c.getString("head_id"));

                if (count == 1) {
                    // Three arguments: id, name, delete flag.
                    String res = db.update_tbl_smc_head(c.getString("head_id"), c.getString("head_name"),
                            c.getString("is_delete"));

                    // Last row, update path: done text, then padnames.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                        getPadname();
                    }
                } else {

                    // Insert in the same order; it advances on a true result only.
                    Boolean res = db.add_tbl_smc_head(c.getString("head_id"), c.getString("head_name"),
                            c.getString("is_delete"));
                    if (res) {
                        if (i == product.length() - 1) {

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                            getPadname();
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();

        } catch (final OutOfMemoryError e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Stage nineteen. Empty UTF-8 form to fetch_tbl_smc_head.php; the body goes to
     * show_tbl_smc_head.
     */
    public void get_tbl_smc_head() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress_load.setVisibility(View.VISIBLE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_fetching_data));
            }

            @Override
            protected String doInBackground(String... params) {


                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for SMC head rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_tbl_smc_head.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                } catch (Exception e) {
                    // Null on any unexpected exception.
                    return null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progress_load.setVisibility(View.GONE);
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                try {
                    // The body is parsed next by show_tbl_smc_head.
                    myJSON = result.trim();
                    show_tbl_smc_head();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Final stage. Posts one field to padname_fetch.php and hands the body to showPadname, which
     * ends the download. Neither callback here changes the status text.
     */
    public void getPadname() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Only the spinner is shown; the status text keeps whatever the previous stage
                // left.
                progress_load.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                BufferedReader bufferedReader;
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                // A single field, with "No" where getDepartment sends "yes" for the same name.
                nameValuePairs.add(new BasicNameValuePair("categoryLimit", "No"));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Endpoint for padname rows.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "padname_fetch.php");
                    // No charset argument, like the first stages; HttpClient's default form
                    // charset applies.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {

                        stringBuilder.append(line + "\n");
                    }
                    result = stringBuilder.toString();
                } catch (ClientProtocolException cpe) {
                } catch (IOException ioe) {
                }
                // Null on either caught exception; there is no catch-all in this stage.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Only the spinner is hidden; showPadname sets the done text itself.
                progress_load.setVisibility(View.GONE);
                try {
                    // A null body throws here and shows retry, leaving ses_sync_status unchanged.
                    myJSON = result.trim();
                    showPadname();
                } catch (final Exception e) {
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }
        }

        //Create an object for subclass of AsyncTask
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        //Execute the task
        sendPostReqAsyncTask.execute();
    }

    /**
     * Stores padname rows, records completion in preferences and opens DrawerHome. It is the only
     * place that writes ses_sync_status. Every exception is caught here, so a failure leaves the
     * screen as it is with no retry button.
     */
    public void showPadname() {
        try {
            //Creating JSONObject from String
            JSONObject jsonObj = new JSONObject(myJSON);
            //Creating JSONArray from JSONObject
            product = jsonObj.getJSONArray("result");
            // An empty list still ends the download: the flag is set and home opens.
            if (product.length() <= 0) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_sync_status", "yes");
                editor.commit();
                txt_fetch_deda.setText(getResources().getString(R.string.str_done));
                // Opens home immediately, without the 50 ms delay used on the other paths. The
                // loop below then runs zero times on the empty array.
                startActivity(new Intent(Act_Sync_Data.this, DrawerHome.class));
                finish();
            }

            // Three arrays; padname_id, padname and pad_status are required per row.
            String padname_id[] = new String[product.length()];
            String padname[] = new String[product.length()];
            String pad_status[] = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {

                JSONObject c = product.getJSONObject(i);
                padname_id[i] = c.getString("padname_id");
                padname[i] = c.getString("padname");
                pad_status[i] = c.getString("pad_status");
                String res;

                // padname_id decides update or insert.
                int count = db.count_tbl_padname(c.getString("padname_id"));

                if (count == 1) {
                    // Update path; res is assigned but not checked.
                    res = db.update_tbl_padname(c.getString("padname_id"), c.getString("padname"),
                            c.getString("pad_status"));

                    // On this path the flag is committed on every updated row, before the last-row
                    // check. So ses_sync_status is "yes" as soon as one existing padname row has
                    // been updated.
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_sync_status", "yes");
                    editor.commit();

                    // Only the last row schedules the move to the home screen.
                    if (i == product.length() - 1) {

                        txt_fetch_deda.setText(getResources().getString(R.string.str_done));

                        // The Handler is created on the main thread, so the Runnable runs there
                        // after SPLASH_DISPLAY_LENGTH, 50 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent mainIntent = new Intent(Act_Sync_Data.this, DrawerHome.class);
                                startActivity(mainIntent);
                                // Closes this screen after starting DrawerHome so back does not
                                // return to the download screen.
                                finish();
                            }
                        }, SPLASH_DISPLAY_LENGTH);
                    }
                } else {

                    // Insert path; res1 must be true at the last index for the flag to be set and
                    // home to open.
                    Boolean res1 = db.add_tbl_padname(c.getString("padname_id"), c.getString("padname"),
                            c.getString("pad_status"));
                    if (res1) {
                        if (i == product.length() - 1) {

                            // On the insert path the flag is written only once, here at the last
                            // row, after a successful insert.
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("ses_sync_status", "yes");
                            editor.commit();

                            txt_fetch_deda.setText(getResources().getString(R.string.str_done));

                            // Same 50 ms delayed launch as the update path.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent mainIntent = new Intent(Act_Sync_Data.this, DrawerHome.class);
                                    startActivity(mainIntent);
                                    finish();
                                }
                            }, SPLASH_DISPLAY_LENGTH);
                        }
                    }
                }
            }
        } catch (final JSONException e) {
        } catch (final ArrayIndexOutOfBoundsException e) {
        } catch (final Exception e) {
        }
    }

    /**
     * Reports whether a network is active and connected or connecting. It gates starting the chain
     * in onCreate and in the retry click.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the check
        // below treats as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online. If the request then fails, the
        // stage gets a null body and shows retry.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Turns Base64 text into a Bitmap. Malformed Base64 throws IllegalArgumentException, which the
     * catch turns into null. BitmapFactory itself returns null when the bytes are not an image
     * format it can decode.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            // DEFAULT flags accept standard Base64 with or without line breaks.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            // Decodes the whole array from offset 0 to its length.
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;

        } catch (Exception e) {
            // The message is read and discarded, so the caller sees only the null below.
            e.getMessage();
            return null;
        }
    }

    /**
     * Intercepts back presses on this screen. It shows the str_do_not_close_app toast and records
     * the time, and passes the press on to the superclass only when backPressedTime plus a window
     * of 0 ms is later than the current time.
     */
    @Override
    public void onBackPressed() {
        // First press: backPressedTime is 0, so 0 + 0 > now is false and the toast branch runs.
        if (backPressedTime + 0 > System.currentTimeMillis()) {
            // Dismisses the earlier toast before the press is passed on to the superclass.
            backToast.cancel();
            super.onBackPressed();
            return;
        }
        else {
            // Built from the base context and kept in backToast so the other branch can cancel it.
            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.str_do_not_close_app), Toast.LENGTH_SHORT);
            backToast.show();
        }
        // Recorded after the toast is shown; reached only from the toast branch, because the other
        // branch returns first.
        backPressedTime = System.currentTimeMillis();
    }

}
