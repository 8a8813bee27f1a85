/*
 * Lets an officer sign in against a local SQLite copy of officer records, and keeps that copy in
 * step with a server. The sync button posts to an endpoint, and showApo parses the returned
 * "result" array and inserts or updates each row through DatabaseHelper. After the last row it
 * chains a second fetch that upserts about-us rows in the same way. Login looks up one matching
 * row in the local table, writes its fields into the private preferences file under "ses_" keys,
 * and opens the profile screen. Each fetch callback stores its response in myJSON and calls its
 * parser at once, because both fetches share that field and product.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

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
 * The screen starts on a local-only login. getLoginApo and showLoginApo give a server-checked path
 * that ends in the same preference writes and the same navigation.
 */
public class Act_APO_Login extends AppCompatActivity {

    /**
     * Preferences file that holds the session values read in onCreate and written on login and
     * sync.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;

    EditText et_login_contact, et_login_password;
    AppCompatButton btn_login;

    /**
     * WEB_URL is the prefix joined to each endpoint file name below.
     */
    WebAddress wa = new WebAddress();
    ProgressDialog mProgressDialog ;

    /**
     * Raw response text passed from a task's onPostExecute to the matching parser. Each fetch
     * overwrites it, so a parser reads whatever response was stored last.
     */
    String myJSON;
    /**
     * Parsed "result" array. It is reassigned by each of the three parsers.
     */
    JSONArray product = null;

    private DatabaseHelper db;

    /**
     * Only ses_apo_id and ses_apo_password are loaded, in onCreate. showApo uses them to decide
     * whether the stored display fields should be refreshed. The other session fields keep their
     * empty defaults in this activity.
     */
    String ses_apo_id ="", ses_depart_id ="", ses_department_name ="", ses_apo_name ="", ses_apo_contact ="";
    String ses_apo_address ="", ses_apo_password ="";

    ImageView btn_back_press;

    ImageButton btn_sync;
    Animation startAnimationRotat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__apo__login);

        db = new DatabaseHelper(Act_APO_Login.this);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // These are read once at creation, so a login made later in this same instance does not
        // change the values that showApo compares against.
        ses_apo_id = sharedpreferences.getString("ses_apo_id", "");
        ses_apo_password = sharedpreferences.getString("ses_apo_password", "");

        et_login_contact = findViewById(R.id.et_login_contact);
        et_login_password = findViewById(R.id.et_login_password);

        btn_login = findViewById(R.id.btn_login);

        // Rotation played on the sync button while either fetch is running. Each task's
        // onPostExecute clears it.
        startAnimationRotat = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_three_sixty);

        btn_back_press = findViewById(R.id.btn_back_press);

        btn_sync = findViewById(R.id.btn_sync);
        btn_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOnline only checks the device's active network, so the server can still be
                // unreachable. In that case the fetch result stays null and a server-error toast
                // appears.
                if (isOnline()) {
                    getApo();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is not trimmed, so a contact made only of spaces passes this check and goes
                // on to the lookup.
                String strContact = et_login_contact.getText().toString();
                String strPassword = et_login_password.getText().toString();

                // Contact is checked before password, so at most one field error is set per tap.
                if (strContact.equals("")) {
                    et_login_contact.setError("Enter Contact..!!");
                } else if (strPassword.equals("")) {
                    et_login_password.setError("Enter Password..!!");
                } else {
                    // Login checks only the local table, so it can succeed only after a sync has
                    // stored the officer's row.
                    get_apo_login(strContact, strPassword);
                }
            }
        });


    }


    // Apo show
    public void showApo(){
        // Expects a body shaped like {"result":[{...},...]}, where every row carries all thirteen
        // keys read below.
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product= jsonObj.getJSONArray("result");

            // An empty array skips the loop, so the about-us fetch is started here. For a
            // non-empty array it is started from inside the loop, on the last row.
            if(product.length()<=0){
                get_fetch_about_us();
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

                // A row missing any key throws JSONException. This stops the loop at that row:
                // earlier rows stay written and the about-us fetch is not started.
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



                // Exactly one stored row with this apo_id takes the update path. A count of zero,
                // or two or more, falls through to an insert.
                int Count_tbl_apo = db.count_tbl_apo(c.getString("apo_id"));

                if(Count_tbl_apo ==1){

                    String resUpdate = db.update_tbl_apo(c.getString("apo_id"), c.getString("depart_id"), c.getString("department_name"),
                            c.getString("apo_name"), c.getString("apo_contact"), c.getString("apo_address"), c.getString("apo_password"),
                            c.getString("officer_type_id"), c.getString("ashramshala_id"), c.getString("hostel_id"),
                            c.getString("central_kitchen_id"), c.getString("user_designation"), c.getString("status") );

                    // update_tbl_apo reports success as the string "1". Only then are preferences
                    // refreshed, and only for the row whose id and password both equal the stored
                    // session pair. For example, if the stored id is "7" and the server row 7 now
                    // carries a different password, the match fails and the saved display fields
                    // are left as they were.
                    if(resUpdate.equals("1")){
                        if(ses_apo_id.equals(c.getString("apo_id")) && c.getString("apo_password").equals(ses_apo_password)) {
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("ses_department_name", c.getString("department_name"));
                            editor.putString("ses_apo_name", c.getString("apo_name"));
                            editor.putString("ses_apo_address", c.getString("apo_address"));
                            editor.putString("ses_officer_type_id", c.getString("officer_type_id"));
                            editor.putString("ses_ashramshala_id", c.getString("ashramshala_id"));
                            editor.putString("ses_user_designation", c.getString("user_designation"));
                            editor.commit();
                        }
                    }

                    // The chained fetch depends only on reaching the last index here, so it starts
                    // even if this last update did not return "1".
                    if(i == (product.length()-1)){
                        get_fetch_about_us();
                    }

                } else {
                    // New rows are inserted with the same thirteen values in the same order as the
                    // update call.
                    Boolean resAdd = db.add_tbl_apo(c.getString("apo_id"), c.getString("depart_id"), c.getString("department_name"),
                            c.getString("apo_name"), c.getString("apo_contact"), c.getString("apo_address"), c.getString("apo_password"),
                            c.getString("officer_type_id"), c.getString("ashramshala_id"), c.getString("hostel_id"),
                            c.getString("central_kitchen_id"), c.getString("user_designation"), c.getString("status") );

                    if(resAdd){
                        // On the insert path the about-us fetch starts only when the last row's
                        // insert returns true, so a failed final insert ends the sync chain.
                        if(i == (product.length()-1)) {
                            get_fetch_about_us();
                        }
                    }
                }

            }

        } catch (JSONException e) {
        } catch (ArrayIndexOutOfBoundsException e){
        }
    }

    // Apo Fetch

    public void getApo() {
        // Local task class. Each call to getApo makes a new instance, because an AsyncTask can run
        // only once.
        class SendPostReqAsyncTask extends AsyncTask<String,Void,String>
        {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before the request, so the button spins for the whole
                // round trip.
                btn_sync.startAnimation(startAnimationRotat);
            }

            @Override
            protected String doInBackground(String... params) {
                // Stays null if the request throws. onPostExecute then fails on trim and shows the
                // server-error toast.
                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList <NameValuePair>();

                try {

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"apo_fetch.php");
                    // The request posts an empty form body, so the server receives no parameters.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    // Reads with an 8-character buffer and puts back a "\n" after each line, so
                    // the text always ends with a newline. It is trimmed before parsing.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while((line=reader.readLine())!=null)
                    {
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
                try {

                    // A null result throws NullPointerException here, which the catch below turns
                    // into a toast. showApo then runs on the UI thread, including all of its
                    // database writes.
                    String s = result.trim();
                    myJSON=s;
                    showApo();

                } catch(Exception e) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_server_error), Toast.LENGTH_SHORT).show();
                }
            }
        }


        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }



    // Login Apo

    public void get_apo_login(String str_contact, String str_password) {

        try {

            // get_tbl_apo is given the entered contact and password. The caller accepts the result
            // only when exactly one row matches.
            Cursor res_tbl = db.get_tbl_apo(str_contact, str_password);

            // No match and more than one match are both shown as an invalid user.
            if (res_tbl.getCount() == 1) {

                String[] apo_id = new String[res_tbl.getCount()];
                String[] depart_id = new String[res_tbl.getCount()];
                String[] department_name = new String[res_tbl.getCount()];
                String[] apo_name = new String[res_tbl.getCount()];
                String[] apo_contact = new String[res_tbl.getCount()];
                String[] apo_address = new String[res_tbl.getCount()];
                String[] apo_password = new String[res_tbl.getCount()];
                String[] officer_type_id = new String[res_tbl.getCount()];
                String[] ashramshala_id = new String[res_tbl.getCount()];
                String[] hostel_id = new String[res_tbl.getCount()];
                String[] central_kitchen_id = new String[res_tbl.getCount()];
                String[] user_designation = new String[res_tbl.getCount()];
                String[] status = new String[res_tbl.getCount()];

                int j = 0;

                // With a count of exactly one, this loop runs once and j stays 0 for the reads.
                // The editor block inside the loop therefore writes index 0, the only row.
                if (res_tbl.moveToFirst()) {
                    while (res_tbl.isAfterLast() == false) {

                        apo_id[j]=res_tbl.getString(res_tbl.getColumnIndex( "apo_id" ));
                        depart_id[j]=res_tbl.getString(res_tbl.getColumnIndex( "depart_id" ));
                        department_name[j]=res_tbl.getString(res_tbl.getColumnIndex( "department_name" ));
                        apo_name[j]=res_tbl.getString(res_tbl.getColumnIndex( "apo_name" ));
                        apo_contact[j]=res_tbl.getString(res_tbl.getColumnIndex( "apo_contact" ));
                        apo_address[j]=res_tbl.getString(res_tbl.getColumnIndex( "apo_address" ));
                        apo_password[j]=res_tbl.getString(res_tbl.getColumnIndex( "apo_password" ));
                        officer_type_id[j]=res_tbl.getString(res_tbl.getColumnIndex( "officer_type_id" ));
                        ashramshala_id[j]=res_tbl.getString(res_tbl.getColumnIndex( "ashramshala_id" ));
                        hostel_id[j]=res_tbl.getString(res_tbl.getColumnIndex( "hostel_id" ));
                        central_kitchen_id[j]=res_tbl.getString(res_tbl.getColumnIndex( "central_kitchen_id" ));
                        user_designation[j]=res_tbl.getString(res_tbl.getColumnIndex( "user_designation" ));
                        status[j]=res_tbl.getString(res_tbl.getColumnIndex( "status" ));

                        j++;
                        res_tbl.moveToNext();

                        // Every field of the matched row is saved, password included. showApo
                        // later compares against ses_apo_id and ses_apo_password.
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("ses_apo_id", apo_id[0]);
                        editor.putString("ses_depart_id", depart_id[0]);
                        editor.putString("ses_department_name", department_name[0]);
                        editor.putString("ses_apo_name", apo_name[0]);
                        editor.putString("ses_apo_contact", apo_contact[0]);
                        editor.putString("ses_apo_address", apo_address[0]);
                        editor.putString("ses_apo_password", apo_password[0]);
                        editor.putString("ses_officer_type_id", officer_type_id[0]);
                        editor.putString("ses_ashramshala_id", ashramshala_id[0]);
                        editor.putString("ses_hostel_id", hostel_id[0]);
                        editor.putString("ses_central_kitchen_id", central_kitchen_id[0]);
                        editor.putString("ses_user_designation", user_designation[0]);

                        editor.commit();


                        Toast.makeText(Act_APO_Login.this, "Login Success..!!", Toast.LENGTH_LONG).show();

                        Intent intent = new Intent(Act_APO_Login.this, Act_APO_Profile.class);
                        // finish() only marks this activity for closing and does not return early,
                        // so the intent still starts and the cursor is still closed below.
                        finish();
                        startActivity(intent);

                    }
                }


            } else{
                // Uses the same string resource for the field error and the toast.
                et_login_contact.setError(getResources().getString(R.string.str_invalid_user));
                Toast.makeText(Act_APO_Login.this, getResources().getString(R.string.str_invalid_user), Toast.LENGTH_LONG).show();
            }

            // The cursor is closed on both the success and the failure branch. It is skipped only
            // if an ArrayIndexOutOfBoundsException escapes first.
            res_tbl.close();

        }catch (ArrayIndexOutOfBoundsException e){
        }

    }

    // About Us show

    public void show_fetch_about_us(){
        // Upserts about-us rows keyed by about_us_id. Each row needs the heading, about_us and
        // is_delete keys as well.
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product= jsonObj.getJSONArray("result");


            String[] about_us_id = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                about_us_id[i] = c.getString("about_us_id");


                int Count_tbl_about_us = db.count_tbl_about_us(c.getString("about_us_id"));
                // Exactly one existing row means update, and any other count means insert, the
                // same rule as in showApo. The return values of the update and insert do not
                // change what happens next.
                if(Count_tbl_about_us ==1){
                    String resUpdate = db.update_tbl_about_us(c.getString("about_us_id"), c.getString("heading"), c.getString("about_us"), c.getString("is_delete"));

                    if(resUpdate.equals("1")){

                    }


                    if(i == (product.length()-1)){
                    }

                } else {
                    Boolean resAdd = db.add_tbl_about_us(c.getString("about_us_id"), c.getString("heading"), c.getString("about_us"), c.getString("is_delete"));

                    if(resAdd){

                        if(i == (product.length()-1)) {
                        }
                    }
                }

            }

        } catch (JSONException e) {
            // JSON errors are only logged. Any other exception, and OutOfMemoryError, are dropped,
            // so this screen gives no feedback if the about-us sync fails.
            e.printStackTrace();
        } catch (OutOfMemoryError e){

        } catch (Exception e){

        }
    }

    // About Us Fetch

    public void get_fetch_about_us() {
        // Started from showApo, which itself runs in getApo's onPostExecute. The rotation set here
        // runs again for this second request.
        class SendPostReqAsyncTask extends AsyncTask<String,Void,String>
        {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
            }

            @Override
            protected String doInBackground(String... params) {
                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList <NameValuePair>();

                try {

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"fetch_tbl_about_us.php");
                    // Unlike the other two requests, the empty form entity here is built with an
                    // explicit UTF-8 charset.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,"UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while((line=reader.readLine())!=null)
                    {
                        sb.append(line + "\n");
                    }
                    // Same line-joining rule as in getApo, with a trailing "\n" after each line.
                    // The text is trimmed before it is stored in myJSON.
                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                } catch (Exception e){

                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                try {

                    // Stores the response in myJSON and parses it right away, before any other
                    // fetch can replace the field.
                    String s = result.trim();
                    myJSON=s;
                    show_fetch_about_us();

                } catch(Exception e) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_server_error), Toast.LENGTH_SHORT).show();
                }
            }
        }


        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }




    //show Login Apo

    protected void showLoginApo() {
        try {
            // Parses a login response with the same "result" shape as the sync response, but
            // without the status key.
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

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

            // Every row is parsed, but only index 0 is saved below. If the server returns several
            // rows, the first one becomes the session.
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

            }

            // An empty array writes nothing and gives no message, so the user stays on this
            // screen.
            if (product.length() > 0) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_apo_id", apo_id[0]);
                editor.putString("ses_depart_id", depart_id[0]);
                editor.putString("ses_department_name", department_name[0]);
                editor.putString("ses_apo_name", apo_name[0]);
                editor.putString("ses_apo_contact", apo_contact[0]);
                editor.putString("ses_apo_address", apo_address[0]);
                editor.putString("ses_apo_password", apo_password[0]);
                editor.putString("ses_officer_type_id", officer_type_id[0]);
                editor.putString("ses_ashramshala_id", ashramshala_id[0]);
                editor.putString("ses_hostel_id", hostel_id[0]);
                editor.putString("ses_central_kitchen_id", central_kitchen_id[0]);
                editor.putString("ses_user_designation", user_designation[0]);

                // The same twelve keys are written as on the local login path, so the profile
                // screen gets the same session either way.
                editor.commit();


                Toast.makeText(Act_APO_Login.this, "Login Success..!!", Toast.LENGTH_LONG).show();

                Intent intent = new Intent(Act_APO_Login.this, Act_APO_Profile.class);
                finish();
                startActivity(intent);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e){

        }
    }

    // Apo Login Fetch

    public void getLoginApo(String apoContact, String apoPassword) {
        // The contact and password are captured as fields of the task. doInBackground reads these
        // fields and does not read the execute arguments.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            String send_apoContact = apoContact;
            String send_apoPassword = apoPassword;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shows a modal, non-cancelable spinner, so the user cannot act until
                // onPostExecute dismisses it.
                startProgress();
            }

            @Override
            protected String doInBackground(String... params) {
                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                // Form field names the login endpoint reads. The values are sent URL-encoded in
                // the POST body.
                nameValuePairs.add(new BasicNameValuePair("send_apo_contact", send_apoContact));
                nameValuePairs.add(new BasicNameValuePair("send_apo_password", send_apoPassword));

                try {

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "apo_login.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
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
                // The dialog is dismissed before the result is checked, so it also closes when the
                // response is null or cannot be used.
                stopProgress();
                try {

                    // Plain-text replies are matched before any JSON parsing. For example, a body
                    // of "Invalid User" comes back as "Invalid User\n" and matches here after
                    // trim.
                    if (result.trim().equals("Invalid Input")) {
                        Toast.makeText(Act_APO_Login.this, "Failed...Invalid Input.!!", Toast.LENGTH_LONG).show();
                    } else if (result.trim().equals("Invalid User")) {
                        et_login_contact.setError("Invalid User");
                        Toast.makeText(Act_APO_Login.this, "Failed...Invalid User.!!", Toast.LENGTH_LONG).show();
                    } else if (result.trim().equals("")) {
                        Toast.makeText(Act_APO_Login.this, "Failed...While Login into Your Account.!!", Toast.LENGTH_LONG).show();
                    } else if (result.trim().equals("0")) {
                        Toast.makeText(Act_APO_Login.this, "Failed...While Login into Your Account.!!", Toast.LENGTH_LONG).show();
                    } else {
                        // Any other text is treated as JSON. It is stored without trimming, unlike
                        // the two sync paths.
                        myJSON = result;
                        showLoginApo();

                    }


                } catch (Exception e) {

                }
            }
        }


        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // Each call creates a new task, because an AsyncTask instance can be executed only once.
        sendPostReqAsyncTask.execute(apoContact, apoPassword);
    }

    public void startProgress() {
        // A new dialog is built on every call and replaces the reference held in mProgressDialog.
        mProgressDialog = new ProgressDialog(Act_APO_Login.this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

    }

    // Progress Stop
    public void stopProgress() {
        mProgressDialog.dismiss();
    }



    /**
     * Reports true when the active network is connected, and also while it is still connecting.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * The header back arrow sends its click here, so both the arrow and the system back key close
     * this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
