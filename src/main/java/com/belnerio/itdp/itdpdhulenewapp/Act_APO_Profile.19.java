package com.belnerio.itdp.itdpdhulenewapp;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.animation.Animation;
import android.widget.TextView;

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

// Syncs stock register, document, officer, gallery and contact data from the web service
// into the local database.
public class Act_APO_Profile extends AppCompatActivity {

    String ses_apo_password, ses_apo_id;

    TextView txt_sync;
    Animation animBlink, startAnimation;
    SharedPreferences sharedpreferences;

    String myJSON;

    JSONArray product = null;


    private DatabaseHelper db;
    WebAddress wa = new WebAddress();


    public void show_Stock_register() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            if (product.length() <= 0) {
                get_tbl_docs_yojana();
            }

            String[] stock_reg_id = new String[product.length()];
            String[] apo_id = new String[product.length()];
            String[] depart_id = new String[product.length()];
            String[] ashramshala_id = new String[product.length()];
            String[] stock_date = new String[product.length()];
            String[] stock_mon_year = new String[product.length()];
            String[] navin_kharedhi = new String[product.length()];
            String[] dhinik_kharch = new String[product.length()];
            String[] sillak = new String[product.length()];
            String[] stock_type = new String[product.length()];
            String[] item_id = new String[product.length()];
            String[] uom = new String[product.length()];
            String[] generate_status = new String[product.length()];
            String[] generate_date = new String[product.length()];
            String[] generate_datetime = new String[product.length()];
            String[] uniq_ins_id = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                stock_reg_id[i] = c.getString("stock_reg_id");
                apo_id[i] = c.getString("apo_id");
                depart_id[i] = c.getString("depart_id");
                ashramshala_id[i] = c.getString("ashramshala_id");
                stock_date[i] = c.getString("stock_date");
                stock_mon_year[i] = c.getString("stock_mon_year");
                navin_kharedhi[i] = c.getString("navin_kharedhi");
                dhinik_kharch[i] = c.getString("dhinik_kharch");
                sillak[i] = c.getString("sillak");
                stock_type[i] = c.getString("stock_type");
                item_id[i] = c.getString("item_id");
                uom[i] = c.getString("uom");
                generate_status[i] = c.getString("generate_status");
                generate_date[i] = c.getString("generate_date");
                generate_datetime[i] = c.getString("generate_datetime");
                uniq_ins_id[i] = c.getString("uniq_ins_id");



                int count_tbl_stock_register = db.count_tbl_stock_register(c.getString("stock_reg_id"));

                if (count_tbl_stock_register == 1) {

                    String res = db.update_tbl_stock_register_offline(c.getString("stock_reg_id"), c.getString("apo_id"), c.getString("depart_id"),
                            c.getString("ashramshala_id"), c.getString("stock_date"), c.getString("stock_mon_year"), c.getString("navin_kharedhi"),
                            c.getString("dhinik_kharch"), c.getString("sillak"), c.getString("stock_type"), c.getString("item_id"), c.getString("uom"),
                            c.getString("generate_status"), c.getString("generate_date"), c.getString("generate_datetime"), c.getString("uniq_ins_id"));
                    if (res.equals("1")) {
                    }
                    if (i == product.length() - 1) {
                        get_count_not_sync_stock();
                        get_tbl_docs_yojana();
                    }
                } else {
                    Boolean res = db.add_tbl_stock_register_offline(c.getString("stock_reg_id"), c.getString("apo_id"), c.getString("depart_id"),
                            c.getString("ashramshala_id"), c.getString("stock_date"), c.getString("stock_mon_year"), c.getString("navin_kharedhi"),
                            c.getString("dhinik_kharch"), c.getString("sillak"), c.getString("stock_type"), c.getString("item_id"), c.getString("uom"),
                            c.getString("generate_status"), c.getString("generate_date"), c.getString("generate_datetime"), c.getString("uniq_ins_id"));
                    if (res) {
                        if (i == product.length() - 1) {
                            get_count_not_sync_stock();
                            get_tbl_docs_yojana();
                        }
                    }
                }

            }

        } catch (JSONException e) {

        } catch (ArrayIndexOutOfBoundsException e) {

        }
    }

    public void get_Stock_register() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String paramsString = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("send_apo_id", ses_apo_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "stock_item_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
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

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    show_Stock_register();


                } catch (Exception e) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();

    }


    public void show_tbl_docs_yojana() {
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            if (product.length() <= 0) {
                getApo();
            }

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);

                int count_tbl_docs_yojana = db.count_tbl_docs_yojana(c.getString("docs_yojana_id"));

                if (count_tbl_docs_yojana == 1) {

                    String res = db.update_tbl_docs_yojana(c.getString("docs_yojana_id"), c.getString("docs"), c.getString("yojana_id"),
                            c.getString("status_yojana"), c.getString("is_delete"), c.getString("doc_title"));
                    if (res.equals("1")) {
                    }
                    if (i == product.length() - 1) {
                        getApo();
                    }
                } else {
                    Boolean res = db.add_tbl_docs_yojana(c.getString("docs_yojana_id"), c.getString("docs"), c.getString("yojana_id"),
                            c.getString("status_yojana"), c.getString("is_delete"), c.getString("doc_title"));
                    if (res) {
                        if (i == product.length() - 1) {
                            getApo();
                        }
                    }
                }

            }

        } catch (JSONException e) {

        } catch (ArrayIndexOutOfBoundsException e) {

        }
    }

    public void get_tbl_docs_yojana() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String paramsString = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_tbl_docs_yojana.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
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

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    show_tbl_docs_yojana();


                } catch (Exception e) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();

    }

    public void showApo() {

        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            if (product.length() <= 0) {
                getContactUs();
            }

            String[] apo_id = new String[product.length()];
            String[] depart_id = new String[product.length()];
            String[] department_name = new String[product.length()];
            String[] apo_name = new String[product.length()];
            String[] apo_contact = new String[product.length()];
            String[] apo_address = new String[product.length()];
            String[] apo_password = new String[product.length()];
            String[] officer_type_id = new String[product.length()];
            String[] ashramshala_id = new String[product.length()];
            String[] hostel_id = new String[product.length()];
            String[] central_kitchen_id = new String[product.length()];
            String[] user_designation = new String[product.length()];
            String[] status = new String[product.length()];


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


                int count_tbl_apo = db.count_tbl_apo(c.getString("apo_id"));

                if (count_tbl_apo == 1) {

                    String res = db.update_tbl_apo(c.getString("apo_id"), c.getString("depart_id"), c.getString("department_name"),
                            c.getString("apo_name"), c.getString("apo_contact"), c.getString("apo_address"), c.getString("apo_password"),
                            c.getString("officer_type_id"), c.getString("ashramshala_id"), c.getString("hostel_id"), c.getString("central_kitchen_id"), c.getString("user_designation"), c.getString("status"));
                    if (res.equals("1")) {
                        if (this.ses_apo_id.equals(c.getString("apo_id"))) {
                            if (c.getString("apo_password").equals(this.ses_apo_password)) {

                                SharedPreferences.Editor editor = sharedpreferences.edit();

                                editor.putString("ses_department_name", c.getString("department_name"));
                                editor.putString("ses_apo_name", c.getString("apo_name"));
                                editor.putString("ses_apo_address", c.getString("apo_address"));
                                editor.putString("ses_officer_type_id", c.getString("officer_type_id"));
                                editor.putString("ses_ashramshala_id", c.getString("ashramshala_id"));
                                editor.putString("ses_user_designation", c.getString("user_designation"));
                                editor.commit();

                            } else {

                                // Password changed on the server: clear the session
                                SharedPreferences.Editor editor = sharedpreferences.edit();

                                editor.putString("ses_apo_id", "");
                                editor.putString("ses_depart_id", "");
                                editor.putString("ses_department_name", "");
                                editor.putString("ses_apo_name", "");
                                editor.putString("ses_apo_contact", "");
                                editor.putString("ses_apo_address", "");
                                editor.putString("ses_apo_password", "");
                                editor.putString("ses_officer_type_id", "");
                                editor.putString("ses_ashramshala_id", "");
                                editor.putString("ses_central_kitchen_id", "");
                                editor.putString("ses_user_designation", "");
                                editor.commit();

                                showPasswordChanged(this);
                            }
                        }
                    }
                    if (i == product.length() - 1) {
                        getContactUs();
                    }
                } else {
                    Boolean res = db.add_tbl_apo(c.getString("apo_id"), c.getString("depart_id"), c.getString("department_name"),
                            c.getString("apo_name"), c.getString("apo_contact"), c.getString("apo_address"), c.getString("apo_password"),
                            c.getString("officer_type_id"), c.getString("ashramshala_id"), c.getString("hostel_id"), c.getString("central_kitchen_id"), c.getString("user_designation"), c.getString("status"));
                    if (res) {
                        if (i == product.length() - 1) {
                            getContactUs();
                        }
                    }
                }

            }

        } catch (JSONException e) {

        } catch (ArrayIndexOutOfBoundsException e) {

        }
    }

    public void getApo() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String paramsString = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "apo_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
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

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    showApo();


                } catch (Exception e) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();

    }

    public void showGallery() {

        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            if (product.length() <= 0) {
                getContactUs();
            }

            String[] gallary_id = new String[product.length()];
            String[] img_name = new String[product.length()];
            String[] status = new String[product.length()];
            String[] gallery_img = new String[product.length()];


            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);

                gallary_id[i] = c.getString("gallary_id");
                img_name[i] = c.getString("img_name");
                status[i] = c.getString("status");
                gallery_img[i] = c.getString("gallery_img");

                String stringToConvert = c.getString("gallery_img");
                byte[] theByteArray = stringToConvert.getBytes();


                int count_tbl_gallary = db.count_tbl_gallary(c.getString("gallary_id"));

                if (count_tbl_gallary == 1) {

                    String res = db.update_tbl_gallary(c.getString("gallary_id"), c.getString("img_name"), c.getString("status"),
                            theByteArray);
                    if (res.equals("1")) {
                    }
                    if (i == product.length() - 1) {
                        getContactUs();
                    }
                } else {
                    Boolean res = db.add_tbl_gallary(c.getString("gallary_id"), c.getString("img_name"), c.getString("status"),
                            theByteArray);
                    if (res) {
                        if (i == product.length() - 1) {
                            getContactUs();
                        }
                    }
                }

            }

        } catch (JSONException e) {

        } catch (ArrayIndexOutOfBoundsException e) {

        }

    }

    public void getGallery() {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String paramsString = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "gallery_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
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

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    showGallery();


                } catch (Exception e) {

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    public void showContactUs() {

        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            new HashMap<String, String>();

            if (product.length() <= 0) {
                getItem();
            }

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);

                int count_tbl_contacts = db.count_tbl_contacts(c.getString("contacts_id"));

                if (count_tbl_contacts == 1) {

                    String res = db.update_tbl_contacts(c.getString("contacts_id"), c.getString("no_one"), c.getString("no_two"),
                            c.getString("email_id"), c.getString("website"), c.getString("address"), c.getString("lat"),
                            c.getString("longitude"), c.getString("off_address"), c.getString("contact_status"));
                    if (res.equals("1")) {
                    }
                    if (i == product.length() - 1) {
                        getItem();
                    }
                } else {

                    Boolean res = db.add_tbl_contacts(c.getString("contacts_id"), c.getString("no_one"), c.getString("no_two"),
                            c.getString("email_id"), c.getString("website"), c.getString("address"), c.getString("lat"),
                            c.getString("longitude"), c.getString("off_address"), c.getString("contact_status"));
                    if (res) {
                        if (i == product.length() - 1) {
                            getItem();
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

    public void getContactUs() {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                txt_sync.startAnimation(animBlink);
            }

            @Override
            protected String doInBackground(String... params) {

                String paramsString = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "contact_us_fetch.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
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
                } catch (Exception e) {

                }
                return paramsString;
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;


                    showContactUs();

                } catch (Exception e) {


                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();

    }




}
