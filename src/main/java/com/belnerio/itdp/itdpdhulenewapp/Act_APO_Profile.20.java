package com.belnerio.itdp.itdpdhulenewapp;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * Activity that copies server tables into the local database in a fixed order: items, yojana
 * years, beneficiaries, about-us, guests, then padnames. Each get method posts to one endpoint.
 * Its onPostExecute stores the reply and calls the matching show method, which writes the rows and
 * starts the next get. The next step begins only from inside the previous one, so two steps of one
 * chain never run at once.
 */
public class Act_APO_Profile extends AppCompatActivity {
    ImageButton btn_sync;
    LinearLayout ll_sync_data;
    TextView txt_sync;
    private DatabaseHelper db;
    SharedPreferences sharedpreferences;

    Animation startAnimation, startAnimationRotat, animBlink;
    WebAddress wa = new WebAddress();

    JSONArray product = null;

    /**
     * Shared reply text for every step. Reusing it works because each onPostExecute overwrites it
     * and parses it straight away on the main thread. The next step's reply can only arrive in a
     * later onPostExecute.
     */
    String myJSON;


    ////////////// TBL Item start ////////////////////

    // Each sync step stores its rows and, after the last row (or when empty), starts the next table's fetch
    public void showItem() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            // The reply must be a JSON object with its rows under "result". A missing key or a
            // reply that is not JSON throws JSONException, and the chain ends without fetching the
            // next table.
            product = jsonObj.getJSONArray("result");

            int result = product.length();
            // With an empty array the loop below never runs, so this is the only place the next
            // step starts. It cannot start twice.
            if (result <= 0) {
                get_fetch_year();
            }

            String[] item_id = new String[product.length()];
            String[] item_name = new String[product.length()];
            String[] item_status = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                // getString throws on a missing field, which aborts the rest of this step. Rows
                // already written earlier in the loop stay in the database.
                item_id[i] = c.getString("item_id");
                item_name[i] = c.getString("item_name");
                item_status[i] = c.getString("item_status");

                int cnt = db.count_tbl_item(c.getString("item_id"));
                // A count of exactly one means the row exists and is updated. A count of zero, or
                // of more than one, falls through to an insert.
                if (cnt == 1) {
                    String res = db.update_tbl_item(c.getString("item_id"), c.getString("item_name"), c.getString("item_status"));
                    res.equals("1");
                    // The next table is fetched only once the last row has been written. If the
                    // final row's insert returns false, or any row throws, the chain stops here.
                    // The later tables and the sync flag are then left as they were.
                    if (i == (product.length() - 1)) {
                        get_fetch_year();
                    }
                } else {
                    Boolean res = db.add_tbl_item(c.getString("item_id"), c.getString("item_name"), c.getString("item_status"));
                    if (res) {
                        if (i == (product.length() - 1)) {
                            get_fetch_year();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException afe) {

        } catch (OutOfMemoryError e) {
        } catch (Exception e) {
            // Only this first step shows unexpected failures, as a short toast with the exception
            // text. The later steps drop them without notice.
            Toast.makeText(getApplicationContext(), String.valueOf(e), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the whole sync chain. Nothing here stops a second call while a chain is running; such
     * a call starts a second chain over the same tables.
     */
    public void getItem() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The first step blinks the sync label. The following steps animate the sync
                // button instead.
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                String inputLine;

                // Create data variable for sent values to server

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                try {
                    // Default HttpClient
                    HttpClient httpClient = new DefaultHttpClient();
                    // The parameter list is empty, so this endpoint receives a POST with an empty
                    // form body.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_tbl_item.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    // readLine drops line endings, so each one is put back as "\n". The trailing
                    // newline is removed again by trim in onPostExecute.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    while ((inputLine = reader.readLine()) != null) {
                        sb.append(inputLine + "\n");
                    }

                    result = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                } catch (Exception i) {
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // onPostExecute runs on the main thread, so the view animation can be stopped
                // here.
                txt_sync.clearAnimation();


                try {
                    // result is null when the request failed. trim then throws, the empty catch
                    // absorbs it, and no later table is fetched.
                    String s = result.trim();
                    myJSON = s;
                    showItem();

                } catch (Exception e) {
                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // No arguments are passed; doInBackground does not read params.
        sendPostReqAsyncTask.execute();
    }

    // tbl item end

    ////////////// tbl_yojana_year ////////////////////
    public void show_fetch_year() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            int result = product.length();
            if (result <= 0) {
                get_fetch_benificiary();
            }

            String[] yojana_year_id = new String[product.length()];
            String[] yojana_year = new String[product.length()];
            String[] is_delete = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                yojana_year_id[i] = c.getString("yojana_year_id");
                yojana_year[i] = c.getString("yojana_year");
                is_delete[i] = c.getString("is_delete");

                // The same id is used to look up the row and to write it, so it acts as the row's
                // key on both sides.
                int cnt = db.count_tbl_yojana_year(c.getString("yojana_year_id"));
                if (cnt == 1) {
                    String res = db.update_tbl_yojana_year(c.getString("yojana_year_id"), c.getString("yojana_year"), c.getString("is_delete"));
                    res.equals("1");
                    if (i == (product.length() - 1)) {
                        get_fetch_benificiary();
                    }
                } else {
                    Boolean res = db.add_tbl_yojana_year(c.getString("yojana_year_id"), c.getString("yojana_year"), c.getString("is_delete"));
                    if (res) {
                        if (i == (product.length() - 1)) {
                            get_fetch_benificiary();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        } catch (Exception e) {
        }
    }

    public void get_fetch_year() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The year, beneficiary and about-us steps blink the button. The guest and padname
                // steps rotate it.
                btn_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                String inputLine;

                // Create data variable for sent values to server

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                try {
                    // Default HttpClient
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_year.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    while ((inputLine = reader.readLine()) != null) {
                        sb.append(inputLine + "\n");
                    }

                    result = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                } catch (Exception i) {
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();


                try {
                    String s = result.trim();
                    myJSON = s;
                    show_fetch_year();

                } catch (Exception e) {
                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    // tbl_yojana_year end

    ////////////// tbl_benificiary ////////////////////
    public void show_fetch_benificiary() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            int result = product.length();
            // When there are no beneficiary rows, the chain goes straight on to about-us.
            if (result <= 0) {
                get_fetch_about_us();
            }

            String[] benificiary_id = new String[product.length()];
            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                benificiary_id[i] = c.getString("benificiary_id");

                int cnt = db.count_tbl_benificiary(c.getString("benificiary_id"));
                if (cnt == 1) {
                    // Arguments follow the parameter order of the database helper. This update and
                    // the insert below must list the same 17 fields in the same order, or values
                    // land in the wrong columns.
                    String res = db.update_tbl_benificiary(c.getString("benificiary_id"), c.getString("category_id"), c.getString("sub_category_id"),
                            c.getString("yojana_year_id"), c.getString("yojana_id"), c.getString("benificiary_name"), c.getString("benificiary_address"),
                            c.getString("cast_id"), c.getString("da_re_no"), c.getString("nb_finance"), c.getString("benificiary_involve"),
                            c.getString("first_install"), c.getString("sec_install"), c.getString("remarks"), c.getString("ins_date"), c.getString("ins_datetime"),
                            c.getString("is_delete"));
                    res.equals("1");
                    if (i == (product.length() - 1)) {
                        get_fetch_about_us();
                    }
                } else {
                    Boolean res = db.add_tbl_benificiary(c.getString("benificiary_id"), c.getString("category_id"), c.getString("sub_category_id"),
                            c.getString("yojana_year_id"), c.getString("yojana_id"), c.getString("benificiary_name"), c.getString("benificiary_address"),
                            c.getString("cast_id"), c.getString("da_re_no"), c.getString("nb_finance"), c.getString("benificiary_involve"),
                            c.getString("first_install"), c.getString("sec_install"), c.getString("remarks"), c.getString("ins_date"), c.getString("ins_datetime"),
                            c.getString("is_delete"));
                    if (res) {
                        if (i == (product.length() - 1)) {
                            get_fetch_about_us();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        } catch (Exception e) {
        }
    }

    public void get_fetch_benificiary() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                String inputLine;

                // Create data variable for sent values to server

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                try {
                    // Default HttpClient
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_benificiary.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    while ((inputLine = reader.readLine()) != null) {
                        sb.append(inputLine + "\n");
                    }

                    result = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                } catch (Exception i) {
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();


                try {
                    String s = result.trim();
                    myJSON = s;
                    show_fetch_benificiary();

                } catch (Exception e) {
                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    // tbl_benificiary end

    ////////////// tbl_about_us ////////////////////

    public void show_fetch_about_us() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            int result = product.length();
            // When there are no about-us rows, the chain goes straight on to guests.
            if (result <= 0) {
                get_tbl_guest();
            }

            String[] about_us_id = new String[product.length()];
            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                about_us_id[i] = c.getString("about_us_id");

                int cnt = db.count_tbl_about_us(c.getString("about_us_id"));
                if (cnt == 1) {
                    String res = db.update_tbl_about_us(c.getString("about_us_id"), c.getString("heading"), c.getString("about_us"), c.getString("is_delete"));
                    res.equals("1");
                    if (i == (product.length() - 1)) {
                        get_tbl_guest();
                    }
                } else {
                    Boolean res = db.add_tbl_about_us(c.getString("about_us_id"), c.getString("heading"), c.getString("about_us"), c.getString("is_delete"));
                    if (res) {
                        if (i == (product.length() - 1)) {
                            get_tbl_guest();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        } catch (Exception e) {
        }
    }

    public void get_fetch_about_us() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                String inputLine;

                // Create data variable for sent values to server

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                try {
                    // Default HttpClient
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_tbl_about_us.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    while ((inputLine = reader.readLine()) != null) {
                        sb.append(inputLine + "\n");
                    }

                    result = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                } catch (Exception i) {
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();


                try {
                    String s = result.trim();
                    myJSON = s;
                    show_fetch_about_us();

                } catch (Exception e) {
                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    // tbl_about_us end

    ////////////// TBL guest start ////////////////////

    public void show_tbl_guest() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            int result = product.length();
            // When there are no guest rows, the chain goes straight on to padnames, the last step.
            if (result <= 0) {
                getPadname();
            }

            String[] guest_id = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                guest_id[i] = c.getString("guest_id");

                int cnt = db.count_tbl_guest(c.getString("guest_id"));
                if (cnt == 1) {
                    String res = db.update_tbl_guest(c.getString("guest_id"), c.getString("guest_name"), c.getString("guest_designation"),
                            c.getString("guest_address"), c.getString("is_delete"));
                    res.equals("1");
                    if (i == (product.length() - 1)) {
                        getPadname();
                    }
                } else {
                    Boolean res = db.add_tbl_guest(c.getString("guest_id"), c.getString("guest_name"), c.getString("guest_designation"),
                            c.getString("guest_address"), c.getString("is_delete"));
                    if (res) {
                        if (i == (product.length() - 1)) {
                            getPadname();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        } catch (Exception e) {
        }
    }

    public void get_tbl_guest() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                String inputLine;

                // Create data variable for sent values to server

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                try {
                    // Default HttpClient
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_guest.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    while ((inputLine = reader.readLine()) != null) {
                        sb.append(inputLine + "\n");
                    }

                    result = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                } catch (Exception i) {
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();


                try {
                    String s = result.trim();
                    myJSON = s;
                    show_tbl_guest();

                } catch (Exception e) {
                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    // tbl guest end


    ////////////// tbl_padname ////////////////////
    public void getPadname() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                String inputLine;

                // Create data variable for sent values to server

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // This is the only step that sends a parameter. Its name and value are plain
                // ASCII, so leaving out the form charset gives the same bytes as UTF-8.
                nameValuePairs.add(new BasicNameValuePair("categoryLimit", "No"));
                try {
                    // Default HttpClient
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "padname_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    while ((inputLine = reader.readLine()) != null) {
                        sb.append(inputLine + "\n");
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
                // The sync panel is hidden before the reply is parsed. It disappears even when the
                // padname step then fails.
                ll_sync_data.setVisibility(View.GONE);

                try {
                    String s = result.trim();
                    myJSON = s;
                    showPadname();

                } catch (Exception e) {
                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }


    // Last sync step: marks the sync as done in the preferences
    public void showPadname() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            int result = product.length();
            // An empty padname list still counts as a finished sync.
            if (result <= 0) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_sync_status", "yes");
                // commit writes synchronously, so the flag is stored by the time this returns.
                editor.commit();
            }

            String[] padname_id = new String[product.length()];
            String[] padname = new String[product.length()];
            String[] pad_status = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                padname_id[i] = c.getString("padname_id");
                padname[i] = c.getString("padname");
                pad_status[i] = c.getString("pad_status");

                int cnt = db.count_tbl_padname(c.getString("padname_id"));
                if (cnt == 1) {
                    String res = db.update_tbl_padname(c.getString("padname_id"), c.getString("padname"), c.getString("pad_status"));
                    res.equals("1");
                    if (i == (product.length() - 1)) {
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        // ses_sync_status becomes "yes" only here, in the insert branch below, or
                        // on an empty list. A failure anywhere earlier in the chain leaves it
                        // unchanged.
                        editor.putString("ses_sync_status", "yes");
                        editor.commit();
                    }
                } else {
                    Boolean res = db.add_tbl_padname(c.getString("padname_id"), c.getString("padname"), c.getString("pad_status"));
                    // A false insert result on the last row means the sync flag is not set.
                    if (res) {
                        if (i == (product.length() - 1)) {
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("ses_sync_status", "yes");
                            editor.commit();
                        }
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException afe) {

        } catch (Exception e) {

        }
    }

}
