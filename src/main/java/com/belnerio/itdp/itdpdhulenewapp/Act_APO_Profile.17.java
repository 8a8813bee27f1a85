package com.belnerio.itdp.itdpdhulenewapp;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
 * Screen that runs the master-data sync chain, which fetches departments, then hostel types, then
 * ashramshalas, then calls getVastigruh. It also uploads inspection images one at a time.
 */
public class Act_APO_Profile extends AppCompatActivity {

    /**
     * Holds the body of the most recent fetch. Each show method parses whatever is here, so it
     * must be set just before that method is called.
     */
    String myJSON;
    private DatabaseHelper db;
    /**
     * Reused by every show method to hold the "result" array currently being parsed.
     */
    JSONArray product = null;
    Animation startAnimation,animBlink,startAnimationRotat;
    SharedPreferences sharedpreferences;
    LinearLayout ll_sync_data;
    WebAddress wa = new WebAddress();
    ImageButton btn_sync;

    TextView txt_sync;

    // Uploads one inspection image and updates its local sync state from the server reply.
    public void mAshramshalDailyaAdd_Images(final String m_ashram_img_id, final String m_ins_latitude, final String m_ins_longtitude, final String m_ins_location_address, final String m_ba1, final String m_img_remarks, final String m_img_datetime, final String m_sync_status, final String m_ins_daily_id, final String m_img_generate_id, final String m_uniq_ins_id, final String m_photo_prakar, final String m_img_title) {

        // The values come from the enclosing method's final parameters. The varargs passed to
        // execute() are not read.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute() {

                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);

            }
            @Override
            protected String doInBackground(String... params) {

                String s_ashram_img_id        = m_ashram_img_id;
                String s_ins_latitude         = m_ins_latitude;
                String s_ins_longtitude       = m_ins_longtitude;
                String s_ins_location_address = m_ins_location_address;
                String s_ba1                  = m_ba1;
                String s_img_remarks          = m_img_remarks;
                String s_img_datetime         = m_img_datetime;
                String s_sync_status          = m_sync_status;
                String s_ins_daily_id         = m_ins_daily_id;
                String s_img_generate_id      = m_img_generate_id;
                String s_uniq_ins_id          = m_uniq_ins_id;
                String s_photo_prakar          = m_photo_prakar;
                String s_img_title          = m_img_title;

                String paymentResponse        = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_ashram_img_id"              , s_ashram_img_id));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude"              , s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude"           , s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address"    , s_ins_location_address));
                // The image payload goes under the form key "base64". The server-side script reads
                // it under that name.
                nameValuePairs.add(new BasicNameValuePair("base64"       , s_ba1));
                nameValuePairs.add(new BasicNameValuePair("s_img_remarks"              , s_img_remarks));
                nameValuePairs.add(new BasicNameValuePair("s_img_datetime"              , s_img_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status"              , s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_daily_id"              , s_ins_daily_id));
                nameValuePairs.add(new BasicNameValuePair("s_img_generate_id"              , s_img_generate_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id"              , s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_photo_prakar"              , s_photo_prakar));
                nameValuePairs.add(new BasicNameValuePair("s_img_title"              , s_img_title));

                try {

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_ashramshala_inspection_insert_images.php");
                    // The form is encoded as UTF-8 so that remarks and address text in non-ASCII
                    // scripts reach the server intact.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    // A network or protocol failure leaves paymentResponse null, and onPostExecute
                    // receives null.
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity     = response.getEntity();
                    InputStream is        = entity.getContent();

                    // The reader buffer is 8 characters, so long bodies are read in many small
                    // chunks.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;

                    while ((line = reader.readLine()) != null) {

                        // Every line, including the last, gets a trailing newline. Callers trim
                        // before comparing or parsing.
                        sb.append(line + "\n");

                    }

                    paymentResponse = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return paymentResponse;

            }

            @Override
            protected void onPostExecute(String result) {

                super.onPostExecute(result);

                // The sync animation and panel are reset before the result is parsed, so the UI
                // clears even when parsing throws.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                try {

                    // A null result from a failed request makes trim() throw, and the catch below
                    // absorbs it. Replies of "0", "Image Not Selected" or blank count as failure,
                    // and local sync state is left as it was.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")){

                        // For a "Delete Sync" row, the local image row is removed only when the
                        // server answers exactly "1". Any other non-failure reply keeps the row.
                        if (m_sync_status.equals("Delete Sync")){

                            if (result.trim().equals("1")){

                                String ret_delTbl = db.delete_tbl_ashramshala_inspection_daily_images_new (m_ashram_img_id);

                                ret_delTbl.equals("1");

                            }

                        }

                        // For a "Not Sync" row, the trimmed server reply is stored as the online
                        // id for this ashram_img_id, and the row is marked "Sync". Any non-failure
                        // text is accepted as that id.
                        if (m_sync_status.equals("Not Sync")){

                            String update_id          = "ashram_img_id="+m_ashram_img_id;

                            db.put_online_ashram_ins_id_images(update_id,result.trim(),"Sync");

                        }

                    }

                } catch (Exception e){

                }

                // The not-synced count is refreshed after every upload attempt, including failed
                // or unparsable ones.
                get_count_not_sync_ashramshala_master_daily();

            }

        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_img_id,m_ins_latitude,m_ins_longtitude,m_ins_location_address,m_ba1,m_img_remarks,m_img_datetime,m_sync_status,m_ins_daily_id,m_img_generate_id,m_uniq_ins_id,m_photo_prakar,m_img_title);

    }

    public void showDepartment() {

        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // An empty "result" array still starts the next stage. The loop then does nothing, and
            // reading index 0 below throws ArrayIndexOutOfBoundsException. That is caught, so the
            // preference writes are skipped.
            if (product.length() <= 0){

                getAshramshalaPrakar();

            }

            String[] depart_id           = new String[product.length()];
            String[] department_name     = new String[product.length()];
            String[] status              = new String[product.length()];
            String[] dep_icon              = new String[product.length()];
            String[] dep_icon_img              = new String[product.length()];
            String[] share_msg              = new String[product.length()];
            String[] apps_title              = new String[product.length()];
            String[] apps_link              = new String[product.length()];
            String[] apps_version              = new String[product.length()];
            String[] link_develope_by              = new String[product.length()];
            String[] link_how_it_work              = new String[product.length()];
            String[] link_help_and_support              = new String[product.length()];
            String[] link_aadiwasi_kala              = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {// Walk through the Array.

                JSONObject c = product.getJSONObject(i);

                depart_id[i]            = c.getString("depart_id");
                department_name[i]      = c.getString("department_name");
                status[i]               = c.getString("status");
                dep_icon[i]               = c.getString("dep_icon");
                dep_icon_img[i]               = c.getString("dep_icon_img");
                share_msg[i]               = c.getString("share_msg");
                apps_title[i]               = c.getString("apps_title");
                apps_link[i]               = c.getString("apps_link");
                apps_version[i]               = c.getString("apps_version");
                link_develope_by[i]               = c.getString("link_develope_by");
                link_how_it_work[i]               = c.getString("link_how_it_work");
                link_help_and_support[i]               = c.getString("link_help_and_support");
                link_aadiwasi_kala[i]               = c.getString("link_aadiwasi_kala");

                String stringToConvert = c.getString("dep_icon_img");
                // The icon text is stored as bytes in the platform default charset, which is UTF-8
                // on Android, and goes into the department table as-is.
                byte[] theByteArray = stringToConvert.getBytes();

                int count_depart = db.count_tbl_department(c.getString("depart_id"));

                // Only an exact count of 1 is updated in place. A count of 0, or any duplicate
                // count above 1, takes the add path.
                if (count_depart == 1){

                    String ret_update_tbl_dep = db.update_tbl_department (c.getString("depart_id"),c.getString("department_name"),c.getString("status"),c.getString("dep_icon"),theByteArray,c.getString("apps_title"),c.getString("apps_link"),c.getString("apps_version"));

                    ret_update_tbl_dep.equals("1");

                    // The chain moves to the next stage only from the last row. Earlier rows never
                    // trigger it, so each stage runs once per sync.
                    if (i == product.length() -1){

                        getAshramshalaPrakar();

                    }

                }else {

                    Boolean ret_add_dep = db.add_tbl_department(c.getString("depart_id"),c.getString("department_name"),c.getString("status"),c.getString("dep_icon"),theByteArray,c.getString("apps_title"),c.getString("apps_link"),c.getString("apps_version"));

                    if (ret_add_dep){

                        // On the add path, the next stage starts only if inserting the last row
                        // succeeded. A failed insert on the final row stops the whole chain here.
                        if (i == product.length() -1){

                            getAshramshalaPrakar();

                        }

                    }

                }

            }

            // Only the first row's share message and links are kept in preferences. commit()
            // writes synchronously on the UI thread before this method returns.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("ses_share_msg",share_msg[0]);
            editor.putString("ses_link_develope_by",link_develope_by[0]);
            editor.putString("ses_link_how_it_work",link_how_it_work[0]);
            editor.putString("ses_link_help_and_support",link_help_and_support[0]);
            editor.putString("ses_link_aadiwasi_kala",link_aadiwasi_kala[0]);

            editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e){

        }

    }

    /**
     * First stage of the sync chain. A successful parse continues to getAshramshalaPrakar through
     * showDepartment.
     */
    public void getDepartment() {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {

                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
                // The sync panel is shown here. The later stages of this chain only blink the
                // label and do not touch the panel.
                ll_sync_data.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {

                String paymentResponse = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // These three fields are sent as fixed values on every department fetch.
                nameValuePairs.add(new BasicNameValuePair("hideFirstIndex", "Hide"));
                nameValuePairs.add(new BasicNameValuePair("moreOption", "No"));
                nameValuePairs.add(new BasicNameValuePair("categoryLimit", "yes"));


                try {

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"department_fetch.php");
                    // No charset is given here, so the default form encoding applies. The values
                    // are plain ASCII.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity     = response.getEntity();
                    InputStream is        = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;

                    while ((line = reader.readLine()) != null) {

                        sb.append(line + "\n");

                    }

                    paymentResponse = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return paymentResponse;

            }

            @Override
            protected void onPostExecute(String result) {

                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {

                    String s = result.trim();
                    // myJSON is overwritten by each stage's reply before it is parsed. This is
                    // ordered only because onPostExecute runs on the main thread and each stage
                    // starts the next one from inside its own parse.
                    myJSON = s;

                    showDepartment();

                } catch (Exception e){

                }

            }

        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

        sendPostReqAsyncTask.execute();

    }

    public void showAshramshalaPrakar() {

        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // An empty list still moves on to the ashramshala fetch. With zero rows the loop below
            // adds nothing and calls nothing.
            if (product.length() <= 0){

                getAshramshala();

            }

            String[] hostel_type_id           = new String[product.length()];
            String[] hostel_type              = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {// Walk through the Array.

                JSONObject c = product.getJSONObject(i);

                hostel_type_id[i]           = c.getString("hostel_type_id");
                hostel_type[i]              = c.getString("hostel_type");

                int count_hostel_type_id = db.count_tbl_hostel_type(c.getString("hostel_type_id"));

                if (count_hostel_type_id == 1){

                    String ret_update_tbl_hostel_type = db.update_tbl_hostel_type (c.getString("hostel_type_id"),c.getString("hostel_type"));

                    ret_update_tbl_hostel_type.equals("1");

                    // Same rule as the department stage: the ashramshala fetch is started only
                    // while handling the last row, and on the add path only if that insert
                    // succeeded.
                    if (i == product.length() -1){

                        getAshramshala();

                    }

                }else {

                    Boolean ret_add_dep = db.add_tbl_hostel_type(c.getString("hostel_type_id"),c.getString("hostel_type"));

                    if (ret_add_dep){

                        if (i == product.length() -1){

                            getAshramshala();

                        }

                    }

                }

            }

        } catch (JSONException e) {

        } catch (ArrayIndexOutOfBoundsException e){

        }

    }

    /**
     * Second stage. It posts an empty form and hands the reply to showAshramshalaPrakar.
     */
    public void getAshramshalaPrakar() {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {

                super.onPreExecute();
                txt_sync.startAnimation(animBlink);

            }

            @Override
            protected String doInBackground(String... params) {

                String paymentResponse = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"ashramshala_prakar_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity     = response.getEntity();
                    InputStream is        = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;

                    while ((line = reader.readLine()) != null) {

                        sb.append(line + "\n");

                    }

                    paymentResponse = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return paymentResponse;

            }

            @Override
            protected void onPostExecute(String result) {

                super.onPostExecute(result);

                // The blink is cleared before parsing, so it also stops when the reply is null or
                // unparsable.
                txt_sync.clearAnimation();

                try {

                    String s = result.trim();
                    myJSON = s;

                    showAshramshalaPrakar();

                } catch (Exception e){

                }

            }

        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

        sendPostReqAsyncTask.execute();

    }

    public void showAshramshala() {

        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            // An empty list still moves on to getVastigruh. Otherwise that call happens only from
            // the last row below.
            if (product.length() <= 0){

                getVastigruh();

            }

            String[] ashramshala_id           = new String[product.length()];
            String[] ashramshala_name         = new String[product.length()];
            String[] contact_no               = new String[product.length()];
            String[] address                  = new String[product.length()];
            String[] jilha                    = new String[product.length()];
            String[] taluka                   = new String[product.length()];
            String[] varg                     = new String[product.length()];
            String[] kramank_date             = new String[product.length()];
            String[] start_date               = new String[product.length()];
            String[] u_dayas                  = new String[product.length()];
            String[] madhyam                  = new String[product.length()];
            String[] hostel_type_id           = new String[product.length()];
            String[] depart_id                = new String[product.length()];
            String[] hos_latitude             = new String[product.length()];
            String[] hos_longtitude           = new String[product.length()];
            String[] remarks                  = new String[product.length()];
            String[] hostel_type              = new String[product.length()];
            String[] department_name          = new String[product.length()];
            String[] hm_name                  = new String[product.length()];
            String[] p_adhik                  = new String[product.length()];
            String[] p_wn                     = new String[product.length()];
            String[] p_ei                     = new String[product.length()];
            String[] s_adhik                  = new String[product.length()];
            String[] s_wn                     = new String[product.length()];
            String[] s_ei                     = new String[product.length()];
            String[] hm_name_p                = new String[product.length()];
            String[] contact_no_p             = new String[product.length()];
            String[] u_dayas_p                = new String[product.length()];
            String[] status                   = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {// Walk through the Array.

                JSONObject c = product.getJSONObject(i);

                ashramshala_id[i]           = c.getString("ashramshala_id");
                ashramshala_name[i]         = c.getString("ashramshala_name");
                contact_no[i]               = c.getString("contact_no");
                address[i]                  = c.getString("address");
                jilha[i]                    = c.getString("jilha");
                taluka[i]                   = c.getString("taluka");
                varg[i]                     = c.getString("varg");
                kramank_date[i]             = c.getString("kramank_date");
                start_date[i]               = c.getString("start_date");
                u_dayas[i]                  = c.getString("u_dayas");
                madhyam[i]                  = c.getString("madhyam");
                hostel_type_id[i]           = c.getString("hostel_type_id");
                depart_id[i]                = c.getString("depart_id");
                hos_latitude[i]             = c.getString("hos_latitude");
                hos_longtitude[i]           = c.getString("hos_longtitude");
                remarks[i]                  = c.getString("remarks");
                hostel_type[i]              = c.getString("hostel_type");
                department_name[i]          = c.getString("department_name");
                hm_name[i]                  = c.getString("hm_name");
                p_adhik[i]                  = c.getString("p_adhik");
                p_wn[i]                     = c.getString("p_wn");
                p_ei[i]                     = c.getString("p_ei");
                s_adhik[i]                  = c.getString("s_adhik");
                s_wn[i]                     = c.getString("s_wn");
                s_ei[i]                     = c.getString("s_ei");
                hm_name_p[i]                = c.getString("hm_name_p");
                contact_no_p[i]             = c.getString("contact_no_p");
                u_dayas_p[i]                = c.getString("u_dayas_p");
                status[i]                   = c.getString("status");

                int count_hostel_type_id = db.count_tbl_ashramshala_master(c.getString("ashramshala_id"));

                // Any count other than 1 is sent to the add path, which inserts another master row
                // for the same ashramshala_id.
                if (count_hostel_type_id == 1){

                    String ret_update_tbl_hostel_type = db.update_tbl_ashramshala_maste (c.getString("ashramshala_id"),c.getString("ashramshala_name"),c.getString("contact_no"),c.getString("address"),c.getString("jilha"),c.getString("taluka"),c.getString("varg"),c.getString("kramank_date"),c.getString("start_date"),c.getString("u_dayas"),c.getString("madhyam"),c.getString("hostel_type_id"),c.getString("depart_id"),c.getString("hos_latitude"),c.getString("hos_longtitude"),c.getString("remarks"),c.getString("hostel_type"),c.getString("department_name"),c.getString("hm_name"),c.getString("p_adhik"),c.getString("p_wn"),c.getString("p_ei"),c.getString("s_adhik"),c.getString("s_wn"),c.getString("s_ei"),c.getString("hm_name_p"),c.getString("contact_no_p"),c.getString("u_dayas_p"),c.getString("status"));

                    ret_update_tbl_hostel_type.equals("1");

                    if (i == product.length() -1){

                        getVastigruh();

                    }

                }else {

                    Boolean ret_add_dep = db.add_tbl_ashramshala_maste(c.getString("ashramshala_id"),c.getString("ashramshala_name"),c.getString("contact_no"),c.getString("address"),c.getString("jilha"),c.getString("taluka"),c.getString("varg"),c.getString("kramank_date"),c.getString("start_date"),c.getString("u_dayas"),c.getString("madhyam"),c.getString("hostel_type_id"),c.getString("depart_id"),c.getString("hos_latitude"),c.getString("hos_longtitude"),c.getString("remarks"),c.getString("hostel_type"),c.getString("department_name"),c.getString("hm_name"),c.getString("p_adhik"),c.getString("p_wn"),c.getString("p_ei"),c.getString("s_adhik"),c.getString("s_wn"),c.getString("s_ei"),c.getString("hm_name_p"),c.getString("contact_no_p"),c.getString("u_dayas_p"),c.getString("status"));

                    if (ret_add_dep){

                        // A failed insert of the final row means getVastigruh is never called, and
                        // the chain ends at this stage.
                        if (i == product.length() -1){

                            getVastigruh();

                        }

                    }

                }

            }

        } catch (JSONException e) {

        } catch (ArrayIndexOutOfBoundsException e){

        }

    }

    /**
     * Third stage. The reply is parsed by showAshramshala, which continues to getVastigruh.
     */
    public void getAshramshala() {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {

                super.onPreExecute();
                txt_sync.startAnimation(animBlink);

            }

            @Override
            protected String doInBackground(String... params) {

                String paymentResponse = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"ashramshala_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity     = response.getEntity();
                    InputStream is        = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;

                    while ((line = reader.readLine()) != null) {

                        sb.append(line + "\n");

                    }

                    paymentResponse = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return paymentResponse;

            }

            @Override
            protected void onPostExecute(String result) {

                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {

                    // A null reply throws here and is absorbed by the catch, so the chain stops
                    // without any message.
                    String s = result.trim();
                    myJSON = s;

                    showAshramshala();

                } catch (Exception e){

                }

            }

        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

        sendPostReqAsyncTask.execute();

    }

}
