package com.belnerio.itdp.itdpdhulenewapp;

import android.database.Cursor;
import android.os.AsyncTask;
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

/*
 * Syncs local database tables to the web server, chaining each sync step to the next.
 */
public class Act_APO_Profile extends AppCompatActivity {

    /**
     * Each network step starts the next table's fetch from its own onPostExecute, so tables sync
     * strictly one after another: samityacha_tapshil, then abhilekh_aadhava, then aaharcha_ahaval,
     * and so on.
     */
    WebAddress wa = new WebAddress();
    ImageButton btn_sync;
    LinearLayout ll_sync_data;
    Animation startAnimation;
    Animation startAnimationRotat;
    /**
     * db must be assigned before any fetch_ method runs. Otherwise the NullPointerException is
     * swallowed by that method's catch and nothing after it is synced.
     */
    private DatabaseHelper db;



    //===============================SYNC TBL_SAMITYACHA_TAPSHIL TABLE==========================================
    public void fetch_tbl_samityacha_tapshil() {
        // Collects every row from the cursor into one string per column, so the whole table goes
        // up in a single request.
        String uniq_ins_id = "";
        String sm_id= "";
        String ai_id= "";
        String samitiche_nav= "";
        String samiti_pramukh= "";
        String samiti_sadsya_sankhya= "";
        String samityacha_tapshil_shera= "";
        String close_collect= "";
        String ins_app_id= "";
        String react_flag = "";

        int x = 0;
        try {
            Cursor cursor = db.sync_samityacha_tapshi();
            // An empty result skips the upload and moves straight to the next table, so an empty
            // table does not end the chain.
            if (cursor.getCount() > 0) {

                if (cursor.moveToFirst()) {

                    do {
                        // Each value is followed by "||". For example, rows with sm_id 4 and 7
                        // give "4||7||". The n-th entry of every string belongs to the same row,
                        // so all columns must be appended in the same loop pass. A null column
                        // value is appended as the text "null".
                        sm_id = sm_id+ cursor.getString(cursor.getColumnIndex("sm_id")) + "||";
                        ai_id = ai_id+ cursor.getString(cursor.getColumnIndex("ai_id")) + "||";
                        samitiche_nav = samitiche_nav+ cursor.getString(cursor.getColumnIndex("samitiche_nav")) + "||";
                        samiti_pramukh = samiti_pramukh+ cursor.getString(cursor.getColumnIndex("samiti_pramukh")) + "||";
                        samiti_sadsya_sankhya = samiti_sadsya_sankhya+ cursor.getString(cursor.getColumnIndex("samiti_sadsya_sankhya")) + "||";
                        samityacha_tapshil_shera = samityacha_tapshil_shera+ cursor.getString(cursor.getColumnIndex("samityacha_tapshil_shera")) + "||";
                        // The ashram_ins_id column travels as ins_app_id and is posted as
                        // s_ashram_ins_id. Likewise generate_status goes out as close_collect and
                        // sync_status as react_flag.
                        ins_app_id = ins_app_id+ cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";
                        close_collect = close_collect+ cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        react_flag= react_flag+ cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        x++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());

                }

                // The arguments are all Strings, so the compiler cannot catch a swapped pair.
                // Their order must match mAddSamityachaTapshil's parameter order, with ai_id,
                // sm_id and uniq_ins_id last.
                mAddSamityachaTapshil(ins_app_id, samitiche_nav, samiti_pramukh, samiti_sadsya_sankhya,  samityacha_tapshil_shera, close_collect, react_flag,
                        ai_id, sm_id, uniq_ins_id);
            }else {
                fetch_tbl_abhilekh_aadhava();
            }

            // The task holds only the built strings, not the cursor, so closing here does not
            // affect the upload already started.
            cursor.close();

        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e1) {
        }
    }


    /**
     * Posts the flattened strings to sync_samityacha_tapshil_insert.php, then continues to
     * tbl_abhilekh_aadhava whatever the server answers.
     */
    public void mAddSamityachaTapshil(final String m_ashram_ins_id, final String m_samitiche_nav, final String m_samiti_pramukh, final String m_samiti_sadsya_sankhya, final String m_samityacha_tapshil_shera, final String m_generate_status, final String m_sync_status, final String m_ai_id, final String m_sm_id, final String m_uniq_ins_id) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The rotation and the progress layout are cleared in onPostExecute and restarted
                // by the next chained step, so they stay active across the whole chain.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }
            @Override
            protected String doInBackground(String... params) {
                String s_ashram_ins_id= m_ashram_ins_id;
                String s_samitiche_nav= m_samitiche_nav;
                String s_samiti_pramukh= m_samiti_pramukh;
                String s_samiti_sadsya_sankhya= m_samiti_sadsya_sankhya;
                String s_samityacha_tapshil_shera= m_samityacha_tapshil_shera;
                String s_generate_status= m_generate_status;
                String s_sync_status= m_sync_status;
                String s_ai_id=m_ai_id;
                String s_sm_id=m_sm_id;
                String s_uniq_ins_id=m_uniq_ins_id;
                String paramString = null;
                String postURL = "";
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id",s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_samitiche_nav",s_samitiche_nav));
                nameValuePairs.add(new BasicNameValuePair("s_samiti_pramukh",s_samiti_pramukh));
                nameValuePairs.add(new BasicNameValuePair("s_samiti_sadsya_sankhya",s_samiti_sadsya_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_samityacha_tapshil_shera",s_samityacha_tapshil_shera));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status",s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status",s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id",s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_sm_id",s_sm_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id",s_uniq_ins_id));
                // The script name is appended to WEB_URL with nothing in between.
                postURL = wa.WEB_URL + "sync_samityacha_tapshil_insert.php";

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(postURL);
                    // The form body and the reply are both read as UTF-8, so non-ASCII field text
                    // keeps its characters both ways.
                    UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
                    httpPost.setEntity(urlEncodedFormEntity);
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String rd = null;
                    while ((rd = bufferedReader.readLine()) != null) {
                        // readLine drops line breaks and "\n" is added back, so even a bare "1"
                        // arrives as "1\n". onPostExecute trims before comparing.
                        stringBuilder.append(rd + "\n");
                    }

                    paramString = stringBuilder.toString();
                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }
                // The result stays null when the request fails. The trim in onPostExecute then
                // throws, that is caught, and the chain still moves on.
                return paramString;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                String str = "";
                try {
                    // Only a reply of exactly "1" after trimming triggers the update. "0", an
                    // empty reply or any other text leaves the local status as it was, so the same
                    // rows are collected again on a later sync.
                    if (!result.trim().equals("0") && !result.trim().equals("") ) {
                        str = result.trim();
                        if(str.equals("1")){
                            // The table name selects which table this shared update call applies
                            // to.
                            db.update_sync_staus_karmchari_tapshil("tbl_samityacha_tapshil");
                        }
                    }
                }catch (Exception e){

                }
                // This runs whether or not the upload succeeded, so one failing table does not
                // block later ones. onPostExecute runs on the main thread, so the next table's
                // cursor query runs there too.
                fetch_tbl_abhilekh_aadhava();
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_ins_id, m_samitiche_nav, m_samiti_pramukh, m_samiti_sadsya_sankhya, m_samityacha_tapshil_shera,  m_generate_status, m_sync_status, m_ai_id, m_sm_id, m_uniq_ins_id);
    }
    //******************************************************************************************************************

    //****************DB TBL_SAMITYACHA_TAPSHIL END***************************************************************


    //===============================SYNC tbl_abhilekh_aadhava TABLE==========================================
    public void fetch_tbl_abhilekh_aadhava() {
        // Same flattening as the samityacha_tapshil step, with ab_id and eight record columns in
        // place of the committee fields.
        String uniq_ins_id = "";

        String ab_id= "";
        String ai_id= "";
        String abhilekh_aadhava_eyata= "";
        String varg_hajeri= "";
        String deinik_tachan= "";
        String varshik_niyojan= "";
        String vethapatrak= "";
        String eyata_bord= "";
        String shek_takte= "";
        String varg_sajavat= "";
        String abhilekh_aadhava_nondhvahi= "";
        String close_collect= "";
        String ins_app_id= "";
        String react_flag = "";
        int x = 0;
        try {
            Cursor cursor = db.sync_abhilekh_aadhava();
            // An empty result skips the upload and continues with tbl_aaharcha_ahaval.
            if (cursor.getCount() > 0) {

                if (cursor.moveToFirst()) {

                    do {
                        ab_id = ab_id+ cursor.getString(cursor.getColumnIndex("ab_id")) + "||";
                        ai_id = ai_id+ cursor.getString(cursor.getColumnIndex("ai_id")) + "||";
                        abhilekh_aadhava_eyata = abhilekh_aadhava_eyata+ cursor.getString(cursor.getColumnIndex("abhilekh_aadhava_eyata")) + "||";
                        varg_hajeri = varg_hajeri+ cursor.getString(cursor.getColumnIndex("varg_hajeri")) + "||";
                        deinik_tachan = deinik_tachan+ cursor.getString(cursor.getColumnIndex("deinik_tachan")) + "||";
                        varshik_niyojan = varshik_niyojan+ cursor.getString(cursor.getColumnIndex("varshik_niyojan")) + "||";
                        vethapatrak= vethapatrak + cursor.getString(cursor.getColumnIndex("vethapatrak")) + "||";
                        eyata_bord= eyata_bord + cursor.getString(cursor.getColumnIndex("eyata_bord")) + "||";
                        shek_takte= shek_takte + cursor.getString(cursor.getColumnIndex("shek_takte")) + "||";
                        varg_sajavat= varg_sajavat + cursor.getString(cursor.getColumnIndex("varg_sajavat")) + "||";
                        abhilekh_aadhava_nondhvahi= abhilekh_aadhava_nondhvahi + cursor.getString(cursor.getColumnIndex("abhilekh_aadhava_nondhvahi")) + "||";
                        ins_app_id = ins_app_id+ cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";
                        close_collect = close_collect+ cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        react_flag= react_flag+ cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        x++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());

                }

                // The fifteen String arguments must follow mAddAbhilekhAadhava's parameter order
                // exactly. A swap sends values under the wrong field name without any error.
                mAddAbhilekhAadhava(ins_app_id, abhilekh_aadhava_eyata, varg_hajeri, deinik_tachan, varshik_niyojan, vethapatrak, eyata_bord,
                        shek_takte,varg_sajavat, abhilekh_aadhava_nondhvahi, close_collect, react_flag,
                        ai_id, ab_id, uniq_ins_id);
            }else {
                fetch_tbl_aaharcha_ahaval();
            }

            cursor.close();

        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e1) {
        }
    }


    /**
     * Posts to sync_abhilekh_aadhava_insert.php and always continues with tbl_aaharcha_ahaval
     * afterwards.
     */
    public void mAddAbhilekhAadhava(final String m_ashram_ins_id, final String m_abhilekh_aadhava_eyata, final String m_varg_hajeri, final String m_deinik_tachan, final String m_varshik_niyojan, final String m_vethapatrak, final String m_eyata_bord, final String m_shek_takte, final String m_varg_sajavat, final String m_abhilekh_aadhava_nondhvahi,
                                    final String m_generate_status, final String m_sync_status, final String m_ai_id, final String m_ab_id, final String m_uniq_ins_id) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }
            @Override
            protected String doInBackground(String... params) {
                String s_ashram_ins_id= m_ashram_ins_id;
                String s_abhilekh_aadhava_eyata= m_abhilekh_aadhava_eyata;
                String s_varg_hajeri= m_varg_hajeri;
                String s_deinik_tachan= m_deinik_tachan;
                String s_varshik_niyojan= m_varshik_niyojan;
                String s_vethapatrak= m_vethapatrak;
                String s_eyata_bord= m_eyata_bord;
                String s_shek_takte= m_shek_takte;
                String s_varg_sajavat= m_varg_sajavat;
                String s_abhilekh_aadhava_nondhvahi= m_abhilekh_aadhava_nondhvahi;
                String s_generate_status= m_generate_status;
                String s_sync_status= m_sync_status;
                String s_ai_id=m_ai_id;
                String s_ab_id=m_ab_id;
                String s_uniq_ins_id=m_uniq_ins_id;

                String paramString = null;
                String postURL = "";
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id",s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_abhilekh_aadhava_eyata",s_abhilekh_aadhava_eyata));
                nameValuePairs.add(new BasicNameValuePair("s_varg_hajeri",s_varg_hajeri));
                nameValuePairs.add(new BasicNameValuePair("s_deinik_tachan",s_deinik_tachan));
                nameValuePairs.add(new BasicNameValuePair("s_varshik_niyojan",s_varshik_niyojan));
                nameValuePairs.add(new BasicNameValuePair("s_vethapatrak",s_vethapatrak));
                nameValuePairs.add(new BasicNameValuePair("s_eyata_bord",s_eyata_bord));
                nameValuePairs.add(new BasicNameValuePair("s_shek_takte",s_shek_takte));
                nameValuePairs.add(new BasicNameValuePair("s_varg_sajavat",s_varg_sajavat));
                nameValuePairs.add(new BasicNameValuePair("s_abhilekh_aadhava_nondhvahi",s_abhilekh_aadhava_nondhvahi));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status",s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status",s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id",s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_ab_id",s_ab_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id",s_uniq_ins_id));

                postURL = wa.WEB_URL + "sync_abhilekh_aadhava_insert.php";

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(postURL);
                    UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
                    httpPost.setEntity(urlEncodedFormEntity);
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String rd = null;
                    while ((rd = bufferedReader.readLine()) != null) {
                        stringBuilder.append(rd + "\n");
                    }

                    paramString = stringBuilder.toString();
                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }
                return paramString;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                String str = "";
                try {
                    // Only an exact "1" marks this table. Any other reply, or a null result after
                    // a failed request, leaves the rows to be sent again.
                    if (!result.trim().equals("0") && !result.trim().equals("") ) {
                        str = result.trim();
                        if(str.equals("1")){
                            db.update_sync_staus_karmchari_tapshil("tbl_abhilekh_aadhava");
                        }
                    }
                }catch (Exception e){

                }
                // This runs on every outcome, so the chain never stops at this table once the
                // request has been made.
                fetch_tbl_aaharcha_ahaval();
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(
                m_ashram_ins_id,
                m_abhilekh_aadhava_eyata,
                m_varg_hajeri,
                m_deinik_tachan,
                m_varshik_niyojan,
                m_vethapatrak,
                m_eyata_bord,
                m_shek_takte,
                m_varg_sajavat,
                m_abhilekh_aadhava_nondhvahi,
                m_generate_status,
                m_sync_status,
                m_ai_id,
                m_ab_id,
                m_uniq_ins_id);
    }
    //******************************************************************************************************************

    //****************DB tbl_abhilekh_aadhava END***************************************************************

    //===============================SYNC tbl_aaharcha_ahaval TABLE==========================================
    public void fetch_tbl_aaharcha_ahaval() {
        // Same flattening for tbl_aaharcha_ahaval. Each row's item name and stock figures share
        // one position across the strings.
        String uniq_ins_id = "";

        String aa_id= "";
        String ai_id= "";
        String vastuche_nav= "";
        String stock_book_shilak= "";
        String pratyaksh_shilak= "";
        String aadhlun_aalela_kami_adhik= "";
        String close_collect= "";
        String ins_app_id= "";
        String react_flag = "";
        int x = 0;
        try {
            Cursor cursor = db.sync_aaharcha_ahaval();
            // An empty result skips the upload and moves on to fetch_vastigruh_inspection_list.
            if (cursor.getCount() > 0) {

                if (cursor.moveToFirst()) {

                    do {
                        aa_id = aa_id+ cursor.getString(cursor.getColumnIndex("aa_id")) + "||";
                        ai_id = ai_id+ cursor.getString(cursor.getColumnIndex("ai_id")) + "||";
                        vastuche_nav = vastuche_nav+ cursor.getString(cursor.getColumnIndex("vastuche_nav")) + "||";
                        stock_book_shilak = stock_book_shilak+ cursor.getString(cursor.getColumnIndex("stock_book_shilak")) + "||";
                        pratyaksh_shilak = pratyaksh_shilak+ cursor.getString(cursor.getColumnIndex("pratyaksh_shilak")) + "||";
                        aadhlun_aalela_kami_adhik = aadhlun_aalela_kami_adhik+ cursor.getString(cursor.getColumnIndex("aadhlun_aalela_kami_adhik")) + "||";
                        ins_app_id = ins_app_id+ cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";
                        close_collect = close_collect+ cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        react_flag= react_flag+ cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        x++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());

                }

                // The argument order must match mAddAaharchaAhaval's parameters, with ai_id, aa_id
                // and uniq_ins_id last.
                mAddAaharchaAhaval(ins_app_id, vastuche_nav, stock_book_shilak, pratyaksh_shilak,
                        aadhlun_aalela_kami_adhik, close_collect, react_flag,
                        ai_id, aa_id, uniq_ins_id);
            }else {
                fetch_vastigruh_inspection_list();
            }

            // Only the built strings are handed on, so closing the cursor after starting the
            // upload does not change what is sent.
            cursor.close();

        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e1) {
        }
    }




}
