package com.belnerio.itdp.itdpdhulenewapp;

import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Base64;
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

/**
 * Activity screen for the APO held in ses_apo_id; this part pushes locally stored Vikas Yojna
 * inspections to the server, one POST per row.
 */
public class Act_APO_Profile extends AppCompatActivity
{
    String ses_apo_id;

    WebAddress wa=new WebAddress();
    private DatabaseHelper db;

    Animation startAnimationRotat;
    Animation startAnimation;
    ImageButton btn_sync;
    LinearLayout ll_sync_data;

    // Uploads each pending Vikas Yojna inspection record; with none pending, moves on to the ashramshala daily list
    public void fetch_vikas_yojna_ins_list()
    {
        try {
            // Pending rows are selected by the session APO id, so ses_apo_id and db must be set
            // before this runs.
            Cursor res_vy_ins = db.sync_vikas_yojna_inspection(ses_apo_id);

            if(res_vy_ins.getCount()>0)
            {
                int result_count = res_vy_ins.getCount();

                try
                {
                    boolean chk_repair = res_vy_ins.moveToFirst();
                    String sync_status = "";
                    if (chk_repair)
                    {
                        // Every column is copied into a String before the task starts, so closing
                        // the cursor after the loop does not affect uploads already queued.
                        while (res_vy_ins.isAfterLast() == false)
                        {
                            String vik_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("vik_id"));
                            String apo_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("apo_id"));
                            String labharthi_purn_nav = res_vy_ins.getString(res_vy_ins.getColumnIndex("labharthi_purn_nav"));
                            String gaav = res_vy_ins.getString(res_vy_ins.getColumnIndex("gaav"));
                            String taluka = res_vy_ins.getString(res_vy_ins.getColumnIndex("taluka"));
                            String jilha = res_vy_ins.getString(res_vy_ins.getColumnIndex("jilha"));
                            String kamachi_sadsthiti = res_vy_ins.getString(res_vy_ins.getColumnIndex("kamachi_sadsthiti"));
                            String kam_nikshapramane_jaleh = res_vy_ins.getString(res_vy_ins.getColumnIndex("kam_nikshapramane_jaleh"));
                            String kamacha_falak_aahe = res_vy_ins.getString(res_vy_ins.getColumnIndex("kamacha_falak_aahe"));
                            String kam_purn_apurn = res_vy_ins.getString(res_vy_ins.getColumnIndex("kam_purn_apurn"));
                            String kamavisayi_takar = res_vy_ins.getString(res_vy_ins.getColumnIndex("kamavisayi_takar"));
                            String yojnavisayi_labharthi_fayda = res_vy_ins.getString(res_vy_ins.getColumnIndex("yojnavisayi_labharthi_fayda"));
                            String yojnavisayi_labharthi_manogati = res_vy_ins.getString(res_vy_ins.getColumnIndex("yojnavisayi_labharthi_manogati"));
                            String tapasani_babat_abhipray = res_vy_ins.getString(res_vy_ins.getColumnIndex("tapasani_babat_abhipray"));
                            String labharthi_kamacha_geo_photo_aahe = res_vy_ins.getString(res_vy_ins.getColumnIndex("labharthi_kamacha_geo_photo_aahe"));
                            String sakshidar_name = res_vy_ins.getString(res_vy_ins.getColumnIndex("sakshidar_name"));

                            String category_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("category_id"));
                            String sub_category_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("sub_category_id"));
                            String yojana_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("yojana_id"));

                            String cur_latitude = res_vy_ins.getString(res_vy_ins.getColumnIndex("cur_latitude"));
                            String cur_longtitude = res_vy_ins.getString(res_vy_ins.getColumnIndex("cur_longtitude"));
                            String current_address = res_vy_ins.getString(res_vy_ins.getColumnIndex("current_address"));

                            //ba_sahi_1, ba_sahi_2
                            byte[] imageBytes_ba_sahi_1 = Base64.decode(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_sahi_1")), Base64.DEFAULT);
                            String base64_ba_sahi_1 = Base64.encodeToString(imageBytes_ba_sahi_1, Base64.DEFAULT);

                            byte[] imageBytes_ba_sahi_2 = Base64.decode(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_sahi_2")), Base64.DEFAULT);
                            String base64_ba_sahi_2 = Base64.encodeToString(imageBytes_ba_sahi_2, Base64.DEFAULT);


                            byte[] imageBytes_ba1 = Base64.decode(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba1")), Base64.DEFAULT);
                            String base64_ba1 = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);

                            byte[] imageBytes_ba_two = Base64.decode(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_two")), Base64.DEFAULT);
                            String base64_ba_two = Base64.encodeToString(imageBytes_ba_two, Base64.DEFAULT);

                            byte[] imageBytes_ba_three = Base64.decode(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_three")), Base64.DEFAULT);
                            String base64_ba_three = Base64.encodeToString(imageBytes_ba_three, Base64.DEFAULT);

                            sync_status = res_vy_ins.getString(res_vy_ins.getColumnIndex("sync_status"));

                            // records to be deleted on the server need no images
                            if (sync_status.equals("Delete Sync")) {
                                base64_ba_sahi_1 = "";
                                base64_ba_sahi_2 = "";
                                base64_ba1 = "";
                                base64_ba_two = "";
                                base64_ba_three = "";
                            }

                            String vy_ins_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("vy_ins_id"));
                            String ins_date = res_vy_ins.getString(res_vy_ins.getColumnIndex("ins_date"));
                            String ins_datetime = res_vy_ins.getString(res_vy_ins.getColumnIndex("ins_datetime"));

                            String uniq_ins_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("uniq_ins_id"));
                            String yojana_year_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("yojana_year_id"));
                            String yojana_year = res_vy_ins.getString(res_vy_ins.getColumnIndex("yojana_year"));
                            String benificiary_id = res_vy_ins.getString(res_vy_ins.getColumnIndex("benificiary_id"));

                            // One AsyncTask per row. By default these run one after another on a
                            // shared background thread, so rows are posted in cursor order.
                            mVikasYojnaAdd(apo_id, labharthi_purn_nav, gaav, taluka, jilha, kamachi_sadsthiti, kam_nikshapramane_jaleh, kamacha_falak_aahe, kam_purn_apurn, kamavisayi_takar, yojnavisayi_labharthi_fayda,
                                    yojnavisayi_labharthi_manogati, tapasani_babat_abhipray, labharthi_kamacha_geo_photo_aahe, sakshidar_name, base64_ba_sahi_1, base64_ba_sahi_2, base64_ba1, category_id, sub_category_id, yojana_id,
                                    cur_latitude, cur_longtitude, current_address, base64_ba_two, base64_ba_three, vy_ins_id, sync_status, ins_date, ins_datetime, vik_id, uniq_ins_id, yojana_year_id, yojana_year, benificiary_id);
                            res_vy_ins.moveToNext();
                        }
                    }

                    res_vy_ins.close();

                } catch (ArrayIndexOutOfBoundsException e) {
                } catch (Exception e) {
                }

            }else
            {
                // With no pending rows, the next sync step starts at once. Otherwise it starts
                // from each task's onPostExecute.
                fetch_ashramshala_master_daily_list();
            }
        }
        catch(ArrayIndexOutOfBoundsException e)
        {

        }
        catch (Exception e)
        {

        }
    }

    /**
     * Posts one inspection to sync_vikas_yojna_inspection_insert.php and applies the server's
     * reply to the local row. Image arguments are Base64 strings, or "" for "Delete Sync" rows.
     */
    public void mVikasYojnaAdd(String m_apo_id, String m_labharthi_purn_nav, String m_gaav, String m_taluka, String m_jilha,
                               String m_kamachi_sadsthiti, String m_kam_nikshapramane_jaleh, String m_kamacha_falak_aahe,
                               String m_kam_purn_apurn, String m_kamavisayi_takar, String m_yojnavisayi_labharthi_fayda,
                               String m_yojnavisayi_labharthi_manogati, String m_tapasani_babat_abhipray, String m_labharthi_kamacha_geo_photo_aahe,
                               String m_sakshidar_name, String m_ba_sahi_1, String m_ba_sahi_2,
                               String m_ba1, String m_category_id, String m_sub_category_id, String m_yojana_id,
                               String m_cur_latitude, String m_cur_longtitude, String m_current_address,
                               String m_ba_two, String m_ba_three, String m_vy_ins_id,
                               String m_sync_status, String m_ins_date, String m_ins_datetime, String m_vik_id, String m_uniq_ins_id, String m_yojana_year_id, String m_yojana_year, String m_benificiary_id)
    {

        // Local class, so doInBackground reads the enclosing method's parameters directly. They
        // must stay effectively final.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();

                // Each task starts the spinner and shows the overlay. The first task to finish
                // clears and hides it, even if other rows are still uploading.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_vy_ins_id = m_vy_ins_id;
                String s_sync_status = m_sync_status;
                String s_ins_date = m_ins_date;
                String s_ins_datetime = m_ins_datetime;

                String s_vik_id = m_vik_id;

                String s_uniq_ins_id = m_uniq_ins_id;

                String s_apo_id = m_apo_id;
                String s_labharthi_purn_nav = m_labharthi_purn_nav;
                String s_gaav = m_gaav;
                String s_taluka = m_taluka;
                String s_jilha = m_jilha;
                String s_kamachi_sadsthiti = m_kamachi_sadsthiti;
                String s_kam_nikshapramane_jaleh = m_kam_nikshapramane_jaleh;
                String s_kamacha_falak_aahe = m_kamacha_falak_aahe;
                String s_kam_purn_apurn = m_kam_purn_apurn;

                String s_kamavisayi_takar = m_kamavisayi_takar;
                String s_yojnavisayi_labharthi_fayda = m_yojnavisayi_labharthi_fayda;
                String s_yojnavisayi_labharthi_manogati = m_yojnavisayi_labharthi_manogati;

                String s_tapasani_babat_abhipray = m_tapasani_babat_abhipray;
                String s_labharthi_kamacha_geo_photo_aahe = m_labharthi_kamacha_geo_photo_aahe;
                String s_sakshidar_name = m_sakshidar_name;
                String s_ba_sahi_1 = m_ba_sahi_1;
                String s_ba_sahi_2 = m_ba_sahi_2;
                String s_ba1 = m_ba1;

                String s_category_id = m_category_id;
                String s_sub_category_id = m_sub_category_id;
                String s_yojana_id = m_yojana_id;

                String s_cur_latitude = m_cur_latitude;
                String s_cur_longtitude = m_cur_longtitude;
                String s_current_address = m_current_address;
                String s_ba_two = m_ba_two;
                String s_ba_three = m_ba_three;

                String s_yojana_year_id = m_yojana_year_id;
                String s_yojana_year = m_yojana_year;

                String s_benificiary_id = m_benificiary_id;
                // Stays null if the request throws. onPostExecute then fails on trim(), its catch
                // swallows that, and the local row keeps its status.
                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_labharthi_purn_nav", s_labharthi_purn_nav));
                nameValuePairs.add(new BasicNameValuePair("s_gaav", s_gaav));
                nameValuePairs.add(new BasicNameValuePair("s_taluka", s_taluka));
                nameValuePairs.add(new BasicNameValuePair("s_jilha", s_jilha));
                nameValuePairs.add(new BasicNameValuePair("s_kamachi_sadsthiti", s_kamachi_sadsthiti));
                nameValuePairs.add(new BasicNameValuePair("s_kam_nikshapramane_jaleh", s_kam_nikshapramane_jaleh));
                nameValuePairs.add(new BasicNameValuePair("s_kamacha_falak_aahe", s_kamacha_falak_aahe));
                nameValuePairs.add(new BasicNameValuePair("s_kam_purn_apurn", s_kam_purn_apurn));
                nameValuePairs.add(new BasicNameValuePair("s_kamavisayi_takar", s_kamavisayi_takar));
                nameValuePairs.add(new BasicNameValuePair("s_yojnavisayi_labharthi_fayda", s_yojnavisayi_labharthi_fayda));
                nameValuePairs.add(new BasicNameValuePair("s_yojnavisayi_labharthi_manogati", s_yojnavisayi_labharthi_manogati));
                nameValuePairs.add(new BasicNameValuePair("s_tapasani_babat_abhipray", s_tapasani_babat_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_labharthi_kamacha_geo_photo_aahe", s_labharthi_kamacha_geo_photo_aahe));
                nameValuePairs.add(new BasicNameValuePair("s_sakshidar_name", s_sakshidar_name));
                nameValuePairs.add(new BasicNameValuePair("s_ba_sahi_1", s_ba_sahi_1));
                nameValuePairs.add(new BasicNameValuePair("s_ba_sahi_2", s_ba_sahi_2));
                // The first picture goes under the key "base64", not "s_ba1", because the server
                // reads that name.
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("s_category_id", s_category_id));
                nameValuePairs.add(new BasicNameValuePair("s_sub_category_id", s_sub_category_id));
                nameValuePairs.add(new BasicNameValuePair("s_yojana_id", s_yojana_id));
                nameValuePairs.add(new BasicNameValuePair("s_cur_latitude", s_cur_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_cur_longtitude", s_cur_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_current_address", s_current_address));
                nameValuePairs.add(new BasicNameValuePair("s_ba_two", s_ba_two));
                nameValuePairs.add(new BasicNameValuePair("s_ba_three", s_ba_three));
                nameValuePairs.add(new BasicNameValuePair("s_vy_ins_id", s_vy_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_date", s_ins_date));
                nameValuePairs.add(new BasicNameValuePair("s_ins_datetime", s_ins_datetime));

                nameValuePairs.add(new BasicNameValuePair("s_vik_id", s_vik_id));

                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_yojana_year_id", s_yojana_year_id));
                nameValuePairs.add(new BasicNameValuePair("s_yojana_year", s_yojana_year));
                nameValuePairs.add(new BasicNameValuePair("s_benificiary_id", s_benificiary_id));

                //http post
                try {
                    HttpClient httpclient = new DefaultHttpClient();
                    HttpPost httppost = new HttpPost(wa.WEB_URL + "sync_vikas_yojna_inspection_insert.php");
                    // The form is encoded as UTF-8 so non-ASCII field text reaches the server
                    // unchanged.
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpclient.execute(httppost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Each line gets a trailing "\n", so every comparison on the reply uses
                        // trim(). For example, a one-line reply "57" arrives as "57\n".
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
                ll_sync_data.setVisibility(View.GONE);

                try {

                    // These replies mean the server rejected or did not store the row: "0", a
                    // missing signature or image message, or an empty body. Any other reply counts
                    // as success.
                    if (!result.trim().equals("0") && !result.trim().equals("Select Signature") && !result.trim().equals("Select Sakshidar Signature") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")) {


                        // For a delete, only the exact reply "1" removes the local row. Any other
                        // accepted reply leaves it pending.
                        if(m_sync_status.equals("Delete Sync"))
                        {
                            if(result.trim().equals("1")) {
                                String deleteComp = db.delete_vikas_yojna_inspection(m_vik_id);
                                if (deleteComp.equals("1"))
                                { }
                            }
                        }
                        if(m_sync_status.equals("Not Sync")) {
                            String update_id = m_vik_id;
                            // The row key is sent as a "column=value" string. For example, vik_id
                            // 12 becomes "vik_id=12".
                            update_id = "vik_id=" + update_id;

                            // For a new row, the trimmed server reply is stored as its online id,
                            // and the status moves to "Sync" so the next pass skips it.
                            String resUpdate = db.put_online_vikas_yojna_id(update_id, result.trim(),"Sync");
                            if (resUpdate.equals("1")) {

                            }
                        }
                    }

                }
                catch (Exception e)
                {

                }

                // This runs after every response, including failures. With N pending rows, the
                // next step runs N times.
                fetch_ashramshala_master_daily_list();

            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_apo_id, m_labharthi_purn_nav, m_gaav, m_taluka, m_jilha,
                m_kamachi_sadsthiti, m_kam_nikshapramane_jaleh, m_kamacha_falak_aahe,
                m_kam_purn_apurn, m_kamavisayi_takar, m_yojnavisayi_labharthi_fayda,
                m_yojnavisayi_labharthi_manogati, m_tapasani_babat_abhipray, m_labharthi_kamacha_geo_photo_aahe,
                m_sakshidar_name, m_ba_sahi_1, m_ba_sahi_2,
                m_ba1, m_category_id, m_sub_category_id, m_yojana_id,
                m_cur_latitude, m_cur_longtitude, m_current_address,
                m_ba_two, m_ba_three, m_vy_ins_id,
                m_sync_status, m_ins_date, m_ins_datetime, m_vik_id,m_uniq_ins_id,m_yojana_year_id,m_yojana_year,m_benificiary_id);


    }

}
