package com.belnerio.itdp.itdpdhulenewapp;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

/**
 * Profile and menu screen for the logged-in user. It reads the session from the "MyPrefs"
 * preferences and shows or hides menu tiles by role: officer, ashramshala user or hostel user. It
 * also refreshes the not-synced badge counts on a timer.
 */
public class Act_APO_Profile extends AppCompatActivity {


    FrameLayout nav_bandhkam_inspection,nav_bandhkam_inspection_new,nav_bandhkam_inspection_list,nav_bandhkam_inspection_list_new,nav_smc_inspection,nav_smc_inspection_new,nav_navin_upkram,nav_navin_upkram_new, nav_share_profile;
    FrameLayout nav_vikas_yojna_inspection,nav_vikas_yojna_inspection_new,nav_vikas_yojna_inspection_list_new,nav_vikas_yojna_inspection_list;
    FrameLayout nav_ashramshala_inspection,nav_ashramshala_inspection_new,nav_ashramshala_inspection_list_new;
    FrameLayout nav_add_stock,nav_add_stock_new,nav_stock_list_new,nav_stock_list;
    FrameLayout nav_vastigruh_inspection,nav_vastigruh_inspection_new,nav_vastigruh_inspection_list_new,nav_vastigruh_inspection_list,nav_ashramshala_inspection_list,nav_logout_apo;
    TextView txt_apo_department,txt_apo_contact_no,txt_apo_name,txt_apo_address,txt_designation;
    TextView txt_badge_ashram,txt_badge_ashram_images,txt_badge_stock;
    TextView txt_badge_bandhkam;
    TextView txt_badge_vastigruh;
    TextView txt_badge_vikas_yojana;

    /**
     * Set only in the non-officer branch of onCreate, from the comma-split designation. For
     * officers they stay null, and the click handlers below pass them on as null.
     */
    String str_lati,str_long;
    String ses_apo_id,ses_depart_id,ses_department_name,ses_apo_name,ses_apo_contact,ses_apo_address,ses_apo_password,ses_officer_type_id,ses_ashramshala_id,ses_hostel_id;
    String ses_central_kitchen_id,ses_user_designation,ses_ashram_generate_aid_id,str_designation,str_jilla_warden,ses_share_msg,str_user_type;

    private DatabaseHelper db;
    SharedPreferences sharedpreferences;
    WebAddress wa = new WebAddress();

    ImageButton btn_sync;
    LinearLayout ll_sync_data;
    TextView txt_sync;
    Animation startAnimationRotat,animBlink;
    int countDelay;
    ImageView btn_back_press;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__apo__profile);
        db = new DatabaseHelper(getApplicationContext());

        // Every key below is read with a default of "", so an absent key reads as an empty string,
        // never null. The role checks compare against both "0" and "" for this reason.
        sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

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
        ses_ashram_generate_aid_id = sharedpreferences.getString(ses_ashram_generate_aid_id,"");


        ll_sync_data = (LinearLayout)findViewById(R.id.ll_sync_data);

        txt_badge_ashram_images = (TextView) findViewById(R.id.txt_badge_ashram_images);
        txt_badge_ashram = (TextView) findViewById(R.id.txt_badge_ashram);
        txt_badge_vastigruh = (TextView) findViewById(R.id.txt_badge_vastigruh);
        txt_badge_vikas_yojana = (TextView) findViewById(R.id.txt_badge_vikas_yojana);
        txt_badge_bandhkam = (TextView) findViewById(R.id.txt_badge_bandhkam);
        txt_badge_stock = (TextView) findViewById(R.id.txt_badge_stock);

        txt_apo_name = (TextView) findViewById(R.id.txt_apo_name);
        txt_apo_contact_no = (TextView) findViewById(R.id.txt_apo_contact_no);
        txt_apo_address = (TextView) findViewById(R.id.txt_apo_address);
        txt_apo_department = (TextView) findViewById(R.id.txt_apo_department);
        txt_designation = (TextView) findViewById(R.id.txt_designation);
        txt_sync = (TextView) findViewById(R.id.txt_sync);


        btn_back_press = (ImageView) findViewById(R.id.btn_back_press);
        nav_ashramshala_inspection_new = (FrameLayout) findViewById(R.id.nav_ashramshala_inspection_new);
        nav_ashramshala_inspection = (FrameLayout) findViewById(R.id.nav_ashramshala_inspection);
        nav_ashramshala_inspection_list = (FrameLayout) findViewById(R.id.nav_ashramshala_inspection_list);
        nav_ashramshala_inspection_list_new = (FrameLayout) findViewById(R.id.nav_ashramshala_inspection_list_new);

        nav_vastigruh_inspection_list_new = (FrameLayout) findViewById(R.id.nav_vastigruh_inspection_list_new);
        nav_vastigruh_inspection_new = (FrameLayout) findViewById(R.id.nav_vastigruh_inspection_new);

        nav_vikas_yojna_inspection_new = (FrameLayout) findViewById(R.id.nav_vikas_yojna_inspection_new);
        nav_vikas_yojna_inspection = (FrameLayout) findViewById(R.id.nav_vikas_yojna_inspection);
        nav_vikas_yojna_inspection_list_new = (FrameLayout) findViewById(R.id.nav_vikas_yojna_inspection_list_new);
        nav_vikas_yojna_inspection_list = (FrameLayout) findViewById(R.id.nav_vikas_yojna_inspection_list);

        nav_bandhkam_inspection = (FrameLayout) findViewById(R.id.nav_bandhkam_inspection);
        nav_bandhkam_inspection_new = (FrameLayout) findViewById(R.id.nav_bandhkam_inspection_new);
        nav_bandhkam_inspection_list = (FrameLayout) findViewById(R.id.nav_bandhkam_inspection_list);
        nav_bandhkam_inspection_list_new = (FrameLayout) findViewById(R.id.nav_bandhkam_inspection_list_new);

        nav_add_stock_new = (FrameLayout) findViewById(R.id.nav_add_stock_new);
        nav_add_stock = (FrameLayout) findViewById(R.id.nav_add_stock);
        nav_stock_list_new = (FrameLayout) findViewById(R.id.nav_stock_list_new);
        nav_stock_list = (FrameLayout) findViewById(R.id.nav_stock_list);

        nav_smc_inspection = (FrameLayout) findViewById(R.id.nav_smc_inspection);
        nav_smc_inspection_new = (FrameLayout) findViewById(R.id.nav_smc_inspection_new);
        nav_navin_upkram_new = (FrameLayout) findViewById(R.id.nav_navin_upkram_new);
        nav_navin_upkram = (FrameLayout) findViewById(R.id.nav_navin_upkram);

        startAnimationRotat = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_three_sixty);
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);


        btn_sync = (ImageButton)findViewById(R.id.btn_sync);

        btn_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sync starts only when a connection is reported. Otherwise it just shows the
                // no-internet toast and nothing is queued.
                if (isOnline()) {
                    fetch_ashramshala_master_inspection_apo_list();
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

        nav_vastigruh_inspection = (FrameLayout) findViewById(R.id.nav_vastigruh_inspection);

        nav_share_profile = (FrameLayout) findViewById(R.id.nav_share_profile);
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

        nav_logout_apo= (FrameLayout) findViewById(R.id.nav_logout_apo);
        nav_vastigruh_inspection_list= (FrameLayout) findViewById(R.id.nav_vastigruh_inspection_list);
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
                    editor.putString("ses_LAT", str_lati.trim().toString());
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
        final Handler handler = new Handler();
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
                // seconds for as long as the handler's queue holds it.
                handler.postDelayed(this, 20000);
            }
        }, 20000);


    }

}
