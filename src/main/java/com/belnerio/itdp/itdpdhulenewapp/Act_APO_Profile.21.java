package com.belnerio.itdp.itdpdhulenewapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Act_APO_Profile extends AppCompatActivity {

    private DatabaseHelper db;
    WebAddress wa = new WebAddress();
    String  myJSON;
    JSONArray product = null;
    Animation startAnimation,startAnimationRotat;
    SharedPreferences sharedpreferences;
    LinearLayout ll_sync_data;
    ImageButton  btn_sync;

    public void show_fetch_tbl_fund_master()
    {
        try
        {

            // The whole response must be a JSON object with a "result" array; anything else throws
            // JSONException, which is logged, and nothing is written.
            JSONObject jsonObj = new JSONObject(myJSON);
            product = jsonObj.getJSONArray("result");
            // An empty result still counts as a finished sync, so the flag is set without touching
            // the table.
            if (product.length() <= 0)
            {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_sync_status", "yes");
                editor.commit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 60);
            }
            // Rows are written one by one, so a missing key on row i throws after rows before it
            // are stored and leaves the sync flag unchanged.
            for (int i = 0; i < product.length(); i++) {
                JSONObject c = product.getJSONObject(i);

                // fund_id is the matching key. Only a count of exactly 1 is updated; 0 or any
                // duplicate count falls through to an insert.
                int rowCount = db.count_tbl_fund_master(c.getString("fund_id"));

                if (rowCount == 1) {
                    String ii = db.update_tbl_fund_master
                            (c.getString("fund_id"),
                                    c.getString("depart_id"),
                                    c.getString("ashramshala_id"),
                                    c.getString("hostel_id"),
                                    c.getString("apo_id"),
                                    c.getString("head_id"),
                                    c.getString("start_year"),
                                    c.getString("end_year"),
                                    c.getString("credit"),
                                    c.getString("debit"),
                                    c.getString("fund_date"),
                                    c.getString("fund_date_time"),
                                    c.getString("pay_method"),
                                    c.getString("cheque_no"),
                                    c.getString("cheque_date"),
                                    c.getString("nond"),
                                    c.getString("pay_by"),
                                    c.getString("remarks"),
                                    c.getString("uniq_ins_id"),
                                    c.getString("is_delete")
                            );

                    // The update result is checked but does not affect the sync status
                    ii.equals("1");
                    // The flag is set only while handling the last row, so it marks that the loop
                    // reached the end.
                    if (i == product.length()-1) {
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("ses_sync_status", "yes");
                        editor.commit();
                    }
                }
                else
                {
                    Boolean ll = db.add_tbl_fund_master
                        (c.getString("fund_id"),
                                c.getString("depart_id"),
                                c.getString("ashramshala_id"),
                                c.getString("hostel_id"),
                                c.getString("apo_id"),
                                c.getString("head_id"),
                                c.getString("start_year"),
                                c.getString("end_year"),
                                c.getString("credit"),
                                c.getString("debit"),
                                c.getString("fund_date"),
                                c.getString("fund_date_time"),
                                c.getString("pay_method"),
                                c.getString("cheque_no"),
                                c.getString("cheque_date"),
                                c.getString("nond"),
                                c.getString("pay_by"),
                                c.getString("remarks"),
                                c.getString("uniq_ins_id"),
                                c.getString("is_delete")
                        );

                        // On the insert path the last row must also insert successfully before the
                        // flag is set.
                        if (ll) {
                            if (i == product.length() - 1) {
                                SharedPreferences.Editor editor = sharedpreferences.edit();
                                editor.putString("ses_sync_status", "yes");
                                editor.commit();
                            }
                        }
                }
            }

        }
        catch (JSONException e) {

            e.printStackTrace();
        }
        catch (ArrayIndexOutOfBoundsException dd) {
        }
    }
    /**
     * Needs btn_sync, ll_sync_data, startAnimationRotat, db and sharedpreferences set before it is
     * called. The request runs off the UI thread, and the rows are stored back on it.
     */
    public void get_fetch_tbl_fund_master(final String m_apo_id, final String m_ashramshala_id, final String m_hostel_id)
    {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String>
        {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }
            @Override
            protected String doInBackground(String... params)
            {
                // The ids come from the enclosing method's final parameters; the varargs passed to
                // execute() are never read.
                String s_apo_id = m_apo_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_hostel_id = m_hostel_id;

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_apo_id",s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id",s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_id",s_hostel_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"fetch_tbl_fund_master.php");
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
                    // Each line ends with "\n", so the result always has a trailing newline, which
                    // the trim() in onPostExecute removes.
                    result = sb.toString();
                }
                catch (ClientProtocolException e){

                }catch(IOException e)
                {

                }
                // Null on any protocol or I/O failure.
                return result;

            }
            @Override
            protected void onPostExecute(String result)
            {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                // The sync panel is hidden before parsing, so it closes whether or not the data is
                // applied.
                ll_sync_data.setVisibility(View.GONE);
                try
                {
                    // A failed request returns null, so trim() throws here and the catch skips
                    // parsing, leaving the stored data and sync flag as they were.
                    String s = result.trim();
                    myJSON = s;
                    show_fetch_tbl_fund_master();
                }
                catch (Exception e)
                {

                }

            }

        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_apo_id,m_ashramshala_id,m_hostel_id);
    }
    public  void showConfirm_open_link(Activity activity, final String m_document_link)
    {
        final   Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the two buttons can close the dialog; back and outside taps are ignored.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        // A transparent window lets the layout's own background and slide animation show without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        final Button btn_ok=(Button)dialog.findViewById(R.id.btn_ok);
        final Button btn_cancel=(Button)dialog.findViewById(R.id.btn_cancel);
        final LinearLayout ll_success_dialog=(LinearLayout)dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                try {
                    String url = m_document_link;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    // This starts the activity from this class, not from the activity passed in.
                    // If no app can open the link, the exception is swallowed and the dialog stays
                    // open.
                    startActivity(i);
                    dialog.dismiss();
                }
                catch (Exception ddf)
                {

                }

            }
        });

        dialog.show();
    }
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }
}
