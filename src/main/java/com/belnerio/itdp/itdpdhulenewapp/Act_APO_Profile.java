package com.belnerio.itdp.itdpdhulenewapp;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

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
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile and menu screen for the logged-in user. It reads the session from the "MyPrefs"
 * preferences and shows or hides menu tiles by role: officer, ashramshala user or hostel user. It
 * also refreshes the not-synced badge counts on a timer.
 *
 * Profile screen for an APO session. It shows badges with the number of records not yet synced and
 * offers logout and password-changed dialogs that clear the stored session.
 *
 * Activity that uploads one APO inspection of an ashramshala to the server and then updates or
 * deletes the matching local rows.
 *
 * Activity that pushes locally stored records to the server one table at a time. Each upload's
 * completion callback starts the next step of the chain.
 *
 * Activity that uploads inspection records stored on the device to the server, one record per
 * request, and updates or removes the local row based on the server's reply. The animation and
 * layout fields drive the progress indicator shown while a request runs.
 *
 * Activity screen for the APO held in ses_apo_id; it pushes locally stored Vikas Yojna
 * inspections to the server, one POST per row.
 *
 * Activity that uploads locally stored inspection rows for the APO held in ses_apo_id, pulling
 * them from db one table at a time.
 *
 * This screen uploads locally stored inspection records. A sync panel and a rotating button show
 * progress while each upload runs.
 *
 * Activity that uploads locally stored records to the server as a chain of steps. The
 * student-count step runs first, and the inspection step runs once the student-count step has
 * finished or had nothing to send.
 *
 * Pushes locally stored inspection records and images for the signed-in APO to the server, one
 * request per row, and shows sync progress.
 *
 * Screen that runs the master-data sync chain, which fetches departments, then hostel types, then
 * ashramshalas, then calls getVastigruh. It also uploads inspection images one at a time.
 *
 * Pulls master data from the server into the local database as a fixed chain of steps: hostels,
 * then scheme categories, then sub-categories, then schemes, then student counts for ses_apo_id.
 * Each get method starts a network request, and its task hands the response to the matching show
 * method. That method upserts the rows and then calls the next get. A step that fails stops the
 * chain, and the steps after it never run.
 *
 * Activity that copies server tables into the local database in a fixed order: items, yojana
 * years, beneficiaries, about-us, guests, then padnames. Each get method posts to one endpoint.
 * Its onPostExecute stores the reply and calls the matching show method, which writes the rows and
 * starts the next get. The next step begins only from inside the previous one, so two steps of one
 * chain never run at once.
 */
public class Act_APO_Profile extends AppCompatActivity  {
    /**
     * Shown while a request is in flight and hidden again in onPostExecute.
     */
    LinearLayout ll_sync_data;
    /**
     * Blinks while each request is in flight and is cleared when the response comes back. It
     * restarts at every step, so it keeps blinking on and off through the whole chain.
     */
    TextView txt_sync;

    TextView txt_apo_name,txt_apo_department,txt_apo_contact_no,txt_designation,txt_apo_address;

    FrameLayout nav_add_stock_new,nav_add_stock,nav_stock_list,nav_stock_list_new,
                nav_smc_inspection,nav_smc_inspection_new,nav_logout_apo,nav_share_profile;

    FrameLayout nav_navin_upkram,nav_navin_upkram_new;

    FrameLayout nav_vikas_yojna_inspection_list,nav_vikas_yojna_inspection_list_new,nav_vikas_yojna_inspection,nav_vikas_yojna_inspection_new;
    FrameLayout nav_bandhkam_inspection_list,nav_bandhkam_inspection_list_new,nav_bandhkam_inspection,nav_bandhkam_inspection_new;
    FrameLayout nav_ashramshala_inspection_list,nav_ashramshala_inspection_list_new,nav_ashramshala_inspection,nav_ashramshala_inspection_new;
    FrameLayout nav_vastigruh_inspection_list,nav_vastigruh_inspection_list_new,nav_vastigruh_inspection,nav_vastigruh_inspection_new;


    TextView txt_badge_vikas_yojana,txt_badge_bandhkam,txt_badge_ashram,txt_badge_vastigruh,txt_badge_ashram_images;

    TextView txt_badge_stock;

    ImageButton btn_sync;

    ImageView btn_back_press;

    /**
     * Holds the body of the most recent fetch. Each show method parses whatever is here, so it
     * must be set just before that method is called.
     *
     * Holds the trimmed body of the latest response. Each onPostExecute sets it just before
     * calling its show method, which then parses it.
     *
     * Shared reply text for every step. Reusing it works because each onPostExecute overwrites it
     * and parses it straight away on the main thread. The next step's reply can only arrive in a
     * later onPostExecute.
     */
    String myJSON;

    /**
     * onPostExecute writes through db, so it must be set before any sync started here finishes.
     *
     * db must be assigned before any fetch_ method runs. Otherwise the NullPointerException is
     * swallowed by that method's catch and nothing after it is synced.
     *
     * Local store that supplies the rows to upload and records which tables have been synced.
     *
     * Local store for inspection rows. It is read after each upload to decide whether any rows
     * still wait to be synced.
     *
     * Must be assigned before fetch_ashramshala_master_daily_list runs, because the method reads
     * from it without a null check.
     *
     * The local store updated after each upload. It must be set before any reply arrives, since
     * onPostExecute uses it.
     *
     * Every show method reads and writes through this helper, so it must be set up before the
     * first get method is called.
     */
    private DatabaseHelper db;

    /**
     * WEB_URL is joined to the script name with no separator added, so any needed slash has to be
     * part of WEB_URL.
     *
     * Each network step starts the next table's fetch from its own onPostExecute, so tables sync
     * strictly one after another: samityacha_tapshil, then abhilekh_aadhava, then aaharcha_ahaval,
     * and so on.
     *
     * WEB_URL is used as a prefix with the script name appended directly, so it must end with a
     * path separator.
     *
     * This supplies the base URL the upload script name is appended to.
     *
     * The script name is appended directly to WEB_URL, for example WEB_URL +
     * "vikas_yojna_fetch.php".
     */
    WebAddress wa = new WebAddress();

    /**
     * Holds no array until one is assigned, so any read must allow for null.
     *
     * Reused by every show method to hold the "result" array currently being parsed.
     *
     * Shared by every step and overwritten each time. This is only possible because steps run one
     * after another on the main thread: the next task's onPostExecute cannot run until the current
     * show method has returned.
     */
    JSONArray product = null;
    final private int SPLASH_DISPLAY_LENGTH = 60;
    int countDelay = 0;
    /** Runs the 20-second badge refresh; its posts are removed when the screen is destroyed. */
    Handler handler;
    /**
     * Replies still awaited from the rows that m_ashramshala_apo, mVikasYojnaAdd and
     * mAshramshalDailyaAdd were given. The step after each starts once, at the last of its
     * replies (for m_ashramshala_apo, when one of them was accepted).
     */
    int ashram_apo_left = 0, vikas_yojna_left = 0, ashram_daily_left = 0;
    boolean ashram_apo_accepted = false;
    Animation startAnimation;
    /**
     * onPreExecute starts this animation on btn_sync, so both must be set before m_ashramshala_apo
     * is called.
     *
     * startAnimationRotat spins btn_sync while an upload is running. It is cleared in
     * onPostExecute.
     *
     * startAnimationRotat, btn_sync, ll_sync_data and db must be assigned before
     * mVastigruhDailyAdd is called. The sync task uses them on the UI thread, and onPreExecute has
     * no try around those calls.
     */
    Animation startAnimationRotat;
    Animation animBlink;

    /**
     * Public and static so other classes can open preferences under the same name; values written
     * under one name are not visible under another.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;

    /**
     * Every session value starts as an empty string rather than null, so reading one before the
     * stored session is loaded gives "" instead of a null reference.
     *
     * Session values held as strings. The count methods treat "0" and "" for the school or hostel
     * id as having no school or hostel assigned, and "0" for the officer type as not an officer
     * login.
     *
     * Only inspection rows belonging to this id are read and uploaded.
     *
     * Key for the local list query that runs after each upload. It must be set before any upload
     * finishes, because onPostExecute uses it.
     *
     * Passed unchanged to the database query, so it decides whose rows are returned.
     *
     * In the download chain it is sent by get_Student_Sankhya and get_Stock_register. It must be
     * set before the chain reaches those steps.
     */
    String ses_apo_id = "",ses_depart_id = "",ses_department_name = "",ses_apo_name = "",ses_apo_contact = "",ses_apo_address = "",
            ses_apo_password = "",ses_officer_type_id = "",ses_ashramshala_id = "",ses_hostel_id = "",ses_central_kitchen_id = "",
            ses_user_designation = "",ses_ashram_generate_aid_id = "";

    /**
     * These take the same empty-string default as the session fields above.
     *
     * Set only in the non-officer branch of onCreate, from the comma-split designation. For
     * officers they keep that empty default, and the click handlers below pass it on.
     */
    String str_lati = "",str_long = "",str_designation = "",str_jilla_warden = "",ses_share_msg = "",str_user_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__apo__profile);
        db = new DatabaseHelper(getApplicationContext());

        // Every key below is read with a default of "", so an absent key reads as an empty string,
        // never null. The role checks compare against both "0" and "" for this reason.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);

        ses_apo_id = sharedpreferences.getString("ses_apo_id","");
        ses_depart_id = sharedpreferences.getString("ses_depart_id","");
        ses_department_name = sharedpreferences.getString("ses_department_name","");
        ses_apo_name = sharedpreferences.getString("ses_apo_name","");
        ses_apo_contact = sharedpreferences.getString("ses_apo_contact","");
        ses_apo_address = sharedpreferences.getString("ses_apo_address","");
        ses_apo_password = sharedpreferences.getString("ses_apo_password","");
        ses_officer_type_id = sharedpreferences.getString("ses_officer_type_id","");
        ses_ashramshala_id = sharedpreferences.getString("ses_ashramshala_id","");
        ses_hostel_id = sharedpreferences.getString("ses_hostel_id","");
        ses_central_kitchen_id = sharedpreferences.getString("ses_central_kitchen_id","");
        ses_user_designation = sharedpreferences.getString("ses_user_designation","");
        ses_share_msg = sharedpreferences.getString("ses_share_msg","");
        ses_ashram_generate_aid_id = sharedpreferences.getString("ses_ashram_generate_aid_id","");


        ll_sync_data = findViewById(R.id.ll_sync_data);

        txt_badge_ashram_images = findViewById(R.id.txt_badge_ashram_images);
        txt_badge_ashram = findViewById(R.id.txt_badge_ashram);
        txt_badge_vastigruh = findViewById(R.id.txt_badge_vastigruh);
        txt_badge_vikas_yojana = findViewById(R.id.txt_badge_vikas_yojana);
        txt_badge_bandhkam = findViewById(R.id.txt_badge_bandhkam);
        txt_badge_stock = findViewById(R.id.txt_badge_stock);

        txt_apo_name = findViewById(R.id.txt_apo_name);
        txt_apo_contact_no = findViewById(R.id.txt_apo_contact_no);
        txt_apo_address = findViewById(R.id.txt_apo_address);
        txt_apo_department = findViewById(R.id.txt_apo_department);
        txt_designation = findViewById(R.id.txt_designation);
        txt_sync = findViewById(R.id.txt_sync);


        btn_back_press = findViewById(R.id.btn_back_press);
        nav_ashramshala_inspection_new = findViewById(R.id.nav_ashramshala_inspection_new);
        nav_ashramshala_inspection = findViewById(R.id.nav_ashramshala_inspection);
        nav_ashramshala_inspection_list = findViewById(R.id.nav_ashramshala_inspection_list);
        nav_ashramshala_inspection_list_new = findViewById(R.id.nav_ashramshala_inspection_list_new);

        nav_vastigruh_inspection_list_new = findViewById(R.id.nav_vastigruh_inspection_list_new);
        nav_vastigruh_inspection_new = findViewById(R.id.nav_vastigruh_inspection_new);

        nav_vikas_yojna_inspection_new = findViewById(R.id.nav_vikas_yojna_inspection_new);
        nav_vikas_yojna_inspection = findViewById(R.id.nav_vikas_yojna_inspection);
        nav_vikas_yojna_inspection_list_new = findViewById(R.id.nav_vikas_yojna_inspection_list_new);
        nav_vikas_yojna_inspection_list = findViewById(R.id.nav_vikas_yojna_inspection_list);

        nav_bandhkam_inspection = findViewById(R.id.nav_bandhkam_inspection);
        nav_bandhkam_inspection_new = findViewById(R.id.nav_bandhkam_inspection_new);
        nav_bandhkam_inspection_list = findViewById(R.id.nav_bandhkam_inspection_list);
        nav_bandhkam_inspection_list_new = findViewById(R.id.nav_bandhkam_inspection_list_new);

        nav_add_stock_new = findViewById(R.id.nav_add_stock_new);
        nav_add_stock = findViewById(R.id.nav_add_stock);
        nav_stock_list_new = findViewById(R.id.nav_stock_list_new);
        nav_stock_list = findViewById(R.id.nav_stock_list);

        nav_smc_inspection = findViewById(R.id.nav_smc_inspection);
        nav_smc_inspection_new = findViewById(R.id.nav_smc_inspection_new);
        nav_navin_upkram_new = findViewById(R.id.nav_navin_upkram_new);
        nav_navin_upkram = findViewById(R.id.nav_navin_upkram);

        startAnimationRotat = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_three_sixty);
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);


        btn_sync = findViewById(R.id.btn_sync);

        btn_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sync starts only when a connection is reported. Otherwise it just shows the
                // no-internet toast and nothing is queued.
                if (isOnline()) {
                    fetch_ashramshala_master_inspection_apo_list();
                    getDepartment();
                    get_fetch_tbl_fund_master(ses_apo_id, ses_ashramshala_id, ses_hostel_id);
                }else{
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Any value other than "0", including an empty string, takes the officer branch. The click
        // handlers later test "0" and "" separately, so an empty value can be an officer here but
        // not there.
        if(!ses_officer_type_id.equals("0")) {
            str_user_type = "APO";

            nav_vikas_yojna_inspection_list_new.setVisibility(View.VISIBLE);
            nav_vikas_yojna_inspection_new.setVisibility(View.VISIBLE);

            nav_ashramshala_inspection_new.setVisibility(View.VISIBLE);
            nav_ashramshala_inspection_list_new.setVisibility(View.VISIBLE);

            nav_vastigruh_inspection_list_new.setVisibility(View.VISIBLE);
            nav_vastigruh_inspection_new.setVisibility(View.VISIBLE);

            nav_bandhkam_inspection_list_new.setVisibility(View.VISIBLE);
            nav_bandhkam_inspection_new.setVisibility(View.VISIBLE);

            // Officers never see the stock or SMC "new" tiles. Only the inspection tiles are
            // shown.
            nav_add_stock_new.setVisibility(View.GONE);
            nav_stock_list_new.setVisibility(View.GONE);

            nav_smc_inspection_new.setVisibility(View.GONE);

            txt_designation.setText(ses_user_designation);

        }else{

            nav_vikas_yojna_inspection_list_new.setVisibility(View.GONE);
            nav_vikas_yojna_inspection_new.setVisibility(View.GONE);

            nav_bandhkam_inspection_list_new.setVisibility(View.GONE);
            nav_bandhkam_inspection_new.setVisibility(View.GONE);

            // "0" and "" both mean no ashramshala is assigned to this user.
            if (!ses_ashramshala_id.equals("0") && !ses_ashramshala_id.equals("")){
                nav_ashramshala_inspection_new.setVisibility(View.VISIBLE);
                nav_ashramshala_inspection_list_new.setVisibility(View.VISIBLE);
                nav_add_stock_new.setVisibility(View.GONE);
                nav_stock_list_new.setVisibility(View.GONE);
                nav_smc_inspection_new.setVisibility(View.VISIBLE);

                fetch_tbl_ashramshala_master(ses_ashramshala_id);
                // Overwritten by "Hostel" below when a hostel id is also set, so a user with both
                // ids ends up typed as Hostel.
                str_user_type = "Ashramshala";
            }else{
                nav_ashramshala_inspection_list_new.setVisibility(View.GONE);
                nav_ashramshala_inspection_new.setVisibility(View.GONE);
                nav_add_stock_new.setVisibility(View.GONE);
                nav_stock_list_new.setVisibility(View.GONE);

            }

            // A hostel user also gets the SMC tile. It is only made visible here, never hidden, so
            // without either id it keeps its layout default.
            if (!ses_hostel_id.equals("0") && !ses_hostel_id.equals("")){
                nav_vastigruh_inspection_list_new.setVisibility(View.VISIBLE);
                nav_vastigruh_inspection_new.setVisibility(View.VISIBLE);
                nav_smc_inspection_new.setVisibility(View.VISIBLE);
                str_user_type = "Hostel";
            }else{
                nav_vastigruh_inspection_list_new.setVisibility(View.GONE);
                nav_vastigruh_inspection_new.setVisibility(View.GONE);
            }

            // designation is stored as "name,?,latitude,longitude,warden"
            String[] items = ses_user_designation.split(",");
            // Needs at least five comma-separated parts. A designation with fewer throws
            // ArrayIndexOutOfBoundsException and onCreate fails.
            str_lati = items[2];
            str_long = items[3];
            str_jilla_warden = items[4];
            str_designation = items[0];
            txt_designation.setText(str_designation);

        }

        // This handler and the stock handlers below store the geofence tag, coordinates and title
        // in preferences, then pass the same values as extras. The started screen can read either
        // source.
        nav_navin_upkram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_GEOFENCE_ID_STAN_UNI", "STAN_UNI");
                editor.putString("ses_LAT", str_lati);
                editor.putString("ses_LONG", str_long);
                editor.putString("ses_title_department_name", str_designation);
                // commit() writes synchronously, so the values are stored before the next activity
                // is started.
                editor.commit();

                Intent intent = new Intent(Act_APO_Profile.this, Act_Navin_Upkram.class);
                intent.putExtra("key_ashramshala_id", ses_ashramshala_id);
                intent.putExtra("key_ashramshala_name", str_designation);
                intent.putExtra("key_hos_latitude", str_lati);
                intent.putExtra("key_hos_longtitude", str_long);

                startActivity(intent);

            }
        });


        nav_add_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_GEOFENCE_ID_STAN_UNI", "STAN_UNI");
                editor.putString("ses_LAT", str_lati);
                editor.putString("ses_LONG", str_long);
                editor.putString("ses_title_department_name", str_designation);
                editor.commit();

                Intent intent = new Intent(Act_APO_Profile.this,Act_Add_Stock.class);
                intent.putExtra("key_ashramshala_id",ses_ashramshala_id);
                intent.putExtra("key_ashramshala_name",str_designation);
                intent.putExtra("key_hos_latitude",str_lati);
                intent.putExtra("key_hos_longtitude",str_long);

                startActivity(intent);

            }
        });

        nav_stock_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Intent intent = new Intent(Act_APO_Profile.this,Act_Stock_Item_List.class);
            intent.putExtra("key_ashramshala_id",ses_ashramshala_id);
            intent.putExtra("key_ashramshala_name",str_designation);
            intent.putExtra("key_hos_latitude",str_lati);
            intent.putExtra("key_hos_longtitude",str_long);
            startActivity(intent);

            }
        });

        nav_vastigruh_inspection = findViewById(R.id.nav_vastigruh_inspection);

        nav_share_profile = findViewById(R.id.nav_share_profile);
        nav_share_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The memory cache is skipped and the disk cache is disabled, so every tap fetches
                // the logo from the network again. The bitmap is delivered at 200x200.
                Glide.with(getApplicationContext())
                        .load(wa.img_share_logo)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>(200,200) {

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {

                                // The message is re-read at share time, not taken from the copy
                                // loaded in onCreate, so a message stored since then is the one
                                // shared.
                                ses_share_msg = sharedpreferences.getString("ses_share_msg", "");
                                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, ses_share_msg);
                                // Each share inserts a new copy of the logo into the device's
                                // image store. The returned content path is what gets attached.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), resource, "", null);
                                Uri screenshotUri = Uri.parse(path);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                                shareIntent.setType("image/*");

                                startActivity(Intent.createChooser(shareIntent, "Share Via..."));

                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // A failed logo load only shows a toast. The share chooser is not
                                // opened without the image.
                                Toast.makeText(getApplicationContext(),"Something went wrong",Toast.LENGTH_SHORT).show();
                                super.onLoadFailed(e, errorDrawable);
                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                            }
                        });


            }
        });

        nav_logout_apo= findViewById(R.id.nav_logout_apo);
        nav_vastigruh_inspection_list= findViewById(R.id.nav_vastigruh_inspection_list);
        txt_apo_name.setText(ses_apo_name);
        // A contact longer than 10 characters gets the str_u_dayas label. Ten characters or fewer
        // get the mobile-number label. For example, a 10-character value is shown as a mobile
        // number, and an 11-character one is not.
        if (ses_apo_contact.length() > 10){
            txt_apo_contact_no.setText(getResources().getString(R.string.str_u_dayas) +" : "+ ses_apo_contact);
        }else{
            txt_apo_contact_no.setText(getResources().getString(R.string.str_Mobile_Number) +" : "+ ses_apo_contact);
        }

        txt_apo_address.setText(getResources().getString(R.string.str_Address) +" : "+ ses_apo_address);

        txt_apo_department.setText(getResources().getString(R.string.str_department) +" : "+ ses_department_name);

        nav_smc_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirm_open_link(Act_APO_Profile.this,wa.URL_WEB_admin_login);

            }
        });

        nav_bandhkam_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_APO_Profile.this, Act_Bandhkam_Inspection.class);
                startActivity(intent);

            }
        });

        nav_bandhkam_inspection_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_APO_Profile.this, Act_Bandhkam_Inspection_List.class);
                startActivity(intent);
            }
        });


        nav_logout_apo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog(Act_APO_Profile.this);
            }
        });


        nav_vikas_yojna_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Act_APO_Profile.this, Act_Vikas_Yojna_Inspection.class);
                startActivity(intent);

            }
        });

        nav_vikas_yojna_inspection_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Act_APO_Profile.this, Act_Vikas_Yojna_Inspection_List.class);
                startActivity(intent);

            }
        });


        nav_vastigruh_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Officers are checked first, so an officer who also has a hostel id goes to the
                // hostel list, not to the inspection form. A user with neither id gets no response
                // to the tap.
                if (!ses_officer_type_id.equals("0") && !ses_officer_type_id.equals("")){
                    Intent intent = new Intent(Act_APO_Profile.this, Act_Vastigruh_List.class);
                    Bundle bndlanimation =
                            ActivityOptions.makeCustomAnimation(Act_APO_Profile.this, R.anim.animation,R.anim.animation2).toBundle();
                    // Officers always open the list with the fixed department id "2" and the
                    // Vastigruh title, not their own session department.
                    intent.putExtra("key_depart_id",  "2");
                    intent.putExtra("key_department_name", getResources().getString(R.string.str_Vastigruh));
                    intent.putExtra("key_dep_icon", "R.drawable.ic_no_photo_gold");
                    startActivity(intent,bndlanimation);
                }else if (!ses_hostel_id.equals("0") && !ses_hostel_id.equals("")){



                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_GEOFENCE_ID_STAN_UNI", "STAN_UNI");
                    // Only the latitude is trimmed before storing. The extras below pass the
                    // untrimmed str_lati.
                    editor.putString("ses_LAT", str_lati.trim());
                    editor.putString("ses_LONG", str_long);
                    editor.putString("ses_title_department_name", str_designation);
                    editor.commit();


                    Intent intent = new Intent(Act_APO_Profile.this, Act_Vastigruh_Inspection.class);
                    intent.putExtra("key_depart_id",  ses_depart_id);
                    intent.putExtra("key_department_name", ses_department_name);
                    intent.putExtra("key_dep_icon","img_vastigruh.png");

                    intent.putExtra("key_hostel_id",ses_hostel_id);
                    intent.putExtra("key_hostel_name",str_designation);
                    intent.putExtra("key_hos_latitude",str_lati);
                    intent.putExtra("key_hos_longtitude",str_long);
                    intent.putExtra("key_warden_name",str_jilla_warden);
                    startActivity(intent);
                }



            }
        });

        // Unlike the hostel tile, the ashramshala id is checked before the officer type, so any
        // user with an ashramshala id goes to the daily inspection flow.
        nav_ashramshala_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ses_ashramshala_id.equals("0") && !ses_ashramshala_id.equals("")){



                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_GEOFENCE_ID_STAN_UNI", "STAN_UNI");
                    editor.putString("ses_LAT", str_lati);
                    editor.putString("ses_LONG", str_long);
                    editor.putString("ses_title_department_name", str_designation);
                    editor.commit();


                    // An empty generated aid id opens the daily inspection. Any stored value opens
                    // the final daily inspection instead. Both receive the same extras.
                    if (ses_ashram_generate_aid_id.equals("")){
                        Intent intent = new Intent(Act_APO_Profile.this, Act_Ashramshala_Inspection_Daily.class);
                        intent.putExtra("key_ashramshala_id",  ses_ashramshala_id);
                        intent.putExtra("key_ashramshala_name", str_designation);
                        intent.putExtra("key_hos_latitude", str_lati);
                        intent.putExtra("key_hos_longtitude", str_long);
                        startActivity(intent);
                    }else{

                        Intent intent = new Intent(Act_APO_Profile.this, Act_Ashramshala_Inspection_Daily_Final.class);
                        intent.putExtra("key_ashramshala_id",  ses_ashramshala_id);
                        intent.putExtra("key_ashramshala_name", str_designation);
                        intent.putExtra("key_hos_latitude", str_lati);
                        intent.putExtra("key_hos_longtitude", str_long);
                        startActivity(intent);
                    }

                }else if (!ses_officer_type_id.equals("0")) {
                    Intent intent = new Intent(Act_APO_Profile.this, Act_Ashramshala_Prakar.class);
                    Bundle bndlanimation =
                            ActivityOptions.makeCustomAnimation(Act_APO_Profile.this, R.anim.animation, R.anim.animation2).toBundle();
                    // Officers open the ashramshala type screen with the fixed department id "1"
                    // and the Ashramshala title.
                    intent.putExtra("key_depart_id", "1");
                    intent.putExtra("key_department_name", getResources().getString(R.string.str_Ashramshala));
                    intent.putExtra("key_dep_icon", "R.drawable.ic_no_photo_gold");
                    startActivity(intent, bndlanimation);
                }

            }
        });



        nav_vastigruh_inspection_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same order as the hostel inspection tile: the officer check wins over a hostel
                // id, and with neither set the tap does nothing.
                if (!ses_officer_type_id.equals("0") && !ses_officer_type_id.equals("")){
                    Intent intent = new Intent(Act_APO_Profile.this, Act_Vastigruh_Inspection_Apo_List.class);
                    startActivity(intent);
                }else if (!ses_hostel_id.equals("0") && !ses_hostel_id.equals("")){
                    Intent intent = new Intent(Act_APO_Profile.this, Act_Vastigruh_Inspection_List.class);
                    startActivity(intent);
                }





            }
        });

        nav_ashramshala_inspection_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The ashramshala id is checked first, matching the inspection tile. The officer
                // fallback tests only "0".
                if (!ses_ashramshala_id.equals("0") && !ses_ashramshala_id.equals("")){
                    Intent intent = new Intent(Act_APO_Profile.this, Act_Ashramshala_Inspection_Daily_List.class);
                    intent.putExtra("key_ashramshala_id",  ses_ashramshala_id);
                    intent.putExtra("key_ashramshala_name", str_designation);
                    intent.putExtra("key_hos_latitude", str_lati);
                    intent.putExtra("key_hos_longtitude", str_long);
                    startActivity(intent);
                }else if (!ses_officer_type_id.equals("0")) {

                    Intent intent = new Intent(Act_APO_Profile.this, Act_Ashramshala_Inspection_Apo_List.class);
                    startActivity(intent);

                }




            }
        });

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // refresh the not-synced counts every 20 seconds
        handler = new Handler();
        // The handler is created on the main thread, so the four count refreshes run on the UI
        // thread. The first run comes 20000 ms after onCreate, so the badges keep their layout
        // values for the first 20 seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Counts the completed ticks. After three ticks, 60 seconds have passed since
                // onCreate.
                countDelay++;

                get_count_not_sync_ashramshala_master_daily();
                get_count_not_sync_vastigruh_inspection();
                get_count_not_sync_vikash_yojana();
                get_count_not_sync_bandhkam_inspection();
                // The runnable re-posts itself each time, so refreshes keep coming every 20
                // seconds until onDestroy removes it.
                handler.postDelayed(this, 20000);
            }
        }, 20000);


    }

    public void fetch_tbl_ashramshala_master(String str_ashramshala_id) {
        try {
            Cursor c = db.get_tbl_ashramshala_master_id(str_ashramshala_id);
            // With no matching row, the stock menu entries keep whatever visibility they already
            // had.
            if (c.getCount() > 0) {
                String[] m_hostel_type_id_ar = new String[c.getCount()];
                String[] m_hostel_type_ar = new String[c.getCount()];
                int i = 0;
                if (c.moveToFirst()) {
                    while (!c.isAfterLast()) {
                        m_hostel_type_id_ar[i] = c.getString(c.getColumnIndex("hostel_type_id"));
                        m_hostel_type_ar[i] = c.getString(c.getColumnIndex("hostel_type"));
                        i++;
                        c.moveToNext();
                    }
                }
                // Only the first row's hostel_type_id decides this. Hostel type "2" shows both
                // stock menu entries, and any other value hides them. The getCount() > 0 check
                // above guarantees index 0 exists.
                if (m_hostel_type_id_ar[0].equals("2")) {
                    nav_add_stock_new.setVisibility(View.VISIBLE);
                    nav_stock_list_new.setVisibility(View.VISIBLE);
                } else {
                    nav_add_stock_new.setVisibility(View.GONE);
                    nav_stock_list_new.setVisibility(View.GONE);
                }
            }
            c.close();
        } catch (ArrayIndexOutOfBoundsException e) {

        }
    }

    /**
     * Asks the user to confirm logout. The dialog cannot be cancelled by back or outside touch, so
     * the user must press OK or Cancel.
     */
    public void showLogoutDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        LinearLayout ll_success_dialog = dialog.findViewById(R.id.ll_success_dialog);

        ll_success_dialog.startAnimation(startAnimation);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out means overwriting every session key with "", not removing it. Code
                // that reads these keys should therefore test for "" rather than for a missing
                // key.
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
                // commit() writes synchronously, so the cleared session is on disk before finish()
                // closes the screen.
                editor.commit();

                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Shown when the session id is empty. OK is the only way out: it clears the same session keys
     * as logout and closes the screen.
     */
    public void showPasswordChanged(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_password_changed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        LinearLayout ll_success_dialog = dialog.findViewById(R.id.ll_success_dialog);

        ll_success_dialog.startAnimation(startAnimation);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                dialog.dismiss();

                finish();
            }
        });

        dialog.show();
    }

    /** The bytes of a stored Base64 image; a row with no image (a null blob) gives none. */
    public byte[] decodeImage(byte[] blob) {
        return blob == null ? new byte[0] : Base64.decode(blob, Base64.DEFAULT);
    }

    /**
     * A sync step whose request failed ends here: the sync panel closes and the user is told, so
     * the sync can be started again.
     */
    public void showSyncFailed() {
        ll_sync_data.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This checks the field as loaded for this activity, not a fresh read of the preferences.
        // An empty id leads to the forced password-changed dialog.
        if (ses_apo_id.equals("")) {
            showPasswordChanged(this);
        }

        // The refresh runs 60 ms later on the main thread, so the badge TextViews are updated from
        // the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // This starts a chain: ashram, then vastigruh, then vikas yojana, then bandhkam,
                // then stock. Each method calls the next at its end, so calling one method
                // refreshes every badge after it.
                get_count_not_sync_ashramshala_master_daily();
                // This is re-read from preferences on every resume, unlike the other session
                // fields.
                ses_ashram_generate_aid_id = sharedpreferences.getString("ses_ashram_generate_aid_id", "");

            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    /**
     * A school-level login, with a school id that is neither "0" nor "", counts its pending daily
     * records and images. Otherwise an officer login counts its pending APO inspections. Neither
     * branch runs when the school id is unset and the officer type is "0".
     */
    public void get_count_not_sync_ashramshala_master_daily() {
        if (!ses_ashramshala_id.equals("0") && !ses_ashramshala_id.equals("")) {
            try {
                Cursor c_count_ashram_daily = db.count_not_sync_ashramshala_master_daily(ses_apo_id);
                // The badge shows the row count of the cursor. A count of 0 hides the badge
                // instead of showing "0".
                txt_badge_ashram.setText(String.valueOf(c_count_ashram_daily.getCount()));
                if (c_count_ashram_daily.getCount() > 0) {
                    txt_badge_ashram.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_ashram.setVisibility(View.GONE);
                }
                c_count_ashram_daily.close();
                Cursor c_count_ashram_daily_images = db.count_not_sync_ashramshala_master_daily_images();
                txt_badge_ashram_images.setText(String.valueOf(c_count_ashram_daily_images.getCount()));
                if (c_count_ashram_daily_images.getCount() > 0) {
                    txt_badge_ashram_images.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_ashram_images.setVisibility(View.GONE);
                }
                c_count_ashram_daily_images.close();
            } catch (Exception e) {
            }
        } else if (!ses_officer_type_id.equals("0")) {
            try {
                Cursor c_count_ashram_apo = db.count_not_sync_ashramshala_master_apo(ses_apo_id);
                txt_badge_ashram.setText(String.valueOf(c_count_ashram_apo.getCount()));
                if (c_count_ashram_apo.getCount() > 0) {
                    txt_badge_ashram.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_ashram.setVisibility(View.GONE);
                }
                c_count_ashram_apo.close();
            } catch (Exception e) {
            }

        }
        // This runs whichever branch ran, so the later badges are refreshed even when both
        // branches were skipped.
        get_count_not_sync_vastigruh_inspection();
    }

    public void get_count_not_sync_vastigruh_inspection() {

        // Same split as the ashram badge, but keyed on the hostel id.
        if (!ses_hostel_id.equals("0") && !ses_hostel_id.equals("")) {
            try {
                Cursor c_count_vastigruh_inspection = db.count_not_sync_vastigruh_inspection(ses_apo_id);
                txt_badge_vastigruh.setText(String.valueOf(c_count_vastigruh_inspection.getCount()));
                if (c_count_vastigruh_inspection.getCount() > 0) {
                    txt_badge_vastigruh.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_vastigruh.setVisibility(View.GONE);
                }
                c_count_vastigruh_inspection.close();
            } catch (Exception e) {
            }
        } else if (!ses_officer_type_id.equals("0")) {
            try {
                Cursor c_count_vastigruh_inspection_apo = db.count_not_sync_vastigruh_inspection_apo(ses_apo_id);
                txt_badge_vastigruh.setText(String.valueOf(c_count_vastigruh_inspection_apo.getCount()));
                if (c_count_vastigruh_inspection_apo.getCount() > 0) {
                    txt_badge_vastigruh.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_vastigruh.setVisibility(View.GONE);
                }
                c_count_vastigruh_inspection_apo.close();
            } catch (Exception e) {
            }
        }
        get_count_not_sync_vikash_yojana();
    }

    public void get_count_not_sync_vikash_yojana() {

        // Only officer logins have a vikas yojana badge. For other logins, the badge is left
        // untouched.
        if (!ses_officer_type_id.equals("0")) {
            try {
                Cursor c_count_vikas_yojna_inspection = db.count_not_sync_vikas_yojna_inspection(ses_apo_id);
                txt_badge_vikas_yojana.setText(String.valueOf(c_count_vikas_yojna_inspection.getCount()));
                if (c_count_vikas_yojna_inspection.getCount() > 0) {
                    txt_badge_vikas_yojana.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_vikas_yojana.setVisibility(View.GONE);
                }
                c_count_vikas_yojna_inspection.close();
            } catch (Exception e) {
            }
        }
        get_count_not_sync_bandhkam_inspection();
    }

    public void get_count_not_sync_bandhkam_inspection() {

        // Same rule as the vikas yojana badge: the officer type must not be "0".
        if (!ses_officer_type_id.equals("0")) {
            try {
                Cursor c_count_bandhkam_inspection = db.count_not_sync_bandhkam_inspection(ses_apo_id);
                txt_badge_bandhkam.setText(String.valueOf(c_count_bandhkam_inspection.getCount()));
                if (c_count_bandhkam_inspection.getCount() > 0) {
                    txt_badge_bandhkam.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_bandhkam.setVisibility(View.GONE);
                }
                c_count_bandhkam_inspection.close();
            } catch (Exception e) {
            }
        }
        get_count_not_sync_stock();
    }

    public void get_count_not_sync_stock() {
        if (!ses_apo_id.equals("0") || !ses_apo_id.equals("") || !ses_ashramshala_id.equals("0") || !ses_ashramshala_id.equals("")) {
            try {
                // Both queries use the APO and school ids, and both results add up to one badge.
                Cursor c_count_student = db.count_not_sync_student_sankhya(ses_apo_id, ses_ashramshala_id);
                Cursor c_count_stock = db.count_not_sync_tbl_stock_register(ses_apo_id, ses_ashramshala_id);
                // The badge is the sum of both cursors' row counts. For example, 2 pending
                // student-count rows plus 3 stock rows shows 5.
                int int_count_stock = c_count_student.getCount() + c_count_stock.getCount();
                // Both cursors are closed before the view is touched, so a failure in setText does
                // not leave them open.
                c_count_student.close();
                c_count_stock.close();
                txt_badge_stock.setText(String.valueOf(int_count_stock));
                if (int_count_stock > 0) {
                    txt_badge_stock.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_stock.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends each pending school inspection row through m_ashramshala_apo. Only an empty result
     * falls through to fetch_tbl_karmchari_tapshil. When rows exist, that next step is not started
     * from here.
     */
    public void fetch_ashramshala_master_inspection_apo_list() {
        try {
            Cursor c = db.get_ashramshala_inspection_apo_list_sync(ses_apo_id);
            if (c.getCount() > 0) {
                int i = 0;
                if (c.moveToFirst()) {
                    while (!c.isAfterLast()) {
                        String m_ashram_ins_id = c.getString(c.getColumnIndex("ashram_ins_id"));
                        String m_ai_id = c.getString(c.getColumnIndex("ai_id"));
                        String m_apo_id = c.getString(c.getColumnIndex("apo_id"));
                        String m_depart_id = c.getString(c.getColumnIndex("depart_id"));
                        String m_ashramshala_id = c.getString(c.getColumnIndex("ashramshala_id"));
                        String m_hm_name = c.getString(c.getColumnIndex("hm_name"));
                        String m_p_adhik = c.getString(c.getColumnIndex("p_adhik"));
                        String m_p_wn = c.getString(c.getColumnIndex("p_wn"));
                        String m_p_ei = c.getString(c.getColumnIndex("p_ei"));
                        String m_s_adhik = c.getString(c.getColumnIndex("s_adhik"));
                        String m_s_wn = c.getString(c.getColumnIndex("s_wn"));
                        String m_s_ei = c.getString(c.getColumnIndex("s_ei"));
                        String m_divasi_safalcha_nasta = c.getString(c.getColumnIndex("divasi_safalcha_nasta"));
                        String m_divasi_safalcha_jevan = c.getString(c.getColumnIndex("divasi_safalcha_jevan"));
                        String m_divasi_duparcha_nasta = c.getString(c.getColumnIndex("divasi_duparcha_nasta"));
                        String m_divasi_sandhyakche_jevan = c.getString(c.getColumnIndex("divasi_sandhyakche_jevan"));
                        String m_purak_aahar = c.getString(c.getColumnIndex("purak_aahar"));
                        String m_menukta_lavanyat = c.getString(c.getColumnIndex("menukta_lavanyat"));
                        String m_chav_register_thevale = c.getString(c.getColumnIndex("chav_register_thevale"));
                        String m_resan_satha_register = c.getString(c.getColumnIndex("resan_satha_register"));
                        String m_vidhyarthi_vastu_vatap_nondh = c.getString(c.getColumnIndex("vidhyarthi_vastu_vatap_nondh"));
                        String m_shalet_prayog_shala = c.getString(c.getColumnIndex("shalet_prayog_shala"));
                        String m_prayog_vastuche_satha_register = c.getString(c.getColumnIndex("prayog_vastuche_satha_register"));
                        String m_pratyeksh_prayog_dakhavle = c.getString(c.getColumnIndex("pratyeksh_prayog_dakhavle"));
                        String m_dakhvlrlya_prayogcha_nondh = c.getString(c.getColumnIndex("dakhvlrlya_prayogcha_nondh"));
                        String m_prayogcha_vastu_vaparchi_nondh = c.getString(c.getColumnIndex("prayogcha_vastu_vaparchi_nondh"));
                        String m_eyata_nihay_udistanusar = c.getString(c.getColumnIndex("eyata_nihay_udistanusar"));
                        String m_shalet_svatanter_saganak = c.getString(c.getColumnIndex("shalet_svatanter_saganak"));
                        String m_kiti_saganak = c.getString(c.getColumnIndex("kiti_saganak"));
                        String m_vaparacha_nondh = c.getString(c.getColumnIndex("vaparacha_nondh"));
                        String m_shalet_digital_varg = c.getString(c.getColumnIndex("shalet_digital_varg"));
                        String m_vidyarthi_halchal_nondh_register = c.getString(c.getColumnIndex("vidyarthi_halchal_nondh_register"));
                        String m_muliche_masik_pali_nondhiche = c.getString(c.getColumnIndex("muliche_masik_pali_nondhiche"));
                        String m_shalet_prathamopchar_peti = c.getString(c.getColumnIndex("shalet_prathamopchar_peti"));
                        String m_biometric_sanch_purvatha = c.getString(c.getColumnIndex("biometric_sanch_purvatha"));
                        String m_agnisaman_yantar = c.getString(c.getColumnIndex("agnisaman_yantar"));
                        String m_shalet_vividh_krida_prakarcha = c.getString(c.getColumnIndex("shalet_vividh_krida_prakarcha"));
                        String m_ashramshalet_dbt_kiti = c.getString(c.getColumnIndex("ashramshalet_dbt_kiti"));
                        String m_shala_vyavsthapan_samiti = c.getString(c.getColumnIndex("shala_vyavsthapan_samiti"));
                        String m_ashramshalet_chalu_vars_kiti_vruksharopan = c.getString(c.getColumnIndex("ashramshalet_chalu_vars_kiti_vruksharopan"));
                        String m_ashramshalet_iso_honiya = c.getString(c.getColumnIndex("ashramshalet_iso_honiya"));
                        String m_e_ten_to_e_twelv_magil = c.getString(c.getColumnIndex("e_ten_to_e_twelv_magil"));
                        String m_mulichya_vastigruh_dhokyachi = c.getString(c.getColumnIndex("mulichya_vastigruh_dhokyachi"));
                        String m_ashramshaletil_vividh_spadhet = c.getString(c.getColumnIndex("ashramshaletil_vividh_spadhet"));
                        String m_mukhyadhyapak_sikhsak_pathnirikshan = c.getString(c.getColumnIndex("mukhyadhyapak_sikhsak_pathnirikshan"));
                        String m_aashramshala_skaout = c.getString(c.getColumnIndex("aashramshala_skaout"));
                        String m_shaley_aavarat_tol = c.getString(c.getColumnIndex("shaley_aavarat_tol"));
                        String m_doc_salukhe_samitichya = c.getString(c.getColumnIndex("doc_salukhe_samitichya"));
                        String m_praveshit_vidhyarthi_aadharcard = c.getString(c.getColumnIndex("praveshit_vidhyarthi_aadharcard"));

                        String m_sarvsamanya_abhipray = c.getString(c.getColumnIndex("sarvsamanya_abhipray"));
                        String m_ins_latitude = c.getString(c.getColumnIndex("ins_latitude"));
                        String m_ins_longtitude = c.getString(c.getColumnIndex("ins_longtitude"));
                        String m_ins_location_address = c.getString(c.getColumnIndex("ins_location_address"));
                        String m_hostel_latitude = c.getString(c.getColumnIndex("hostel_latitude"));
                        String m_hostel_longtitude = c.getString(c.getColumnIndex("hostel_longtitude"));
                        String m_ins_date = c.getString(c.getColumnIndex("ins_date"));

                        String m_ins_datetime = c.getString(c.getColumnIndex("ins_datetime"));
                        String m_generate_date = c.getString(c.getColumnIndex("generate_date"));
                        String m_generate_datetime = c.getString(c.getColumnIndex("generate_datetime"));
                        String m_generate_status = c.getString(c.getColumnIndex("generate_status"));
                        String m_sync_status = c.getString(c.getColumnIndex("sync_status"));
                        String m_uniq_ins_id = c.getString(c.getColumnIndex("uniq_ins_id"));

                        // The blob column holds Base64 text. It is decoded to bytes and re-encoded
                        // with Base64.DEFAULT, which wraps the output with line breaks every 76
                        // characters. A null blob is sent as "". A blob that is not Base64 throws
                        // here, the catch below ends the loop, and later rows are not sent on this
                        // pass.
                        byte[] imageAsBytes_ba1 = decodeImage(c.getBlob(c.getColumnIndex("ba1")));
                        String m_ba1 = Base64.encodeToString(imageAsBytes_ba1, Base64.DEFAULT);

                        byte[] imageAsBytes_ba2 = decodeImage(c.getBlob(c.getColumnIndex("ba2")));
                        String m_ba2 = Base64.encodeToString(imageAsBytes_ba2, Base64.DEFAULT);

                        byte[] imageAsBytes_ba3 = decodeImage(c.getBlob(c.getColumnIndex("ba3")));
                        String m_ba3 = Base64.encodeToString(imageAsBytes_ba3, Base64.DEFAULT);

                        // Rows marked "Delete Sync" send empty image fields instead of the stored
                        // images. The string must match exactly, including case and the space.
                        if (m_sync_status.equals("Delete Sync")) {
                            m_ba1 = "";
                            m_ba2 = "";
                            m_ba3 = "";
                        }
                        // Arguments are positional, so this order must match m_ashramshala_apo's
                        // parameter order. Note that ba1 and ba2 sit in the middle of the list
                        // while ba3 comes last, after m_uniq_ins_id.
                        ashram_apo_left++;
                        m_ashramshala_apo(m_apo_id, m_depart_id, m_ashramshala_id, m_hm_name, m_p_adhik, m_p_wn, m_p_ei, m_s_adhik, m_s_wn,
                                m_s_ei, m_divasi_safalcha_nasta, m_divasi_safalcha_jevan, m_divasi_duparcha_nasta,
                                m_divasi_sandhyakche_jevan, m_purak_aahar, m_menukta_lavanyat, m_chav_register_thevale, m_resan_satha_register,
                                m_vidhyarthi_vastu_vatap_nondh, m_shalet_prayog_shala, m_prayog_vastuche_satha_register, m_pratyeksh_prayog_dakhavle,
                                m_dakhvlrlya_prayogcha_nondh, m_prayogcha_vastu_vaparchi_nondh, m_eyata_nihay_udistanusar, m_shalet_svatanter_saganak,
                                m_kiti_saganak, m_vaparacha_nondh, m_shalet_digital_varg, m_vidyarthi_halchal_nondh_register, m_muliche_masik_pali_nondhiche,
                                m_shalet_prathamopchar_peti, m_biometric_sanch_purvatha, m_agnisaman_yantar, m_shalet_vividh_krida_prakarcha,
                                m_ashramshalet_dbt_kiti, m_shala_vyavsthapan_samiti, m_ashramshalet_chalu_vars_kiti_vruksharopan, m_ashramshalet_iso_honiya,
                                m_e_ten_to_e_twelv_magil, m_mulichya_vastigruh_dhokyachi, m_ashramshaletil_vividh_spadhet,
                                m_mukhyadhyapak_sikhsak_pathnirikshan, m_aashramshala_skaout, m_shaley_aavarat_tol, m_doc_salukhe_samitichya,
                                m_praveshit_vidhyarthi_aadharcard, m_sarvsamanya_abhipray, m_ins_latitude, m_ins_longtitude, m_ins_location_address,
                                m_hostel_latitude, m_hostel_longtitude, m_ba1, m_ba2, m_ashram_ins_id, m_generate_status, m_sync_status, m_ins_date,
                                m_ins_datetime, m_generate_date, m_generate_datetime, m_ai_id, m_uniq_ins_id, m_ba3);
                        i++;
                        c.moveToNext();
                    }
                }
                c.close();
            } else {
                // Reached only when no inspection row is pending for this APO.
                fetch_tbl_karmchari_tapshil();
            }
        } catch (ArrayIndexOutOfBoundsException e) {

        } catch (Exception e) {


        }
    }

    /**
     * Posts one inspection record as a URL-encoded form on a worker thread. Each argument is sent
     * as-is under its own form key, so a null value is sent as it stands. m_sync_status chooses
     * what happens locally once the server answers, and m_ai_id selects the local rows affected.
     */
    public void m_ashramshala_apo(final String m_apo_id, final String m_depart_id, final String m_ashramshala_id,
                                  final String m_hm_name, final String m_p_adhik, final String m_p_wn,
                                  final String m_p_ei, final String m_s_adhik, final String m_s_wn,
                                  final String m_s_ei, final String m_divasi_safalcha_nasta, final String m_divasi_safalcha_jevan,
                                  final String m_divasi_duparcha_nasta, final String m_divasi_sandhyakche_jevan, final String m_purak_aahar,
                                  final String m_menukta_lavanyat, final String m_chav_register_thevale, final String m_resan_satha_register,
                                  final String m_vidhyarthi_vastu_vatap_nondh, final String m_shalet_prayog_shala, final String m_prayog_vastuche_satha_register,
                                  final String m_pratyeksh_prayog_dakhavle, final String m_dakhvlrlya_prayogcha_nondh, final String m_prayogcha_vastu_vaparchi_nondh,
                                  final String m_eyata_nihay_udistanusar, final String m_shalet_svatanter_saganak, final String m_kiti_saganak,
                                  final String m_vaparacha_nondh, final String m_shalet_digital_varg, final String m_vidyarthi_halchal_nondh_register,
                                  final String m_muliche_masik_pali_nondhiche, final String m_shalet_prathamopchar_peti, final String m_biometric_sanch_purvatha,
                                  final String m_agnisaman_yantar, final String m_shalet_vividh_krida_prakarcha, final String m_ashramshalet_dbt_kiti,
                                  final String m_shala_vyavsthapan_samiti, final String m_ashramshalet_chalu_vars_kiti_vruksharopan, final String m_ashramshalet_iso_honiya,
                                  final String m_e_ten_to_e_twelv_magil, final String m_mulichya_vastigruh_dhokyachi, final String m_ashramshaletil_vividh_spadhet,
                                  final String m_mukhyadhyapak_sikhsak_pathnirikshan, final String m_aashramshala_skaout, final String m_shaley_aavarat_tol,
                                  final String m_doc_salukhe_samitichya, final String m_praveshit_vidhyarthi_aadharcard, final String m_sarvsamanya_abhipray,
                                  final String m_ins_latitude, final String m_ins_longtitude, final String m_ins_location_address,
                                  final String m_hostel_latitude, final String m_hostel_longtitude, final String m_ba1,
                                  final String m_ba2, final String m_ashram_ins_id, final String m_generate_status,
                                  final String m_sync_status, final String m_ins_date, final String m_ins_datetime,
                                  final String m_generate_date, final String m_generate_datetime,
                                  final String m_ai_id, final String m_uniq_ins_id, final String m_ba3) {
        // doInBackground runs on a worker thread. onPreExecute and onPostExecute run on the UI
        // thread, which is why only they touch views and db.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Cleared in onPostExecute on every outcome, including a failed request.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                // These locals only rename the captured finals so each one matches its form key
                // below.
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_hm_name = m_hm_name;
                String s_p_adhik = m_p_adhik;
                String s_p_wn = m_p_wn;
                String s_p_ei = m_p_ei;
                String s_s_adhik = m_s_adhik;
                String s_s_wn = m_s_wn;
                String s_s_ei = m_s_ei;
                String s_ashram_ins_id = m_ashram_ins_id;
                String s_divasi_safalcha_nasta = m_divasi_safalcha_nasta;
                String s_divasi_safalcha_jevan = m_divasi_safalcha_jevan;
                String s_divasi_duparcha_nasta = m_divasi_duparcha_nasta;
                String s_divasi_sandhyakche_jevan = m_divasi_sandhyakche_jevan;
                String s_purak_aahar = m_purak_aahar;
                String s_menukta_lavanyat = m_menukta_lavanyat;
                String s_chav_register_thevale = m_chav_register_thevale;
                String s_resan_satha_register = m_resan_satha_register;
                String s_vidhyarthi_vastu_vatap_nondh = m_vidhyarthi_vastu_vatap_nondh;
                String s_shalet_prayog_shala = m_shalet_prayog_shala;
                String s_prayog_vastuche_satha_register = m_prayog_vastuche_satha_register;
                String s_pratyeksh_prayog_dakhavle = m_pratyeksh_prayog_dakhavle;
                String s_dakhvlrlya_prayogcha_nondh = m_dakhvlrlya_prayogcha_nondh;
                String s_prayogcha_vastu_vaparchi_nondh = m_prayogcha_vastu_vaparchi_nondh;
                String s_eyata_nihay_udistanusar = m_eyata_nihay_udistanusar;
                String s_shalet_svatanter_saganak = m_shalet_svatanter_saganak;
                String s_kiti_saganak = m_kiti_saganak;
                String s_vaparacha_nondh = m_vaparacha_nondh;
                String s_shalet_digital_varg = m_shalet_digital_varg;
                String s_vidyarthi_halchal_nondh_register = m_vidyarthi_halchal_nondh_register;
                String s_muliche_masik_pali_nondhiche = m_muliche_masik_pali_nondhiche;
                String s_shalet_prathamopchar_peti = m_shalet_prathamopchar_peti;
                String s_biometric_sanch_purvatha = m_biometric_sanch_purvatha;
                String s_agnisaman_yantar = m_agnisaman_yantar;
                String s_shalet_vividh_krida_prakarcha = m_shalet_vividh_krida_prakarcha;
                String s_ashramshalet_dbt_kiti = m_ashramshalet_dbt_kiti;
                String s_shala_vyavsthapan_samiti = m_shala_vyavsthapan_samiti;
                String s_ashramshalet_chalu_vars_kiti_vruksharopan = m_ashramshalet_chalu_vars_kiti_vruksharopan;
                String s_ashramshalet_iso_honiya = m_ashramshalet_iso_honiya;
                String s_e_ten_to_e_twelv_magil = m_e_ten_to_e_twelv_magil;
                String s_mulichya_vastigruh_dhokyachi = m_mulichya_vastigruh_dhokyachi;
                String s_ashramshaletil_vividh_spadhet = m_ashramshaletil_vividh_spadhet;
                String s_mukhyadhyapak_sikhsak_pathnirikshan = m_mukhyadhyapak_sikhsak_pathnirikshan;
                String s_aashramshala_skaout = m_aashramshala_skaout;
                String s_shaley_aavarat_tol = m_shaley_aavarat_tol;
                String s_doc_salukhe_samitichya = m_doc_salukhe_samitichya;
                String s_praveshit_vidhyarthi_aadharcard = m_praveshit_vidhyarthi_aadharcard;
                String s_sarvsamanya_abhipray = m_sarvsamanya_abhipray;
                String s_ins_latitude = m_ins_latitude;
                String s_ins_longtitude = m_ins_longtitude;
                String s_ins_location_address = m_ins_location_address;
                String s_hostel_latitude = m_hostel_latitude;
                String s_hostel_longtitude = m_hostel_longtitude;
                String s_ba1 = m_ba1;
                String s_ba2 = m_ba2;
                String s_ba3 = m_ba3;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ins_date = m_ins_date;
                String s_ins_datetime = m_ins_datetime;
                String s_generate_date = m_generate_date;
                String s_generate_datetime = m_generate_datetime;
                String s_ai_id = m_ai_id;
                String s_uniq_ins_id = m_uniq_ins_id;



                // Stays null if either exception below is thrown. onPostExecute then changes no
                // local data.
                String result = null;

                // The key strings are the field names the server script reads. Renaming a key
                // breaks that field on the server even though the app still compiles.
                List<NameValuePair> nameValuePairs = new ArrayList<>();

                //Add the data in you post
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_hm_name", s_hm_name));
                nameValuePairs.add(new BasicNameValuePair("s_p_adhik", s_p_adhik));
                nameValuePairs.add(new BasicNameValuePair("s_p_wn", s_p_wn));
                nameValuePairs.add(new BasicNameValuePair("s_p_ei", s_p_ei));
                nameValuePairs.add(new BasicNameValuePair("s_s_adhik", s_s_adhik));
                nameValuePairs.add(new BasicNameValuePair("s_s_wn", s_s_wn));
                nameValuePairs.add(new BasicNameValuePair("s_s_ei", s_s_ei));
                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_safalcha_nasta", s_divasi_safalcha_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_safalcha_jevan", s_divasi_safalcha_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_duparcha_nasta", s_divasi_duparcha_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_divasi_sandhyakche_jevan", s_divasi_sandhyakche_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_purak_aahar", s_purak_aahar));
                nameValuePairs.add(new BasicNameValuePair("s_menukta_lavanyat", s_menukta_lavanyat));
                nameValuePairs.add(new BasicNameValuePair("s_chav_register_thevale", s_chav_register_thevale));
                nameValuePairs.add(new BasicNameValuePair("s_resan_satha_register", s_resan_satha_register));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_vastu_vatap_nondh", s_vidhyarthi_vastu_vatap_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_prayog_shala", s_shalet_prayog_shala));
                nameValuePairs.add(new BasicNameValuePair("s_prayog_vastuche_satha_register", s_prayog_vastuche_satha_register));
                nameValuePairs.add(new BasicNameValuePair("s_pratyeksh_prayog_dakhavle", s_pratyeksh_prayog_dakhavle));
                nameValuePairs.add(new BasicNameValuePair("s_dakhvlrlya_prayogcha_nondh", s_dakhvlrlya_prayogcha_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_prayogcha_vastu_vaparchi_nondh", s_prayogcha_vastu_vaparchi_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_eyata_nihay_udistanusar", s_eyata_nihay_udistanusar));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_svatanter_saganak", s_shalet_svatanter_saganak));
                nameValuePairs.add(new BasicNameValuePair("s_kiti_saganak", s_kiti_saganak));
                nameValuePairs.add(new BasicNameValuePair("s_vaparacha_nondh", s_vaparacha_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_digital_varg", s_shalet_digital_varg));
                nameValuePairs.add(new BasicNameValuePair("s_vidyarthi_halchal_nondh_register", s_vidyarthi_halchal_nondh_register));
                nameValuePairs.add(new BasicNameValuePair("s_muliche_masik_pali_nondhiche", s_muliche_masik_pali_nondhiche));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_prathamopchar_peti", s_shalet_prathamopchar_peti));
                nameValuePairs.add(new BasicNameValuePair("s_biometric_sanch_purvatha", s_biometric_sanch_purvatha));
                nameValuePairs.add(new BasicNameValuePair("s_agnisaman_yantar", s_agnisaman_yantar));
                nameValuePairs.add(new BasicNameValuePair("s_shalet_vividh_krida_prakarcha", s_shalet_vividh_krida_prakarcha));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshalet_dbt_kiti", s_ashramshalet_dbt_kiti));
                nameValuePairs.add(new BasicNameValuePair("s_shala_vyavsthapan_samiti", s_shala_vyavsthapan_samiti));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshalet_chalu_vars_kiti_vruksharopan", s_ashramshalet_chalu_vars_kiti_vruksharopan));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshalet_iso_honiya", s_ashramshalet_iso_honiya));
                nameValuePairs.add(new BasicNameValuePair("s_e_ten_to_e_twelv_magil", s_e_ten_to_e_twelv_magil));
                nameValuePairs.add(new BasicNameValuePair("s_mulichya_vastigruh_dhokyachi", s_mulichya_vastigruh_dhokyachi));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshaletil_vividh_spadhet", s_ashramshaletil_vividh_spadhet));
                nameValuePairs.add(new BasicNameValuePair("s_mukhyadhyapak_sikhsak_pathnirikshan", s_mukhyadhyapak_sikhsak_pathnirikshan));
                nameValuePairs.add(new BasicNameValuePair("s_aashramshala_skaout", s_aashramshala_skaout));
                nameValuePairs.add(new BasicNameValuePair("s_shaley_aavarat_tol", s_shaley_aavarat_tol));
                nameValuePairs.add(new BasicNameValuePair("s_doc_salukhe_samitichya", s_doc_salukhe_samitichya));
                nameValuePairs.add(new BasicNameValuePair("s_praveshit_vidhyarthi_aadharcard", s_praveshit_vidhyarthi_aadharcard));
                nameValuePairs.add(new BasicNameValuePair("s_sarvsamanya_abhipray", s_sarvsamanya_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_latitude", s_hostel_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_longtitude", s_hostel_longtitude));
                // The m_ba values are sent under base64, base64_2 and base64_3 rather than under
                // s_ keys, so the server expects exactly these names.
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("base64_3", s_ba3));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_date", s_ins_date));
                nameValuePairs.add(new BasicNameValuePair("s_ins_datetime", s_ins_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_generate_date", s_generate_date));
                nameValuePairs.add(new BasicNameValuePair("s_generate_datetime", s_generate_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    // A new client is built for every call, so no connection state is shared
                    // between syncs.
                    HttpClient httpClient = new DefaultHttpClient();

                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_ashramshala_inspection_apo.php");

                    // UTF-8 is set explicitly so text outside ASCII reaches the server unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,"UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();

                    // The reader decodes the body as UTF-8, matching the encoding of the request.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is,"UTF-8"),8);

                    StringBuilder sb = new StringBuilder();

                    String line = null;

                    // readLine drops line endings and "\n" is added back after every line, so the
                    // result always ends with a newline. A body of 57 becomes "57\n", which is why
                    // onPostExecute trims before comparing.
                    while((line = reader.readLine()) != null){
                        sb.append(line+"\n");
                    }
                    //Final result which we get
                    result = sb.toString();


                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                // Either the whole response body or null. Nothing in between is returned.
                return result;
            }


            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // Runs before the result is checked, so the sync indicator always stops, whether
                // the upload worked or not.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                // A null result makes trim throw here. The catch then reports the failure, with
                // no table changed and no fetch started.
                try{

                    // the server answers with the online id of the inspection, or "0" on failure
                    if(!result.trim().equals("0") && !result.trim().equals("")){

                        // Any sync status other than these two, or a "Not Sync" reply that is
                        // no id (not a number), leaves the local tables as they are. The fetch
                        // below still runs.
                        if (m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")){

                            // The where clause is built from the local id. For m_ai_id "12" it is
                            // "ai_id=12", and the same clause is used for all nine tables.
                            String update_id = "ai_id=" + m_ai_id;
                            // The trimmed server reply, a number, is stored as the online id. The inspection
                            // row is marked Sync, and every child table is marked Not Sync so its
                            // rows are sent in later passes under that id.
                            db.put_online_ashramshala_id("tbl_ashramshala_inspection",update_id,result.trim(),"Sync");
                            db.put_online_ashramshala_id("tbl_karmchari_tapshil",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_vidhyarthi_patsankhya",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_abhyashkram_aadhava",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_vedhkiya_tapashani",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_upkramachi_mahiti",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_samityacha_tapshil",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_abhilekh_aadhava",update_id,result.trim(),"Not Sync");
                            db.put_online_ashramshala_id("tbl_aaharcha_ahaval",update_id,result.trim(),"Not Sync");

                        }else if (m_sync_status.equals("Delete Sync")){

                            // Once the server has accepted a delete, the inspection and all its
                            // child rows are removed locally. They are matched by the same ai_id
                            // clause used for updates.
                            String delete_id = "ai_id=" + m_ai_id;

                            db.delete_ashram_ids("tbl_ashramshala_inspection",delete_id);
                            db.delete_ashram_ids("tbl_karmchari_tapshil",delete_id);
                            db.delete_ashram_ids("tbl_vidhyarthi_patsankhya",delete_id);
                            db.delete_ashram_ids("tbl_abhyashkram_aadhava",delete_id);
                            db.delete_ashram_ids("tbl_vedhkiya_tapashani",delete_id);
                            db.delete_ashram_ids("tbl_upkramachi_mahiti",delete_id);
                            db.delete_ashram_ids("tbl_samityacha_tapshil",delete_id);
                            db.delete_ashram_ids("tbl_abhilekh_aadhava",delete_id);
                            db.delete_ashram_ids("tbl_aaharcha_ahaval",delete_id);
                        }

                        // Only a reply that is neither "0" nor blank counts, so a failed or
                        // rejected upload starts nothing further.
                        ashram_apo_accepted = true;

                    }

                }catch (Exception e){
                    showSyncFailed();
                }
                if (--ashram_apo_left == 0 && ashram_apo_accepted) {
                    ashram_apo_accepted = false;
                    fetch_tbl_karmchari_tapshil();
                }

            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The argument order here does not match the parameter order. That has no effect, because
        // doInBackground ignores params.
        sendPostReqAsyncTask.execute(m_apo_id, m_depart_id, m_ashramshala_id, m_hm_name, m_p_adhik, m_p_wn, m_p_ei,
                m_s_adhik, m_s_wn, m_s_ei, m_divasi_safalcha_nasta, m_divasi_safalcha_jevan, m_divasi_duparcha_nasta,
                m_divasi_sandhyakche_jevan, m_purak_aahar, m_menukta_lavanyat, m_chav_register_thevale, m_resan_satha_register,
                m_vidhyarthi_vastu_vatap_nondh, m_shalet_prayog_shala, m_prayog_vastuche_satha_register, m_pratyeksh_prayog_dakhavle,
                m_dakhvlrlya_prayogcha_nondh, m_prayogcha_vastu_vaparchi_nondh, m_eyata_nihay_udistanusar, m_shalet_svatanter_saganak,
                m_kiti_saganak, m_vaparacha_nondh, m_shalet_digital_varg, m_vidyarthi_halchal_nondh_register, m_muliche_masik_pali_nondhiche,
                m_shalet_prathamopchar_peti, m_biometric_sanch_purvatha, m_agnisaman_yantar, m_shalet_vividh_krida_prakarcha,
                m_ashramshalet_dbt_kiti, m_shala_vyavsthapan_samiti, m_ashramshalet_chalu_vars_kiti_vruksharopan, m_ashramshalet_iso_honiya,
                m_e_ten_to_e_twelv_magil, m_mulichya_vastigruh_dhokyachi, m_ashramshaletil_vividh_spadhet, m_mukhyadhyapak_sikhsak_pathnirikshan,
                m_aashramshala_skaout, m_shaley_aavarat_tol, m_doc_salukhe_samitichya, m_praveshit_vidhyarthi_aadharcard, m_sarvsamanya_abhipray,
                m_ins_latitude, m_ins_longtitude, m_ins_location_address, m_hostel_latitude, m_hostel_longtitude, m_ba1, m_ba2, m_ashram_ins_id,
                m_generate_status, m_sync_status,m_ins_date,m_ins_datetime,m_generate_date,m_generate_datetime,m_ai_id,m_uniq_ins_id,m_ba3);
    }

    /**
     * Reads every pending staff row and sends them all in one request. An empty result skips
     * straight to the student-count table, so the sync chain continues even when there is nothing
     * to send here.
     */
    public void fetch_tbl_karmchari_tapshil() {
        String uniq_ins_id = "";
        try {
            int i = 0;
            Cursor cursor = db.sync_get_karmchari_tapshil();
            if (cursor.getCount() > 0) {
                String karmchari_id = "", ai_id = "", padname_id = "", karmchari_name = "", manjur_pade = "",
                        bharleli = "", rikt = "", paryayi_vyavstha = "", hajar = "", gerhajar = "",
                        padname = "", generate_status = "", sync_status = "", ashram_ins_id = "";
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        // Each column becomes one string with every row's value followed by "||".
                        // Three rows give "a||b||c||", with a trailing separator. Row order is the
                        // same across all fields, so the n-th segment of every field belongs to
                        // the same row. A null column value is concatenated as the text "null".
                        karmchari_id = karmchari_id + cursor.getString(cursor.getColumnIndex("karmchari_id")) + "||";

                        ai_id = ai_id + cursor.getString(cursor.getColumnIndex("ai_id")) + "||";

                        padname_id = padname_id + cursor.getString(cursor.getColumnIndex("padname_id")) + "||";

                        karmchari_name = karmchari_name + cursor.getString(cursor.getColumnIndex("karmchari_name")) + "||";

                        manjur_pade = manjur_pade + cursor.getString(cursor.getColumnIndex("manjur_pade")) + "||";

                        bharleli = bharleli + cursor.getString(cursor.getColumnIndex("bharleli")) + "||";

                        rikt = rikt + cursor.getString(cursor.getColumnIndex("rikt")) + "||";

                        paryayi_vyavstha = paryayi_vyavstha + cursor.getString(cursor.getColumnIndex("paryayi_vyavstha")) + "||";

                        hajar = hajar + cursor.getString(cursor.getColumnIndex("hajar")) + "||";

                        gerhajar = gerhajar + cursor.getString(cursor.getColumnIndex("gerhajar")) + "||";

                        padname = padname + cursor.getString(cursor.getColumnIndex("padname")) + "||";

                        generate_status = generate_status + cursor.getString(cursor.getColumnIndex("generate_status")) + "||";

                        sync_status = sync_status + cursor.getString(cursor.getColumnIndex("sync_status")) + "||";

                        ashram_ins_id = ashram_ins_id + cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";

                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        i++;
                        cursor.moveToNext();
                    }//end of while
                }//end of if

                // This only starts the upload task and returns at once. The next table is fetched
                // from the task's result handler, not from here.
                mAddKarmchari(ashram_ins_id, padname_id, karmchari_name, manjur_pade, bharleli, rikt, paryayi_vyavstha,
                        hajar, gerhajar, generate_status, sync_status, ai_id, karmchari_id, uniq_ins_id);

            } else {
                // Nothing to send for this table, so the next table in the chain runs directly.
                fetch_tbl_vidhyarthi_patsankhya();
            }

            // The cursor can be closed while the upload is still running, because all values were
            // copied into strings above.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Posts the joined staff fields to the server and, on a reply of "1", marks the rows as synced
     * and moves on to the student-count table.
     */
    public void mAddKarmchari(
            final String m_ashram_ins_id, final String m_padname_id, final String m_karmchari_name, final String m_manjur_pade,
            final String m_bharleli, final String m_rikt, final String m_paryayi_vyavstha, final String m_hajar,
            final String m_gerhajar, final String m_generate_status, final String m_sync_status, final String m_ai_id,
            final String m_karmchari_id, final String m_uniq_ins_id) {


        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            /**
             * Runs on the UI thread before the request. It starts the spinning sync icon and shows
             * the progress layout, which onPostExecute undoes.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                String s_ashram_ins_id = m_ashram_ins_id;
                String s_padname_id = m_padname_id;
                String s_karmchari_name = m_karmchari_name;
                String s_manjur_pade = m_manjur_pade;
                String s_bharleli = m_bharleli;
                String s_rikt = m_rikt;
                String s_paryayi_vyavstha = m_paryayi_vyavstha;
                String s_hajar = m_hajar;
                String s_gerhajar = m_gerhajar;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_karmchari_id = m_karmchari_id;
                String s_uniq_ins_id = m_uniq_ins_id;

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_padname_id", s_padname_id));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_name", s_karmchari_name));
                nameValuePairs.add(new BasicNameValuePair("s_manjur_pade", s_manjur_pade));
                nameValuePairs.add(new BasicNameValuePair("s_bharleli", s_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_rikt", s_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_paryayi_vyavstha", s_paryayi_vyavstha));
                nameValuePairs.add(new BasicNameValuePair("s_hajar", s_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar", s_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_id", s_karmchari_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();

                    // The script name is appended to the shared base address, so the base must end
                    // with a path separator.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_ashramshala_karmchari_tapshil.php");

                    // Form-encoded as UTF-8, so names with non-ASCII characters reach the server
                    // unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line gets a trailing newline, so even a one-character reply
                        // arrives as "1\n". The result handler trims before comparing.
                        sb.append(line + "\n");
                    }
                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                // Stays null when the request fails with an I/O or protocol error.
                return result;
            }

            /**
             * Runs on the UI thread. The progress indicator is always cleared first, whatever the
             * outcome.
             */
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                // A null result from a failed request makes trim() throw here. The catch reports
                // it, no rows are marked and the chain stops at this table.
                try {
                    // Only an exact "1" counts as success. "0", an empty body or any other text
                    // leaves the rows unsynced and does not continue to the next table.
                    if (!result.trim().equals("0")) {
                        if (!result.trim().equals("")) {
                            // update Sync Status in tbl_karmchari_tapshil
                            if (result.trim().equals("1")) {
                                // Marks the rows as synced before fetching the next table, so a
                                // later sync does not resend them.
                                db.update_sync_staus_karmchari_tapshil("tbl_karmchari_tapshil");
                                fetch_tbl_vidhyarthi_patsankhya();
                            }
                        }
                    }
                } catch (Exception ex) {
                    showSyncFailed();

                }
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(new String[]{m_ashram_ins_id, m_padname_id, m_karmchari_name, m_manjur_pade,
                m_bharleli, m_rikt, m_paryayi_vyavstha, m_hajar, m_gerhajar, m_generate_status, m_sync_status, m_ai_id,
                m_karmchari_id, m_uniq_ins_id});
    }

    /**
     * Second step of the chain. It uses the same "||"-joined layout as the staff upload, one
     * segment per pending row. An empty table falls through to the syllabus-review table.
     */
    public void fetch_tbl_vidhyarthi_patsankhya() {
        String uniq_ins_id = "";
        try {
            int i = 0;
            Cursor cursor = db.sync_vidhyarthi_patsankhya();
            if (cursor.getCount() > 0) {
                String vid_pat_id = "", ai_id = "", vidhyarthi_patsankhya = "", patavar_mule = "", patavar_muli = "",
                        hajar_mule = "", hajar_muli = "", gerhajar_mule = "", gerhajar_muli = "", generate_status = "",
                        sync_status = "", ashram_ins_id = "";

                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        // Same layout as the staff fields: one segment per row, each ending in
                        // "||". Null values appear as "null".
                        vid_pat_id = vid_pat_id + cursor.getString(cursor.getColumnIndex("vid_pat_id")) + "||";

                        ai_id = ai_id + cursor.getString(cursor.getColumnIndex("ai_id")) + "||";

                        vidhyarthi_patsankhya = vidhyarthi_patsankhya + cursor.getString(cursor.getColumnIndex("vidhyarthi_patsankhya")) + "||";

                        patavar_mule = patavar_mule + cursor.getString(cursor.getColumnIndex("patavar_mule")) + "||";

                        patavar_muli = patavar_muli + cursor.getString(cursor.getColumnIndex("patavar_muli")) + "||";

                        hajar_mule = hajar_mule + cursor.getString(cursor.getColumnIndex("hajar_mule")) + "||";

                        hajar_muli = hajar_muli + cursor.getString(cursor.getColumnIndex("hajar_muli")) + "||";

                        gerhajar_mule = gerhajar_mule + cursor.getString(cursor.getColumnIndex("gerhajar_mule")) + "||";

                        gerhajar_muli = gerhajar_muli + cursor.getString(cursor.getColumnIndex("gerhajar_muli")) + "||";

                        ashram_ins_id = ashram_ins_id + cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";

                        generate_status = generate_status + cursor.getString(cursor.getColumnIndex("generate_status")) + "||";

                        sync_status = sync_status + cursor.getString(cursor.getColumnIndex("sync_status")) + "||";

                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";

                        i++;
                        cursor.moveToNext();
                    }//end of while
                }//end of if

                // Only starts the upload. The following table is fetched from the task's result
                // handler.
                mAddVidhyarthiPatsankhya(ashram_ins_id, vidhyarthi_patsankhya, patavar_mule, patavar_muli, hajar_mule, hajar_muli,
                        gerhajar_mule, gerhajar_muli, generate_status, sync_status, ai_id, vid_pat_id, uniq_ins_id);

            } else {
                fetch_tbl_abhyashkram_aadhava();
            }

            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Posts the student-count fields. It marks them synced on a reply of "1", then always
     * continues to the syllabus-review table.
     */
    public void mAddVidhyarthiPatsankhya(final String m_ashram_ins_id, final String m_vidhyarthi_patsankhya, final String m_patavar_mule,
                                         final String m_patavar_muli, final String m_hajar_mule, final String m_hajar_muli, final String m_gerhajar_mule,
                                         final String m_gerhajar_muli, final String m_generate_status, final String m_sync_status, final String m_ai_id,
                                         final String m_vid_pat_id, final String m_uniq_ins_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                String s_ashram_ins_id = m_ashram_ins_id;
                String s_vidhyarthi_patsankhya = m_vidhyarthi_patsankhya;
                String s_patavar_mule = m_patavar_mule;
                String s_patavar_muli = m_patavar_muli;
                String s_hajar_mule = m_hajar_mule;
                String s_hajar_muli = m_hajar_muli;
                String s_gerhajar_mule = m_gerhajar_mule;
                String s_gerhajar_muli = m_gerhajar_muli;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_vid_pat_id = m_vid_pat_id;
                String s_uniq_ins_id = m_uniq_ins_id;

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya", s_vidhyarthi_patsankhya));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_mule", s_patavar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_muli", s_patavar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_mule", s_hajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_muli", s_hajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_mule", s_gerhajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_muli", s_gerhajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_vid_pat_id", s_vid_pat_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();

                    // The script name is appended to the shared base address.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_vidhyarthi_patsankhya_fetch.php");

                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));

                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();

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
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                try {
                    // As in the staff upload, a null result throws inside this try and is ignored.
                    // Here, though, the next fetch below still runs.
                    if (!result.trim().equals("0")) {
                        if (!result.trim().equals("")) {
                            // update Sync Status in tbl_vidhyarthi_patsankhya
                            if (result.trim().equals("1")) {
                                // The update helper takes the table name as an argument. Passing
                                // this table's name marks its rows, not the staff rows.
                                db.update_sync_staus_karmchari_tapshil("tbl_vidhyarthi_patsankhya");
                            }
                        }

                    }
                } catch (Exception ex) {
                    showSyncFailed();

                }
                // This runs outside the try, so the chain moves on to the next table after
                // success, failure or a null reply. Rows left unsynced here are picked up again on
                // the next sync.
                fetch_tbl_abhyashkram_aadhava();
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(new String[]{m_ashram_ins_id, m_vidhyarthi_patsankhya, m_patavar_mule, m_patavar_muli,
                m_hajar_mule, m_hajar_muli, m_gerhajar_mule, m_gerhajar_muli, m_generate_status, m_sync_status, m_ai_id,
                m_vid_pat_id, m_uniq_ins_id});
    }

    /**
     * Third step of the chain. It joins each pending syllabus-review column with "||" and hands
     * the strings to the upload task. An empty table continues with the inspection table.
     */
    public void fetch_tbl_abhyashkram_aadhava() {
        String uniq_ins_id = "";
        try {
            int i = 0;
            Cursor cursor = db.sync_abhyashkram_aadhava();
            if (cursor.getCount() > 0) {
                String abh_aa_id = "", ai_id = "", abhyashkram_aadhava = "", vishayvar_sadhasthiti = "", abhyashkram_aadhava_purn = "",
                        abhyashkram_aadhava_mage = "", abhyashkram_aadhava_pudhe = "", generate_status = "", sync_status = "",
                        ashram_ins_id = "";
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        // One "||"-terminated segment per row, in the same row order for every
                        // field.
                        abh_aa_id = abh_aa_id + cursor.getString(cursor.getColumnIndex("abh_aa_id")) + "||";

                        ai_id = ai_id + cursor.getString(cursor.getColumnIndex("ai_id")) + "||";

                        abhyashkram_aadhava = abhyashkram_aadhava + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava")) + "||";

                        vishayvar_sadhasthiti = vishayvar_sadhasthiti + cursor.getString(cursor.getColumnIndex("vishayvar_sadhasthiti")) + "||";

                        abhyashkram_aadhava_purn = abhyashkram_aadhava_purn + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava_purn")) + "||";

                        abhyashkram_aadhava_mage = abhyashkram_aadhava_mage + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava_mage")) + "||";

                        abhyashkram_aadhava_pudhe = abhyashkram_aadhava_pudhe + cursor.getString(cursor.getColumnIndex("abhyashkram_aadhava_pudhe")) + "||";

                        ashram_ins_id = ashram_ins_id + cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";

                        generate_status = generate_status + cursor.getString(cursor.getColumnIndex("generate_status")) + "||";

                        sync_status = sync_status + cursor.getString(cursor.getColumnIndex("sync_status")) + "||";

                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";

                        i++;
                        cursor.moveToNext();
                    }//end of while
                }//end of if

                // Starts the upload asynchronously. The cursor below can be closed right after,
                // because its values are already copied.
                mAddAbhyashkramAadhava(ashram_ins_id, abhyashkram_aadhava, vishayvar_sadhasthiti, abhyashkram_aadhava_purn,
                        abhyashkram_aadhava_mage, abhyashkram_aadhava_pudhe, generate_status, sync_status, ai_id, abh_aa_id, uniq_ins_id);

            } else {
                // Nothing pending here, so the chain continues directly with the next table.
                fetch_tbl_vedhkiya_tapashani();
            }

            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Uploads the rows of tbl_abhyashkram_aadhava as form fields, then continues the chain with
     * tbl_vedhkiya_tapashani. Each argument is expected to be a "||"-packed column string.
     */
    public void mAddAbhyashkramAadhava(final String m_ashram_ins_id, final String m_abhyashkram_aadhava,
                                       final String m_vishayvar_sadhasthiti,
                                       final String m_abhyashkram_aadhava_purn,
                                       final String m_abhyashkram_aadhava_mage,
                                       final String m_abhyashkram_aadhava_pudhe,
                                       final String m_generate_status,final String m_sync_status,
                                       final String m_ai_id, final String m_abh_aa_id, final String m_uniq_ins_id) {

        // The values used in doInBackground come from the enclosing method's final parameters
        // captured by this local class. The array passed to execute is not read.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            /**
             * Runs on the main thread before the request, so the view changes here are allowed.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            /**
             * Runs off the main thread and returns the raw reply body, or null if the request
             * threw.
             */
            @Override
            protected String doInBackground(String... params) {


                String s_ashram_ins_id = m_ashram_ins_id;
                String s_abhyashkram_aadhava = m_abhyashkram_aadhava;
                String s_vishayvar_sadhasthiti = m_vishayvar_sadhasthiti;
                String s_abhyashkram_aadhava_purn = m_abhyashkram_aadhava_purn;
                String s_abhyashkram_aadhava_mage = m_abhyashkram_aadhava_mage;
                String s_abhyashkram_aadhava_pudhe = m_abhyashkram_aadhava_pudhe;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_abh_aa_id = m_abh_aa_id;
                String s_uniq_ins_id = m_uniq_ins_id;

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava", s_abhyashkram_aadhava));
                nameValuePairs.add(new BasicNameValuePair("s_vishayvar_sadhasthiti", s_vishayvar_sadhasthiti));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava_purn", s_abhyashkram_aadhava_purn));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava_mage", s_abhyashkram_aadhava_mage));
                nameValuePairs.add(new BasicNameValuePair("s_abhyashkram_aadhava_pudhe", s_abhyashkram_aadhava_pudhe));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_abh_aa_id", s_abh_aa_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_abhyashkram_aadhava_insert.php");
                    // Fields are form-encoded as UTF-8, so non-ASCII text in the columns reaches
                    // the server intact.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();
                    // The 8-character buffer only limits how much is read per fill. It does not
                    // change the text returned.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);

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

            /**
             * Runs on the main thread after doInBackground, so it can stop the animation and start
             * the next step.
             */
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                try {
                    // The body is read line by line with "\n" appended, so a reply of "1" arrives
                    // as "1\n"; trimming is what lets it match. If the request failed, result is
                    // null, trim throws, and the catch below reports it, so the table stays
                    // unmarked.
                    if (!result.trim().equals("0") && !result.trim().equals("")) {
                        // Only a trimmed reply of exactly "1" marks the table as synced; "0", an
                        // empty reply or any other text leaves its rows pending.
                        if (result.trim().equals("1")) {
                                db.update_sync_staus_karmchari_tapshil("tbl_abhyashkram_aadhava");
                        }
                    }
                } catch (Exception e) {
                    showSyncFailed();
                }
                // The next table is fetched whether or not this upload succeeded, so one failed
                // table does not stop the rest of the sync chain.
                fetch_tbl_vedhkiya_tapashani();
            }

        }
        // A fresh task is created per call, because an AsyncTask instance can be executed only
        // once.
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_ins_id, m_abhyashkram_aadhava, m_vishayvar_sadhasthiti,
                m_abhyashkram_aadhava_purn, m_abhyashkram_aadhava_mage, m_abhyashkram_aadhava_pudhe, m_generate_status,
                m_sync_status, m_ai_id, m_abh_aa_id, m_uniq_ins_id);
    }

    /**
     * Reads pending rows of tbl_vedhkiya_tapashani and uploads them in one request. With none
     * pending, it goes directly to tbl_upkramachi_mahiti.
     */
    public void fetch_tbl_vedhkiya_tapashani() {
        String uniq_ins_id = "";
        try {

            Cursor c = db.get_vedhkiya_tapashani();

            if (c.getCount() > 0) {
                if (c != null && c.getCount() > 0) {

                    String ved_id = new String();
                    String ai_id = new String();
                    String vedhkiya_tapashani_mahe = new String();
                    String vedhkiya_tapashani_dinak = new String();
                    String vedhkiya_tapashani_adhikariche_nav = new String();
                    String tapasani_kelel_vidhyarthi_sankhya = new String();
                    String tapasani_seva_dilel_vidhyarthi_sankhya = new String();
                    String vedhkiya_tapashani_shera = new String();
                    String generate_status = new String();
                    String sync_status = new String();
                    String ashram_ins_id = new String();

                    int j = 0;
                    // If a named column is absent from the cursor, the read throws. The catch
                    // below swallows it, and neither the upload nor the next table runs, so the
                    // chain stops here.
                    if (c.moveToFirst()) {


                        while (!c.isAfterLast()) {

                            // Each column is packed into one string, with every row's value
                            // followed by "||". For example, two rows with ved_id 5 and 7 give
                            // "5||7||". The server must split each field the same way and pair
                            // values by position.
                            ved_id = ved_id + c.getString(c.getColumnIndex("ved_id")) + "||";
                            ai_id = ai_id + c.getString(c.getColumnIndex("ai_id")) + "||";
                            vedhkiya_tapashani_mahe = vedhkiya_tapashani_mahe + c.getString(c.getColumnIndex("vedhkiya_tapashani_mahe")) + "||";
                            vedhkiya_tapashani_dinak = vedhkiya_tapashani_dinak + c.getString(c.getColumnIndex("vedhkiya_tapashani_dinak")) + "||";
                            vedhkiya_tapashani_adhikariche_nav = vedhkiya_tapashani_adhikariche_nav + c.getString(c.getColumnIndex("vedhkiya_tapashani_adhikariche_nav")) + "||";
                            tapasani_kelel_vidhyarthi_sankhya = tapasani_kelel_vidhyarthi_sankhya + c.getString(c.getColumnIndex("tapasani_kelel_vidhyarthi_sankhya")) + "||";
                            tapasani_seva_dilel_vidhyarthi_sankhya = tapasani_seva_dilel_vidhyarthi_sankhya + c.getString(c.getColumnIndex("tapasani_seva_dilel_vidhyarthi_sankhya")) + "||";
                            vedhkiya_tapashani_shera = vedhkiya_tapashani_shera + c.getString(c.getColumnIndex("vedhkiya_tapashani_shera")) + "||";
                            ashram_ins_id = ashram_ins_id + c.getString(c.getColumnIndex("ashram_ins_id")) + "||";
                            generate_status = generate_status + c.getString(c.getColumnIndex("generate_status")) + "||";
                            sync_status = sync_status + c.getString(c.getColumnIndex("sync_status")) + "||";
                            // If getString returns null, string concatenation writes the text
                            // "null" into that row's slot, which keeps the row count equal across
                            // all packed fields.
                            uniq_ins_id = uniq_ins_id + c.getString(c.getColumnIndex("uniq_ins_id")) + "||";

                            j++;

                            c.moveToNext();
                        }

                    }

                    // All rows go up in a single request. That request's completion handler then
                    // continues to the next table.
                    mAddVedhkiyaTapashani(ashram_ins_id, vedhkiya_tapashani_mahe,vedhkiya_tapashani_dinak,vedhkiya_tapashani_adhikariche_nav,tapasani_kelel_vidhyarthi_sankhya,
                    tapasani_seva_dilel_vidhyarthi_sankhya,vedhkiya_tapashani_shera,generate_status, sync_status,ai_id, ved_id,uniq_ins_id);

                }

            } else {
                // With no rows, this step is skipped and the chain moves straight on, so an empty
                // table costs no request.
                fetch_tbl_upkramachi_mahiti();
            }

            // The cursor is closed only after the next step has been started. The packed strings
            // were already built, so closing does not affect the upload.
            c.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }

    }


    /**
     * Uploads the packed tbl_vedhkiya_tapashani rows to sync_vedhkiya_tapashani_insert.php, then
     * continues with tbl_upkramachi_mahiti.
     */
    public void mAddVedhkiyaTapashani(final String m_ashram_ins_id, final String m_vedhkiya_tapashani_mahe,
                                      final String m_vedhkiya_tapashani_dinak, final String m_vedhkiya_tapashani_adhikariche_nav,
                                      final String m_tapasani_kelel_vidhyarthi_sankhya,
                                      final String m_tapasani_seva_dilel_vidhyarthi_sankhya,
                                      final String m_vedhkiya_tapashani_shera, final String m_generate_status,
                                      final String m_sync_status, final String m_ai_id, final String m_ved_id,
                                      final String m_uniq_ins_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                // This step hides the sync panel while it runs. The other two steps show it.
                ll_sync_data.setVisibility(View.GONE);
            }

            @Override
            protected String doInBackground(String... params) {


                String s_ashram_ins_id = m_ashram_ins_id;
                String s_vedhkiya_tapashani_mahe = m_vedhkiya_tapashani_mahe;
                String s_vedhkiya_tapashani_dinak = m_vedhkiya_tapashani_dinak;
                String s_vedhkiya_tapashani_adhikariche_nav = m_vedhkiya_tapashani_adhikariche_nav;
                String s_tapasani_kelel_vidhyarthi_sankhya = m_tapasani_kelel_vidhyarthi_sankhya;
                String s_tapasani_seva_dilel_vidhyarthi_sankhya = m_tapasani_seva_dilel_vidhyarthi_sankhya;
                String s_vedhkiya_tapashani_shera = m_vedhkiya_tapashani_shera;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_ved_id = m_ved_id;
                String s_uniq_ins_id = m_uniq_ins_id;



                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_mahe", s_vedhkiya_tapashani_mahe));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_dinak", s_vedhkiya_tapashani_dinak));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_adhikariche_nav", s_vedhkiya_tapashani_adhikariche_nav));
                nameValuePairs.add(new BasicNameValuePair("s_tapasani_kelel_vidhyarthi_sankhya", s_tapasani_kelel_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_tapasani_seva_dilel_vidhyarthi_sankhya", s_tapasani_seva_dilel_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapashani_shera", s_vedhkiya_tapashani_shera));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_ved_id", s_ved_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_vedhkiya_tapashani_insert.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);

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
                btn_sync.clearAnimation();
                try {
                    if (!result.trim().equals("0") && !result.trim().equals("")) {
                        if (result.trim().equals("1")) {
                                // Marks tbl_vedhkiya_tapashani synced through the same database
                                // call the other tables use, passing the table name.
                                db.update_sync_staus_karmchari_tapshil("tbl_vedhkiya_tapashani");
                        }
                    }
                } catch (Exception e) {
                    showSyncFailed();
                }

                // Runs whatever the reply was, so tbl_upkramachi_mahiti is always attempted after
                // this upload finishes.
                fetch_tbl_upkramachi_mahiti();
            }

        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_ins_id, m_vedhkiya_tapashani_mahe, m_vedhkiya_tapashani_dinak,
                m_vedhkiya_tapashani_adhikariche_nav,m_tapasani_kelel_vidhyarthi_sankhya,m_tapasani_seva_dilel_vidhyarthi_sankhya,
                m_vedhkiya_tapashani_shera, m_generate_status,m_sync_status, m_ai_id, m_ved_id, m_uniq_ins_id);
    }

    /**
     * Same packing and chaining as fetch_tbl_vedhkiya_tapashani, for tbl_upkramachi_mahiti. An
     * empty result goes straight on to fetch_tbl_samityacha_tapshil.
     */
    public void fetch_tbl_upkramachi_mahiti() {
        String uniq_ins_id = "";
        try {

            Cursor c = db.sync_upkramachi_mahiti();

            if (c.getCount() > 0) {
                if (c != null && c.getCount() > 0) {

                    String up_id = new String();
                    String ai_id = new String();
                    String upkramachi_nav = new String();
                    String sahbhagi_eyata = new String();
                    String sahbhagi_vidhyarthi_sankhya = new String();
                    String upkramachi_mahiti_shera = new String();
                    String generate_status = new String();
                    String sync_status = new String();
                    String ashram_ins_id = new String();

                    int j = 0;
                    if (c.moveToFirst()) {


                        while (!c.isAfterLast()) {

                            // Same "||" packing: one trailing separator per row, so three rows
                            // give three separators in every field.
                            up_id = up_id + c.getString(c.getColumnIndex("up_id")) + "||";
                            ai_id = ai_id + c.getString(c.getColumnIndex("ai_id")) + "||";
                            upkramachi_nav = upkramachi_nav + c.getString(c.getColumnIndex("upkramachi_nav")) + "||";
                            sahbhagi_eyata = sahbhagi_eyata + c.getString(c.getColumnIndex("sahbhagi_eyata")) + "||";
                            sahbhagi_vidhyarthi_sankhya = sahbhagi_vidhyarthi_sankhya + c.getString(c.getColumnIndex("sahbhagi_vidhyarthi_sankhya")) + "||";
                            upkramachi_mahiti_shera = upkramachi_mahiti_shera + c.getString(c.getColumnIndex("upkramachi_mahiti_shera")) + "||";
                            ashram_ins_id = ashram_ins_id + c.getString(c.getColumnIndex("ashram_ins_id")) + "||";
                            generate_status = generate_status + c.getString(c.getColumnIndex("generate_status")) + "||";
                            sync_status = sync_status + c.getString(c.getColumnIndex("sync_status")) + "||";
                            uniq_ins_id = uniq_ins_id + c.getString(c.getColumnIndex("uniq_ins_id")) + "||";

                            j++;

                            c.moveToNext();
                        }

                    }

                    // Every field passed here holds the same number of rows, in cursor order.
                    mAddUpkramachiMahiti(ashram_ins_id, upkramachi_nav,sahbhagi_eyata,sahbhagi_vidhyarthi_sankhya,upkramachi_mahiti_shera,
                    generate_status, sync_status,ai_id, up_id,uniq_ins_id);

                }

            } else {
                // No pending rows, so the chain skips the upload and moves on.
                fetch_tbl_samityacha_tapshil();
            }

            c.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }

    }

    /**
     * Uploads the packed tbl_upkramachi_mahiti rows, then continues with
     * fetch_tbl_samityacha_tapshil.
     */
    public void mAddUpkramachiMahiti(final String m_ashram_ins_id, final String m_upkramachi_nav,
                                     final String m_sahbhagi_eyata, final String m_sahbhagi_vidhyarthi_sankhya,
                                     final String m_upkramachi_mahiti_shera,
                                     final String m_generate_status,
                                     final String m_sync_status, final String m_ai_id, final String m_up_id,
                                     final String m_uniq_ins_id) {

        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {


                String s_ashram_ins_id = m_ashram_ins_id;
                String s_upkramachi_nav = m_upkramachi_nav;
                String s_sahbhagi_eyata = m_sahbhagi_eyata;
                String s_sahbhagi_vidhyarthi_sankhya = m_sahbhagi_vidhyarthi_sankhya;
                String s_upkramachi_mahiti_shera = m_upkramachi_mahiti_shera;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_up_id = m_up_id;
                String s_uniq_ins_id = m_uniq_ins_id;



                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_upkramachi_nav", s_upkramachi_nav));
                nameValuePairs.add(new BasicNameValuePair("s_sahbhagi_eyata", s_sahbhagi_eyata));
                nameValuePairs.add(new BasicNameValuePair("s_sahbhagi_vidhyarthi_sankhya", s_sahbhagi_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_upkramachi_mahiti_shera", s_upkramachi_mahiti_shera));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_up_id", s_up_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_upkramachi_mahiti_insert.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);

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
                btn_sync.clearAnimation();
                // The sync panel is hidden here before the next table is fetched. A later step
                // that shows it again does so in its own onPreExecute.
                ll_sync_data.setVisibility(View.GONE);
                try {
                    // Same reply rule as the other uploads: only a trimmed "1" marks the table as
                    // synced.
                    if (!result.trim().equals("0") && !result.trim().equals("")) {
                        if (result.trim().equals("1")) {
                                db.update_sync_staus_karmchari_tapshil("tbl_upkramachi_mahiti");
                        }
                    }
                } catch (Exception e) {
                    showSyncFailed();
                }
                // The chain continues to tbl_samityacha_tapshil regardless of this upload's
                // outcome.
                fetch_tbl_samityacha_tapshil();
            }

        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ashram_ins_id, m_upkramachi_nav, m_sahbhagi_eyata, m_sahbhagi_vidhyarthi_sankhya,
                m_upkramachi_mahiti_shera,m_generate_status,m_sync_status, m_ai_id, m_up_id, m_uniq_ins_id);
    }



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
        String generate_status= "";
        String ashram_ins_id= "";
        String sync_status = "";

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
                        ashram_ins_id = ashram_ins_id+ cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";
                        generate_status = generate_status+ cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        sync_status= sync_status+ cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        x++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());

                }

                // The arguments are all Strings, so the compiler cannot catch a swapped pair.
                // Their order must match mAddSamityachaTapshil's parameter order, with ai_id,
                // sm_id and uniq_ins_id last.
                mAddSamityachaTapshil(ashram_ins_id, samitiche_nav, samiti_pramukh, samiti_sadsya_sankhya,  samityacha_tapshil_shera, generate_status, sync_status,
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
                String result = null;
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

                    result = stringBuilder.toString();
                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }
                // The result stays null when the request fails. The trim in onPostExecute then
                // throws, that is caught, and the chain still moves on.
                return result;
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
                    showSyncFailed();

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
        String generate_status= "";
        String ashram_ins_id= "";
        String sync_status = "";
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
                        ashram_ins_id = ashram_ins_id+ cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";
                        generate_status = generate_status+ cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        sync_status= sync_status+ cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        x++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());

                }

                // The fifteen String arguments must follow mAddAbhilekhAadhava's parameter order
                // exactly. A swap sends values under the wrong field name without any error.
                mAddAbhilekhAadhava(ashram_ins_id, abhilekh_aadhava_eyata, varg_hajeri, deinik_tachan, varshik_niyojan, vethapatrak, eyata_bord,
                        shek_takte,varg_sajavat, abhilekh_aadhava_nondhvahi, generate_status, sync_status,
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

                String result = null;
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

                    result = stringBuilder.toString();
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
                    showSyncFailed();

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
        String generate_status= "";
        String ashram_ins_id= "";
        String sync_status = "";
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
                        ashram_ins_id = ashram_ins_id+ cursor.getString(cursor.getColumnIndex("ashram_ins_id")) + "||";
                        generate_status = generate_status+ cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        sync_status= sync_status+ cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id = uniq_ins_id + cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        x++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());

                }

                // The argument order must match mAddAaharchaAhaval's parameters, with ai_id, aa_id
                // and uniq_ins_id last.
                mAddAaharchaAhaval(ashram_ins_id, vastuche_nav, stock_book_shilak, pratyaksh_shilak,
                        aadhlun_aalela_kami_adhik, generate_status, sync_status,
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

    /**
     * Posts one row of the tbl_aaharcha_ahaval report to the server, then moves on to uploading
     * the hostel inspection rows. All ten values are sent as strings exactly as given, with null
     * or empty values passed through.
     */
    public void mAddAaharchaAhaval(final String m_ashram_ins_id, final String m_vastuche_nav, final String m_stock_book_shilak,
                                final String m_pratyaksh_shilak, final String m_aadhlun_aalela_kami_adhik,
                                final String m_generate_status, final String m_sync_status, final String m_ai_id, final String m_aa_id, final String m_uniq_ins_id) {

        // The request values come from the captured final parameters, not from the execute()
        // arguments. Editing the list passed to execute() below has no effect on what is posted.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            /**
             * Runs on the UI thread before the network call. btn_sync, ll_sync_data and
             * startAnimationRotat must already be set, or this throws before the upload starts.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Starts the rotate animation
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_ashram_ins_id = m_ashram_ins_id;
                String s_vastuche_nav = m_vastuche_nav;
                String s_stock_book_shilak = m_stock_book_shilak;
                String s_pratyaksh_shilak = m_pratyaksh_shilak;
                String s_aadhlun_aalela_kami_adhik = m_aadhlun_aalela_kami_adhik;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_aa_id = m_aa_id;
                String s_uniq_ins_id = m_uniq_ins_id;


                // Stays null when the request throws, because both catch blocks below leave it
                // unset.
                String result = null;
                StringBuilder sb = null;
                InputStream is = null;
                String line;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // These keys are the form field names the server script reads. Renaming a key
                // drops that value on the server side.
                nameValuePairs.add(new BasicNameValuePair("s_ashram_ins_id", s_ashram_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vastuche_nav", s_vastuche_nav));
                nameValuePairs.add(new BasicNameValuePair("s_stock_book_shilak", s_stock_book_shilak));
                nameValuePairs.add(new BasicNameValuePair("s_pratyaksh_shilak", s_pratyaksh_shilak));
                nameValuePairs.add(new BasicNameValuePair("s_aadhlun_aalela_kami_adhik", s_aadhlun_aalela_kami_adhik));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_aa_id", s_aa_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // The script name is appended directly to WEB_URL, so WEB_URL must already end
                    // with a path separator.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_aaharcha_ahaval_insert.php");
                    // The body is sent form-encoded as UTF-8 so that non-ASCII text survives the
                    // upload.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    is = entity.getContent();
                    BufferedReader reader = new BufferedReader
                            (new InputStreamReader(is, "UTF-8"), 8);
                    sb = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        // Every line gets a trailing newline, so a bare "1" from the server
                        // arrives as "1\n". The checks in onPostExecute trim before comparing.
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
                // Runs on the UI thread after both success and failure, so the spinner and
                // progress panel are always reset here.
                super.onPostExecute(result);
                // Stops rotate animation
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                // A null result from a failed request makes trim() throw, and the catch below
                // reports it. In that case the sync status stays unchanged and the chain still
                // continues.
                try {
                    if (!result.trim().equals("0") || !result.trim().equals("")) {
                        // Only a trimmed reply of exactly "1" marks the table as synced. Any other
                        // reply leaves it pending for the next run.
                        if (result.trim().equals("1")) {
                            db.update_sync_staus_karmchari_tapshil("tbl_aaharcha_ahaval");
                        }
                    }
                } catch (Exception e) {
                    showSyncFailed();

                }
                // Called after every response, including failures, so one table's upload result
                // never stops the next table from being sent.
                fetch_vastigruh_inspection_list();
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(
                m_ashram_ins_id, m_vastuche_nav,
                m_stock_book_shilak, m_pratyaksh_shilak, m_aadhlun_aalela_kami_adhik,
                m_generate_status, m_sync_status,m_ai_id,m_aa_id,m_uniq_ins_id);
    }

    /**
     * Uploads every pending hostel inspection row for ses_apo_id, one mVastigruhAdd call per row.
     * When there are no such rows it moves straight on to the student count list. Any exception
     * ends the whole pass silently.
     */
    public void fetch_vastigruh_inspection_list() {
        try {
            // The cursor is closed only at the end of the try block. An exception in the loop
            // leaves it open.
            Cursor gig_cursor = db.sync_vastigruh_inspection_apo_list(ses_apo_id);
            int sr_n=0;
                // The next table is reached from here only when this list is empty. With rows
                // present, the chain continues from the per-row uploads instead.
                if (gig_cursor.getCount() > 0) {
                    if (gig_cursor.moveToFirst()) {
                        while (!gig_cursor.isAfterLast()) {
                            // Each getColumnIndex call must find its column in this cursor. A
                            // missing column throws and skips all remaining rows.
                            String via_id= gig_cursor.getString(gig_cursor.getColumnIndex("via_id"));
                            String dai_vastigruh_ins_id_apo = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_ins_id_apo"));
                            String dai_apo_id = gig_cursor.getString(gig_cursor.getColumnIndex("apo_id"));
                            String dai_depart_id = gig_cursor.getString(gig_cursor.getColumnIndex("depart_id"));
                            String dai_hostel_id = gig_cursor.getString(gig_cursor.getColumnIndex("hostel_id"));
                            String dai_gruhpal_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_bharleli"));
                            String dai_gruhpal_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_rikt"));
                            String dai_gruhpal_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_hajar"));
                            String dai_gruhpal_gerhajar = gig_cursor.getString(gig_cursor.getColumnIndex("gruhpal_gerhajar"));
                            String dai_k_lipik_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_bharleli"));
                            String dai_k_lipik_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_rikt"));
                            String dai_k_lipik_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_hajar"));
                            String dai_k_lipik_gerhajar = gig_cursor.getString(gig_cursor.getColumnIndex("k_lipik_gerhajar"));
                            String dai_shipahi_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_bharleli"));
                            String dai_shipahi_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_rikt"));
                            String dai_shipahi_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_hajar"));
                            String dai_shipahi_gherhajar = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_gherhajar"));
                            String dai_chokidar_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_bharleli"));
                            String dai_chokidar_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_rikt"));
                            String dai_chokidar_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_hajar"));
                            String dai_chokidar_gherhajar = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_gherhajar"));
                            String dai_safaygar_bharleli = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_bharleli"));
                            String dai_safaygar_rikt = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_rikt"));
                            String dai_safaygar_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_hajar"));
                            String dai_safaygar_gharhajar = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_gharhajar"));
                            String dai_shipahi_bharleli_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_bharleli_rojdari"));
                            String dai_shipahi_rikt_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_rikt_rojdari"));
                            String dai_shipahi_hajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_hajar_rojdari"));
                            String dai_shipahi_gherhajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("shipahi_gherhajar_rojdari"));
                            String dai_chokidar_bharleli_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_bharleli_rojdari"));
                            String dai_chokidar_rikt_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_rikt_rojdari"));
                            String dai_chokidar_hajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_hajar_rojdari"));
                            String dai_chokidar_gherhajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("chokidar_gherhajar_rojdari"));
                            String dai_safaygar_bharleli_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_bharleli_rojdari"));
                            String dai_safaygar_rikt_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_rikt_rojdari"));
                            String dai_safaygar_hajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_hajar_rojdari"));
                            String dai_safaygar_gharhajar_rojdari = gig_cursor.getString(gig_cursor.getColumnIndex("safaygar_gharhajar_rojdari"));
                            String dai_vidhyarthi_patsankhya_patavar = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_patsankhya_patavar"));
                            String dai_vidhyarthi_patsankhya_hajar = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_patsankhya_hajar"));
                            String dai_vidhyarthi_patsankhya_gherhajar = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_patsankhya_gherhajar"));
                            String dai_karmchari_halchal_register = gig_cursor.getString(gig_cursor.getColumnIndex("karmchari_halchal_register"));
                            String dai_vidhyarthi_halchal_register = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_halchal_register"));
                            String dai_vastigruh_swachh_aahe_ka = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_swachh_aahe_ka"));
                            String dai_ro_plant_sadhsthiti = gig_cursor.getString(gig_cursor.getColumnIndex("ro_plant_sadhsthiti"));
                            String dai_vidhyarthi_aarogya_tapasni_niyamit = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_aarogya_tapasni_niyamit"));
                            String dai_aarogya_tapasni_adhyavat = gig_cursor.getString(gig_cursor.getColumnIndex("aarogya_tapasni_adhyavat"));
                            String dai_bhojanchav_register_adhavat = gig_cursor.getString(gig_cursor.getColumnIndex("bhojanchav_register_adhavat"));
                            String dai_bhojan_gruhachya_darshani = gig_cursor.getString(gig_cursor.getColumnIndex("bhojan_gruhachya_darshani"));
                            String dai_vastigruh_vidhyarthi_sameeti = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_vidhyarthi_sameeti"));
                            String dai_vastigruh_vidhyarthi_sameeti_kayami = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_vidhyarthi_sameeti_kayami"));
                            String dai_mulichya_vastigruh_mansik_pathi = gig_cursor.getString(gig_cursor.getColumnIndex("mulichya_vastigruh_mansik_pathi"));
                            String dai_granthalay_pustak_vapat = gig_cursor.getString(gig_cursor.getColumnIndex("granthalay_pustak_vapat"));
                            String dai_sanganak_kaksh_adhayavat = gig_cursor.getString(gig_cursor.getColumnIndex("sanganak_kaksh_adhayavat"));
                            String dai_dbt_labh_milela = gig_cursor.getString(gig_cursor.getColumnIndex("dbt_labh_milela"));
                            String dai_dbt_labh_milela_nahi = gig_cursor.getString(gig_cursor.getColumnIndex("dbt_labh_milela_nahi"));
                            String dai_vastigruh_niyamit_paper = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_niyamit_paper"));
                            String dai_paper_masik_register = gig_cursor.getString(gig_cursor.getColumnIndex("paper_masik_register"));
                            String dai_vastigruh_emaratichi_antargat = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_emaratichi_antargat"));
                            String dai_karmchari_masik_bethak = gig_cursor.getString(gig_cursor.getColumnIndex("karmchari_masik_bethak"));
                            String dai_vidharthi_masik_bethak = gig_cursor.getString(gig_cursor.getColumnIndex("vidharthi_masik_bethak"));
                            String dai_rojkird_niyamit_adhyavat = gig_cursor.getString(gig_cursor.getColumnIndex("rojkird_niyamit_adhyavat"));
                            String dai_vidhyarthi_sahitya_vatap = gig_cursor.getString(gig_cursor.getColumnIndex("vidhyarthi_sahitya_vatap"));
                            String dai_jadsangrah_register = gig_cursor.getString(gig_cursor.getColumnIndex("jadsangrah_register"));
                            String dai_kayapalat_madhye = gig_cursor.getString(gig_cursor.getColumnIndex("kayapalat_madhye"));
                            String dai_vastigruh_vidhyarthi_nokriyal = gig_cursor.getString(gig_cursor.getColumnIndex("vastigruh_vidhyarthi_nokriyal"));
                            String dai_ins_latitude = gig_cursor.getString(gig_cursor.getColumnIndex("ins_latitude"));
                            String dai_ins_longtitude = gig_cursor.getString(gig_cursor.getColumnIndex("ins_longtitude"));
                            String dai_ins_location_address = gig_cursor.getString(gig_cursor.getColumnIndex("ins_location_address"));
                            String dai_hostel_latitude = gig_cursor.getString(gig_cursor.getColumnIndex("hostel_latitude"));
                            String dai_hostel_longtitude = gig_cursor.getString(gig_cursor.getColumnIndex("hostel_longtitude"));
                            String dai_ins_date = gig_cursor.getString(gig_cursor.getColumnIndex("ins_date"));
                            String dai_ins_datetime = gig_cursor.getString(gig_cursor.getColumnIndex("ins_datetime"));
                            String dai_sync_status = gig_cursor.getString(gig_cursor.getColumnIndex("sync_status"));
                            String m_uniq_ins_id = gig_cursor.getString(gig_cursor.getColumnIndex("uniq_ins_id"));
                            // The image columns hold Base64 text. Decoding and re-encoding with
                            // DEFAULT re-wraps it with line breaks, so a 100-byte image becomes
                            // 136 characters plus two newlines. A null blob is sent as "". A blob
                            // that is not Base64 throws here and ends the pass.
                            byte[] tr_image_ba1 = gig_cursor.getBlob(gig_cursor.getColumnIndex("ba1"));
                            byte[] imageAsBytes_ba1 = decodeImage(tr_image_ba1);
                            String dai_image1 = Base64.encodeToString(imageAsBytes_ba1, Base64.DEFAULT);
                            byte[] tr_image_ba2 = gig_cursor.getBlob(gig_cursor.getColumnIndex("ba2"));
                            byte[] imageAsBytes_ba2 = decodeImage(tr_image_ba2);
                            String dai_image2 = Base64.encodeToString(imageAsBytes_ba2, Base64.DEFAULT);

                            // Rows marked for deletion are sent without their images
                            if (dai_sync_status.equals("Delete Sync")) {
                                dai_image1 = "";
                                dai_image2 = "";
                            }
                            // Arguments are positional and must follow mVastigruhAdd's parameter
                            // order. via_id and uniq_ins_id are read first but passed near the
                            // end, after the images and sync status.
                            mVastigruhAdd(
                                    dai_apo_id,dai_depart_id,dai_hostel_id,dai_gruhpal_bharleli,dai_gruhpal_rikt,dai_gruhpal_hajar,dai_gruhpal_gerhajar,
                                    dai_k_lipik_bharleli,dai_k_lipik_rikt,dai_k_lipik_hajar,dai_k_lipik_gerhajar,
                                    dai_shipahi_bharleli,dai_shipahi_rikt,dai_shipahi_hajar,dai_shipahi_gherhajar,
                                    dai_chokidar_bharleli,dai_chokidar_rikt,dai_chokidar_hajar,dai_chokidar_gherhajar,
                                    dai_safaygar_bharleli,dai_safaygar_rikt,dai_safaygar_hajar,dai_safaygar_gharhajar,
                                    dai_shipahi_bharleli_rojdari,dai_shipahi_rikt_rojdari,dai_shipahi_hajar_rojdari,dai_shipahi_gherhajar_rojdari,
                                    dai_chokidar_bharleli_rojdari,dai_chokidar_rikt_rojdari,dai_chokidar_hajar_rojdari,dai_chokidar_gherhajar_rojdari,
                                    dai_safaygar_bharleli_rojdari,dai_safaygar_rikt_rojdari,dai_safaygar_hajar_rojdari,dai_safaygar_gharhajar_rojdari,
                                    dai_vidhyarthi_patsankhya_patavar,dai_vidhyarthi_patsankhya_hajar,dai_vidhyarthi_patsankhya_gherhajar,
                                    dai_karmchari_halchal_register,dai_vidhyarthi_halchal_register,dai_vastigruh_swachh_aahe_ka,
                                    dai_ro_plant_sadhsthiti,
                                    dai_vidhyarthi_aarogya_tapasni_niyamit,dai_aarogya_tapasni_adhyavat,dai_bhojanchav_register_adhavat,
                                    dai_bhojan_gruhachya_darshani,
                                    dai_vastigruh_vidhyarthi_sameeti,dai_vastigruh_vidhyarthi_sameeti_kayami,dai_mulichya_vastigruh_mansik_pathi,
                                    dai_granthalay_pustak_vapat,dai_sanganak_kaksh_adhayavat,
                                    dai_dbt_labh_milela,dai_dbt_labh_milela_nahi,
                                    dai_vastigruh_niyamit_paper,dai_paper_masik_register,
                                    dai_vastigruh_emaratichi_antargat,
                                    dai_karmchari_masik_bethak,dai_vidharthi_masik_bethak,
                                    dai_rojkird_niyamit_adhyavat,
                                    dai_vidhyarthi_sahitya_vatap,dai_jadsangrah_register,dai_kayapalat_madhye,dai_vastigruh_vidhyarthi_nokriyal,
                                    dai_ins_latitude,dai_ins_longtitude,dai_ins_location_address,dai_hostel_latitude,
                                    dai_hostel_longtitude,dai_image1,dai_image2,dai_sync_status,via_id,m_uniq_ins_id,dai_ins_date,dai_ins_datetime,dai_vastigruh_ins_id_apo);
                            sr_n=sr_n+1;
                            // Advancing after the upload call means every row is sent exactly once
                            // per pass, in cursor order.
                            gig_cursor.moveToNext();
                        }
                    }
                } else {
                    // Nothing is pending for this officer, so the chain skips ahead to the student
                    // count table.
                    fetch_tbl_student_sankhya_list();
                }
            gig_cursor.close();
        }
            catch (ArrayIndexOutOfBoundsException ex){
            } catch (Exception e) {

            }
    }

    /**
     * Posts one inspection record to the server on a background task and applies the reply to the
     * local database. Every value is sent as a string exactly as passed, with no check here for
     * null or empty values. m_sync_status decides what happens to the local row: "Not Sync" stores
     * the server id and marks the row synced, "Delete Sync" removes the row, and any other value
     * changes nothing. m_via_id identifies the local row in both cases.
     */
    public void mVastigruhAdd(final String m_apo_id,final String m_depart_id,final String m_hostel_id,final String m_gruhpal_bharleli,
                              final String m_gruhpal_rikt,final String m_gruhpal_hajar,final String m_gruhpal_gerhajar,
                              final String m_k_lipik_bharleli,final String m_k_lipik_rikt,final String m_k_lipik_hajar,
                              final String m_k_lipik_gerhajar,final String m_shipahi_bharleli,
                              final String m_shipahi_rikt,final String m_shipahi_hajar,final String m_shipahi_gherhajar,
                              final String m_chokidar_bharleli,
                              final String m_chokidar_rikt,final String m_chokidar_hajar,final String m_chokidar_gherhajar,
                              final String m_safaygar_bharleli,
                              final String m_safaygar_rikt,final String m_safaygar_hajar,final String m_safaygar_gharhajar,
                              final String m_shipahi_bharleli_rojdari,
                              final String m_shipahi_rikt_rojdari,final String m_shipahi_hajar_rojdari,
                              final String m_shipahi_gherhajar_rojdari,final String m_chokidar_bharleli_rojdari,
                              final String m_chokidar_rikt_rojdari,final String m_chokidar_hajar_rojdari,
                              final String m_chokidar_gherhajar_rojdari,final String m_safaygar_bharleli_rojdari,
                              final String m_safaygar_rikt_rojdari,final String m_safaygar_hajar_rojdari,
                              final String m_safaygar_gharhajar_rojdari,final String m_vidhyarthi_patsankhya_patavar,
                              final String m_vidhyarthi_patsankhya_hajar,final String m_vidhyarthi_patsankhya_gherhajar,
                              final String m_karmchari_halchal_register,final String m_vidhyarthi_halchal_register,
                              final String m_vastigruh_swachh_aahe_ka,final String m_ro_plant_sadhsthiti,
                              final String m_vidhyarthi_aarogya_tapasni_niyamit,final String m_aarogya_tapasni_adhyavat,
                              final String m_bhojanchav_register_adhavat,final String m_bhojan_gruhachya_darshani,
                              final String m_vastigruh_vidhyarthi_sameeti,final String m_vastigruh_vidhyarthi_sameeti_kayami,
                              final String m_mulichya_vastigruh_mansik_pathi,final String m_granthalay_pustak_vapat,
                              final String m_sanganak_kaksh_adhayavat,final String m_dbt_labh_milela,
                              final String m_dbt_labh_milela_nahi,final String m_vastigruh_niyamit_paper,
                              final String m_paper_masik_register,final String m_vastigruh_emaratichi_antargat,
                              final String m_karmchari_masik_bethak,final String m_vidharthi_masik_bethak,
                              final String m_rojkird_niyamit_adhyavat,final String m_vidhyarthi_sahitya_vatap,
                              final String m_jadsangrah_register,final String m_kayapalat_madhye,
                              final String m_vastigruh_vidhyarthi_nokriyal,final String m_ins_latitude,
                              final String m_ins_longtitude,final String m_ins_location_address,
                              final String m_hostel_latitude,final String m_hostel_longtitude,
                              final String m_ba1,final String m_ba2,final String m_sync_status,
                              final String m_via_id,final String m_uniq_ins_id,final String m_ins_date,
                              final String m_ins_datetime,final String m_vastigruh_ins_id_apo){

        // Each call creates and runs a new task instance. An AsyncTask can run only once, so the
        // task cannot be reused across records.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            /**
             * Runs on the UI thread before the request. It starts the spinner and shows the sync
             * panel, which onPostExecute hides again.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }
            /**
             * The request values come from the enclosing method's final parameters, not from
             * params. Changing the order of the execute() arguments therefore does not change what
             * is sent.
             */
            @Override
            protected String doInBackground(String... params) {
                String s_apo_id=m_apo_id;
                String s_depart_id=m_depart_id;
                String s_hostel_id=m_hostel_id;
                String s_gruhpal_bharleli=m_gruhpal_bharleli;
                String s_gruhpal_rikt=m_gruhpal_rikt;
                String s_gruhpal_hajar=m_gruhpal_hajar;
                String s_gruhpal_gerhajar=m_gruhpal_gerhajar;
                String s_k_lipik_bharleli=m_k_lipik_bharleli;
                String s_k_lipik_rikt=m_k_lipik_rikt;
                String s_k_lipik_hajar=m_k_lipik_hajar;
                String s_k_lipik_gerhajar=m_k_lipik_gerhajar;
                String s_shipahi_bharleli=m_shipahi_bharleli;
                String s_shipahi_rikt=m_shipahi_rikt;
                String s_shipahi_hajar=m_shipahi_hajar;
                String s_shipahi_gherhajar=m_shipahi_gherhajar;
                String s_chokidar_bharleli=m_chokidar_bharleli;
                String s_chokidar_rikt=m_chokidar_rikt;
                String s_chokidar_hajar=m_chokidar_hajar;
                String s_chokidar_gherhajar=m_chokidar_gherhajar;
                String s_safaygar_bharleli=m_safaygar_bharleli;
                String s_safaygar_rikt=m_safaygar_rikt;
                String s_safaygar_hajar=m_safaygar_hajar;
                String s_safaygar_gharhajar=m_safaygar_gharhajar;
                String s_shipahi_bharleli_rojdari=m_shipahi_bharleli_rojdari;
                String s_shipahi_rikt_rojdari=m_shipahi_rikt_rojdari;
                String s_shipahi_hajar_rojdari=m_shipahi_hajar_rojdari;
                String s_shipahi_gherhajar_rojdari=m_shipahi_gherhajar_rojdari;
                String s_chokidar_bharleli_rojdari=m_chokidar_bharleli_rojdari;
                String s_chokidar_rikt_rojdari=m_chokidar_rikt_rojdari;
                String s_chokidar_hajar_rojdari=m_chokidar_hajar_rojdari;
                String s_chokidar_gherhajar_rojdari=m_chokidar_gherhajar_rojdari;
                String s_safaygar_bharleli_rojdari=m_safaygar_bharleli_rojdari;
                String s_safaygar_rikt_rojdari=m_safaygar_rikt_rojdari;
                String s_safaygar_hajar_rojdari=m_safaygar_hajar_rojdari;
                String s_safaygar_gharhajar_rojdari=m_safaygar_gharhajar_rojdari;
                String s_vidhyarthi_patsankhya_patavar=m_vidhyarthi_patsankhya_patavar;
                String s_vidhyarthi_patsankhya_hajar=m_vidhyarthi_patsankhya_hajar;
                String s_vidhyarthi_patsankhya_gherhajar=m_vidhyarthi_patsankhya_gherhajar;
                String s_karmchari_halchal_register=m_karmchari_halchal_register;
                String s_vidhyarthi_halchal_register=m_vidhyarthi_halchal_register;
                String s_vastigruh_swachh_aahe_ka=m_vastigruh_swachh_aahe_ka;
                String s_ro_plant_sadhsthiti=m_ro_plant_sadhsthiti;
                String s_vidhyarthi_aarogya_tapasni_niyamit=m_vidhyarthi_aarogya_tapasni_niyamit;
                String s_aarogya_tapasni_adhyavat=m_aarogya_tapasni_adhyavat;
                String s_bhojanchav_register_adhavat=m_bhojanchav_register_adhavat;
                String s_bhojan_gruhachya_darshani=m_bhojan_gruhachya_darshani;
                String s_vastigruh_vidhyarthi_sameeti=m_vastigruh_vidhyarthi_sameeti;
                String s_vastigruh_vidhyarthi_sameeti_kayami=m_vastigruh_vidhyarthi_sameeti_kayami;
                String s_mulichya_vastigruh_mansik_pathi=m_mulichya_vastigruh_mansik_pathi;
                String s_granthalay_pustak_vapat=m_granthalay_pustak_vapat;
                String s_sanganak_kaksh_adhayavat=m_sanganak_kaksh_adhayavat;
                String s_dbt_labh_milela=m_dbt_labh_milela;
                String s_dbt_labh_milela_nahi=m_dbt_labh_milela_nahi;
                String s_vastigruh_niyamit_paper=m_vastigruh_niyamit_paper;
                String s_paper_masik_register=m_paper_masik_register;
                String s_vastigruh_emaratichi_antargat=m_vastigruh_emaratichi_antargat;
                String s_karmchari_masik_bethak=m_karmchari_masik_bethak;
                String s_vidharthi_masik_bethak=m_vidharthi_masik_bethak;
                String s_rojkird_niyamit_adhyavat=m_rojkird_niyamit_adhyavat;
                String s_vidhyarthi_sahitya_vatap=m_vidhyarthi_sahitya_vatap;
                String s_jadsangrah_register=m_jadsangrah_register;
                String s_kayapalat_madhye=m_kayapalat_madhye;
                String s_vastigruh_vidhyarthi_nokriyal=m_vastigruh_vidhyarthi_nokriyal;
                String s_ins_latitude=m_ins_latitude;
                String s_ins_longtitude=m_ins_longtitude;
                String s_ins_location_address=m_ins_location_address;
                String s_hostel_latitude=m_hostel_latitude;
                String s_hostel_longtitude=m_hostel_longtitude;
                String s_ba1=m_ba1;
                String s_ba2=m_ba2;
                String s_sync_status=m_sync_status;
                String s_via_id=m_via_id;
                String s_uniq_ins_id=m_uniq_ins_id;
                String s_ins_date=m_ins_date;
                String s_ins_datetime=m_ins_datetime;
                String s_vastigruh_ins_id_apo=m_vastigruh_ins_id_apo;

                // The keys must match the field names the server script reads. Renaming a local
                // variable is harmless, but changing a key string breaks the upload.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_id", s_hostel_id));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_bharleli", s_gruhpal_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_rikt", s_gruhpal_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_hajar", s_gruhpal_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_gerhajar", s_gruhpal_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_bharleli", s_k_lipik_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_rikt", s_k_lipik_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_hajar", s_k_lipik_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_gerhajar", s_k_lipik_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_bharleli", s_shipahi_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_rikt", s_shipahi_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_hajar", s_shipahi_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_gherhajar", s_shipahi_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_bharleli", s_chokidar_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_rikt", s_chokidar_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_hajar", s_chokidar_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_gherhajar", s_chokidar_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_bharleli", s_safaygar_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_rikt", s_safaygar_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_hajar", s_safaygar_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_gharhajar", s_safaygar_gharhajar));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_bharleli_rojdari", s_shipahi_bharleli_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_rikt_rojdari", s_shipahi_rikt_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_hajar_rojdari", s_shipahi_hajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_gherhajar_rojdari", s_shipahi_gherhajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_bharleli_rojdari", s_chokidar_bharleli_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_rikt_rojdari", s_chokidar_rikt_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_hajar_rojdari", s_chokidar_hajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_gherhajar_rojdari", s_chokidar_gherhajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_bharleli_rojdari", s_safaygar_bharleli_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_rikt_rojdari", s_safaygar_rikt_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_hajar_rojdari", s_safaygar_hajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_gharhajar_rojdari", s_safaygar_gharhajar_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya_patavar", s_vidhyarthi_patsankhya_patavar));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya_hajar", s_vidhyarthi_patsankhya_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya_gherhajar", s_vidhyarthi_patsankhya_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_halchal_register", s_karmchari_halchal_register));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_halchal_register", s_vidhyarthi_halchal_register));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_swachh_aahe_ka", s_vastigruh_swachh_aahe_ka));
                nameValuePairs.add(new BasicNameValuePair("s_ro_plant_sadhsthiti", s_ro_plant_sadhsthiti));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_aarogya_tapasni_niyamit", s_vidhyarthi_aarogya_tapasni_niyamit));
                nameValuePairs.add(new BasicNameValuePair("s_aarogya_tapasni_adhyavat", s_aarogya_tapasni_adhyavat));
                nameValuePairs.add(new BasicNameValuePair("s_bhojanchav_register_adhavat", s_bhojanchav_register_adhavat));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_gruhachya_darshani", s_bhojan_gruhachya_darshani));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_vidhyarthi_sameeti", s_vastigruh_vidhyarthi_sameeti));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_vidhyarthi_sameeti_kayami", s_vastigruh_vidhyarthi_sameeti_kayami));
                nameValuePairs.add(new BasicNameValuePair("s_mulichya_vastigruh_mansik_pathi", s_mulichya_vastigruh_mansik_pathi));
                nameValuePairs.add(new BasicNameValuePair("s_granthalay_pustak_vapat", s_granthalay_pustak_vapat));
                nameValuePairs.add(new BasicNameValuePair("s_sanganak_kaksh_adhayavat", s_sanganak_kaksh_adhayavat));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_milela", s_dbt_labh_milela));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_milela_nahi", s_dbt_labh_milela_nahi));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_niyamit_paper", s_vastigruh_niyamit_paper));
                nameValuePairs.add(new BasicNameValuePair("s_paper_masik_register", s_paper_masik_register));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_emaratichi_antargat", s_vastigruh_emaratichi_antargat));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_masik_bethak", s_karmchari_masik_bethak));
                nameValuePairs.add(new BasicNameValuePair("s_vidharthi_masik_bethak", s_vidharthi_masik_bethak));
                nameValuePairs.add(new BasicNameValuePair("s_rojkird_niyamit_adhyavat", s_rojkird_niyamit_adhyavat));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_sahitya_vatap", s_vidhyarthi_sahitya_vatap));
                nameValuePairs.add(new BasicNameValuePair("s_jadsangrah_register", s_jadsangrah_register));
                nameValuePairs.add(new BasicNameValuePair("s_kayapalat_madhye", s_kayapalat_madhye));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_vidhyarthi_nokriyal", s_vastigruh_vidhyarthi_nokriyal));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_latitude", s_hostel_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_longtitude", s_hostel_longtitude));
                // The two ba values go out under the keys "base64" and "base64_2", not under s_
                // names like the other fields.
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_via_id", s_via_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_ins_date", s_ins_date));
                nameValuePairs.add(new BasicNameValuePair("s_ins_datetime", s_ins_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_ins_id_apo", s_vastigruh_ins_id_apo));
                // This stays null if the request or the read throws. onPostExecute then fails on
                // result.trim(), that exception is caught, and the local row is left unchanged.
                String result = null;
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_vastigruh_inspection_insert_apo.php");
                    // The form body is encoded as UTF-8 so that non-ASCII text in the fields
                    // reaches the server unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);

                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // Every line gets a "\n" appended, so even a one-line reply such as "1"
                    // becomes "1\n". The checks in onPostExecute trim the result for this reason.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();
                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }
                return result;
            }

            /**
             * Runs on the UI thread. The progress UI is reset first, so it clears even when
             * handling the result fails later.
             */
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                // Built in the form "via_id=<id>". For example, a via_id of 12 gives "via_id=12",
                // which identifies the row to update.
                String update_id="";
                String deleteComp = "";

                // Any exception in here is reported as a failed sync, including the one from a
                // null result. In that case the local row keeps its current status and can be
                // sent again on a later sync.
                try {
                    // "0", "Image Not Selected" and an empty reply all count as a rejection. Any
                    // other reply is treated as success.
                    if (result.trim().equals("0")||result.trim().equals("Image Not Selected")||result.trim().equals("")){
                        // server did not accept the record; keep it local
                    }else{
                        // A delete-pending row is removed locally only when the server replies
                        // exactly "1". Any other success reply leaves the row in place.
                        if(m_sync_status.equals("Delete Sync")){
                            if(result.trim().equals("1")){
                                deleteComp = db.delete_vastigruh_inspection_apo(m_via_id);
                                if(deleteComp.equals("1")){
                                }
                            }
                        }
                        // For a new record, the trimmed reply is stored as the row's online id and
                        // the row is marked "Sync" when it is a number: "57\n" is stored as "57",
                        // while an error message leaves the row pending.
                        if(m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")){
                            update_id="via_id="+m_via_id;
                            db.put_online_vatigruh_apo_id(update_id,result.trim(),"Sync");
                        }

                    }

                }catch (Exception e){
                    showSyncFailed();

                }
                // This runs after every reply, including failures. The next step is fetched only
                // once no rows remain in the list for this APO. While rows remain, nothing further
                // is started from here.
                Cursor c_sankhiki = db.sync_vastigruh_inspection_apo_list(ses_apo_id);
                if (c_sankhiki.getCount() > 0) {
                }else{
                    fetch_tbl_student_sankhya_list();
                }
                c_sankhiki.close();

            }
        }
        // The request starts as soon as this method is called. Its result is applied later on the
        // UI thread, after this method has already returned.
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_apo_id,m_depart_id,m_hostel_id,m_gruhpal_bharleli,
                m_gruhpal_rikt,m_gruhpal_hajar,m_gruhpal_gerhajar,m_k_lipik_bharleli,
                m_k_lipik_rikt,m_k_lipik_hajar,m_k_lipik_gerhajar,m_shipahi_bharleli,
                m_shipahi_rikt,m_shipahi_hajar,m_shipahi_gherhajar,m_chokidar_bharleli,
                m_chokidar_rikt,m_chokidar_hajar,m_chokidar_gherhajar,m_safaygar_bharleli,
                m_safaygar_rikt,m_safaygar_hajar,m_safaygar_gharhajar,m_shipahi_bharleli_rojdari,
                m_shipahi_rikt_rojdari,m_shipahi_hajar_rojdari,m_shipahi_gherhajar_rojdari,m_chokidar_bharleli_rojdari,
                m_chokidar_rikt_rojdari,m_chokidar_hajar_rojdari,m_chokidar_gherhajar_rojdari,m_safaygar_bharleli_rojdari,
                m_safaygar_rikt_rojdari,m_safaygar_hajar_rojdari,m_safaygar_gharhajar_rojdari,m_vidhyarthi_patsankhya_patavar,
                m_vidhyarthi_patsankhya_hajar,m_vidhyarthi_patsankhya_gherhajar,m_karmchari_halchal_register,m_vidhyarthi_halchal_register,
                m_vastigruh_swachh_aahe_ka,m_ro_plant_sadhsthiti,m_vidhyarthi_aarogya_tapasni_niyamit,m_aarogya_tapasni_adhyavat,
                m_bhojanchav_register_adhavat,m_bhojan_gruhachya_darshani,m_vastigruh_vidhyarthi_sameeti,m_vastigruh_vidhyarthi_sameeti_kayami,
                m_mulichya_vastigruh_mansik_pathi,m_granthalay_pustak_vapat,m_sanganak_kaksh_adhayavat,m_dbt_labh_milela,
                m_dbt_labh_milela_nahi,m_vastigruh_niyamit_paper,m_paper_masik_register,m_vastigruh_emaratichi_antargat,
                m_karmchari_masik_bethak,m_vidharthi_masik_bethak,m_rojkird_niyamit_adhyavat,m_vidhyarthi_sahitya_vatap,
                m_jadsangrah_register,m_kayapalat_madhye,m_vastigruh_vidhyarthi_nokriyal,m_ins_latitude,
                m_ins_longtitude,m_ins_location_address,m_hostel_latitude,m_hostel_longtitude,
                m_ba1,m_ba2,m_sync_status,m_via_id,
                m_uniq_ins_id,m_ins_date,m_ins_datetime,m_vastigruh_ins_id_apo
        );
    }

    /**
     * Starts the sync chain: student sankhya rows first, then the stock register, then the vikas
     * yojna list. Each stage runs only once the one before it has no rows left to sync.
     */
    public void fetch_tbl_student_sankhya_list() {
        try {

            int i = 0;
            Cursor cursor = null;


            // Holds the rows for this APO that still need a server call. Which rows those are is
            // decided by their sync_status value.
            cursor = db.sync_tbl_student_sankhya_list(ses_apo_id);

            // With no rows to send, this stage is skipped and the stock register stage starts at
            // once.
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        String m_ss_id = cursor.getString(cursor.getColumnIndex("ss_id"));
                        String m_apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String m_depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String m_ashramshala_id = cursor.getString(cursor.getColumnIndex("ashramshala_id"));
                        String m_stock_date = cursor.getString(cursor.getColumnIndex("stock_date"));
                        String m_stock_mon_year = cursor.getString(cursor.getColumnIndex("stock_mon_year"));
                        String m_sankhya = cursor.getString(cursor.getColumnIndex("sankhya"));
                        String m_session_type = cursor.getString(cursor.getColumnIndex("session_type"));
                        String m_stud_sankhya_id = cursor.getString(cursor.getColumnIndex("stud_sankhya_id"));
                        String m_generate_status = cursor.getString(cursor.getColumnIndex("generate_status"));
                        String m_generate_date = cursor.getString(cursor.getColumnIndex("generate_date"));
                        String m_generate_datetime = cursor.getString(cursor.getColumnIndex("generate_datetime"));
                        String m_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String m_uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));

                        // Starts one background POST per row. The loop does not wait for replies,
                        // so moving on to the next stage happens later, in onPostExecute.
                        mStudent_sankhya_online(m_ss_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_sankhya, m_session_type, m_stud_sankhya_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);

                        i++;
                        cursor.moveToNext();
                    }
                }
            } else {
                fetch_tbl_stock_register_list();
            }
            // Each task gets the row values as strings, not the cursor, so closing it here does
            // not affect tasks still running.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Sends one student sankhya row to the server. When the reply is accepted, it applies the
     * row's sync_status locally: "Not Sync" stores the server id, "Update Sync" marks the row
     * synced, and "Delete Sync" removes it.
     */
    public void mStudent_sankhya_online(final String m_ss_id, final String m_apo_id, final String m_depart_id, final String m_ashramshala_id, final String m_stock_date, final String m_stock_mon_year, final String m_sankhya, final String m_session_type, final String m_stud_sankhya_id, final String m_generate_status, final String m_generate_date, final String m_generate_datetime, final String m_sync_status, final String m_uniq_ins_id) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // This runs on the UI thread before the request, so the sync button and panel can
                // be changed here.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(LinearLayout.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_ss_id = m_ss_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_stock_date = m_stock_date;
                String s_stock_mon_year = m_stock_mon_year;
                String s_sankhya = m_sankhya;
                String s_session_type = m_session_type;
                String s_stud_sankhya_id = m_stud_sankhya_id;
                String s_generate_status = m_generate_status;
                String s_generate_date = m_generate_date;
                String s_generate_datetime = m_generate_datetime;
                String s_sync_status = m_sync_status;
                String s_uniq_ins_id = m_uniq_ins_id;

                String result = null;

                // These form field names are the keys the server script reads. Each one is the
                // column name with an "s_" prefix.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_ss_id", s_ss_id));
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_stock_date", s_stock_date));
                nameValuePairs.add(new BasicNameValuePair("s_stock_mon_year", s_stock_mon_year));
                nameValuePairs.add(new BasicNameValuePair("s_sankhya", s_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_session_type", s_session_type));
                nameValuePairs.add(new BasicNameValuePair("s_stud_sankhya_id", s_stud_sankhya_id));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_generate_date", s_generate_date));
                nameValuePairs.add(new BasicNameValuePair("s_generate_datetime", s_generate_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                // ClientProtocolException is a subclass of IOException, so its catch has to come
                // first. A failure in either one leaves result null.
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // The script name is added straight onto WEB_URL, so WEB_URL has to end where
                    // the script path begins.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_student_sankhya_insert.php");
                    // The form is encoded as UTF-8 so that text which is not ASCII reaches the
                    // server unchanged.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    // fetch server text from php file
                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line gets a newline added, so even a one-line reply ends with
                        // "\n". For example, "57" arrives as "57\n", which is why every check
                        // below trims it first.
                        sb.append(line + "\n");
                    }

                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

                // This is null when the request or read failed, and it holds the full reply text
                // otherwise.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // Every task shows and hides the same button and panel. Whichever task finishes
                // first hides them, even if others are still running.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(LinearLayout.GONE);
                try {

                    // A null result throws on trim() and is reported by the catch below. Replies of "0",
                    // "Image Not Selected" or blank are skipped. In all of these cases the local
                    // row keeps its status and the chain does not move on.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")) {

                        // A local delete happens only when the server replies exactly "1". Any
                        // other accepted reply leaves the row in place.
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {
                            String funRes = db.delete_tbl_student_sankhya(m_ss_id);
                        }

                        if (m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")) {
                            // This is a where clause, not a bare id. For example, ss_id 12 gives
                            // "ss_id=12".
                            String update_id = "ss_id=" + m_ss_id;
                            // The trimmed reply, a number, is stored as the row's online id, and the
                            // row is marked "Sync".
                            db.put_online_tbl_student_sankhya_id(update_id, result.trim(), "Sync");
                        }

                        if (m_sync_status.equals("Update Sync")) {
                            String update_id = "ss_id=" + m_ss_id;
                            db.put_tbl_student_sankhya_update(update_id, "Sync");
                        }


                        Cursor cursor = null;

                        // The query runs again after the local change, so the count shows the rows
                        // still waiting. Only a task that finds none left starts the stock
                        // register stage.
                        cursor = db.sync_tbl_student_sankhya_list(ses_apo_id);

                        // when no student rows remain to sync, move on to the stock register
                        if (cursor.getCount() <= 0) {
                            fetch_tbl_stock_register_list();
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    showSyncFailed();
                }


            }


        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_ss_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_sankhya, m_session_type, m_stud_sankhya_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);
    }

//-----------------------------Stock Register----------------------------------

    public void fetch_tbl_stock_register_list() {
        try {

            int i = 0;
            Cursor cursor = null;


            // Holds the stock register rows for this APO that still need a server call.
            cursor = db.sync_tbl_stock_register_list(ses_apo_id);

            // With no rows to send, this stage is skipped and the vikas yojna list starts at once.
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        String m_sr_id = cursor.getString(cursor.getColumnIndex("sr_id"));
                        String m_apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String m_depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String m_ashramshala_id = cursor.getString(cursor.getColumnIndex("ashramshala_id"));
                        String m_stock_date = cursor.getString(cursor.getColumnIndex("stock_date"));
                        String m_stock_mon_year = cursor.getString(cursor.getColumnIndex("stock_mon_year"));
                        String m_navin_kharedhi = cursor.getString(cursor.getColumnIndex("navin_kharedhi"));
                        String m_dhinik_kharch = cursor.getString(cursor.getColumnIndex("dhinik_kharch"));
                        String m_sillak = cursor.getString(cursor.getColumnIndex("sillak"));
                        String m_stock_type = cursor.getString(cursor.getColumnIndex("stock_type"));
                        String m_item_id = cursor.getString(cursor.getColumnIndex("item_id"));
                        String m_uom = cursor.getString(cursor.getColumnIndex("uom"));
                        String m_stock_reg_id = cursor.getString(cursor.getColumnIndex("stock_reg_id"));
                        String m_generate_status = cursor.getString(cursor.getColumnIndex("generate_status"));
                        String m_generate_date = cursor.getString(cursor.getColumnIndex("generate_date"));
                        String m_generate_datetime = cursor.getString(cursor.getColumnIndex("generate_datetime"));
                        String m_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String m_uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));

                        // Starts one background POST per row without waiting for replies. The move
                        // to the next stage happens in onPostExecute.
                        mStock_register_online(m_sr_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_navin_kharedhi, m_dhinik_kharch, m_sillak, m_stock_type, m_item_id, m_uom, m_stock_reg_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);

                        i++;
                        cursor.moveToNext();
                    }
                }
            } else {
                fetch_vikas_yojna_ins_list();
            }
            // The tasks hold copies of the row strings, so closing the cursor here does not affect
            // them.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Sends one stock register row to the server, then applies its sync_status locally. It follows
     * the same rules as mStudent_sankhya_online, but uses sr_id as the key.
     */
    public void mStock_register_online(final String m_sr_id, final String m_apo_id, final String m_depart_id, final String m_ashramshala_id, final String m_stock_date, final String m_stock_mon_year, final String m_navin_kharedhi, final String m_dhinik_kharch, final String m_sillak, final String m_stock_type, final String m_item_id, final String m_uom, final String m_stock_reg_id, final String m_generate_status, final String m_generate_date, final String m_generate_datetime, final String m_sync_status, final String m_uniq_ins_id) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(LinearLayout.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_sr_id = m_sr_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_stock_date = m_stock_date;
                String s_stock_mon_year = m_stock_mon_year;
                String s_navin_kharedhi = m_navin_kharedhi;
                String s_dhinik_kharch = m_dhinik_kharch;
                String s_sillak = m_sillak;
                String s_stock_type = m_stock_type;
                String s_item_id = m_item_id;
                String s_uom = m_uom;
                String s_stock_reg_id = m_stock_reg_id;
                String s_generate_status = m_generate_status;
                String s_generate_date = m_generate_date;
                String s_generate_datetime = m_generate_datetime;
                String s_sync_status = m_sync_status;
                String s_uniq_ins_id = m_uniq_ins_id;

                String result = null;

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // These form field names are the keys the stock register script reads, each
                // prefixed with "s_".
                nameValuePairs.add(new BasicNameValuePair("s_sr_id", s_sr_id));
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_stock_date", s_stock_date));
                nameValuePairs.add(new BasicNameValuePair("s_stock_mon_year", s_stock_mon_year));
                nameValuePairs.add(new BasicNameValuePair("s_navin_kharedhi", s_navin_kharedhi));
                nameValuePairs.add(new BasicNameValuePair("s_dhinik_kharch", s_dhinik_kharch));
                nameValuePairs.add(new BasicNameValuePair("s_sillak", s_sillak));
                nameValuePairs.add(new BasicNameValuePair("s_stock_type", s_stock_type));
                nameValuePairs.add(new BasicNameValuePair("s_item_id", s_item_id));
                nameValuePairs.add(new BasicNameValuePair("s_uom", s_uom));
                nameValuePairs.add(new BasicNameValuePair("s_stock_reg_id", s_stock_reg_id));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_generate_date", s_generate_date));
                nameValuePairs.add(new BasicNameValuePair("s_generate_datetime", s_generate_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                // ClientProtocolException must be caught before IOException. Either failure leaves
                // result null.
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_stock_register_insert.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    // fetch server text from php file
                    InputStream is = entity.getContent();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // The added newline means result always ends with "\n", so it is trimmed
                        // before each comparison.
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
                ll_sync_data.setVisibility(LinearLayout.GONE);
                try {

                    // A null result throws on trim() and is reported by the catch. Replies of "0", "Image
                    // Not Selected" or blank leave the row unchanged, and the chain stops at this
                    // stage.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")) {

                        // The local row is deleted only when the server replies exactly "1".
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {
                            String funRes = db.delete_tbl_stock_register(m_sr_id);
                        }

                        if (m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")) {
                            // This is a where clause, for example "sr_id=7" for row 7.
                            String update_id = "sr_id=" + m_sr_id;
                            // The trimmed server reply, a number, becomes the row's online id, and
                            // the row is marked "Sync".
                            db.put_online_tbl_stock_register_id(update_id, result.trim(), "Sync");
                        }

                        if (m_sync_status.equals("Update Sync")) {
                            String update_id = "sr_id=" + m_sr_id;
                            db.put_tbl_stock_register_update(update_id, "Sync");
                        }


                        Cursor cursor = null;

                        // The query runs again after the local update, so only the task that
                        // clears the last pending row moves the chain on.
                        cursor = db.sync_tbl_stock_register_list(ses_apo_id);

                        // when no stock rows remain to sync, move on to the vikas yojna list
                        if (cursor.getCount() <= 0) {
                            fetch_vikas_yojna_ins_list();
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    showSyncFailed();
                }


            }


        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(m_sr_id, m_apo_id, m_depart_id, m_ashramshala_id, m_stock_date, m_stock_mon_year, m_navin_kharedhi, m_dhinik_kharch, m_sillak, m_stock_type, m_item_id, m_uom, m_stock_reg_id, m_generate_status, m_generate_date, m_generate_datetime, m_sync_status, m_uniq_ins_id);
    }

    // Uploads each pending Vikas Yojna inspection record; with none pending, moves on to the ashramshala daily list
    public void fetch_vikas_yojna_ins_list()
    {
        try {
            // Pending rows are selected by the session APO id, so ses_apo_id and db must be set
            // before this runs.
            Cursor res_vy_ins = db.sync_vikas_yojna_inspection(ses_apo_id);

            if(res_vy_ins.getCount()>0)
            {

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
                            byte[] imageBytes_ba_sahi_1 = decodeImage(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_sahi_1")));
                            String base64_ba_sahi_1 = Base64.encodeToString(imageBytes_ba_sahi_1, Base64.DEFAULT);

                            byte[] imageBytes_ba_sahi_2 = decodeImage(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_sahi_2")));
                            String base64_ba_sahi_2 = Base64.encodeToString(imageBytes_ba_sahi_2, Base64.DEFAULT);


                            byte[] imageBytes_ba1 = decodeImage(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba1")));
                            String base64_ba1 = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);

                            byte[] imageBytes_ba_two = decodeImage(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_two")));
                            String base64_ba_two = Base64.encodeToString(imageBytes_ba_two, Base64.DEFAULT);

                            byte[] imageBytes_ba_three = decodeImage(res_vy_ins.getBlob(res_vy_ins.getColumnIndex("ba_three")));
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
                            vikas_yojna_left++;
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
                // from the onPostExecute of the last reply.
                res_vy_ins.close();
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
                // reports that, and the local row keeps its status.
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
                        if(m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")) {
                            String update_id = m_vik_id;
                            // The row key is sent as a "column=value" string. For example, vik_id
                            // 12 becomes "vik_id=12".
                            update_id = "vik_id=" + update_id;

                            // For a new row, the trimmed server reply, a number, is stored as its
                            // online id, and the status moves to "Sync" so the next pass skips it.
                            String resUpdate = db.put_online_vikas_yojna_id(update_id, result.trim(),"Sync");
                            if (resUpdate.equals("1")) {

                            }
                        }
                    }

                }
                catch (Exception e)
                {
                    showSyncFailed();

                }

                // This runs after every response, including failures. Only the last awaited
                // reply starts the next step, so it runs once for N pending rows.
                if (--vikas_yojna_left == 0) {
                    fetch_ashramshala_master_daily_list();
                }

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

    /*
     * Reads the daily ashramshala inspection rows of the logged-in APO from the local
     * database and hands each row to mAshramshalDailyaAdd. When there are no rows, it
     * moves on to the daily vidhyarthi patsankhya data.
     */
    public void fetch_ashramshala_master_daily_list() {

        // Read twice below, so inspect_date and inspect_datetime always carry the same column
        // value.
        String inspect_column = "inspect_datetime";
        // Only ArrayIndexOutOfBoundsException is caught and dropped silently; any other exception
        // from the query or the loop leaves this method.
        try {
            Cursor cur = db.sync_ashramshala_master_daily_list(ses_apo_id);

            // A non-empty result is handled here and does not start the patsankhya step; that step
            // starts only from the else branch.
            if (cur.getCount() > 0) {
                cur.getCount();

                // None of the four encoded_ba values is set anywhere else in this method, so every
                // row passes empty strings in those four slots.
                String encoded_ba1 = "";
                String encoded_ba2 = "";
                String encoded_ba_three = "";
                String encoded_ba_four = "";

                int i = 0;
                // With at least one row, moveToFirst succeeds, so the loop body runs once per row.
                if (cur.moveToFirst()) {
                    // The loop ends only through moveToNext below; removing that call would repeat
                    // the first row forever.
                    while (cur.isAfterLast() == false) {
                        // Each column is looked up by name on every row, so the query has to
                        // return every name read here.
                        String aid_id = cur.getString(cur.getColumnIndex("aid_id"));
                        String apo_id = cur.getString(cur.getColumnIndex("apo_id"));
                        String depart_id = cur.getString(cur.getColumnIndex("depart_id"));
                        String ashram_id = cur.getString(cur.getColumnIndex("ashramshala_id"));
                        String patavar_mule = cur.getString(cur.getColumnIndex("patavar_mule"));
                        String patavar_muli = cur.getString(cur.getColumnIndex("patavar_muli"));
                        String patavar_aekun = cur.getString(cur.getColumnIndex("patavar_aekun"));
                        String hajar_mule = cur.getString(cur.getColumnIndex("hajar_mule"));
                        String hajar_muli = cur.getString(cur.getColumnIndex("hajar_muli"));
                        String hajar_aekun = cur.getString(cur.getColumnIndex("hajar_aekun"));
                        String gerhajar_mule = cur.getString(cur.getColumnIndex("gerhajar_mule"));
                        String gerhajar_muli = cur.getString(cur.getColumnIndex("gerhajar_muli"));
                        String gerhajar_aekun = cur.getString(cur.getColumnIndex("gerhajar_aekun"));
                        String varg_three_manjur_pade = cur.getString(cur.getColumnIndex("varg_three_manjur_pade"));
                        String varg_three_bharleli = cur.getString(cur.getColumnIndex("varg_three_bharleli"));
                        String varg_three_rikt = cur.getString(cur.getColumnIndex("varg_three_rikt"));
                        String varg_three_hajar = cur.getString(cur.getColumnIndex("varg_three_hajar"));
                        String varg_three_gerhajar = cur.getString(cur.getColumnIndex("varg_three_gerhajar"));
                        String varg_four_manjur_pade = cur.getString(cur.getColumnIndex("varg_four_manjur_pade"));
                        String varg_four_bharleli = cur.getString(cur.getColumnIndex("varg_four_bharleli"));
                        String varg_four_rikt = cur.getString(cur.getColumnIndex("varg_four_rikt"));
                        String varg_four_hajar = cur.getString(cur.getColumnIndex("varg_four_hajar"));
                        String varg_four_gerhajar = cur.getString(cur.getColumnIndex("varg_four_gerhajar"));
                        String varg_four_aekun = cur.getString(cur.getColumnIndex("varg_four_aekun"));
                        String shikshak_varshik_niyojan = cur.getString(cur.getColumnIndex("shikshak_varshik_niyojan"));
                        String varg_vethapatrak = cur.getString(cur.getColumnIndex("varg_vethapatrak"));
                        String bhojan_safal_nasta = cur.getString(cur.getColumnIndex("bhojan_safal_nasta"));
                        String bhojan_dupar_jevan = cur.getString(cur.getColumnIndex("bhojan_dupar_jevan"));
                        String bhojan_sandhayakal_jevan = cur.getString(cur.getColumnIndex("bhojan_sandhayakal_jevan"));
                        String dbt_cha_labh_sankhya_milalel = cur.getString(cur.getColumnIndex("dbt_cha_labh_sankhya_milalel"));
                        String dbt_cha_labh_sankhya_na_milalel = cur.getString(cur.getColumnIndex("dbt_cha_labh_sankhya_na_milalel"));
                        String vedkiya_tapashani_niyamit = cur.getString(cur.getColumnIndex("vedkiya_tapashani_niyamit"));
                        String ro_plan_sthiti = cur.getString(cur.getColumnIndex("ro_plan_sthiti"));
                        String mindspark_lab = cur.getString(cur.getColumnIndex("mindspark_lab"));
                        String karadi_path_jalele_session = cur.getString(cur.getColumnIndex("karadi_path_jalele_session"));
                        String ins_latitude = cur.getString(cur.getColumnIndex("ins_latitude"));
                        String ins_longtitude = cur.getString(cur.getColumnIndex("ins_longtitude"));
                        String ins_location_address = cur.getString(cur.getColumnIndex("ins_location_address"));
                        String ashram_latitude = cur.getString(cur.getColumnIndex("ashram_latitude"));
                        String ashram_longtitude = cur.getString(cur.getColumnIndex("ashram_longtitude"));
                        String varg_three_raja = cur.getString(cur.getColumnIndex("varg_three_raja"));
                        String varg_four_raja = cur.getString(cur.getColumnIndex("varg_four_raja"));
                        String varg_three_aekun = cur.getString(cur.getColumnIndex("varg_three_aekun"));
                        String gharhajar_karmachari_naav = cur.getString(cur.getColumnIndex("gharhajar_karmachari_naav"));
                        String raja_karmachari_naav = cur.getString(cur.getColumnIndex("raja_karmachari_naav"));
                        String aajari_vidhyarthi_sankhya = cur.getString(cur.getColumnIndex("aajari_vidhyarthi_sankhya"));
                        String aajari_naav = cur.getString(cur.getColumnIndex("aajari_naav"));
                        String halchal_karmchari_naav = cur.getString(cur.getColumnIndex("halchal_karmchari_naav"));
                        String shera_vises_babat_upkram = cur.getString(cur.getColumnIndex("shera_vises_babat_upkram"));
                        String inspect_date = cur.getString(cur.getColumnIndex(inspect_column));
                        String inspect_datetime = cur.getString(cur.getColumnIndex(inspect_column));
                        String sync_status = cur.getString(cur.getColumnIndex("sync_status"));
                        String ins_daily_id = cur.getString(cur.getColumnIndex("ins_daily_id"));
                        String uniq_ins_id = cur.getString(cur.getColumnIndex("uniq_ins_id"));
                        String varg_three_hajar_pratiniyukti = cur.getString(cur.getColumnIndex("varg_three_hajar_pratiniyukti"));
                        String varg_three_gerhajar_pratiniyukti = cur.getString(cur.getColumnIndex("varg_three_gerhajar_pratiniyukti"));
                        String varg_three_raja_pratiniyukti = cur.getString(cur.getColumnIndex("varg_three_raja_pratiniyukti"));
                        String varg_three_aekun_pratiniyukti = cur.getString(cur.getColumnIndex("varg_three_aekun_pratiniyukti"));
                        String varg_four_hajar_pratiniyukti = cur.getString(cur.getColumnIndex("varg_four_hajar_pratiniyukti"));
                        String varg_four_gerhajar_pratiniyukti = cur.getString(cur.getColumnIndex("varg_four_gerhajar_pratiniyukti"));
                        String varg_four_raja_pratiniyukti = cur.getString(cur.getColumnIndex("varg_four_raja_pratiniyukti"));
                        String varg_four_aekun_pratiniyukti = cur.getString(cur.getColumnIndex("varg_four_aekun_pratiniyukti"));
                        String badli_sutti_nondh = cur.getString(cur.getColumnIndex("badli_sutti_nondh"));
                        String saptahik_sutti_nondh = cur.getString(cur.getColumnIndex("saptahik_sutti_nondh"));
                        String vidhyarthi_mrutyu_nondh = cur.getString(cur.getColumnIndex("vidhyarthi_mrutyu_nondh"));
                        String varg_three_pratiniyukti = cur.getString(cur.getColumnIndex("varg_three_pratiniyukti"));
                        String varg_three_saptahik = cur.getString(cur.getColumnIndex("varg_three_saptahik"));
                        String varg_three_badli_chhutti = cur.getString(cur.getColumnIndex("varg_three_badli_chhutti"));
                        String varg_three_halchal = cur.getString(cur.getColumnIndex("varg_three_halchal"));
                        String varg_three_akun_final = cur.getString(cur.getColumnIndex("varg_three_akun_final"));
                        String varg_four_pratiniyukti = cur.getString(cur.getColumnIndex("varg_four_pratiniyukti"));
                        String varg_four_saptahik = cur.getString(cur.getColumnIndex("varg_four_saptahik"));
                        String varg_four_badli_chhutti = cur.getString(cur.getColumnIndex("varg_four_badli_chhutti"));
                        String varg_four_halchal = cur.getString(cur.getColumnIndex("varg_four_halchal"));
                        String varg_four_aekun_final = cur.getString(cur.getColumnIndex("varg_four_aekun_final"));
                        String varg_three_tasika = cur.getString(cur.getColumnIndex("varg_three_tasika"));
                        String varg_three_rojdari = cur.getString(cur.getColumnIndex("varg_three_rojdari"));
                        String varg_four_tasika = cur.getString(cur.getColumnIndex("varg_four_tasika"));
                        String varg_four_rojdari = cur.getString(cur.getColumnIndex("varg_four_rojdari"));
                        String karmchari_shera = cur.getString(cur.getColumnIndex("karmchari_shera"));

                        // Whether sync_status is "Delete Sync" or not, the four encoded values are
                        // already empty, so every row is passed the same way. A null sync_status
                        // throws a NullPointerException here, which the catch does not cover.
                        if (sync_status.equals("Delete Sync")) {
                            encoded_ba1="";
                            encoded_ba2="";
                            encoded_ba_three="";
                            encoded_ba_four="";
                        }

                        // Arguments are positional and must match the parameter order of
                        // mAshramshalDailyaAdd exactly. The order differs from the read order:
                        // aid_id comes after uniq_ins_id, and the four encoded values sit between
                        // ashram_longtitude and varg_three_raja. Swapping two neighbours of the
                        // same String type still compiles but sends values to the wrong fields.
                        ashram_daily_left++;
                        mAshramshalDailyaAdd(apo_id, depart_id, ashram_id, patavar_mule, patavar_muli,
                                patavar_aekun, hajar_mule, hajar_muli, hajar_aekun, gerhajar_mule, gerhajar_muli,
                                gerhajar_aekun, varg_three_manjur_pade, varg_three_bharleli, varg_three_rikt,
                                varg_three_hajar, varg_three_gerhajar, varg_four_manjur_pade, varg_four_bharleli,
                                varg_four_rikt, varg_four_hajar, varg_four_gerhajar, shikshak_varshik_niyojan,
                                varg_vethapatrak, bhojan_safal_nasta, bhojan_dupar_jevan, bhojan_sandhayakal_jevan,
                                dbt_cha_labh_sankhya_milalel, dbt_cha_labh_sankhya_na_milalel,
                                vedkiya_tapashani_niyamit, ro_plan_sthiti, mindspark_lab, karadi_path_jalele_session,
                                ins_latitude, ins_longtitude, ins_location_address, ashram_latitude, ashram_longtitude,
                                encoded_ba1, encoded_ba2, encoded_ba_three, encoded_ba_four, varg_three_raja,
                                varg_four_raja, varg_three_aekun, varg_four_aekun, gharhajar_karmachari_naav,
                                raja_karmachari_naav, aajari_vidhyarthi_sankhya, aajari_naav, inspect_date,
                                inspect_datetime, sync_status, ins_daily_id, uniq_ins_id, aid_id,
                                halchal_karmchari_naav, shera_vises_babat_upkram, varg_three_hajar_pratiniyukti,
                                varg_three_gerhajar_pratiniyukti, varg_three_raja_pratiniyukti,
                                varg_three_aekun_pratiniyukti, varg_four_hajar_pratiniyukti,
                                varg_four_gerhajar_pratiniyukti, varg_four_raja_pratiniyukti,
                                varg_four_aekun_pratiniyukti, badli_sutti_nondh, saptahik_sutti_nondh,
                                vidhyarthi_mrutyu_nondh, varg_three_pratiniyukti, varg_three_saptahik,
                                varg_three_badli_chhutti, varg_three_halchal, varg_three_akun_final,
                                varg_four_pratiniyukti, varg_four_saptahik, varg_four_badli_chhutti, varg_four_halchal,
                                varg_four_aekun_final, varg_three_tasika, varg_three_rojdari, varg_four_tasika,
                                varg_four_rojdari, karmchari_shera);
                        i++;
                        // Advances to the next row; after the last row isAfterLast becomes true
                        // and the loop stops.
                        cur.moveToNext();
                    }
                }
                // Reached only after every row has been passed on.
                cur.close();
            }
            else
            {
                // An empty result for this APO moves straight to the daily vidhyarthi patsankhya
                // data.
                cur.close();
                fetch_tbl_vidhyarthi_patsankhya_daily();
            }
        } catch (
                ArrayIndexOutOfBoundsException e) {
        }

    }

    /**
     * This uploads one daily inspection record and its photos to the server, then updates or
     * deletes the matching local rows depending on m_sync_status. Only "Delete Sync" and "Not
     * Sync" lead to local changes; other status values just send the form. This must be called on
     * the UI thread, because it starts an AsyncTask.
     */
    public void mAshramshalDailyaAdd(final String m_apo_id, final String m_depart_id, final String m_ashramshala_id, final String m_patavar_mule, final String m_patavar_muli,
                                     final String m_patavar_aekun, final String m_hajar_mule, final String m_hajar_muli, final String m_hajar_aekun, final String m_gerhajar_mule,
                                     final String m_gerhajar_muli, final String m_gerhajar_aekun, final String m_varg_three_manjur_pade, final String m_varg_three_bharleli, final String m_varg_three_rikt,
                                     final String m_varg_three_hajar, final String m_varg_three_gerhajar, final String m_varg_four_manjur_pade, final String m_varg_four_bharleli, final String m_varg_four_rikt,
                                     final String m_varg_four_hajar, final String m_varg_four_gerhajar, final String m_shikshak_varshik_niyojan, final String m_varg_vethapatrak, final String m_bhojan_safal_nasta,
                                     final String m_bhojan_dupar_jevan, final String m_bhojan_sandhayakal_jevan, final String m_dbt_cha_labh_sankhya_milalel, final String m_dbt_cha_labh_sankhya_na_milalel, final String m_vedkiya_tapashani_niyamit,
                                     final String m_ro_plan_sthiti, final String m_mindspark_lab, final String m_karadi_path_jalele_session, final String m_ins_latitude, final String m_ins_longtitude,
                                     final String m_ins_location_address, final String m_ashram_latitude, final String m_ashram_longtitude, final String m_ba1, final String m_ba2, final String m_ba_three, final String m_ba_four,
                                     final String m_varg_three_raja, final String m_varg_four_raja, final String m_varg_three_aekun, final String m_varg_four_aekun, final String m_gharhajar_karmachari_naav,
                                     final String m_raja_karmachari_naav, final String m_aajari_vidhyarthi_sankhya, final String m_aajari_naav, final String m_inspect_date, final String m_inspect_datetime,
                                     final String m_sync_status, final String m_ins_daily_id, final String m_uniq_ins_id, final String m_aid_id, final String m_halchal_karmchari_naav, final String m_shera_vises_babat_upkram,
                                     final String m_varg_three_hajar_pratiniyukti, final String m_varg_three_gerhajar_pratiniyukti, final String m_varg_three_raja_pratiniyukti, final String m_varg_three_aekun_pratiniyukti,
                                     final String m_varg_four_hajar_pratiniyukti, final String m_varg_four_gerhajar_pratiniyukti, final String m_varg_four_raja_pratiniyukti, final String m_varg_four_aekun_pratiniyukti,
                                     final String m_badli_sutti_nondh, final String m_saptahik_sutti_nondh, final String m_vidhyarthi_mrutyu_nondh,
                                     final String m_varg_three_pratiniyukti, final String m_varg_three_saptahik, final String m_varg_three_badli_chhutti, final String m_varg_three_halchal, final String m_varg_three_akun_final,
                                     final String m_varg_four_pratiniyukti, final String m_varg_four_saptahik, final String m_varg_four_badli_chhutti, final String m_varg_four_halchal, final String m_varg_four_aekun_final,
                                     final String m_varg_three_tasika, final String m_varg_three_rojdari, final String m_varg_four_tasika, final String m_varg_four_rojdari, final String m_karmchari_shera) {

        // A local task class, so it can read the method's final parameters directly. An AsyncTask
        // instance can execute only once, so every call builds a new one.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            /**
             * This runs on the UI thread before the upload starts. btn_sync, ll_sync_data and
             * startAnimationRotat must already be set, or this throws before any request is made.
             */
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            /**
             * This runs off the UI thread. It must not touch views; it only builds the form, posts
             * it and returns the raw reply text.
             */
            @Override
            protected String doInBackground(String... params) {

                // strings to POST
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_ashramshala_id = m_ashramshala_id;
                String s_patavar_mule = m_patavar_mule;
                String s_patavar_muli = m_patavar_muli;
                String s_patavar_aekun = m_patavar_aekun;
                String s_hajar_mule = m_hajar_mule;
                String s_hajar_muli = m_hajar_muli;
                String s_hajar_aekun = m_hajar_aekun;
                String s_gerhajar_mule = m_gerhajar_mule;
                String s_gerhajar_muli = m_gerhajar_muli;
                String s_gerhajar_aekun = m_gerhajar_aekun;
                String s_varg_three_manjur_pade = m_varg_three_manjur_pade;
                String s_varg_three_bharleli = m_varg_three_bharleli;
                String s_varg_three_rikt = m_varg_three_rikt;
                String s_varg_three_hajar = m_varg_three_hajar;
                String s_varg_three_gerhajar = m_varg_three_gerhajar;
                String s_varg_four_manjur_pade = m_varg_four_manjur_pade;
                String s_varg_four_bharleli = m_varg_four_bharleli;
                String s_varg_four_rikt = m_varg_four_rikt;
                String s_varg_four_hajar = m_varg_four_hajar;
                String s_varg_four_gerhajar = m_varg_four_gerhajar;
                String s_shikshak_varshik_niyojan = m_shikshak_varshik_niyojan;
                String s_varg_vethapatrak = m_varg_vethapatrak;
                String s_bhojan_safal_nasta = m_bhojan_safal_nasta;
                String s_bhojan_dupar_jevan = m_bhojan_dupar_jevan;
                String s_bhojan_sandhayakal_jevan = m_bhojan_sandhayakal_jevan;
                String s_dbt_cha_labh_sankhya_milalel = m_dbt_cha_labh_sankhya_milalel;
                String s_dbt_cha_labh_sankhya_na_milalel = m_dbt_cha_labh_sankhya_na_milalel;
                String s_vedkiya_tapashani_niyamit = m_vedkiya_tapashani_niyamit;
                String s_ro_plan_sthiti = m_ro_plan_sthiti;
                String s_mindspark_lab = m_mindspark_lab;
                String s_karadi_path_jalele_session = m_karadi_path_jalele_session;
                String s_ins_latitude = m_ins_latitude;
                String s_ins_longtitude = m_ins_longtitude;
                String s_ins_location_address = m_ins_location_address;
                String s_ashram_latitude = m_ashram_latitude;
                String s_ashram_longtitude = m_ashram_longtitude;
                String s_ba1 = m_ba1;
                String s_ba2 = m_ba2;
                String s_ba_three = m_ba_three;
                String s_ba_four = m_ba_four;
                String s_varg_three_raja = m_varg_three_raja;
                String s_varg_four_raja = m_varg_four_raja;
                String s_varg_three_aekun = m_varg_three_aekun;
                String s_varg_four_aekun = m_varg_four_aekun;
                String s_gharhajar_karmachari_naav = m_gharhajar_karmachari_naav;
                String s_raja_karmachari_naav = m_raja_karmachari_naav;
                String s_aajari_vidhyarthi_sankhya = m_aajari_vidhyarthi_sankhya;
                String s_aajari_naav = m_aajari_naav;
                String s_inspect_date = m_inspect_date;
                String s_inspect_datetime = m_inspect_datetime;
                String s_sync_status = m_sync_status;
                String s_ins_daily_id = m_ins_daily_id;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_aid_id = m_aid_id;

                String s_halchal_karmchari_naav = m_halchal_karmchari_naav;
                String s_shera_vises_babat_upkram = m_shera_vises_babat_upkram;
                String s_varg_three_hajar_pratiniyukti = m_varg_three_hajar_pratiniyukti;
                String s_varg_three_gerhajar_pratiniyukti = m_varg_three_gerhajar_pratiniyukti;
                String s_varg_three_raja_pratiniyukti = m_varg_three_raja_pratiniyukti;
                String s_varg_three_aekun_pratiniyukti = m_varg_three_aekun_pratiniyukti;
                String s_varg_four_hajar_pratiniyukti = m_varg_four_hajar_pratiniyukti;
                String s_varg_four_gerhajar_pratiniyukti = m_varg_four_gerhajar_pratiniyukti;
                String s_varg_four_raja_pratiniyukti = m_varg_four_raja_pratiniyukti;
                String s_varg_four_aekun_pratiniyukti = m_varg_four_aekun_pratiniyukti;
                String s_badli_sutti_nondh = m_badli_sutti_nondh;
                String s_saptahik_sutti_nondh = m_saptahik_sutti_nondh;
                String s_vidhyarthi_mrutyu_nondh = m_vidhyarthi_mrutyu_nondh;

                String s_varg_three_pratiniyukti = m_varg_three_pratiniyukti;
                String s_varg_three_saptahik = m_varg_three_saptahik;
                String s_varg_three_badli_chhutti = m_varg_three_badli_chhutti;
                String s_varg_three_halchal = m_varg_three_halchal;
                String s_varg_three_akun_final = m_varg_three_akun_final;
                String s_varg_four_pratiniyukti = m_varg_four_pratiniyukti;
                String s_varg_four_saptahik = m_varg_four_saptahik;
                String s_varg_four_badli_chhutti = m_varg_four_badli_chhutti;
                String s_varg_four_halchal = m_varg_four_halchal;
                String s_varg_four_aekun_final = m_varg_four_aekun_final;
                String s_varg_three_tasika = m_varg_three_tasika;
                String s_varg_three_rojdari = m_varg_three_rojdari;
                String s_varg_four_tasika = m_varg_four_tasika;
                String s_varg_four_rojdari = m_varg_four_rojdari;
                String s_karmchari_shera = m_karmchari_shera;


                // This stays null when the request throws, because both catch blocks are empty.
                // onPostExecute must cope with a null result.
                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                // Each key is the form field name the receiving script reads. Renaming a key on
                // one side only drops that value from the upload.
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_ashramshala_id", s_ashramshala_id));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_mule", s_patavar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_muli", s_patavar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_aekun", s_patavar_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_mule", s_hajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_muli", s_hajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_aekun", s_hajar_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_mule", s_gerhajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_muli", s_gerhajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_aekun", s_gerhajar_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_manjur_pade", s_varg_three_manjur_pade));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_bharleli", s_varg_three_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_rikt", s_varg_three_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_hajar", s_varg_three_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_gerhajar", s_varg_three_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_manjur_pade", s_varg_four_manjur_pade));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_bharleli", s_varg_four_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_rikt", s_varg_four_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_hajar", s_varg_four_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_gerhajar", s_varg_four_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_shikshak_varshik_niyojan", s_shikshak_varshik_niyojan));
                nameValuePairs.add(new BasicNameValuePair("s_varg_vethapatrak", s_varg_vethapatrak));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_safal_nasta", s_bhojan_safal_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_dupar_jevan", s_bhojan_dupar_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_sandhayakal_jevan", s_bhojan_sandhayakal_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_cha_labh_sankhya_milalel", s_dbt_cha_labh_sankhya_milalel));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_cha_labh_sankhya_na_milalel", s_dbt_cha_labh_sankhya_na_milalel));
                nameValuePairs.add(new BasicNameValuePair("s_vedkiya_tapashani_niyamit", s_vedkiya_tapashani_niyamit));
                nameValuePairs.add(new BasicNameValuePair("s_ro_plan_sthiti", s_ro_plan_sthiti));
                nameValuePairs.add(new BasicNameValuePair("s_mindspark_lab", s_mindspark_lab));
                nameValuePairs.add(new BasicNameValuePair("s_karadi_path_jalele_session", s_karadi_path_jalele_session));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_ashram_latitude", s_ashram_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ashram_longtitude", s_ashram_longtitude));
                // The four image strings go under the keys "base64" to "base64_4", not the "s_"
                // naming used elsewhere. The receiving script must read these exact keys.
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("base64_3", s_ba_three));
                nameValuePairs.add(new BasicNameValuePair("base64_4", s_ba_four));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_raja", s_varg_three_raja));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_raja", s_varg_four_raja));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_aekun", s_varg_three_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_aekun", s_varg_four_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_gharhajar_karmachari_naav", s_gharhajar_karmachari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_raja_karmachari_naav", s_raja_karmachari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_aajari_vidhyarthi_sankhya", s_aajari_vidhyarthi_sankhya));
                nameValuePairs.add(new BasicNameValuePair("s_aajari_naav", s_aajari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_date", s_inspect_date));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_datetime", s_inspect_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_daily_id", s_ins_daily_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_aid_id", s_aid_id));

                nameValuePairs.add(new BasicNameValuePair("s_halchal_karmchari_naav", s_halchal_karmchari_naav));
                nameValuePairs.add(new BasicNameValuePair("s_shera_vises_babat_upkram", s_shera_vises_babat_upkram));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_hajar_pratiniyukti", s_varg_three_hajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_gerhajar_pratiniyukti", s_varg_three_gerhajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_raja_pratiniyukti", s_varg_three_raja_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_aekun_pratiniyukti", s_varg_three_aekun_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_hajar_pratiniyukti", s_varg_four_hajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_gerhajar_pratiniyukti", s_varg_four_gerhajar_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_raja_pratiniyukti", s_varg_four_raja_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_aekun_pratiniyukti", s_varg_four_aekun_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_badli_sutti_nondh", s_badli_sutti_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_saptahik_sutti_nondh", s_saptahik_sutti_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_mrutyu_nondh", s_vidhyarthi_mrutyu_nondh));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_pratiniyukti", s_varg_three_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_saptahik", s_varg_three_saptahik));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_badli_chhutti", s_varg_three_badli_chhutti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_halchal", s_varg_three_halchal));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_akun_final", s_varg_three_akun_final));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_pratiniyukti", s_varg_four_pratiniyukti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_saptahik", s_varg_four_saptahik));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_badli_chhutti", s_varg_four_badli_chhutti));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_halchal", s_varg_four_halchal));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_aekun_final", s_varg_four_aekun_final));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_tasika", s_varg_three_tasika));
                nameValuePairs.add(new BasicNameValuePair("s_varg_three_rojdari", s_varg_three_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_tasika", s_varg_four_tasika));
                nameValuePairs.add(new BasicNameValuePair("s_varg_four_rojdari", s_varg_four_rojdari));
                nameValuePairs.add(new BasicNameValuePair("s_karmchari_shera", s_karmchari_shera));

                try {
                    // A new client is built for each upload. Nothing is shared between calls.
                    HttpClient httpClient = new DefaultHttpClient();
                    // The endpoint is the script name appended to wa.WEB_URL, so the base URL
                    // decides which server gets the record.
                    HttpPost httppost = new HttpPost(wa.WEB_URL + "sync_ashramshala_inspection_insert.php");
                    // Fields are sent form-encoded as UTF-8, and the reply is read back as UTF-8,
                    // so non-ASCII text in names and the address passes through both ways.
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httppost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // readLine drops line breaks, so one "\n" is added after every line, including
                    // the last. A single-line reply "57" becomes "57\n", which is why every check
                    // on the result trims it first.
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

                // The spinner and the sync panel are reset first, so they clear even when the
                // reply is rejected or the code below throws.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                try {

                    // A trimmed reply of "0", "Image Not Selected" or an empty string means the
                    // record was not stored, and nothing local changes. Any other reply counts as
                    // success and is used as a status code or a server id below. A null result
                    // (failed request) throws here and the catch reports it, so the local
                    // tables stay unchanged then too.
                    if (!(result.trim().equals("0")) && !(result.trim().equals("Image Not Selected")) && !(result.trim().equals(""))) {

                        // A delete is confirmed only by the exact reply "1". Any other accepted
                        // reply leaves the local rows in place.
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {
                            String mAshramahalaDelete = db.delete_ashramshala_master_daily(m_aid_id);
                            // The student count and image rows are removed only when the master
                            // delete returns something other than "1".
                            if (!mAshramahalaDelete.equals("1")) {
                                db.delete_ashramshala_master__vidhyarthi_patsankhya_daily(m_aid_id);
                                db.delete_tbl_ashramshala_inspection_daily_images(m_aid_id);

                            }
                        }
                        // For a record never uploaded, a numeric reply is taken as the id the server
                        // assigned. For example, a reply of "57\n" is trimmed to "57" and written
                        // to the master row and both child tables.
                        if (m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")) {

                            // Attach the id returned by the server to the local record and its child rows
                            String update_id = "aid_id" + "=" + m_aid_id;
                            db.put_online_ashram_ins_id(update_id, result.trim(), "Sync");
                            // Child rows get the same server id but keep status "Not Sync". Only
                            // the master row is marked "Sync" here, so the student count and image
                            // rows still carry their own pending status.
                            db.put_online_ashramshala_id_daily("tbl_vidhyarthi_patsankhya_daily", update_id, result.trim(), "Not Sync");
                            db.put_online_ashramshala_id_daily("tbl_ashramshala_inspection_daily_images", update_id, result.trim(), "Not Sync");
                        }

                    }
                } catch (Exception e) {
                    showSyncFailed();
                }

                // This runs after every reply, including a failed request or an unaccepted one,
                // because it sits outside the try block; the last awaited reply starts the next step.
                if (--ashram_daily_left == 0) {
                    fetch_tbl_vidhyarthi_patsankhya_daily();
                }

            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

        // The values passed here are never read. doInBackground ignores params and posts the final
        // method parameters the local class captured.
        sendPostReqAsyncTask.execute(m_apo_id, m_depart_id, m_ashramshala_id, m_patavar_mule, m_patavar_muli, m_patavar_aekun, m_hajar_mule,
                m_hajar_muli, m_hajar_aekun, m_gerhajar_mule, m_gerhajar_muli, m_gerhajar_aekun, m_varg_three_manjur_pade, m_varg_three_bharleli,
                m_varg_three_rikt, m_varg_three_hajar, m_varg_three_gerhajar, m_varg_four_manjur_pade, m_varg_four_bharleli,
                m_varg_four_rikt, m_varg_four_hajar, m_varg_four_gerhajar, m_shikshak_varshik_niyojan, m_varg_vethapatrak, m_bhojan_safal_nasta,
                m_bhojan_dupar_jevan, m_bhojan_sandhayakal_jevan, m_dbt_cha_labh_sankhya_milalel, m_dbt_cha_labh_sankhya_na_milalel, m_vedkiya_tapashani_niyamit,
                m_ro_plan_sthiti, m_mindspark_lab, m_karadi_path_jalele_session, m_ins_latitude, m_ins_longtitude,
                m_ins_location_address, m_ashram_latitude, m_ashram_longtitude, m_ba1, m_ba2, m_ba_three, m_varg_four_raja, m_varg_three_aekun,
                m_varg_four_aekun, m_gharhajar_karmachari_naav, m_raja_karmachari_naav, m_aajari_vidhyarthi_sankhya, m_aajari_naav,
                m_inspect_date, m_inspect_datetime, m_sync_status, m_ins_daily_id, m_uniq_ins_id, m_aid_id, m_halchal_karmchari_naav, m_shera_vises_babat_upkram,
                m_vidhyarthi_mrutyu_nondh,
                m_varg_three_pratiniyukti, m_varg_three_saptahik, m_varg_three_badli_chhutti, m_varg_three_halchal, m_varg_three_akun_final,
                m_varg_four_pratiniyukti, m_varg_four_saptahik, m_varg_four_badli_chhutti, m_varg_four_halchal, m_varg_four_aekun_final,
                m_varg_three_tasika, m_varg_three_rojdari, m_varg_four_tasika, m_varg_four_rojdari, m_karmchari_shera);

    }

//TBL_VIDHYARTHI_PATSANKHYA_DAILY_START

    public void fetch_tbl_vidhyarthi_patsankhya_daily() {

        String vid_pat_id;
        String aid_id;
        String vidhyarthi_patsankhya;
        String patavar_mule;
        String patavar_muli;
        String hajar_mule;
        String hajar_muli;
        String gerhajar_mule;
        String gerhajar_muli;
        String generate_status;
        String sync_status;
        String ins_daily_id;
        String uniq_ins_id;
        String vidhyarthi_prakar = "";

        // Each accumulator must start as "". Concatenating onto null would put "null" in front of
        // the first value.
        vid_pat_id="";
        aid_id="";
        vidhyarthi_patsankhya="";
        patavar_mule="";
        patavar_muli="";
        hajar_mule="";
        hajar_muli="";
        gerhajar_mule="";
        gerhajar_muli="";
        generate_status="";
        sync_status="";
        ins_daily_id="";
        uniq_ins_id="";

        try {

            Cursor cursor = db.sync_vidhyarthi_patsankhya_daily();

            if (cursor.getCount() > 0) {
            int j = 0;
                if (cursor.moveToFirst()) {
                    do {
                        // Every value gets a trailing "||", so the same position in all fourteen
                        // strings belongs to one row. For example, two rows with vid_pat_id 4 and
                        // 9 give "4||9||". A NULL column turns into the text "null" in the joined
                        // string.
                        vid_pat_id += cursor.getString(cursor.getColumnIndex("vid_pat_id")) + "||";
                        aid_id += cursor.getString(cursor.getColumnIndex("aid_id")) + "||";
                        vidhyarthi_patsankhya += cursor.getString(cursor.getColumnIndex("vidhyarthi_patsankhya")) + "||";
                        patavar_mule += cursor.getString(cursor.getColumnIndex("patavar_mule")) + "||";
                        patavar_muli += cursor.getString(cursor.getColumnIndex("patavar_muli")) + "||";
                        hajar_mule += cursor.getString(cursor.getColumnIndex("hajar_mule")) + "||";
                        hajar_muli += cursor.getString(cursor.getColumnIndex("hajar_muli")) + "||";
                        gerhajar_mule += cursor.getString(cursor.getColumnIndex("gerhajar_mule")) + "||";
                        gerhajar_muli += cursor.getString(cursor.getColumnIndex("gerhajar_muli")) + "||";
                        ins_daily_id += cursor.getString(cursor.getColumnIndex("ins_daily_id")) + "||";
                        generate_status += cursor.getString(cursor.getColumnIndex("generate_status")) + "||";
                        sync_status += cursor.getString(cursor.getColumnIndex("sync_status")) + "||";
                        uniq_ins_id += cursor.getString(cursor.getColumnIndex("uniq_ins_id")) + "||";
                        vidhyarthi_prakar+=cursor.getString(cursor.getColumnIndex("vidhyarthi_prakar")) + "||";
                        j++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());
                }
                // All rows are sent together, joined by "||"
                mAddVidhyarthiPatsankhya_Daily(ins_daily_id, vidhyarthi_patsankhya, patavar_mule, patavar_muli, hajar_mule, hajar_muli, gerhajar_mule, gerhajar_muli, generate_status, sync_status, aid_id, vid_pat_id, uniq_ins_id,vidhyarthi_prakar);

            } else {
                    // With no rows there is nothing to upload, so the chain goes straight to the
                    // inspection step.
                    fetch_vastigruh_inspection_daily_list();
            }
            // This is reached only when no exception is thrown. Any exception skips both the close
            // and the next step in the chain.
            cursor.close();
        } catch (ArrayIndexOutOfBoundsException e) {

        } catch (Exception e) {
        }
    }

    /**
     * Sends all pending student-count rows in one form POST. Each parameter is a "||"-joined list,
     * and all lists are aligned by row position. When the request finishes, it starts the
     * inspection step.
     */
    public void mAddVidhyarthiPatsankhya_Daily(final String m_ins_daily_id, final String m_vidhyarthi_patsankhya,final String m_patavar_mule,final String m_patavar_muli,final String m_hajar_mule,final String m_hajar_muli,final String m_gerhajar_mule,final String m_gerhajar_muli,final String m_generate_status,final String m_sync_status,final String m_ai_id,final String m_vid_pat_id,final String m_uniq_ins_id,final String m_vidhyarthi_prakar) {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute and onPostExecute run on the UI thread. That is why the sync
                // animation and panel are started here and cleared in onPostExecute.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                String s_ins_daily_id = m_ins_daily_id;
                String s_vidhyarthi_patsankhya = m_vidhyarthi_patsankhya;
                String s_patavar_mule = m_patavar_mule;
                String s_patavar_muli = m_patavar_muli;
                String s_hajar_mule = m_hajar_mule;
                String s_hajar_muli = m_hajar_muli;
                String s_gerhajar_mule = m_gerhajar_mule;
                String s_gerhajar_muli = m_gerhajar_muli;
                String s_generate_status = m_generate_status;
                String s_sync_status = m_sync_status;
                String s_ai_id = m_ai_id;
                String s_vid_pat_id = m_vid_pat_id;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_vidhyarthi_prakar = m_vidhyarthi_prakar;

                String result = null;
                InputStream is = null;
                StringBuilder sb = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_ins_daily_id", s_ins_daily_id));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_patsankhya", s_vidhyarthi_patsankhya));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_mule", s_patavar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_patavar_muli", s_patavar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_mule", s_hajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_hajar_muli", s_hajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_mule", s_gerhajar_mule));
                nameValuePairs.add(new BasicNameValuePair("s_gerhajar_muli", s_gerhajar_muli));
                nameValuePairs.add(new BasicNameValuePair("s_generate_status", s_generate_status));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ai_id", s_ai_id));
                nameValuePairs.add(new BasicNameValuePair("s_vid_pat_id", s_vid_pat_id));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_prakar", s_vidhyarthi_prakar));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // A new DefaultHttpClient is created for every call. The form body is UTF-8
                    // encoded so that non-ASCII text survives.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_vidhyarthi_patsankhya_fetch_daily.php");
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);
                    sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                // Stays null if the request threw, which onPostExecute has to tolerate.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                try {
                    // Each line read gets a "\n" appended, so the reply is trimmed before
                    // comparing. A null result (network failure) throws here. The catch reports
                    // it, and nothing is updated.
                    if (result.trim().equals("0") || result.trim().equals("")) {
                    } else {
                        if (result.trim().equals("1")) {
                            // Only a reply of exactly "1" after trimming runs the local
                            // sync-status update. A reply of "0", an empty reply or any other text
                            // leaves the local rows untouched.
                            db.update_sync_staus_vidhyarthi_patsankhya_daily("tbl_vidhyarthi_patsankhya_daily");
                        }
                    }
                } catch (Exception e) {
                    showSyncFailed();
                }
                // This sits outside the try, so the next step always runs, whether the upload
                // worked, failed or returned nothing.
                fetch_vastigruh_inspection_daily_list();
            }
        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The arguments passed here are never read. doInBackground uses the captured final
        // parameters instead, so changing only this list does not change the request.
        sendPostReqAsyncTask.execute(m_ins_daily_id, m_vidhyarthi_patsankhya,m_patavar_mule,m_patavar_muli,m_hajar_mule,m_hajar_muli,m_gerhajar_mule,m_gerhajar_muli,m_generate_status,m_sync_status,m_ai_id,m_vid_pat_id,m_uniq_ins_id,m_vidhyarthi_prakar);
    }

//TBL_VIDHYARTHI_PATSANKHYA_DAILY_END


//TBL_VASTIGRUH_INSPECTION_DAILY_START

    public void fetch_vastigruh_inspection_daily_list() {
        try {
            // Only inspection rows for the current ses_apo_id are read.
            Cursor cursor = db.sync_vastigruh_inspection_list(ses_apo_id);
            if (cursor.getCount() > 0) {

                cursor.getCount();

                String sync_status = "";
                int j = 0;

                if (cursor.moveToFirst()) {
                    do {

                        String vid_id = cursor.getString(cursor.getColumnIndex("vid_id"));
                        String vastigruh_ins_id = cursor.getString(cursor.getColumnIndex("vastigruh_ins_id"));
                        String apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String hostel_id = cursor.getString(cursor.getColumnIndex("hostel_id"));
                        String gruhpal_bharleli = cursor.getString(cursor.getColumnIndex("gruhpal_bharleli"));
                        String gruhpal_rikt = cursor.getString(cursor.getColumnIndex("gruhpal_rikt"));
                        String gruhpal_hajar = cursor.getString(cursor.getColumnIndex("gruhpal_hajar"));
                        String gruhpal_gerhajar = cursor.getString(cursor.getColumnIndex("gruhpal_gerhajar"));
                        String k_lipik_bharleli = cursor.getString(cursor.getColumnIndex("k_lipik_bharleli"));
                        String k_lipik_rikt = cursor.getString(cursor.getColumnIndex("k_lipik_rikt"));
                        String k_lipik_hajar = cursor.getString(cursor.getColumnIndex("k_lipik_hajar"));
                        String k_lipik_gerhajar = cursor.getString(cursor.getColumnIndex("k_lipik_gerhajar"));
                        String shipahi_bharleli = cursor.getString(cursor.getColumnIndex("shipahi_bharleli"));
                        String shipahi_rikt = cursor.getString(cursor.getColumnIndex("shipahi_rikt"));
                        String shipahi_hajar = cursor.getString(cursor.getColumnIndex("shipahi_hajar"));
                        String shipahi_gherhajar = cursor.getString(cursor.getColumnIndex("shipahi_gherhajar"));
                        String chokidar_bharleli = cursor.getString(cursor.getColumnIndex("chokidar_bharleli"));
                        String chokidar_rikt = cursor.getString(cursor.getColumnIndex("chokidar_rikt"));
                        String chokidar_hajar = cursor.getString(cursor.getColumnIndex("chokidar_hajar"));
                        String chokidar_gherhajar = cursor.getString(cursor.getColumnIndex("chokidar_gherhajar"));
                        String safaygar_bharleli = cursor.getString(cursor.getColumnIndex("safaygar_bharleli"));
                        String safaygar_rikt = cursor.getString(cursor.getColumnIndex("safaygar_rikt"));
                        String safaygar_hajar = cursor.getString(cursor.getColumnIndex("safaygar_hajar"));
                        String safaygar_gharhajar = cursor.getString(cursor.getColumnIndex("safaygar_gharhajar"));
                        String rojdarine_bharleli_pade_shipahi = cursor.getString(cursor.getColumnIndex("rojdarine_bharleli_pade_shipahi"));
                        String rojdarine_bharleli_pade_chokidar = cursor.getString(cursor.getColumnIndex("rojdarine_bharleli_pade_chokidar"));
                        String rojdarine_bharleli_pade_safahigar = cursor.getString(cursor.getColumnIndex("rojdarine_bharleli_pade_safahigar"));
                        String vashtigruh_pravesh_manjur_samta = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_manjur_samta"));
                        String vashtigruh_pravesh_emarat_samta = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_emarat_samta"));
                        String vashtigruh_pravesh_dilel_praves = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_dilel_praves"));
                        String vashtigruh_pravesh_rikt = cursor.getString(cursor.getColumnIndex("vashtigruh_pravesh_rikt"));
                        String upastithi_vidhayarthi_hajar = cursor.getString(cursor.getColumnIndex("upastithi_vidhayarthi_hajar"));
                        String upastithi_vidhayarthi_gerhajar = cursor.getString(cursor.getColumnIndex("upastithi_vidhayarthi_gerhajar"));
                        String upastithi_vidhayarthi_aekun = cursor.getString(cursor.getColumnIndex("upastithi_vidhayarthi_aekun"));
                        String vastigurh_emarachi_sadhasthiti = cursor.getString(cursor.getColumnIndex("vastigurh_emarachi_sadhasthiti"));
                        String gruhpal_name = cursor.getString(cursor.getColumnIndex("gruhpal_name"));
                        String bhojan_safal_nasta = cursor.getString(cursor.getColumnIndex("bhojan_safal_nasta"));
                        String bhojan_dupar_jevan = cursor.getString(cursor.getColumnIndex("bhojan_dupar_jevan"));
                        String bhojan_sandhayakal_jevan = cursor.getString(cursor.getColumnIndex("bhojan_sandhayakal_jevan"));
                        String vidhyarthi_sahitya_vapat_nondhvahi = cursor.getString(cursor.getColumnIndex("vidhyarthi_sahitya_vapat_nondhvahi"));
                        String granthalay_vatap = cursor.getString(cursor.getColumnIndex("granthalay_vatap"));
                        String sanganak_kaaksh = cursor.getString(cursor.getColumnIndex("sanganak_kaaksh"));
                        String vastigruh_karnyat = cursor.getString(cursor.getColumnIndex("vastigruh_karnyat"));
                        String ro_plant = cursor.getString(cursor.getColumnIndex("ro_plant"));
                        String dbt_labh_bhojan_bharta = cursor.getString(cursor.getColumnIndex("dbt_labh_bhojan_bharta"));
                        String dbt_labh_nivarh_bharta = cursor.getString(cursor.getColumnIndex("dbt_labh_nivarh_bharta"));
                        String dbt_labh_shekshanik_sahitya_bharta = cursor.getString(cursor.getColumnIndex("dbt_labh_shekshanik_sahitya_bharta"));
                        String vedhkiya_tapasani_nondhavahi = cursor.getString(cursor.getColumnIndex("vedhkiya_tapasani_nondhavahi"));
                        String rojdar_silak_rakam = cursor.getString(cursor.getColumnIndex("rojdar_silak_rakam"));
                        String ins_latitude = cursor.getString(cursor.getColumnIndex("ins_latitude"));
                        String ins_longtitude = cursor.getString(cursor.getColumnIndex("ins_longtitude"));
                        String ins_location_address = cursor.getString(cursor.getColumnIndex("ins_location_address"));
                        String hostel_latitude = cursor.getString(cursor.getColumnIndex("hostel_latitude"));
                        String hostel_longtitude = cursor.getString(cursor.getColumnIndex("hostel_longtitude"));

                        // The blob holds Base64 text. It is decoded and then re-encoded with
                        // DEFAULT flags, which adds line breaks. A null blob is sent as "". A
                        // non-Base64 blob throws. That ends the loop for all remaining rows and
                        // skips the cursor close.
                        byte[] imageBytes_ba1 = decodeImage(cursor.getBlob(cursor.getColumnIndex("ba1")));
                        String ba1 = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);

                        byte[] imageBytes_ba2 = decodeImage(cursor.getBlob(cursor.getColumnIndex("ba2")));
                        String ba2 = Base64.encodeToString(imageBytes_ba2, Base64.DEFAULT);

                        // A NULL sync_status makes the equals check below throw, which also ends
                        // the loop. The images are decoded before this check, so a bad blob fails
                        // even for deleted rows.
                        sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));

                        // Deleted records are synced without their images
                        if(sync_status.equals("Delete Sync"))
                        {
                            // Blanking happens after sync_status is read, so only rows marked
                            // "Delete Sync" lose their images.
                            ba1="";
                            ba2="";
                        }

                        String inspect_date = cursor.getString(cursor.getColumnIndex("inspect_date"));
                        String inspect_datetime = cursor.getString(cursor.getColumnIndex("inspect_datetime"));
                        String uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));

                        // Unlike the student-count table, each inspection row is sent in its own
                        // call rather than joined into one request.
                        mVastigruhDailyAdd(apo_id, depart_id, hostel_id, gruhpal_bharleli, gruhpal_rikt, gruhpal_hajar, gruhpal_gerhajar, k_lipik_bharleli, k_lipik_rikt, k_lipik_hajar, k_lipik_gerhajar, shipahi_bharleli, shipahi_rikt, shipahi_hajar, shipahi_gherhajar, chokidar_bharleli, chokidar_rikt, chokidar_hajar, chokidar_gherhajar, safaygar_bharleli, safaygar_rikt, safaygar_hajar, safaygar_gharhajar, rojdarine_bharleli_pade_shipahi, rojdarine_bharleli_pade_chokidar, rojdarine_bharleli_pade_safahigar, vashtigruh_pravesh_manjur_samta, vashtigruh_pravesh_emarat_samta, vashtigruh_pravesh_dilel_praves, vashtigruh_pravesh_rikt, upastithi_vidhayarthi_hajar, upastithi_vidhayarthi_gerhajar, upastithi_vidhayarthi_aekun, vastigurh_emarachi_sadhasthiti, gruhpal_name, bhojan_safal_nasta, bhojan_dupar_jevan, bhojan_sandhayakal_jevan, vidhyarthi_sahitya_vapat_nondhvahi, granthalay_vatap, sanganak_kaaksh, vastigruh_karnyat, ro_plant, dbt_labh_bhojan_bharta, dbt_labh_nivarh_bharta, dbt_labh_shekshanik_sahitya_bharta, vedhkiya_tapasani_nondhavahi, rojdar_silak_rakam, ins_latitude, ins_longtitude, ins_location_address, hostel_latitude, hostel_longtitude, ba1, ba2, vid_id, inspect_date, inspect_datetime, sync_status, uniq_ins_id, vastigruh_ins_id);
                        j++;
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());


                }

            } else {
                // This method moves on to fetch_bandhkam_inspection_list only when there are no
                // inspection rows for ses_apo_id.
                fetch_bandhkam_inspection_list();
            }
            cursor.close();

        } catch (ArrayIndexOutOfBoundsException e) {

        } catch (Exception e) {
        }
    }

//TBL_VASTIGRUH_INSPECTION_DAILY_END



    /**
     * Sends one daily hostel inspection record to the server, then updates the local copy
     * according to m_sync_status and the reply. It returns as soon as the task is started. The
     * database work happens later in onPostExecute, so the caller cannot rely on it being done
     * when this method returns.
     */
    public void mVastigruhDailyAdd(
            String m_apo_id,
            String m_depart_id,
            String m_hostel_id,
            String m_gruhpal_bharleli,
            String m_gruhpal_rikt,
            String m_gruhpal_hajar,
            String m_gruhpal_gerhajar,
            String m_k_lipik_bharleli,
            String m_k_lipik_rikt,
            String m_k_lipik_hajar,
            String m_k_lipik_gerhajar,
            String m_shipahi_bharleli,
            String m_shipahi_rikt,
            String m_shipahi_hajar,
            String m_shipahi_gherhajar,
            String m_chokidar_bharleli,
            String m_chokidar_rikt,
            String m_chokidar_hajar,
            String m_chokidar_gherhajar,
            String m_safaygar_bharleli,
            String m_safaygar_rikt,
            String m_safaygar_hajar,
            String m_safaygar_gharhajar,
            String m_rojdarine_bharleli_pade_shipahi,
            String m_rojdarine_bharleli_pade_chokidar,
            String m_rojdarine_bharleli_pade_safahigar,
            String m_vashtigruh_pravesh_manjur_samta,
            String m_vashtigruh_pravesh_emarat_samta,
            String m_vashtigruh_pravesh_dilel_praves,
            String m_vashtigruh_pravesh_rikt,
            String m_upastithi_vidhayarthi_hajar,
            String m_upastithi_vidhayarthi_gerhajar,
            String m_upastithi_vidhayarthi_aekun,
            String m_vastigurh_emarachi_sadhasthiti,
            String m_gruhpal_name,
            String m_bhojan_safal_nasta,
            String m_bhojan_dupar_jevan,
            String m_bhojan_sandhayakal_jevan,
            String m_vidhyarthi_sahitya_vapat_nondhvahi,
            String m_granthalay_vatap,
            String m_sanganak_kaaksh,
            String m_vastigruh_karnyat,
            String m_ro_plant,
            String m_dbt_labh_bhojan_bharta,
            String m_dbt_labh_nivarh_bharta,
            String m_dbt_labh_shekshanik_sahitya_bharta,
            String m_vedhkiya_tapasani_nondhavahi,
            String m_rojdar_silak_rakam,
            String m_ins_latitude,
            String m_ins_longtitude,
            String m_ins_location_address,
            String m_hostel_latitude,
            String m_hostel_longtitude,
            String m_ba1,
            String m_ba2,
            String m_vid_id,
            String m_inspect_date,
            String m_inspect_datetime,
            String m_sync_status,
            String m_uniq_ins_id,
            String m_vastigruh_ins_id
    )
    {
        // This is a local class, so each call builds a task bound to that call's arguments.
        // doInBackground runs off the UI thread. onPreExecute and onPostExecute run on it.
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected void onPreExecute(){
                super.onPreExecute();
                // The button keeps rotating and the progress panel stays visible until
                // onPostExecute clears both. Starting several syncs at once shares the same button
                // and panel, so the first task to finish hides them for all.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);

            }



            @Override
            protected String doInBackground(String... params) {
                // The values are taken from the enclosing method's parameters, which the local
                // class captures. The varargs passed to execute() are never read, so their order
                // and count do not affect what is sent.
                String s_vid_id = m_vid_id;
                String s_inspect_date = m_inspect_date;
                String s_inspect_datetime = m_inspect_datetime;
                String s_sync_status = m_sync_status;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_vastigruh_ins_id = m_vastigruh_ins_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_hostel_id = m_hostel_id;
                String s_gruhpal_bharleli = m_gruhpal_bharleli;
                String s_gruhpal_rikt = m_gruhpal_rikt;
                String s_gruhpal_hajar = m_gruhpal_hajar;
                String s_gruhpal_gerhajar = m_gruhpal_gerhajar;
                String s_k_lipik_bharleli = m_k_lipik_bharleli;
                String s_k_lipik_rikt = m_k_lipik_rikt;
                String s_k_lipik_hajar = m_k_lipik_hajar;
                String s_k_lipik_gerhajar = m_k_lipik_gerhajar;
                String s_shipahi_bharleli = m_shipahi_bharleli;
                String s_shipahi_rikt = m_shipahi_rikt;
                String s_shipahi_hajar = m_shipahi_hajar;
                String s_shipahi_gherhajar = m_shipahi_gherhajar;
                String s_chokidar_bharleli = m_chokidar_bharleli;
                String s_chokidar_rikt = m_chokidar_rikt;
                String s_chokidar_hajar = m_chokidar_hajar;
                String s_chokidar_gherhajar = m_chokidar_gherhajar;
                String s_safaygar_bharleli = m_safaygar_bharleli;
                String s_safaygar_rikt = m_safaygar_rikt;
                String s_safaygar_hajar = m_safaygar_hajar;
                String s_safaygar_gharhajar = m_safaygar_gharhajar;
                String s_rojdarine_bharleli_pade_shipahi = m_rojdarine_bharleli_pade_shipahi;
                String s_rojdarine_bharleli_pade_chokidar = m_rojdarine_bharleli_pade_chokidar;
                String s_rojdarine_bharleli_pade_safahigar = m_rojdarine_bharleli_pade_safahigar;
                String s_vashtigruh_pravesh_manjur_samta = m_vashtigruh_pravesh_manjur_samta;
                String s_vashtigruh_pravesh_emarat_samta = m_vashtigruh_pravesh_emarat_samta;
                String s_vashtigruh_pravesh_dilel_praves = m_vashtigruh_pravesh_dilel_praves;
                String s_vashtigruh_pravesh_rikt = m_vashtigruh_pravesh_rikt;
                String s_upastithi_vidhayarthi_hajar = m_upastithi_vidhayarthi_hajar;
                String s_upastithi_vidhayarthi_gerhajar = m_upastithi_vidhayarthi_gerhajar;
                String s_upastithi_vidhayarthi_aekun = m_upastithi_vidhayarthi_aekun;
                String s_vastigurh_emarachi_sadhasthiti = m_vastigurh_emarachi_sadhasthiti;
                String s_gruhpal_name = m_gruhpal_name;
                String s_bhojan_safal_nasta = m_bhojan_safal_nasta;
                String s_bhojan_dupar_jevan = m_bhojan_dupar_jevan;
                String s_bhojan_sandhayakal_jevan = m_bhojan_sandhayakal_jevan;
                String s_vidhyarthi_sahitya_vapat_nondhvahi = m_vidhyarthi_sahitya_vapat_nondhvahi;
                String s_granthalay_vatap = m_granthalay_vatap;
                String s_sanganak_kaaksh = m_sanganak_kaaksh;
                String s_vastigruh_karnyat = m_vastigruh_karnyat;
                String s_ro_plant = m_ro_plant;
                String s_dbt_labh_bhojan_bharta = m_dbt_labh_bhojan_bharta;
                String s_dbt_labh_nivarh_bharta = m_dbt_labh_nivarh_bharta;
                String s_dbt_labh_shekshanik_sahitya_bharta = m_dbt_labh_shekshanik_sahitya_bharta;
                String s_vedhkiya_tapasani_nondhavahi = m_vedhkiya_tapasani_nondhavahi;
                String s_rojdar_silak_rakam = m_rojdar_silak_rakam;
                String s_ins_latitude = m_ins_latitude;
                String s_ins_longtitude = m_ins_longtitude;
                String s_ins_location_address = m_ins_location_address;
                String s_hostel_latitude = m_hostel_latitude;
                String s_hostel_longtitude = m_hostel_longtitude;
                String s_ba1 = m_ba1;
                String s_ba2 = m_ba2;




                // result stays null when the request throws ClientProtocolException or
                // IOException. onPostExecute then fails on result.trim(), and its catch reports
                // that. So a network failure leaves the local row and its status as they were.
                String result = null;
                InputStream is = null;
                // These keys are the field names the endpoint receives. m_ba1 and m_ba2 go out as
                // "base64" and "base64_2", not under s_ names. Renaming any key changes what the
                // server gets.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_id", s_hostel_id));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_bharleli", s_gruhpal_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_rikt", s_gruhpal_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_hajar", s_gruhpal_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_gerhajar", s_gruhpal_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_bharleli", s_k_lipik_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_rikt", s_k_lipik_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_hajar", s_k_lipik_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_k_lipik_gerhajar", s_k_lipik_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_bharleli", s_shipahi_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_rikt", s_shipahi_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_hajar", s_shipahi_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_shipahi_gherhajar", s_shipahi_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_bharleli", s_chokidar_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_rikt", s_chokidar_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_hajar", s_chokidar_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_chokidar_gherhajar", s_chokidar_gherhajar));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_bharleli", s_safaygar_bharleli));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_rikt", s_safaygar_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_hajar", s_safaygar_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_safaygar_gharhajar", s_safaygar_gharhajar));
                nameValuePairs.add(new BasicNameValuePair("s_rojdarine_bharleli_pade_shipahi", s_rojdarine_bharleli_pade_shipahi));
                nameValuePairs.add(new BasicNameValuePair("s_rojdarine_bharleli_pade_chokidar", s_rojdarine_bharleli_pade_chokidar));
                nameValuePairs.add(new BasicNameValuePair("s_rojdarine_bharleli_pade_safahigar", s_rojdarine_bharleli_pade_safahigar));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_manjur_samta", s_vashtigruh_pravesh_manjur_samta));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_emarat_samta", s_vashtigruh_pravesh_emarat_samta));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_dilel_praves", s_vashtigruh_pravesh_dilel_praves));
                nameValuePairs.add(new BasicNameValuePair("s_vashtigruh_pravesh_rikt", s_vashtigruh_pravesh_rikt));
                nameValuePairs.add(new BasicNameValuePair("s_upastithi_vidhayarthi_hajar", s_upastithi_vidhayarthi_hajar));
                nameValuePairs.add(new BasicNameValuePair("s_upastithi_vidhayarthi_gerhajar", s_upastithi_vidhayarthi_gerhajar));
                nameValuePairs.add(new BasicNameValuePair("s_upastithi_vidhayarthi_aekun", s_upastithi_vidhayarthi_aekun));
                nameValuePairs.add(new BasicNameValuePair("s_vastigurh_emarachi_sadhasthiti", s_vastigurh_emarachi_sadhasthiti));
                nameValuePairs.add(new BasicNameValuePair("s_gruhpal_name", s_gruhpal_name));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_safal_nasta", s_bhojan_safal_nasta));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_dupar_jevan", s_bhojan_dupar_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_bhojan_sandhayakal_jevan", s_bhojan_sandhayakal_jevan));
                nameValuePairs.add(new BasicNameValuePair("s_vidhyarthi_sahitya_vapat_nondhvahi", s_vidhyarthi_sahitya_vapat_nondhvahi));
                nameValuePairs.add(new BasicNameValuePair("s_granthalay_vatap", s_granthalay_vatap));
                nameValuePairs.add(new BasicNameValuePair("s_sanganak_kaaksh", s_sanganak_kaaksh));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_karnyat", s_vastigruh_karnyat));
                nameValuePairs.add(new BasicNameValuePair("s_ro_plant", s_ro_plant));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_bhojan_bharta", s_dbt_labh_bhojan_bharta));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_nivarh_bharta", s_dbt_labh_nivarh_bharta));
                nameValuePairs.add(new BasicNameValuePair("s_dbt_labh_shekshanik_sahitya_bharta", s_dbt_labh_shekshanik_sahitya_bharta));
                nameValuePairs.add(new BasicNameValuePair("s_vedhkiya_tapasani_nondhavahi", s_vedhkiya_tapasani_nondhavahi));
                nameValuePairs.add(new BasicNameValuePair("s_rojdar_silak_rakam", s_rojdar_silak_rakam));
                nameValuePairs.add(new BasicNameValuePair("s_ins_latitude", s_ins_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_longtitude", s_ins_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_ins_location_address", s_ins_location_address));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_latitude", s_hostel_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_hostel_longtitude", s_hostel_longtitude));
                nameValuePairs.add(new BasicNameValuePair("base64", s_ba1));
                nameValuePairs.add(new BasicNameValuePair("base64_2", s_ba2));
                nameValuePairs.add(new BasicNameValuePair("s_vid_id", s_vid_id));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_date", s_inspect_date));
                nameValuePairs.add(new BasicNameValuePair("s_inspect_datetime", s_inspect_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_vastigruh_ins_id", s_vastigruh_ins_id));
                try {
                    // A new client is created for each request, so no connection or cookie state
                    // carries over between syncs.
                    HttpClient httpClient = new DefaultHttpClient();
                    // The endpoint file name is appended directly to wa.WEB_URL with nothing added
                    // in between.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL + "sync_vastigruh_inspection_daily_insert.php");
                    // Form values are encoded as UTF-8, so non-ASCII text such as names and
                    // addresses is sent intact. The reply is decoded as UTF-8 as well.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    is = entity.getContent();
                    // The reader buffers only 8 characters at a time. That limits read efficiency,
                    // not the size of the reply, which is read in full until end of stream.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line read gets "\n" appended, so any non-empty body ends with a
                        // newline. For example, a body of "1" arrives as "1\n". The reply is only
                        // ever compared after trim(), which removes it.
                        sb.append(line + "\n");
                    }

                    result = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return result;
            }

            @Override
            protected void onPostExecute(String result){
                super.onPostExecute(result);
                // Both are reset before the reply is examined, so the UI returns to idle whether
                // the reply is accepted, rejected or null.
                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);

                // This catch-all also covers a null m_sync_status and any exception from the
                // database calls. The animation and panel are already cleared before this point,
                // so no failure here leaves the UI spinning.
                try
                {
                    // Only three replies are treated as rejection: "0", "Image Not Selected", or
                    // an empty body. In each case the local row is left unchanged, so it can be
                    // sent again later. Any other reply counts as accepted, but only a number is
                    // stored as the id of a new record; an error page leaves it pending.
                    if(result.trim().equals("0") || result.trim().equals("Image Not Selected") || result.trim().equals(""))
                    {
                        // server did not accept the record; local state stays as it is
                    }else{

                        //Inspection Delete Sync ------------------------------------------------------
                        if(m_sync_status.equals("Delete Sync")) {
                            // For a "Delete Sync" row, the local row is removed only when the
                            // reply is exactly "1". Any other accepted reply leaves the row in
                            // place with its status unchanged.
                            if(result.trim().equals("1"))
                            {
                                String deleteComp = db.delete_vastigruh_inspection(m_vid_id);
                                // The result of the delete is compared but nothing follows from
                                // it. The outcome is the same whether or not the delete succeeded.
                                if(deleteComp.equals("1")){
                                }
                            }
                        }
                        //--------------------------------------------------------------------------------

                        //Inspection Not Sync Sync ------------------------------------------------------
                        if(m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")) {
                            // The row selector is built by string concatenation. For example,
                            // m_vid_id "42" gives "vid_id=42", so m_vid_id must be a plain value
                            // that reads correctly after the equals sign.
                            String update_id = "vid_id="+m_vid_id;
                            db.put_online_vastigruh_daily_ins_id(update_id,result.trim(),"Sync");
                        }
                        //--------------------------------------------------------------------------------



                    }
                }catch(Exception e){
                    showSyncFailed();
                }
            }

        }
        // An AsyncTask instance can be executed only once, so a new task is created on every call.
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute(
                m_apo_id,
                m_depart_id,
                m_hostel_id,
                m_gruhpal_bharleli,
                m_gruhpal_rikt,
                m_gruhpal_hajar,
                m_gruhpal_gerhajar,
                m_k_lipik_bharleli,
                m_k_lipik_rikt,
                m_k_lipik_hajar,
                m_k_lipik_gerhajar,
                m_shipahi_bharleli,
                m_shipahi_rikt,
                m_shipahi_hajar,
                m_shipahi_gherhajar,
                m_chokidar_bharleli,
                m_chokidar_rikt,
                m_chokidar_hajar,
                m_chokidar_gherhajar,
                m_safaygar_bharleli,
                m_safaygar_rikt,
                m_safaygar_hajar,
                m_safaygar_gharhajar,
                m_rojdarine_bharleli_pade_shipahi,
                m_rojdarine_bharleli_pade_chokidar,
                m_rojdarine_bharleli_pade_safahigar,
                m_vashtigruh_pravesh_manjur_samta,
                m_vashtigruh_pravesh_emarat_samta,
                m_vashtigruh_pravesh_dilel_praves,
                m_vashtigruh_pravesh_rikt,
                m_upastithi_vidhayarthi_hajar,
                m_upastithi_vidhayarthi_gerhajar,
                m_upastithi_vidhayarthi_aekun,
                m_vastigurh_emarachi_sadhasthiti,
                m_gruhpal_name,
                m_bhojan_safal_nasta,
                m_bhojan_dupar_jevan,
                m_bhojan_sandhayakal_jevan,
                m_vidhyarthi_sahitya_vapat_nondhvahi,
                m_granthalay_vatap,
                m_sanganak_kaaksh,
                m_vastigruh_karnyat,
                m_ro_plant,
                m_dbt_labh_bhojan_bharta,
                m_dbt_labh_nivarh_bharta,
                m_dbt_labh_shekshanik_sahitya_bharta,
                m_vedhkiya_tapasani_nondhavahi,
                m_rojdar_silak_rakam,
                m_ins_latitude,
                m_ins_longtitude,
                m_ins_location_address,
                m_hostel_latitude,
                m_hostel_longtitude,
                m_ba1,
                m_ba2,
                m_vid_id,
                m_inspect_date,
                m_inspect_datetime,
                m_sync_status,
                m_uniq_ins_id,
                m_vastigruh_ins_id
        );
    }

    public void fetch_bandhkam_inspection_list(){
        String encoded_ba_two="";
        try {
            // Only rows for the current ses_apo_id are sent. ses_apo_id must be set before a sync
            // starts.
            Cursor cursor = db.get_bandhkam_inspection_list_sync(ses_apo_id);
            if (cursor.getCount() > 0) {
                int totalRec = cursor.getCount();
                int j = 0;
                if (cursor.moveToFirst())
                {
                    while (!cursor.isAfterLast()) {
                        String bkm_id = cursor.getString(cursor.getColumnIndex("bkm_id"));
                        String apo_id = cursor.getString(cursor.getColumnIndex("apo_id"));
                        String depart_id = cursor.getString(cursor.getColumnIndex("depart_id"));
                        String bandhkam_sthal = cursor.getString(cursor.getColumnIndex("bandhkam_sthal"));
                        String bandhkam_prakar = cursor.getString(cursor.getColumnIndex("bandhkam_prakar"));
                        String kamache_naav = cursor.getString(cursor.getColumnIndex("kamache_naav"));
                        String kamachi_pratiyaksh_sadhastithi = cursor.getString(cursor.getColumnIndex("kamachi_pratiyaksh_sadhastithi"));
                        String vaparat_aselya = cursor.getString(cursor.getColumnIndex("vaparat_aselya"));
                        String suru_aselya_bandhkamavar = cursor.getString(cursor.getColumnIndex("suru_aselya_bandhkamavar"));
                        String bandhkam_niyamit_suru = cursor.getString(cursor.getColumnIndex("bandhkam_niyamit_suru"));
                        String suru_aselya_bandhkam_takrar = cursor.getString(cursor.getColumnIndex("suru_aselya_bandhkam_takrar"));
                        String taksiya_sarvsadharan_savarup = cursor.getString(cursor.getColumnIndex("taksiya_sarvsadharan_savarup"));
                        String mukhyadhyapak_gruhpal_abhipray = cursor.getString(cursor.getColumnIndex("mukhyadhyapak_gruhpal_abhipray"));
                        String adhikshak_karmchari_abhipray = cursor.getString(cursor.getColumnIndex("adhikshak_karmchari_abhipray"));
                        String adhikari_karmchari_abhipray = cursor.getString(cursor.getColumnIndex("adhikari_karmchari_abhipray"));
                        String cur_latitude = cursor.getString(cursor.getColumnIndex("cur_latitude"));
                        String cur_longtitude = cursor.getString(cursor.getColumnIndex("cur_longtitude"));
                        String current_address = cursor.getString(cursor.getColumnIndex("current_address"));
                        String sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String ins_date = cursor.getString(cursor.getColumnIndex("ins_date"));
                        String ins_datetime = cursor.getString(cursor.getColumnIndex("ins_datetime"));
                        String uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));
                        String bandhkam_id = cursor.getString(cursor.getColumnIndex("bandhkam_id"));

                        byte[] ba_one = cursor.getBlob(cursor.getColumnIndex("ba_one"));

                        // The blob holds Base64 text. Decoding and re-encoding with DEFAULT flags
                        // gives all four images the same encoding before upload. A null blob is
                        // sent as "". A malformed blob throws, and the catch below ends the whole
                        // loop at that row.
                        byte[] imageBytes_ba1 = decodeImage(ba_one);
                        String encoded_ba_one = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);

                        byte[] ba_two = cursor.getBlob(cursor.getColumnIndex("ba_two"));

                        byte[] imageBytes_ba2 = decodeImage(ba_two);
                        String encoded_ba_two1 = Base64.encodeToString(imageBytes_ba2, Base64.DEFAULT);

                        byte[] ba_three = cursor.getBlob(cursor.getColumnIndex("ba_three"));

                        byte[] imageBytes_ba_three = decodeImage(ba_three);
                        String encoded_ba_three = Base64.encodeToString(imageBytes_ba_three, Base64.DEFAULT);

                        byte[] ba_four = cursor.getBlob(cursor.getColumnIndex("ba_four"));

                        byte[] imageBytes_ba_four = decodeImage(ba_four);
                        String encoded_ba_four = Base64.encodeToString(imageBytes_ba_four, Base64.DEFAULT);
                        // Records pending deletion are sent without images
                        if(sync_status.equals("Delete Sync")){
                            encoded_ba_one=encoded_ba_two;
                            encoded_ba_three=encoded_ba_two;
                            encoded_ba_four=encoded_ba_two;
                            encoded_ba_two1=encoded_ba_two;
                        }
                        // Each row starts its own AsyncTask. The upload and its local delete or
                        // update happen later, off this loop.
                        mBandhkamInspectionAdd(bkm_id, apo_id, depart_id, bandhkam_sthal, bandhkam_prakar, kamache_naav, kamachi_pratiyaksh_sadhastithi, vaparat_aselya, suru_aselya_bandhkamavar, bandhkam_niyamit_suru, suru_aselya_bandhkam_takrar, taksiya_sarvsadharan_savarup, mukhyadhyapak_gruhpal_abhipray, adhikshak_karmchari_abhipray, adhikari_karmchari_abhipray, cur_latitude, cur_longtitude, current_address, sync_status, ins_date, ins_datetime, uniq_ins_id, bandhkam_id,encoded_ba_one,encoded_ba_two1,encoded_ba_three,encoded_ba_four);

                        j++;
                        cursor.moveToNext();
                        // This check runs after moveToNext, so the hand-off happens once, on the
                        // last row. The AsyncTasks started above may still be uploading when the
                        // image stage begins.
                        if(j==totalRec){
                            fetch_ashramshala_daily_images_list();
                        }
                    }
                }
                cursor.close();
            }else{
                // With no inspection rows the image stage still runs, so one sync pass always
                // reaches it.
                fetch_ashramshala_daily_images_list();
            }
        }catch (ArrayIndexOutOfBoundsException ae){
        }
        catch (Exception e){
        }
    }

    /**
     * Posts one building-inspection record to the server, then applies the reply to the local row.
     * doInBackground reads the captured final parameters, not the execute() arguments.
     */
    public void mBandhkamInspectionAdd(final String m_bkm_id,final String m_apo_id,final String m_depart_id,final String m_bandhkam_sthal,final String m_bandhkam_prakar,final String m_kamache_naav,final String m_kamachi_pratiyaksh_sadhastithi,final String m_vaparat_aselya,final String m_suru_aselya_bandhkamavar,final String m_bandhkam_niyamit_suru,final String m_suru_aselya_bandhkam_takrar,final String m_taksiya_sarvsadharan_savarup,final String m_mukhyadhyapak_gruhpal_abhipray,final String m_adhikshak_karmchari_abhipray,final String m_adhikari_karmchari_abhipray,final String m_cur_latitude,final String m_cur_longtitude,final String m_current_address,final String m_sync_status,final String m_ins_date,final String m_ins_datetime,final String m_uniq_ins_id,final String m_bandhkam_id,final String m_encoded_ba_one,final String m_encoded_ba_two,final String m_encoded_ba_three,final String m_encoded_ba_four){
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {

            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // onPreExecute runs on the UI thread, so the spinner and sync panel are shown
                // before the network call starts.
                btn_sync.startAnimation(startAnimationRotat);
                ll_sync_data.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String s_bkm_id = m_bkm_id;
                String s_apo_id = m_apo_id;
                String s_depart_id = m_depart_id;
                String s_bandhkam_sthal = m_bandhkam_sthal;
                String s_bandhkam_prakar = m_bandhkam_prakar;
                String s_kamache_naav = m_kamache_naav;
                String s_kamachi_pratiyaksh_sadhastithi = m_kamachi_pratiyaksh_sadhastithi;
                String s_vaparat_aselya = m_vaparat_aselya;
                String s_suru_aselya_bandhkamavar = m_suru_aselya_bandhkamavar;
                String s_bandhkam_niyamit_suru = m_bandhkam_niyamit_suru;
                String s_suru_aselya_bandhkam_takrar = m_suru_aselya_bandhkam_takrar;
                String s_taksiya_sarvsadharan_savarup = m_taksiya_sarvsadharan_savarup;
                String s_mukhyadhyapak_gruhpal_abhipray = m_mukhyadhyapak_gruhpal_abhipray;
                String s_adhikshak_karmchari_abhipray = m_adhikshak_karmchari_abhipray;
                String s_adhikari_karmchari_abhipray = m_adhikari_karmchari_abhipray;
                String s_cur_latitude = m_cur_latitude;
                String s_cur_longtitude = m_cur_longtitude;
                String s_current_address = m_current_address;
                String s_sync_status = m_sync_status;
                String s_ins_date = m_ins_date;
                String s_ins_datetime = m_ins_datetime;
                String s_uniq_ins_id = m_uniq_ins_id;
                String s_bandhkam_id = m_bandhkam_id;
                String s_encoded_ba_one = m_encoded_ba_one;
                String s_encoded_ba_two = m_encoded_ba_two;
                String s_encoded_ba_three = m_encoded_ba_three;
                String s_encoded_ba_four = m_encoded_ba_four;

                String result = null;
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("s_bkm_id", s_bkm_id));
                nameValuePairs.add(new BasicNameValuePair("s_apo_id", s_apo_id));
                nameValuePairs.add(new BasicNameValuePair("s_depart_id", s_depart_id));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_sthal", s_bandhkam_sthal));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_prakar", s_bandhkam_prakar));
                nameValuePairs.add(new BasicNameValuePair("s_kamache_naav", s_kamache_naav));
                nameValuePairs.add(new BasicNameValuePair("s_kamachi_pratiyaksh_sadhastithi", s_kamachi_pratiyaksh_sadhastithi));
                nameValuePairs.add(new BasicNameValuePair("s_vaparat_aselya", s_vaparat_aselya));
                nameValuePairs.add(new BasicNameValuePair("s_suru_aselya_bandhkamavar", s_suru_aselya_bandhkamavar));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_niyamit_suru", s_bandhkam_niyamit_suru));
                nameValuePairs.add(new BasicNameValuePair("s_suru_aselya_bandhkam_takrar", s_suru_aselya_bandhkam_takrar));
                nameValuePairs.add(new BasicNameValuePair("s_taksiya_sarvsadharan_savarup", s_taksiya_sarvsadharan_savarup));
                nameValuePairs.add(new BasicNameValuePair("s_mukhyadhyapak_gruhpal_abhipray", s_mukhyadhyapak_gruhpal_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_adhikshak_karmchari_abhipray", s_adhikshak_karmchari_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_adhikari_karmchari_abhipray", s_adhikari_karmchari_abhipray));
                nameValuePairs.add(new BasicNameValuePair("s_cur_latitude", s_cur_latitude));
                nameValuePairs.add(new BasicNameValuePair("s_cur_longtitude", s_cur_longtitude));
                nameValuePairs.add(new BasicNameValuePair("s_current_address", s_current_address));
                nameValuePairs.add(new BasicNameValuePair("s_sync_status", s_sync_status));
                nameValuePairs.add(new BasicNameValuePair("s_ins_date", s_ins_date));
                nameValuePairs.add(new BasicNameValuePair("s_ins_datetime", s_ins_datetime));
                nameValuePairs.add(new BasicNameValuePair("s_uniq_ins_id", s_uniq_ins_id));
                nameValuePairs.add(new BasicNameValuePair("s_bandhkam_id", s_bandhkam_id));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_one", s_encoded_ba_one));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_two", s_encoded_ba_two));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_three", s_encoded_ba_three));
                nameValuePairs.add(new BasicNameValuePair("s_encoded_ba_four", s_encoded_ba_four));

                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // The endpoint is appended to wa.WEB_URL, so the base URL must end with a path
                    // separator.
                    HttpPost httpPost = new HttpPost(wa.WEB_URL+"sync_bandhkam_inspection_insert.php");
                    // The form body is UTF-8 encoded, and the reply is read as UTF-8 too, so
                    // non-ASCII field text round-trips.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line gets "\n", so even a one-line reply ends with a newline.
                        // Compare only after trim().
                        sb.append(line + "\n");
                    }
                    result = sb.toString();

                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

                // The reply stays null when the request throws. onPostExecute then fails on
                // result.trim(), which its catch reports, and the local row is left unchanged for
                // the next sync.
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                btn_sync.clearAnimation();
                ll_sync_data.setVisibility(View.GONE);
                try {
                    // The replies "0", "Image Not Selected" and empty are failures. Any other
                    // reply counts as success.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")) {

                        // A deletion is only applied locally when the server answers exactly "1".
                        // Any other success reply keeps the row.
                        if (m_sync_status.equals("Delete Sync") && result.trim().equals("1")) {

                            String deleteComp = db.delete_bandhkam_inspection(m_bkm_id);
                        }
                        // For a new record a numeric reply is stored as the server-side id, and
                        // the row is marked "Sync" so it is not sent again. update_id is passed as
                        // a where clause of the form "bkm_id=<id>".
                        if (m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")) {
                            String update_id = "bkm_id="+m_bkm_id;
                            db.put_online_bandhkam_inspection_ins_id(update_id, result.trim(), "Sync");
                        }
                    }
                } catch (Exception e) {
                    showSyncFailed();
                }
                // The pending counts refresh after every upload, whether it succeeded or not, so
                // the screen reflects what is still unsynced.
                get_count_not_sync_ashramshala_master_daily();
                get_count_not_sync_vastigruh_inspection();
                get_count_not_sync_vikash_yojana();
                get_count_not_sync_bandhkam_inspection();
            }


        }
        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        // The varargs here are never read. Changing the order or count has no effect on what is
        // posted.
        sendPostReqAsyncTask.execute(m_bkm_id,m_apo_id,m_depart_id,m_bandhkam_sthal,m_bandhkam_prakar,m_kamache_naav,m_kamachi_pratiyaksh_sadhastithi,m_vaparat_aselya,m_suru_aselya_bandhkamavar,m_bandhkam_niyamit_suru,m_suru_aselya_bandhkam_takrar,m_taksiya_sarvsadharan_savarup,m_mukhyadhyapak_gruhpal_abhipray,m_adhikshak_karmchari_abhipray,m_adhikari_karmchari_abhipray,m_cur_latitude,m_cur_longtitude,m_current_address,m_sync_status,m_ins_date,m_ins_datetime,m_uniq_ins_id,m_bandhkam_id,m_encoded_ba_one,m_encoded_ba_two,m_encoded_ba_three,m_encoded_ba_four);
    }

    /**
     * Second stage of the sync chain: uploads each queued daily inspection image row. With no rows
     * it does nothing and starts no further stage.
     */
    public void fetch_ashramshala_daily_images_list(){
        try {
            Cursor cursor =db.sync_tbl_ashramshala_inspection_daily_images_list();
            if(cursor.getCount()>0){
                int j=0;
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        String ashram_img_id = cursor.getString(cursor.getColumnIndex("ashram_img_id"));
                        String ins_latitude = cursor.getString(cursor.getColumnIndex("ins_latitude"));
                        String ins_longtitude = cursor.getString(cursor.getColumnIndex("ins_longtitude"));
                        String ins_location_address = cursor.getString(cursor.getColumnIndex("ins_location_address"));
                        String img_remarks = cursor.getString(cursor.getColumnIndex("img_remarks"));
                        String img_datetime = cursor.getString(cursor.getColumnIndex("img_datetime"));
                        byte[] ba1 = cursor.getBlob(cursor.getColumnIndex("ba1"));
                        byte[] imageBytes_ba1 = decodeImage(ba1);
                        String encoded_ba1 = Base64.encodeToString(imageBytes_ba1, Base64.DEFAULT);
                        String sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));
                        String ins_daily_id = cursor.getString(cursor.getColumnIndex("ins_daily_id"));
                        String img_generate_id = cursor.getString(cursor.getColumnIndex("img_generate_id"));
                        String uniq_ins_id = cursor.getString(cursor.getColumnIndex("uniq_ins_id"));
                        String photo_prakar = cursor.getString(cursor.getColumnIndex("photo_prakar"));
                        String img_title = cursor.getString(cursor.getColumnIndex("img_title"));
                        // Image rows marked for deletion are sent with an empty image, the same as
                        // inspection records above.
                        if(sync_status.equals("Delete Sync")){
                            encoded_ba1="";
                        }
                        // As with inspection records, each image row starts its own upload. This
                        // loop only queues them and does not wait.
                        mAshramshalDailyaAdd_Images(ashram_img_id, ins_latitude, ins_longtitude, ins_location_address, encoded_ba1, img_remarks, img_datetime, sync_status, ins_daily_id, img_generate_id, uniq_ins_id, photo_prakar, img_title);

                        j++;
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }

        }catch (ArrayIndexOutOfBoundsException ae){
        }
    }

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

                String result = null;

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

                    // A network or protocol failure leaves result null, and onPostExecute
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

                    result = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return result;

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
                    // reports it. Replies of "0", "Image Not Selected" or blank count as failure,
                    // and local sync state is left as it was.
                    if (!result.trim().equals("0") && !result.trim().equals("Image Not Selected") && !result.trim().equals("")){

                        // For a "Delete Sync" row, the local image row is removed only when the
                        // server answers exactly "1". Any other non-failure reply keeps the row.
                        if (m_sync_status.equals("Delete Sync")){

                            if (result.trim().equals("1")){

                                String ret_delTbl = db.delete_tbl_ashramshala_inspection_daily_images_new (m_ashram_img_id);


                            }

                        }

                        // For a "Not Sync" row, the trimmed server reply is stored as the online
                        // id for this ashram_img_id, and the row is marked "Sync". Only a number
                        // is accepted as that id.
                        if (m_sync_status.equals("Not Sync") && result.trim().matches("[0-9]+")){

                            String update_id          = "ashram_img_id="+m_ashram_img_id;

                            db.put_online_ashram_ins_id_images(update_id,result.trim(),"Sync");

                        }

                    }

                } catch (Exception e){
                    showSyncFailed();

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
                // label; the padname step, or a failed request, hides the panel.
                ll_sync_data.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {

                String result = null;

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

                    result = sb.toString();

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

                    String s = result.trim();
                    // myJSON is overwritten by each stage's reply before it is parsed. This is
                    // ordered only because onPostExecute runs on the main thread and each stage
                    // starts the next one from inside its own parse.
                    myJSON = s;

                    showDepartment();

                } catch (Exception e){
                    showSyncFailed();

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

                String result = null;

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

                    result = sb.toString();

                } catch (ClientProtocolException e) {

                } catch (IOException e) {

                }

                return result;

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
                    showSyncFailed();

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

                String result = null;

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

                    result = sb.toString();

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

                    // A null reply throws here and the catch reports it, so the chain stops with
                    // a message.
                    String s = result.trim();
                    myJSON = s;

                    showAshramshala();

                } catch (Exception e){
                    showSyncFailed();

                }

            }

        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

        sendPostReqAsyncTask.execute();

    }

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
                    // reports it, so a network failure ends the chain with a message. Runtime
                    // exceptions thrown inside the show method are reported here as well.
                    myJSON = result.trim();
                    showVastigruh();
                } catch (Exception ignored) {
                    showSyncFailed();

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
                    // reported by the catch and ends the chain here.
                    showVikarYojnaCategory();
                } catch (Exception ignored) {
                    showSyncFailed();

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
                    showSyncFailed();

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
                    showSyncFailed();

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
                    showSyncFailed();

                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }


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

                String result = null;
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
                    result = sb.toString();


                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    show_Stock_register();


                } catch (Exception e) {
                    showSyncFailed();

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

                String result = null;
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
                    result = sb.toString();


                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    show_tbl_docs_yojana();


                } catch (Exception e) {
                    showSyncFailed();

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
                getGallery();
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
                        getGallery();
                    }
                } else {
                    Boolean res = db.add_tbl_apo(c.getString("apo_id"), c.getString("depart_id"), c.getString("department_name"),
                            c.getString("apo_name"), c.getString("apo_contact"), c.getString("apo_address"), c.getString("apo_password"),
                            c.getString("officer_type_id"), c.getString("ashramshala_id"), c.getString("hostel_id"), c.getString("central_kitchen_id"), c.getString("user_designation"), c.getString("status"));
                    if (res) {
                        if (i == product.length() - 1) {
                            getGallery();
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

                String result = null;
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
                    result = sb.toString();


                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    showApo();


                } catch (Exception e) {
                    showSyncFailed();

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

                String result = null;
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
                    result = sb.toString();


                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }
                return result;
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;

                    showGallery();


                } catch (Exception e) {
                    showSyncFailed();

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

                String result = null;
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
                    result = sb.toString();


                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                } catch (Exception e) {

                }
                return result;
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                txt_sync.clearAnimation();

                try {
                    String out = result.trim();

                    myJSON = out;


                    showContactUs();

                } catch (Exception e) {
                    showSyncFailed();


                }
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();

    }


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
                    // result is null when the request failed. trim then throws, the catch reports
                    // it, and no later table is fetched.
                    String s = result.trim();
                    myJSON = s;
                    showItem();

                } catch (Exception e) {
                    showSyncFailed();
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
                    showSyncFailed();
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
                    showSyncFailed();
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
                    showSyncFailed();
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
                    showSyncFailed();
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
                    showSyncFailed();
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
                    // A failed request returns null, so trim() throws here and the catch reports it
                    // without parsing, leaving the stored data and sync flag as they were.
                    String s = result.trim();
                    myJSON = s;
                    show_fetch_tbl_fund_master();
                }
                catch (Exception e)
                {
                    showSyncFailed();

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
        final Button btn_ok=dialog.findViewById(R.id.btn_ok);
        final Button btn_cancel=dialog.findViewById(R.id.btn_cancel);
        final LinearLayout ll_success_dialog=dialog.findViewById(R.id.ll_success_dialog);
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