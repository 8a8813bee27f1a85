package com.belnerio.itdp.itdpdhulenewapp;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.json.JSONArray;

public class Act_APO_Profile extends AppCompatActivity  {
    LinearLayout ll_sync_data;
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

    String myJSON;

    private DatabaseHelper db;

    WebAddress wa = new WebAddress();

    /**
     * Holds no array until one is assigned, so any read must allow for null.
     */
    JSONArray product = null;
    final private int SPLASH_DISPLAY_LENGTH = 60;
    int countDelay = 0;
    Animation startAnimation;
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
     */
    String ses_apo_id = "",ses_depart_id = "",ses_department_name = "",ses_apo_name = "",ses_apo_contact = "",ses_apo_address = "",
            ses_apo_password = "",ses_officer_type_id = "",ses_ashramshala_id = "",ses_hostel_id = "",ses_central_kitchen_id = "",
            ses_user_designation = "",ses_ashram_generate_aid_id = "";

    /**
     * These take the same empty-string default as the session fields above.
     */
    String str_lati = "",str_long = "",str_designation = "",str_jilla_warden = "",ses_share_msg = "",str_user_type = "";

}
