package com.belnerio.itdp.itdpdhulenewapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Profile screen for an APO session. It shows badges with the number of records not yet synced and
 * offers logout and password-changed dialogs that clear the stored session.
 */
public class Act_APO_Profile extends AppCompatActivity {
    SharedPreferences sharedpreferences;
    /**
     * Session values held as strings. The count methods treat "0" and "" for the school or hostel
     * id as having no school or hostel assigned, and "0" for the officer type as not an officer
     * login.
     */
    String ses_apo_id, ses_officer_type_id, ses_ashramshala_id, ses_ashram_generate_aid_id;
    String ses_hostel_id;
    Animation startAnimation;
    private DatabaseHelper db;
    TextView txt_badge_ashram, txt_badge_vastigruh,
            txt_badge_vikas_yojana, txt_badge_bandhkam, txt_badge_stock, txt_badge_ashram_images;
    FrameLayout nav_add_stock_new, nav_stock_list_new;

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
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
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
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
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
        }, 60);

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
                Cursor c_count_ashram_daily = db.count_not_sync_vastigruh_inspection(ses_apo_id);
                txt_badge_vastigruh.setText(String.valueOf(c_count_ashram_daily.getCount()));
                if (c_count_ashram_daily.getCount() > 0) {
                    txt_badge_vastigruh.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_vastigruh.setVisibility(View.GONE);
                }
                c_count_ashram_daily.close();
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
                Cursor c_count_ashram_daily = db.count_not_sync_vikas_yojna_inspection(ses_apo_id);
                txt_badge_vikas_yojana.setText(String.valueOf(c_count_ashram_daily.getCount()));
                if (c_count_ashram_daily.getCount() > 0) {
                    txt_badge_vikas_yojana.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_vikas_yojana.setVisibility(View.GONE);
                }
                c_count_ashram_daily.close();
            } catch (Exception e) {
            }
        }
        get_count_not_sync_bandhkam_inspection();
    }

    public void get_count_not_sync_bandhkam_inspection() {

        // Same rule as the vikas yojana badge: the officer type must not be "0".
        if (!ses_officer_type_id.equals("0")) {
            try {
                Cursor c_count_ashram_daily = db.count_not_sync_bandhkam_inspection(ses_apo_id);
                txt_badge_bandhkam.setText(String.valueOf(c_count_ashram_daily.getCount()));
                if (c_count_ashram_daily.getCount() > 0) {
                    txt_badge_bandhkam.setVisibility(View.VISIBLE);
                } else {
                    txt_badge_bandhkam.setVisibility(View.GONE);
                }
                c_count_ashram_daily.close();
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
                int count = c.getCount();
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
                        // characters. A null blob throws here, the catch below ends the loop, and
                        // later rows are not sent on this pass.
                        byte[] imageAsBytes_ba1 = Base64.decode(c.getBlob(c.getColumnIndex("ba1")), Base64.DEFAULT);
                        String m_ba1 = Base64.encodeToString(imageAsBytes_ba1, Base64.DEFAULT);

                        byte[] imageAsBytes_ba2 = Base64.decode(c.getBlob(c.getColumnIndex("ba2")), Base64.DEFAULT);
                        String m_ba2 = Base64.encodeToString(imageAsBytes_ba2, Base64.DEFAULT);

                        byte[] imageAsBytes_ba3 = Base64.decode(c.getBlob(c.getColumnIndex("ba3")), Base64.DEFAULT);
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

}
