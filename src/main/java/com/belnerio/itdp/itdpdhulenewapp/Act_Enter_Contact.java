/*
 * Registers a phone user, then hands off to Act_Sync_Data. On creation it reads the
 * ses_contact_status flag from the MyPrefs preferences and leaves at once when it is "yes".
 * Otherwise it fills three chained spinners over HTTP POST: blocks first, then the gram panchayats
 * of the chosen block, then the villages of the chosen block and gram panchayat. Each loader is an
 * AsyncTask whose onPostExecute stores the reply in the shared myJSON field and parses it straight
 * away, so all parsing happens on the main thread. The send button validates the form and asks for
 * confirmation, then posts the registration, stores "yes" on success and shows a dialog whose OK
 * opens Act_Sync_Data.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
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

public class Act_Enter_Contact extends AppCompatActivity {

    EditText et_contact, et_name;
    AppCompatButton btn_send;
    WebAddress wa = new WebAddress();
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Read once in onCreate; only the exact value "yes" skips this screen, and an absent key reads
     * as "" and keeps the user here.
     */
    String ses_contact_status = "";

    Spinner sp_block, sp_grampanchayat, sp_village;
    ProgressDialog mProgressDialog;
    ProgressBar progress_block, progress_grampanchayat, progress_village;
    /**
     * Raw reply of whichever list loader finished last; each loader assigns it and then calls its
     * own show_ method, so those two steps must stay together.
     */
    String myJSON;
    /**
     * Overwritten by every show_ method with that reply's "result" array; the spinner listeners
     * use their own id arrays, not this field.
     */
    JSONArray product = null;
    /**
     * The three ids of the current selections, where "" means nothing is chosen and the send
     * button refuses it. Choosing a block clears the gram panchayat and village ids, and choosing
     * a gram panchayat clears the village id, so an id never outlives the parent it was chosen
     * under.
     */
    String str_block_id = "";
    String str_gp_id = "";
    String str_village_id = "";


    /**
     * Shared by both dialogs; each reloads it before starting it on its own layout.
     */
    Animation startAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__enter__contact);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_contact_status = sharedpreferences.getString("ses_contact_status", "");
        // A phone already registered goes straight on to the master-data download.
        if (ses_contact_status.equals("yes")) {
            startActivity(new Intent(Act_Enter_Contact.this, Act_Sync_Data.class));
            finish();
            // Without this return the rest of onCreate would still bind the views and start the
            // block download on an activity that is finishing.
            return;
        }

        et_contact = findViewById(R.id.et_contact);
        et_name = findViewById(R.id.et_name);
        btn_send = findViewById(R.id.btn_send);


        sp_block = findViewById(R.id.sp_block);
        sp_grampanchayat = findViewById(R.id.sp_grampanchayat);
        sp_village = findViewById(R.id.sp_village);

        progress_block = findViewById(R.id.progress_block);
        progress_grampanchayat = findViewById(R.id.progress_grampanchayat);
        progress_village = findViewById(R.id.progress_village);

        // Starts the cascade: the gram panchayat and village spinners are filled only after a
        // selection arrives from the spinner above them.
        get_block();

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s_contact = et_contact.getText().toString();
                String s_name = et_name.getText().toString();

//                Validation in Else If
                if (s_contact.equals("")) {
                    et_contact.setError(getResources().getString(R.string.str_invalid_input));
                } else if (s_contact.length() != 10) {
                    et_contact.setError(getResources().getString(R.string.str_invalid_input));
                } else if (s_name.equals("")) {
                    et_name.setError(getResources().getString(R.string.str_invalid_input));
                }
                else if (str_block_id.equals("")) {
                    Toast.makeText(Act_Enter_Contact.this, getResources().getString(R.string.str_block_select), Toast.LENGTH_SHORT).show();
                } else if (str_gp_id.equals("")) {
                    Toast.makeText(Act_Enter_Contact.this, getResources().getString(R.string.str_grampanchayat_select), Toast.LENGTH_SHORT).show();
                } else if (str_village_id.equals("")) {
                    Toast.makeText(Act_Enter_Contact.this, getResources().getString(R.string.str_gaav_select), Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the values as they stand when the button is pressed; the confirm
                    // dialog decides whether they are sent.
                    showConfirmRegisterDialog(Act_Enter_Contact.this, str_block_id, s_contact, s_name, str_gp_id, str_village_id);
                }

            }
        });
    }

    /**
     * Posts the five registration fields to register_user.php on a background task and handles the
     * reply on the main thread. It sends whatever strings it gets, so the validation in the send
     * button's listener is the only check.
     */
    public void m_register_user(final String m_block_id, final String m_contact_number, final String m_name, final String m_gp_id, final String m_village_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Opens a non-cancelable progress dialog, which onPostExecute closes through
                // stopProgress.
                startProgress();

            }

            @Override
            protected String doInBackground(String... params) {
                // The values come from the enclosing method's final parameters; the arguments
                // passed to execute are not read.
                String s_block_id = m_block_id;
                String s_contact_number = m_contact_number;
                String s_name = m_name;
                String s_gp_id = m_gp_id;
                String s_village_id = m_village_id;


                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_block_id", s_block_id));
                nameValuePairs.add(new BasicNameValuePair("s_contact_number", s_contact_number));
                nameValuePairs.add(new BasicNameValuePair("s_name", s_name));
                nameValuePairs.add(new BasicNameValuePair("s_gp_id", s_gp_id));
                nameValuePairs.add(new BasicNameValuePair("s_village_id", s_village_id));


                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "register_user.php");
                    // This form body is encoded as UTF-8 so non-ASCII names reach the server as
                    // UTF-8. The list requests use UrlEncodedFormEntity's default charset instead.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();

                    InputStream is = httpEntity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    String line = null;
                    // Every line gets "\n" appended, so a non-null result always ends with a
                    // newline; that is why replies are trimmed before they are compared.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();
                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                // Stays null when the request throws, and onPostExecute then shows the failure
                // toast.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Dismissed before parsing, so the dialog also closes when the result is null.
                stopProgress();
                try {
                    // A reply of "42\n" trims to "42", passes the digit test below and counts as
                    // success; "0\n", an empty reply or any text fails.
                    String str_response = result == null ? "" : result.trim();

                    // An existing user and a new id (a number other than "0") are both treated as
                    // success: both store "yes" under ses_contact_status and open the same dialog.
                    // Any other reply, or none, shows the failure toast.
                    if (str_response.equals("user exist")) {
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("ses_contact_status", "yes");
                        // commit writes synchronously, so the flag is saved before the dialog
                        // appears; a later launch skips this screen even if OK is never pressed.
                        editor.commit();
                        showSuccessRegisterDialog(Act_Enter_Contact.this, getResources().getString(R.string.str_Update_Success));

                    } else if (str_response.equals("0") || !str_response.matches("[0-9]+")) {
                        Toast.makeText(Act_Enter_Contact.this, "Faild...While Register Your Account..!!", Toast.LENGTH_LONG).show();
                    } else {
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("ses_contact_status", "yes");
                        editor.commit();
                        showSuccessRegisterDialog(Act_Enter_Contact.this, getResources().getString(R.string.str_Update_Success));
                    }
                } catch (Exception ex) {
                }
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The arguments are handed to execute only; doInBackground reads the captured fields.
        sendPostReqAsyncTask.execute(m_block_id, m_contact_number, m_name, m_gp_id, m_village_id);

    }

    /**
     * Shows a non-cancelable confirmation dialog, so only its buttons close it. Cancel just closes
     * it and leaves the form as it is for editing; OK starts m_register_user with the values
     * handed in.
     */
    public void showConfirmRegisterDialog(final Activity activity, final String m_block_id, final String m_contact_number, final String m_name, final String m_gp_id, final String m_village_id) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        // Only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Loaded again on each call into the shared startAnimation field and played on the
        // dialog's ll_success_dialog layout.
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        LinearLayout ll_success_dialog = dialog.findViewById(R.id.ll_success_dialog);

        ll_success_dialog.startAnimation(startAnimation);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The confirm dialog is closed before the registration task opens its progress
                // dialog.
                m_register_user(m_block_id, m_contact_number, m_name, m_gp_id, m_village_id);
            }
        });

        dialog.show();
    }

    /**
     * Shows dialog_msg in a non-cancelable dialog whose only button leaves this screen for
     * Act_Sync_Data. It is called only after ses_contact_status has been set to "yes".
     */
    public void showSuccessRegisterDialog(Activity activity, String dialog_msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        Button btn_success_ok = dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = dialog.findViewById(R.id.ll_success_dialog);

        ll_success_dialog.startAnimation(startAnimation);

        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(Act_Enter_Contact.this, Act_Sync_Data.class);
                // finish removes this screen from the back stack, so Back from Act_Sync_Data does
                // not return to the registration form.
                finish();
                startActivity(in);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //    ---------------------------------------------------------   Block Master Drop Down
    protected void show_block() {
        // Expects an object whose "result" array holds block_id and block_name for each item. The
        // two arrays share indexes, so spinner position 2 maps to block_id[2].
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            final String[] block_id = new String[product.length()];
            String[] block_name = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                block_id[i] = c.getString("block_id");
                block_name[i] = c.getString("block_name");

            }

            // A new adapter replaces the whole list. A reply with a missing key throws
            // JSONException before this point and leaves the previous list and listener in place.
            ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, block_name);
            adapter.setDropDownViewResource(R.layout.sp_text_view);
            sp_block.setAdapter(adapter);


            sp_block.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    str_block_id = block_id[position];
                    // The ids chosen under the previous block no longer hold.
                    str_gp_id = "";
                    str_village_id = "";
                    // The spinner's first child is the shown item, a TextView from
                    // simple_spinner_item, which is recoloured black and left-aligned.
                    TextView tv_onselect = (TextView) parent.getChildAt(0);
                    tv_onselect.setTextColor(Act_Enter_Contact.this.getResources().getColor(R.color.colorBlack));
                    tv_onselect.setGravity(Gravity.LEFT);
                    // Reload the gram panchayats of the chosen block
                    get_grampanchayat(str_block_id);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With no block chosen, the gram panchayat list is still requested, sending an
                    // empty s_block_id.
                    str_block_id = "";
                    get_grampanchayat(str_block_id);
                }
            });

        } catch (JSONException e) {
            // Unparseable or incomplete replies only print a stack trace; no toast is shown for
            // them.
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            get_grampanchayat(str_block_id);
            str_block_id = "";
            Toast.makeText(getApplicationContext(), "Customer Not Found..!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the block list from fetch_block.php in the background and hands the reply to
     * show_block on the main thread. Its progress bar shows only while the request runs.
     */
    public void get_block() {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread before the request starts.
                progress_block.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                // Every list request sends hideFirstIndex with the value "Hide"; the block request
                // sends nothing else.
                nameValuePairs.add(new BasicNameValuePair("hideFirstIndex", "Hide"));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_block.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();

                    InputStream is = httpEntity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    String line = null;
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
                // Hidden before the reply is checked, so the bar also goes away when the request
                // failed.
                progress_block.setVisibility(View.GONE);
                try {
                    // A null result (the server could not be reached) leaves the block spinner
                    // unchanged and shows a toast. A response with no "result" array leaves it
                    // unchanged too.
                    String str_response = result.trim();

                    // Assigned right before show_block reads it. Both run on the main thread, so
                    // no other loader can replace myJSON between the two steps.
                    myJSON = str_response;
                    show_block();


                } catch (Exception ex) {
                    Toast.makeText(Act_Enter_Contact.this, getResources().getString(R.string.str_server_error), Toast.LENGTH_SHORT).show();
                }
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();

    }

    //    ---------------------------------------------------------   Gram Panchayat Drop Down
    protected void show_grampanchayat() {
        // Parses the same way as show_block, using the keys gp_id and gp_name.
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            final String[] gp_id = new String[product.length()];
            String[] gp_name = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                gp_id[i] = c.getString("gp_id");
                gp_name[i] = c.getString("gp_name");

            }

            ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, gp_name);
            adapter.setDropDownViewResource(R.layout.sp_text_view);
            // Replaces the gram panchayat list and listener each time a block is chosen.
            sp_grampanchayat.setAdapter(adapter);


            sp_grampanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each gram panchayat choice requests villages for the current block id
                    // together with this gram panchayat id.
                    str_gp_id = gp_id[position];
                    str_village_id = "";
                    TextView tv_onselect = (TextView) parent.getChildAt(0);
                    tv_onselect.setTextColor(Act_Enter_Contact.this.getResources().getColor(R.color.colorBlack));
                    tv_onselect.setGravity(Gravity.LEFT);
                    get_village_master(str_block_id, str_gp_id);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Unlike the block spinner, losing the selection here clears the id without
                    // requesting the next list.
                    str_gp_id = "";
                }
            });

        } catch (JSONException e) {
            // As with blocks, a bad reply leaves the previous list showing and only prints a stack
            // trace.
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            str_gp_id = "";
            Toast.makeText(getApplicationContext(), "Customer Not Found..!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the gram panchayats of one block from fetch_gram_panchayat.php and hands the reply
     * to show_grampanchayat. It is called only from the block spinner's listener, sometimes with
     * an empty id.
     */
    public void get_grampanchayat(final String m_block_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shows the gram panchayat progress bar while this request runs.
                progress_grampanchayat.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {

                // Read from the captured parameter, not from params.
                String s_block_id = m_block_id;

                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("hideFirstIndex", "Hide"));
                nameValuePairs.add(new BasicNameValuePair("s_block_id", s_block_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_gram_panchayat.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();

                    InputStream is = httpEntity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    String line = null;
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
                // Hidden first, so a failed request does not leave the bar spinning.
                progress_grampanchayat.setVisibility(View.GONE);
                try {
                    String str_response = result.trim();

                    // Must stay right before show_grampanchayat, which reads the shared myJSON
                    // field.
                    myJSON = str_response;
                    show_grampanchayat();


                } catch (Exception ex) {
                    // A null result from a failed request reaches here through the
                    // NullPointerException from trim.
                    Toast.makeText(Act_Enter_Contact.this, getResources().getString(R.string.str_server_error), Toast.LENGTH_SHORT).show();
                }
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The block id passed here is ignored by doInBackground.
        sendPostReqAsyncTask.execute(m_block_id);

    }

    //    ---------------------------------------------------------   Village Master Drop Down
    protected void show_village_master() {
        // Parses the same way as the other lists, using the keys village_id and village_name.
        try {
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");

            final String[] village_id = new String[product.length()];
            String[] village_name = new String[product.length()];

            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);
                village_id[i] = c.getString("village_id");
                village_name[i] = c.getString("village_name");

            }

            ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, village_name);
            adapter.setDropDownViewResource(R.layout.sp_text_view);
            sp_village.setAdapter(adapter);

            sp_village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Last step of the chain: a village choice starts no further load and leaves
                    // the other ids alone.
                    str_village_id = village_id[position];
                    TextView tv_onselect = (TextView) parent.getChildAt(0);
                    tv_onselect.setTextColor(Act_Enter_Contact.this.getResources().getColor(R.color.colorBlack));
                    tv_onselect.setGravity(Gravity.LEFT);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Clears only the village id; the block and gram panchayat ids stay set.
                    str_village_id = "";
                }
            });

        } catch (JSONException e) {
            // A bad reply leaves the previous village list showing.
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            str_village_id = "";
        }
    }

    /**
     * Requests the villages of one block and gram panchayat from fetch_village_master.php and
     * passes the reply to show_village_master. Both ids go into the form body.
     */
    public void get_village_master(final String m_block_id, final String m_gp_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shows the village progress bar while this request runs.
                progress_village.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {

                // Both ids come from the captured parameters, not from params.
                String s_block_id = m_block_id;
                String s_gp_id = m_gp_id;

                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("hideFirstIndex", "Hide"));
                nameValuePairs.add(new BasicNameValuePair("s_block_id", s_block_id));
                nameValuePairs.add(new BasicNameValuePair("s_gp_id", s_gp_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "fetch_village_master.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();

                    InputStream is = httpEntity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    String line = null;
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
                // Hidden before parsing, so the bar goes away on failure too.
                progress_village.setVisibility(View.GONE);
                try {
                    String str_response = result.trim();

                    // Set immediately before show_village_master reads it, like the other two
                    // loaders.
                    myJSON = str_response;
                    show_village_master();


                } catch (Exception ex) {
                    // A null result from a failed request reaches here and shows the server error
                    // toast.
                    Toast.makeText(Act_Enter_Contact.this, getResources().getString(R.string.str_server_error), Toast.LENGTH_SHORT).show();
                }
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The two ids passed here are ignored by doInBackground.
        sendPostReqAsyncTask.execute(m_block_id, m_gp_id);

    }

    /**
     * Builds a new ProgressDialog on each call and keeps it in mProgressDialog for stopProgress.
     * It cannot be cancelled by the user, so it stays until stopProgress runs.
     */
    public void startProgress() {
        mProgressDialog = new ProgressDialog(this);
        // Fixed message, not taken from string resources.
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Must follow startProgress, because mProgressDialog is null until then. Only the registration
     * task calls it, after its onPreExecute.
     */
    public void stopProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity by default; the explicit finish repeats that.
        super.onBackPressed();
        finish();
    }

}
