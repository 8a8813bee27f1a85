package com.belnerio.itdp.itdpdhulenewapp;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that uploads locally stored inspection rows for the APO held in ses_apo_id, pulling
 * them from db one table at a time.
 */
public class Act_APO_Profile extends AppCompatActivity {

    /**
     * Must be assigned before fetch_ashramshala_master_daily_list runs, because the method reads
     * from it without a null check.
     */
    private DatabaseHelper db;

    /**
     * Passed unchanged to the database query, so it decides whose rows are returned.
     */
    String ses_apo_id;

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
                fetch_tbl_vidhyarthi_patsankhya_daily();
            }
        } catch (
                ArrayIndexOutOfBoundsException e) {
        }

    }

}
