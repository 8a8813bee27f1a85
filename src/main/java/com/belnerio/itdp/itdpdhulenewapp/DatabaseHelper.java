/*
 * Keeps the app's SQLite database. onCreate builds every table from the column arrays below
 * through create, and onUpgrade drops the tbl_ tables and builds them again. Downloaded master
 * rows each go through a count_, add_ and update_ method per table, and values() pairs the
 * method's parameters with that table's column array by position. Upload tables get an
 * auto-numbered local key. Their waiting rows are read through pending(), the server's id and new
 * status are written back through online() and put(), and rows are removed through delete(). Reads
 * hand back open cursors that the caller must close, and writes get the database from the helper's
 * getWritableDatabase.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The app's local SQLite store. It holds the master data downloaded from the office's server and
 * the inspection records waiting to be sent to it. A record still to be sent has sync_status
 * "Not Sync" (new), "Update Sync" (changed) or "Delete Sync" (to be deleted on the server); once
 * the server has it, it holds the server's id and "Sync". Image columns hold Base64 text as blobs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The file name in the app's database folder. Changing it makes the helper open a new, empty
     * file under the new name, and the old file stays behind untouched.
     */
    private static final String DATABASE_NAME = "itdp_dhule.db";
    /**
     * Raising this number makes the helper call onUpgrade on the next open, which drops and
     * rebuilds every tbl_ table. Lowering it reaches SQLiteOpenHelper's default onDowngrade, which
     * throws, because this class does not override it.
     */
    private static final int DATABASE_VERSION = 1;

    /** Statuses of the records that the sync still has to send, by kind of table. */
    private static final String[] NOT_SYNC = {"Not Sync"};
    /**
     * The inspection, vastigruh, vikas yojna, bandhkam and daily image tables are read with these
     * statuses. New rows and rows marked for deletion come back; a row in "Update Sync" does not.
     */
    private static final String[] PENDING = {"Not Sync", "Delete Sync"};
    /**
     * Only tbl_student_sankhya and tbl_stock_register are read with this set, so only their
     * pending reads also return rows in "Update Sync".
     */
    private static final String[] PENDING_TWO_WAY = {"Not Sync", "Update Sync", "Delete Sync"};

    /** Columns stored as blobs; every other column is text. */
    private static final List<String> BLOBS = Arrays.asList(
            "ba1", "ba2", "ba3", "ba_four", "ba_one", "ba_sahi_1", "ba_sahi_2", "ba_three",
            "ba_two", "dep_icon_img", "gallery_img");

    /*
     * The columns of each table. A downloaded table lists its columns in the order of the
     * parameters of its add_ and update_ methods; an upload table's own key is not listed here.
     */
    private static final String[] TBL_APO = {
            "apo_id", "depart_id", "department_name", "apo_name", "apo_contact", "apo_address",
            "apo_password", "officer_type_id", "ashramshala_id", "hostel_id", "central_kitchen_id",
            "user_designation", "status"};
    /**
     * A column added anywhere but the end of an array shifts every later value that values() pairs
     * by position, so the add_ and update_ parameters must move with it. A new column also reaches
     * existing installs only after DATABASE_VERSION rises, because onCreate runs just once per
     * file.
     */
    private static final String[] TBL_ABOUT_US = {
            "about_us_id", "heading", "about_us", "is_delete"};
    /**
     * dep_icon_img is in BLOBS, so create makes it a BLOB column. add_tbl_department and
     * update_tbl_department pass it as a byte[] in fifth place.
     */
    private static final String[] TBL_DEPARTMENT = {
            "depart_id", "department_name", "status", "dep_icon", "dep_icon_img", "apps_title",
            "apps_link", "apps_version"};
    private static final String[] TBL_HOSTEL_TYPE = {
            "hostel_type_id", "hostel_type"};
    /**
     * 29 columns, matched one for one by the 29 parameters of add_tbl_ashramshala_maste and
     * update_tbl_ashramshala_maste.
     */
    private static final String[] TBL_ASHRAMSHALA_MASTER = {
            "ashramshala_id", "ashramshala_name", "contact_no", "address", "jilha", "taluka",
            "varg", "kramank_date", "start_date", "u_dayas", "madhyam", "hostel_type_id",
            "depart_id", "hos_latitude", "hos_longtitude", "remarks", "hostel_type",
            "department_name", "hm_name", "p_adhik", "p_wn", "p_ei", "s_adhik", "s_wn", "s_ei",
            "hm_name_p", "contact_no_p", "u_dayas_p", "status"};
    private static final String[] TBL_HOSTEL_MASTER = {
            "hostel_id", "hostel_name", "contact_no", "address", "hostel_type_id", "hostel_type",
            "remarks", "depart_id", "room_no", "hos_latitude", "hos_longtitude", "warden_name",
            "hos_type", "hos_addmsn_no", "status"};
    private static final String[] TBL_CATEGORY = {
            "category_id", "category_name", "status"};
    private static final String[] TBL_SUB_CATEGORY = {
            "sub_category_id", "sub_category", "category_id", "status"};
    private static final String[] TBL_YOJANA_MASTER = {
            "yojana_id", "category_id", "sub_category_id", "yojana_name", "yojana_year", "remarks",
            "date_ins", "uddesh_swarup", "patrata", "sampark", "pravesh_arj", "is_delete",
            "status", "gat", "yojana_year_id"};
    private static final String[] TBL_DOCS_YOJANA = {
            "docs_yojana_id", "docs", "yojana_id", "status_yojana", "is_delete", "doc_title"};
    /**
     * gallery_img is the fourth and last column and the only blob here. add_tbl_gallary and
     * update_tbl_gallary pass it as a byte[].
     */
    private static final String[] TBL_GALLARY = {
            "gallary_id", "img_name", "status", "gallery_img"};
    private static final String[] TBL_CONTACTS = {
            "contacts_id", "no_one", "no_two", "email_id", "website", "address", "lat",
            "longitude", "off_address", "contact_status"};
    private static final String[] TBL_ITEM = {
            "item_id", "item_name", "item_status"};
    private static final String[] TBL_YOJANA_YEAR = {
            "yojana_year_id", "yojana_year", "is_delete"};
    private static final String[] TBL_BENIFICIARY = {
            "benificiary_id", "category_id", "sub_category_id", "yojana_year_id", "yojana_id",
            "benificiary_name", "benificiary_address", "cast_id", "da_re_no", "nb_finance",
            "benificiary_involve", "first_install", "sec_install", "remarks", "ins_date",
            "ins_datetime", "is_delete"};
    private static final String[] TBL_GUEST = {
            "guest_id", "guest_name", "guest_designation", "guest_address", "is_delete"};
    private static final String[] TBL_PADNAME = {
            "padname_id", "padname", "pad_status"};
    private static final String[] TBL_NOTIFICATIONS = {
            "notifi_id", "notifications_type", "details", "links", "new_icon", "add_date",
            "header", "status"};
    private static final String[] TBL_STANDARD = {
            "standard_id", "standard_name", "is_delete"};
    private static final String[] TBL_SMC_HEAD = {
            "head_id", "head_name", "is_delete"};
    /**
     * This table has no sync_status column, so wrapping its values in synced() would make the
     * insert fail and return false.
     */
    private static final String[] TBL_FUND_MASTER = {
            "fund_id", "depart_id", "ashramshala_id", "hostel_id", "apo_id", "head_id",
            "start_year", "end_year", "credit", "debit", "fund_date", "fund_date_time",
            "pay_method", "cheque_no", "cheque_date", "nond", "pay_by", "remarks", "uniq_ins_id",
            "is_delete"};
    /**
     * sync_status is the 13th column, one past the 12 values that the add_ and update_ methods
     * pass. values() therefore never writes it; only synced() and online() set it.
     */
    private static final String[] TBL_STUDENT_SANKHYA = {
            "stud_sankhya_id", "apo_id", "depart_id", "ashramshala_id", "stock_date",
            "stock_mon_year", "sankhya", "session_type", "generate_status", "generate_date",
            "generate_datetime", "uniq_ins_id", "sync_status"};
    /**
     * Same layout rule as tbl_student_sankhya. The add_ and update_ methods pass 16 values, so
     * sync_status, the 17th column, is set only by synced() or online().
     */
    private static final String[] TBL_STOCK_REGISTER = {
            "stock_reg_id", "apo_id", "depart_id", "ashramshala_id", "stock_date",
            "stock_mon_year", "navin_kharedhi", "dhinik_kharch", "sillak", "stock_type", "item_id",
            "uom", "generate_status", "generate_date", "generate_datetime", "uniq_ins_id",
            "sync_status"};
    /**
     * ashram_ins_id receives the server's id through put_online_ashramshala_id. The local key
     * ai_id is added by create and is not in this list, and ba1 to ba3 become BLOB columns.
     */
    private static final String[] TBL_ASHRAMSHALA_INSPECTION = {
            "ashram_ins_id", "apo_id", "depart_id", "ashramshala_id", "hm_name", "p_adhik", "p_wn",
            "p_ei", "s_adhik", "s_wn", "s_ei", "divasi_safalcha_nasta", "divasi_safalcha_jevan",
            "divasi_duparcha_nasta", "divasi_sandhyakche_jevan", "purak_aahar", "menukta_lavanyat",
            "chav_register_thevale", "resan_satha_register", "vidhyarthi_vastu_vatap_nondh",
            "shalet_prayog_shala", "prayog_vastuche_satha_register", "pratyeksh_prayog_dakhavle",
            "dakhvlrlya_prayogcha_nondh", "prayogcha_vastu_vaparchi_nondh",
            "eyata_nihay_udistanusar", "shalet_svatanter_saganak", "kiti_saganak",
            "vaparacha_nondh", "shalet_digital_varg", "vidyarthi_halchal_nondh_register",
            "muliche_masik_pali_nondhiche", "shalet_prathamopchar_peti",
            "biometric_sanch_purvatha", "agnisaman_yantar", "shalet_vividh_krida_prakarcha",
            "ashramshalet_dbt_kiti", "shala_vyavsthapan_samiti",
            "ashramshalet_chalu_vars_kiti_vruksharopan", "ashramshalet_iso_honiya",
            "e_ten_to_e_twelv_magil", "mulichya_vastigruh_dhokyachi",
            "ashramshaletil_vividh_spadhet", "mukhyadhyapak_sikhsak_pathnirikshan",
            "aashramshala_skaout", "shaley_aavarat_tol", "doc_salukhe_samitichya",
            "praveshit_vidhyarthi_aadharcard", "sarvsamanya_abhipray", "ins_latitude",
            "ins_longtitude", "ins_location_address", "hostel_latitude", "hostel_longtitude",
            "ins_date", "ins_datetime", "generate_date", "generate_datetime", "generate_status",
            "sync_status", "uniq_ins_id", "ba1", "ba2", "ba3"};
    /**
     * Here ai_id and ashram_ins_id are plain text columns, unlike the ai_id key of
     * tbl_ashramshala_inspection. create gives this table its own karmchari_id key.
     */
    private static final String[] TBL_KARMCHARI_TAPSHIL = {
            "ai_id", "padname_id", "karmchari_name", "manjur_pade", "bharleli", "rikt",
            "paryayi_vyavstha", "hajar", "gerhajar", "padname", "generate_status", "sync_status",
            "ashram_ins_id", "uniq_ins_id"};
    /**
     * ai_id and ashram_ins_id are text data columns again. The key vid_pat_id comes from create
     * and is reused as a key name by the daily patsankhya table.
     */
    private static final String[] TBL_VIDHYARTHI_PATSANKHYA = {
            "ai_id", "vidhyarthi_patsankhya", "patavar_mule", "patavar_muli", "hajar_mule",
            "hajar_muli", "gerhajar_mule", "gerhajar_muli", "ashram_ins_id", "generate_status",
            "sync_status", "uniq_ins_id"};
    private static final String[] TBL_ABHYASHKRAM_AADHAVA = {
            "ai_id", "abhyashkram_aadhava", "vishayvar_sadhasthiti", "abhyashkram_aadhava_purn",
            "abhyashkram_aadhava_mage", "abhyashkram_aadhava_pudhe", "ashram_ins_id",
            "generate_status", "sync_status", "uniq_ins_id"};
    private static final String[] TBL_VEDHKIYA_TAPASHANI = {
            "ai_id", "vedhkiya_tapashani_mahe", "vedhkiya_tapashani_dinak",
            "vedhkiya_tapashani_adhikariche_nav", "tapasani_kelel_vidhyarthi_sankhya",
            "tapasani_seva_dilel_vidhyarthi_sankhya", "vedhkiya_tapashani_shera", "ashram_ins_id",
            "generate_status", "sync_status", "uniq_ins_id"};
    private static final String[] TBL_UPKRAMACHI_MAHITI = {
            "ai_id", "upkramachi_nav", "sahbhagi_eyata", "sahbhagi_vidhyarthi_sankhya",
            "upkramachi_mahiti_shera", "ashram_ins_id", "generate_status", "sync_status",
            "uniq_ins_id"};
    private static final String[] TBL_SAMITYACHA_TAPSHIL = {
            "ai_id", "samitiche_nav", "samiti_pramukh", "samiti_sadsya_sankhya",
            "samityacha_tapshil_shera", "ashram_ins_id", "generate_status", "sync_status",
            "uniq_ins_id"};
    private static final String[] TBL_ABHILEKH_AADHAVA = {
            "ai_id", "abhilekh_aadhava_eyata", "varg_hajeri", "deinik_tachan", "varshik_niyojan",
            "vethapatrak", "eyata_bord", "shek_takte", "varg_sajavat",
            "abhilekh_aadhava_nondhvahi", "ashram_ins_id", "generate_status", "sync_status",
            "uniq_ins_id"};
    /**
     * The last of the eight tables that hold an ashram_ins_id column. Each of them is read with
     * NOT_SYNC and marked "Sync" by table name.
     */
    private static final String[] TBL_AAHARCHA_AHAVAL = {
            "ai_id", "vastuche_nav", "stock_book_shilak", "pratyaksh_shilak",
            "aadhlun_aalela_kami_adhik", "ashram_ins_id", "generate_status", "sync_status",
            "uniq_ins_id"};
    /**
     * No key here: aid_id is added by create. ins_daily_id is the column that
     * put_online_ashram_ins_id and put_online_ashramshala_id_daily fill with the server's id.
     */
    private static final String[] TBL_ASHRAMSHALA_INSPECTION_DAILY = {
            "apo_id", "depart_id", "ashramshala_id", "patavar_mule", "patavar_muli",
            "patavar_aekun", "hajar_mule", "hajar_muli", "hajar_aekun", "gerhajar_mule",
            "gerhajar_muli", "gerhajar_aekun", "varg_three_manjur_pade", "varg_three_bharleli",
            "varg_three_rikt", "varg_three_hajar", "varg_three_gerhajar", "varg_four_manjur_pade",
            "varg_four_bharleli", "varg_four_rikt", "varg_four_hajar", "varg_four_gerhajar",
            "varg_four_aekun", "shikshak_varshik_niyojan", "varg_vethapatrak",
            "bhojan_safal_nasta", "bhojan_dupar_jevan", "bhojan_sandhayakal_jevan",
            "dbt_cha_labh_sankhya_milalel", "dbt_cha_labh_sankhya_na_milalel",
            "vedkiya_tapashani_niyamit", "ro_plan_sthiti", "mindspark_lab",
            "karadi_path_jalele_session", "ins_latitude", "ins_longtitude", "ins_location_address",
            "ashram_latitude", "ashram_longtitude", "varg_three_raja", "varg_four_raja",
            "varg_three_aekun", "gharhajar_karmachari_naav", "raja_karmachari_naav",
            "aajari_vidhyarthi_sankhya", "aajari_naav", "halchal_karmchari_naav",
            "shera_vises_babat_upkram", "inspect_datetime", "sync_status", "ins_daily_id",
            "uniq_ins_id", "varg_three_hajar_pratiniyukti", "varg_three_gerhajar_pratiniyukti",
            "varg_three_raja_pratiniyukti", "varg_three_aekun_pratiniyukti",
            "varg_four_hajar_pratiniyukti", "varg_four_gerhajar_pratiniyukti",
            "varg_four_raja_pratiniyukti", "varg_four_aekun_pratiniyukti", "badli_sutti_nondh",
            "saptahik_sutti_nondh", "vidhyarthi_mrutyu_nondh", "varg_three_pratiniyukti",
            "varg_three_saptahik", "varg_three_badli_chhutti", "varg_three_halchal",
            "varg_three_akun_final", "varg_four_pratiniyukti", "varg_four_saptahik",
            "varg_four_badli_chhutti", "varg_four_halchal", "varg_four_aekun_final",
            "varg_three_tasika", "varg_three_rojdari", "varg_four_tasika", "varg_four_rojdari",
            "karmchari_shera"};
    /**
     * aid_id here is a plain text column, and it is the one that
     * delete_ashramshala_master__vidhyarthi_patsankhya_daily matches. ins_daily_id takes the
     * server's id.
     */
    private static final String[] TBL_VIDHYARTHI_PATSANKHYA_DAILY = {
            "aid_id", "vidhyarthi_patsankhya", "patavar_mule", "patavar_muli", "hajar_mule",
            "hajar_muli", "gerhajar_mule", "gerhajar_muli", "ins_daily_id", "generate_status",
            "sync_status", "uniq_ins_id", "vidhyarthi_prakar"};
    /**
     * aid_id is a data column matched by delete_tbl_ashramshala_inspection_daily_images, while the
     * _new variant matches ashram_img_id, the key from create. img_generate_id takes the server's
     * id, and the table has no apo_id column.
     */
    private static final String[] TBL_ASHRAMSHALA_INSPECTION_DAILY_IMAGES = {
            "ins_latitude", "ins_longtitude", "ins_location_address", "img_remarks",
            "img_datetime", "ba1", "sync_status", "ins_daily_id", "img_generate_id", "uniq_ins_id",
            "photo_prakar", "img_title", "aid_id"};
    /**
     * vastigruh_ins_id takes the server's id through put_online_vastigruh_daily_ins_id. The local
     * key vid_id comes from create, and ba1 and ba2 are BLOB columns.
     */
    private static final String[] TBL_VASTIGRUH_INSPECTION_DAILY = {
            "vastigruh_ins_id", "apo_id", "depart_id", "hostel_id", "gruhpal_bharleli",
            "gruhpal_rikt", "gruhpal_hajar", "gruhpal_gerhajar", "k_lipik_bharleli",
            "k_lipik_rikt", "k_lipik_hajar", "k_lipik_gerhajar", "shipahi_bharleli",
            "shipahi_rikt", "shipahi_hajar", "shipahi_gherhajar", "chokidar_bharleli",
            "chokidar_rikt", "chokidar_hajar", "chokidar_gherhajar", "safaygar_bharleli",
            "safaygar_rikt", "safaygar_hajar", "safaygar_gharhajar",
            "rojdarine_bharleli_pade_shipahi", "rojdarine_bharleli_pade_chokidar",
            "rojdarine_bharleli_pade_safahigar", "vashtigruh_pravesh_manjur_samta",
            "vashtigruh_pravesh_emarat_samta", "vashtigruh_pravesh_dilel_praves",
            "vashtigruh_pravesh_rikt", "upastithi_vidhayarthi_hajar",
            "upastithi_vidhayarthi_gerhajar", "upastithi_vidhayarthi_aekun",
            "vastigurh_emarachi_sadhasthiti", "gruhpal_name", "bhojan_safal_nasta",
            "bhojan_dupar_jevan", "bhojan_sandhayakal_jevan", "vidhyarthi_sahitya_vapat_nondhvahi",
            "granthalay_vatap", "sanganak_kaaksh", "vastigruh_karnyat", "ro_plant",
            "dbt_labh_bhojan_bharta", "dbt_labh_nivarh_bharta",
            "dbt_labh_shekshanik_sahitya_bharta", "vedhkiya_tapasani_nondhavahi",
            "rojdar_silak_rakam", "ins_latitude", "ins_longtitude", "ins_location_address",
            "hostel_latitude", "hostel_longtitude", "ba1", "ba2", "sync_status", "inspect_date",
            "inspect_datetime", "uniq_ins_id"};
    /**
     * vastigruh_ins_id_apo takes the server's id through put_online_vatigruh_apo_id. via_id is the
     * local key matched by delete_vastigruh_inspection_apo.
     */
    private static final String[] TBL_VASTIGRUH_INSPECTION_APO = {
            "vastigruh_ins_id_apo", "apo_id", "depart_id", "hostel_id", "gruhpal_bharleli",
            "gruhpal_rikt", "gruhpal_hajar", "gruhpal_gerhajar", "k_lipik_bharleli",
            "k_lipik_rikt", "k_lipik_hajar", "k_lipik_gerhajar", "shipahi_bharleli",
            "shipahi_rikt", "shipahi_hajar", "shipahi_gherhajar", "chokidar_bharleli",
            "chokidar_rikt", "chokidar_hajar", "chokidar_gherhajar", "safaygar_bharleli",
            "safaygar_rikt", "safaygar_hajar", "safaygar_gharhajar", "shipahi_bharleli_rojdari",
            "shipahi_rikt_rojdari", "shipahi_hajar_rojdari", "shipahi_gherhajar_rojdari",
            "chokidar_bharleli_rojdari", "chokidar_rikt_rojdari", "chokidar_hajar_rojdari",
            "chokidar_gherhajar_rojdari", "safaygar_bharleli_rojdari", "safaygar_rikt_rojdari",
            "safaygar_hajar_rojdari", "safaygar_gharhajar_rojdari",
            "vidhyarthi_patsankhya_patavar", "vidhyarthi_patsankhya_hajar",
            "vidhyarthi_patsankhya_gherhajar", "karmchari_halchal_register",
            "vidhyarthi_halchal_register", "vastigruh_swachh_aahe_ka", "ro_plant_sadhsthiti",
            "vidhyarthi_aarogya_tapasni_niyamit", "aarogya_tapasni_adhyavat",
            "bhojanchav_register_adhavat", "bhojan_gruhachya_darshani",
            "vastigruh_vidhyarthi_sameeti", "vastigruh_vidhyarthi_sameeti_kayami",
            "mulichya_vastigruh_mansik_pathi", "granthalay_pustak_vapat",
            "sanganak_kaksh_adhayavat", "dbt_labh_milela", "dbt_labh_milela_nahi",
            "vastigruh_niyamit_paper", "paper_masik_register", "vastigruh_emaratichi_antargat",
            "karmchari_masik_bethak", "vidharthi_masik_bethak", "rojkird_niyamit_adhyavat",
            "vidhyarthi_sahitya_vatap", "jadsangrah_register", "kayapalat_madhye",
            "vastigruh_vidhyarthi_nokriyal", "ins_latitude", "ins_longtitude",
            "ins_location_address", "hostel_latitude", "hostel_longtitude", "ins_date",
            "ins_datetime", "sync_status", "uniq_ins_id", "ba1", "ba2"};
    /**
     * vy_ins_id takes the server's id. ba_sahi_1, ba_sahi_2, ba1, ba_two and ba_three are BLOB
     * columns, and vik_id is the local key.
     */
    private static final String[] TBL_VIKAS_YOJNA_INSPECTION = {
            "apo_id", "labharthi_purn_nav", "gaav", "taluka", "jilha", "kamachi_sadsthiti",
            "kam_nikshapramane_jaleh", "kamacha_falak_aahe", "kam_purn_apurn", "kamavisayi_takar",
            "yojnavisayi_labharthi_fayda", "yojnavisayi_labharthi_manogati",
            "tapasani_babat_abhipray", "labharthi_kamacha_geo_photo_aahe", "sakshidar_name",
            "category_id", "sub_category_id", "yojana_id", "cur_latitude", "cur_longtitude",
            "current_address", "ba_sahi_1", "ba_sahi_2", "ba1", "ba_two", "ba_three",
            "sync_status", "vy_ins_id", "ins_date", "ins_datetime", "uniq_ins_id",
            "yojana_year_id", "yojana_year", "benificiary_id"};
    /**
     * bandhkam_id takes the server's id, ba_one to ba_four are BLOB columns, and bkm_id is the
     * local key used by delete_bandhkam_inspection.
     */
    private static final String[] TBL_BANDHKAM_INSPECTION = {
            "apo_id", "depart_id", "bandhkam_sthal", "bandhkam_prakar", "kamache_naav",
            "kamachi_pratiyaksh_sadhastithi", "vaparat_aselya", "suru_aselya_bandhkamavar",
            "bandhkam_niyamit_suru", "suru_aselya_bandhkam_takrar", "taksiya_sarvsadharan_savarup",
            "mukhyadhyapak_gruhpal_abhipray", "adhikshak_karmchari_abhipray",
            "adhikari_karmchari_abhipray", "cur_latitude", "cur_longtitude", "current_address",
            "sync_status", "ins_date", "ins_datetime", "uniq_ins_id", "bandhkam_id", "ba_one",
            "ba_two", "ba_three", "ba_four"};

    /**
     * No file is touched here. The database is created or opened on the first getReadableDatabase
     * or getWritableDatabase call made by the methods below, and onCreate or onUpgrade runs at
     * that point.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, when the file has no schema yet. A table given a null key has no column of its
     * own that SQLite keeps unique, so the same downloaded id can be stored twice.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        create(db, "tbl_apo", null, TBL_APO);
        create(db, "tbl_about_us", null, TBL_ABOUT_US);
        create(db, "tbl_department", null, TBL_DEPARTMENT);
        create(db, "tbl_hostel_type", null, TBL_HOSTEL_TYPE);
        create(db, "tbl_ashramshala_master", null, TBL_ASHRAMSHALA_MASTER);
        create(db, "tbl_hostel_master", null, TBL_HOSTEL_MASTER);
        create(db, "tbl_category", null, TBL_CATEGORY);
        create(db, "tbl_sub_category", null, TBL_SUB_CATEGORY);
        create(db, "tbl_yojana_master", null, TBL_YOJANA_MASTER);
        create(db, "tbl_docs_yojana", null, TBL_DOCS_YOJANA);
        create(db, "tbl_gallary", null, TBL_GALLARY);
        create(db, "tbl_contacts", null, TBL_CONTACTS);
        create(db, "tbl_item", null, TBL_ITEM);
        create(db, "tbl_yojana_year", null, TBL_YOJANA_YEAR);
        create(db, "tbl_benificiary", null, TBL_BENIFICIARY);
        create(db, "tbl_guest", null, TBL_GUEST);
        create(db, "tbl_padname", null, TBL_PADNAME);
        create(db, "tbl_notifications", null, TBL_NOTIFICATIONS);
        create(db, "tbl_standard", null, TBL_STANDARD);
        create(db, "tbl_smc_head", null, TBL_SMC_HEAD);
        create(db, "tbl_fund_master", null, TBL_FUND_MASTER);
        // From here on each table gets an INTEGER PRIMARY KEY AUTOINCREMENT column ahead of its
        // listed ones. A key name that repeated a listed column would make CREATE TABLE fail.
        create(db, "tbl_student_sankhya", "ss_id", TBL_STUDENT_SANKHYA);
        create(db, "tbl_stock_register", "sr_id", TBL_STOCK_REGISTER);
        create(db, "tbl_ashramshala_inspection", "ai_id", TBL_ASHRAMSHALA_INSPECTION);
        create(db, "tbl_karmchari_tapshil", "karmchari_id", TBL_KARMCHARI_TAPSHIL);
        create(db, "tbl_vidhyarthi_patsankhya", "vid_pat_id", TBL_VIDHYARTHI_PATSANKHYA);
        create(db, "tbl_abhyashkram_aadhava", "abh_aa_id", TBL_ABHYASHKRAM_AADHAVA);
        create(db, "tbl_vedhkiya_tapashani", "ved_id", TBL_VEDHKIYA_TAPASHANI);
        create(db, "tbl_upkramachi_mahiti", "up_id", TBL_UPKRAMACHI_MAHITI);
        create(db, "tbl_samityacha_tapshil", "sm_id", TBL_SAMITYACHA_TAPSHIL);
        create(db, "tbl_abhilekh_aadhava", "ab_id", TBL_ABHILEKH_AADHAVA);
        create(db, "tbl_aaharcha_ahaval", "aa_id", TBL_AAHARCHA_AHAVAL);
        create(db, "tbl_ashramshala_inspection_daily", "aid_id", TBL_ASHRAMSHALA_INSPECTION_DAILY);
        // vid_pat_id also keys tbl_vidhyarthi_patsankhya. A key name only has to be unique within
        // its own table.
        create(db, "tbl_vidhyarthi_patsankhya_daily", "vid_pat_id", TBL_VIDHYARTHI_PATSANKHYA_DAILY);
        create(db, "tbl_ashramshala_inspection_daily_images", "ashram_img_id", TBL_ASHRAMSHALA_INSPECTION_DAILY_IMAGES);
        create(db, "tbl_vastigruh_inspection_daily", "vid_id", TBL_VASTIGRUH_INSPECTION_DAILY);
        create(db, "tbl_vastigruh_inspection_apo", "via_id", TBL_VASTIGRUH_INSPECTION_APO);
        create(db, "tbl_vikas_yojna_inspection", "vik_id", TBL_VIKAS_YOJNA_INSPECTION);
        create(db, "tbl_bandhkam_inspection", "bkm_id", TBL_BANDHKAM_INSPECTION);
    }

    /**
     * Wipes instead of migrating. Every matching table is dropped, then onCreate rebuilds the
     * schema, so downloaded rows and rows still waiting for the server are lost with their tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // In LIKE the underscore matches any single character, so the pattern takes any name that
        // starts with tbl plus one more character. SQLite's own sqlite_ tables and
        // android_metadata do not match.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name LIKE 'tbl_%'", null);
        while (c.moveToNext()) {
            db.execSQL("DROP TABLE IF EXISTS " + c.getString(0));
        }
        c.close();
        // Must come after the drops, because create issues a plain CREATE TABLE, which fails on a
        // table that still exists.
        onCreate(db);
    }

    /** Creates a table of text and blob columns, with an auto-numbered key where one is named. */
    private static void create(SQLiteDatabase db, String table, String key, String[] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (");
        // Example: create(db, "tbl_item", null, TBL_ITEM) yields CREATE TABLE tbl_item (item_id
        // TEXT, item_name TEXT, item_status TEXT). With key "sr_id" the statement starts with
        // sr_id INTEGER PRIMARY KEY AUTOINCREMENT, before the listed columns.
        if (key != null) {
            sql.append(key).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
        }
        for (int i = 0; i < columns.length; i++) {
            // The separator goes before every column except the first, so no comma is left before
            // the closing parenthesis. A column's type depends only on whether its exact name
            // appears in BLOBS.
            sql.append(i > 0 ? ", " : "").append(columns[i]).append(BLOBS.contains(columns[i]) ? " BLOB" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    /** Pairs the first values.length columns with the values, in order. */
    private static ContentValues values(String[] columns, Object... values) {
        ContentValues cv = new ContentValues();
        // The loop runs over the values, not the columns. With fewer values the trailing columns
        // are left out, so they keep their old content on update and stay NULL on insert. More
        // values than columns throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            // A null is not a byte[], so it takes the String branch and is stored as SQL NULL. Any
            // other type, such as an Integer, throws ClassCastException at the cast.
            if (values[i] instanceof byte[]) {
                cv.put(columns[i], (byte[]) values[i]);
            } else {
                cv.put(columns[i], (String) values[i]);
            }
        }
        return cv;
    }

    /** A downloaded record is already on the server. */
    private static ContentValues synced(ContentValues cv) {
        // Changes and returns the same ContentValues, so it can wrap values() inline. Only the two
        // _offline add methods call it; their update twins leave sync_status as it was.
        cv.put("sync_status", "Sync");
        return cv;
    }

    /** The server's id (where a column is named for it) and the new sync status. */
    private static ContentValues online(String column, String onlineId, String syncStatus) {
        ContentValues cv = new ContentValues();
        // A null column is how the put_tbl_..._update and update_sync_staus_ methods change the
        // status alone. A named column with a null onlineId would store NULL in that column.
        if (column != null) {
            cv.put(column, onlineId);
        }
        cv.put("sync_status", syncStatus);
        return cv;
    }

    private int count(String table, String column, String value) {
        // table and column are concatenated into the SQL, so they come from this class's own
        // literals, and only value is bound. Because tables without a key allow duplicates, adding
        // the same id twice makes the result 2.
        Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table + " WHERE " + column + "=?",
                new String[]{value});
        // COUNT(*) always yields exactly one row, even for an empty table, so moveToFirst succeeds
        // and getInt(0) returns 0 when nothing matches.
        c.moveToFirst();
        int count = c.getInt(0);
        c.close();
        return count;
    }

    private boolean insert(String table, ContentValues cv) {
        // SQLiteDatabase.insert reports a failure such as an unknown column as -1 instead of
        // throwing, and that case becomes false here.
        return getWritableDatabase().insert(table, null, cv) != -1;
    }

    private String update(String table, ContentValues cv, String column, String value) {
        // Rewrites every row whose column equals value and never inserts one. When the id is not
        // yet stored the result is "0" and the table is unchanged.
        return put(table, cv, column + "=?", value);
    }

    /** Writes the values into the rows that the where clause names; "1" when a row changed. */
    private String put(String table, ContentValues cv, String whereClause, String... args) {
        // The changed-row count is reduced to "1" or "0". With no args the varargs array is empty,
        // so whereClause must carry its own literal values, and a null whereClause updates every
        // row of the table.
        return getWritableDatabase().update(table, cv, whereClause, args) > 0 ? "1" : "0";
    }

    /** "1" when a row was deleted. */
    private String delete(String table, String whereClause, String... args) {
        // With a null whereClause SQLiteDatabase.delete removes every row of the table. A clause
        // that matches several rows removes them all, and the result is still "1".
        return getWritableDatabase().delete(table, whereClause, args) > 0 ? "1" : "0";
    }

    private Cursor query(String table, String where, String... args) {
        // Selects all columns with no ORDER BY, so rows come back in whatever order SQLite yields
        // them. The caller owns the cursor and has to close it.
        return getReadableDatabase().query(table, null, where, args, null, null, null);
    }

    /** The rows in one of the given statuses, of those that the where clause (if any) names. */
    private Cursor pending(String table, String[] statuses, String where, String... args) {
        // statuses must hold at least one entry, because the first placeholder is written before
        // the loop and an empty array would leave an IN with no matching argument.
        StringBuilder sql = new StringBuilder("sync_status IN (?");
        // Example with PENDING_TWO_WAY and where "apo_id=? AND ashramshala_id=?": the selection
        // becomes sync_status IN (?,?,?) AND apo_id=? AND ashramshala_id=?, and the arguments are
        // the three statuses followed by the two ids.
        for (int i = 1; i < statuses.length; i++) {
            sql.append(",?");
        }
        sql.append(")");
        // where is joined with AND and no parentheses. A clause containing OR would therefore bind
        // more loosely than the status filter, so the caller must bracket it.
        if (where != null) {
            sql.append(" AND ").append(where);
        }
        // The statuses come first because their placeholders come first in the selection. copyOf
        // pads the array with nulls, which arraycopy then overwrites with args.
        String[] all = Arrays.copyOf(statuses, statuses.length + args.length);
        System.arraycopy(args, 0, all, statuses.length, args.length);
        return query(table, sql.toString(), all);
    }

    /**
     * Every downloaded table has a count_ method like this one, matching on the first column of
     * the table's array.
     */
    public int count_tbl_apo(String apo_id) {
        return count("tbl_apo", "apo_id", apo_id);
    }

    /**
     * Parameter order must match TBL_APO exactly, because values() pairs by position. Swapping two
     * String parameters still compiles but stores each value in the other's column.
     */
    public boolean add_tbl_apo(String apo_id, String depart_id, String department_name, String apo_name,
            String apo_contact, String apo_address, String apo_password, String officer_type_id,
            String ashramshala_id, String hostel_id, String central_kitchen_id, String user_designation,
            String status) {
        return insert("tbl_apo", values(TBL_APO, apo_id, depart_id, department_name, apo_name, apo_contact,
                apo_address, apo_password, officer_type_id, ashramshala_id, hostel_id, central_kitchen_id,
                user_designation, status));
    }

    public String update_tbl_apo(String apo_id, String depart_id, String department_name, String apo_name,
            String apo_contact, String apo_address, String apo_password, String officer_type_id,
            String ashramshala_id, String hostel_id, String central_kitchen_id, String user_designation,
            String status) {
        // apo_id is both written and used to find the row, so this cannot change a stored id. When
        // no row holds the id, "0" comes back and nothing is inserted.
        return update("tbl_apo", values(TBL_APO, apo_id, depart_id, department_name, apo_name, apo_contact,
                apo_address, apo_password, officer_type_id, ashramshala_id, hostel_id, central_kitchen_id,
                user_designation, status), "apo_id", apo_id);
    }

    public Cursor get_tbl_apo(String apo_contact, String apo_password) {
        // Both values are bound and compared as exact text. No match gives an empty cursor, and an
        // officer added twice gives two rows.
        return query("tbl_apo", "apo_contact=? AND apo_password=?", apo_contact, apo_password);
    }

    public int count_tbl_about_us(String about_us_id) {
        return count("tbl_about_us", "about_us_id", about_us_id);
    }

    public boolean add_tbl_about_us(String about_us_id, String heading, String about_us, String is_delete) {
        return insert("tbl_about_us", values(TBL_ABOUT_US, about_us_id, heading, about_us, is_delete));
    }

    public String update_tbl_about_us(String about_us_id, String heading, String about_us, String is_delete) {
        return update("tbl_about_us", values(TBL_ABOUT_US, about_us_id, heading, about_us, is_delete),
                "about_us_id", about_us_id);
    }

    public int count_tbl_department(String depart_id) {
        return count("tbl_department", "depart_id", depart_id);
    }

    public boolean add_tbl_department(String depart_id, String department_name, String status,
            String dep_icon, byte[] dep_icon_img, String apps_title, String apps_link, String apps_version) {
        // dep_icon_img is the only byte[] parameter. values() stores it as a blob, or as NULL when
        // it is null.
        return insert("tbl_department", values(TBL_DEPARTMENT, depart_id, department_name, status, dep_icon,
                dep_icon_img, apps_title, apps_link, apps_version));
    }

    public String update_tbl_department(String depart_id, String department_name, String status,
            String dep_icon, byte[] dep_icon_img, String apps_title, String apps_link, String apps_version) {
        return update("tbl_department", values(TBL_DEPARTMENT, depart_id, department_name, status, dep_icon,
                dep_icon_img, apps_title, apps_link, apps_version), "depart_id", depart_id);
    }

    public int count_tbl_hostel_type(String hostel_type_id) {
        return count("tbl_hostel_type", "hostel_type_id", hostel_type_id);
    }

    public boolean add_tbl_hostel_type(String hostel_type_id, String hostel_type) {
        return insert("tbl_hostel_type", values(TBL_HOSTEL_TYPE, hostel_type_id, hostel_type));
    }

    public String update_tbl_hostel_type(String hostel_type_id, String hostel_type) {
        return update("tbl_hostel_type", values(TBL_HOSTEL_TYPE, hostel_type_id, hostel_type),
                "hostel_type_id", hostel_type_id);
    }

    public int count_tbl_ashramshala_master(String ashramshala_id) {
        return count("tbl_ashramshala_master", "ashramshala_id", ashramshala_id);
    }

    public boolean add_tbl_ashramshala_maste(String ashramshala_id, String ashramshala_name,
            String contact_no, String address, String jilha, String taluka, String varg, String kramank_date,
            String start_date, String u_dayas, String madhyam, String hostel_type_id, String depart_id,
            String hos_latitude, String hos_longtitude, String remarks, String hostel_type,
            String department_name, String hm_name, String p_adhik, String p_wn, String p_ei, String s_adhik,
            String s_wn, String s_ei, String hm_name_p, String contact_no_p, String u_dayas_p, String status) {
        // 29 values in TBL_ASHRAMSHALA_MASTER order. No uniqueness is enforced, so a second call
        // with the same ashramshala_id adds a second row.
        return insert("tbl_ashramshala_master", values(TBL_ASHRAMSHALA_MASTER, ashramshala_id,
                ashramshala_name, contact_no, address, jilha, taluka, varg, kramank_date, start_date,
                u_dayas, madhyam, hostel_type_id, depart_id, hos_latitude, hos_longtitude, remarks,
                hostel_type, department_name, hm_name, p_adhik, p_wn, p_ei, s_adhik, s_wn, s_ei, hm_name_p,
                contact_no_p, u_dayas_p, status));
    }

    public String update_tbl_ashramshala_maste(String ashramshala_id, String ashramshala_name,
            String contact_no, String address, String jilha, String taluka, String varg, String kramank_date,
            String start_date, String u_dayas, String madhyam, String hostel_type_id, String depart_id,
            String hos_latitude, String hos_longtitude, String remarks, String hostel_type,
            String department_name, String hm_name, String p_adhik, String p_wn, String p_ei, String s_adhik,
            String s_wn, String s_ei, String hm_name_p, String contact_no_p, String u_dayas_p, String status) {
        return update("tbl_ashramshala_master", values(TBL_ASHRAMSHALA_MASTER, ashramshala_id,
                ashramshala_name, contact_no, address, jilha, taluka, varg, kramank_date, start_date,
                u_dayas, madhyam, hostel_type_id, depart_id, hos_latitude, hos_longtitude, remarks,
                hostel_type, department_name, hm_name, p_adhik, p_wn, p_ei, s_adhik, s_wn, s_ei, hm_name_p,
                contact_no_p, u_dayas_p, status), "ashramshala_id", ashramshala_id);
    }

    public Cursor get_tbl_ashramshala_master_id(String ashramshala_id) {
        // Returns every row with that ashramshala_id, which is more than one if the id was added
        // more than once. The cursor is left open for the caller.
        return query("tbl_ashramshala_master", "ashramshala_id=?", ashramshala_id);
    }

    public int count_tbl_hostel_master(String hostel_id) {
        return count("tbl_hostel_master", "hostel_id", hostel_id);
    }

    public boolean add_tbl_hostel_master(String hostel_id, String hostel_name, String contact_no,
            String address, String hostel_type_id, String hostel_type, String remarks, String depart_id,
            String room_no, String hos_latitude, String hos_longtitude, String warden_name, String hos_type,
            String hos_addmsn_no, String status) {
        // Fifteen values in TBL_HOSTEL_MASTER order, all stored as text.
        return insert("tbl_hostel_master", values(TBL_HOSTEL_MASTER, hostel_id, hostel_name, contact_no,
                address, hostel_type_id, hostel_type, remarks, depart_id, room_no, hos_latitude,
                hos_longtitude, warden_name, hos_type, hos_addmsn_no, status));
    }

    public String update_tbl_hostel_master(String hostel_id, String hostel_name, String contact_no,
            String address, String hostel_type_id, String hostel_type, String remarks, String depart_id,
            String room_no, String hos_latitude, String hos_longtitude, String warden_name, String hos_type,
            String hos_addmsn_no, String status) {
        return update("tbl_hostel_master", values(TBL_HOSTEL_MASTER, hostel_id, hostel_name, contact_no,
                address, hostel_type_id, hostel_type, remarks, depart_id, room_no, hos_latitude,
                hos_longtitude, warden_name, hos_type, hos_addmsn_no, status), "hostel_id", hostel_id);
    }

    public int count_tbl_category(String category_id) {
        return count("tbl_category", "category_id", category_id);
    }

    public boolean add_tbl_category(String category_id, String category_name, String status) {
        return insert("tbl_category", values(TBL_CATEGORY, category_id, category_name, status));
    }

    public String update_tbl_category(String category_id, String category_name, String status) {
        return update("tbl_category", values(TBL_CATEGORY, category_id, category_name, status),
                "category_id", category_id);
    }

    public int count_tbl_sub_category(String sub_category_id) {
        return count("tbl_sub_category", "sub_category_id", sub_category_id);
    }

    public boolean add_tbl_sub_category(String sub_category_id, String sub_category, String category_id,
            String status) {
        return insert("tbl_sub_category", values(TBL_SUB_CATEGORY, sub_category_id, sub_category,
                category_id, status));
    }

    public String update_tbl_sub_category(String sub_category_id, String sub_category, String category_id,
            String status) {
        return update("tbl_sub_category", values(TBL_SUB_CATEGORY, sub_category_id, sub_category,
                category_id, status), "sub_category_id", sub_category_id);
    }

    public int count_tbl_yojana_master(String yojana_id) {
        return count("tbl_yojana_master", "yojana_id", yojana_id);
    }

    public boolean add_tbl_yojana_master(String yojana_id, String category_id, String sub_category_id,
            String yojana_name, String yojana_year, String remarks, String date_ins, String uddesh_swarup,
            String patrata, String sampark, String pravesh_arj, String is_delete, String status, String gat,
            String yojana_year_id) {
        return insert("tbl_yojana_master", values(TBL_YOJANA_MASTER, yojana_id, category_id, sub_category_id,
                yojana_name, yojana_year, remarks, date_ins, uddesh_swarup, patrata, sampark, pravesh_arj,
                is_delete, status, gat, yojana_year_id));
    }

    public String update_tbl_yojana_master(String yojana_id, String category_id, String sub_category_id,
            String yojana_name, String yojana_year, String remarks, String date_ins, String uddesh_swarup,
            String patrata, String sampark, String pravesh_arj, String is_delete, String status, String gat,
            String yojana_year_id) {
        return update("tbl_yojana_master", values(TBL_YOJANA_MASTER, yojana_id, category_id, sub_category_id,
                yojana_name, yojana_year, remarks, date_ins, uddesh_swarup, patrata, sampark, pravesh_arj,
                is_delete, status, gat, yojana_year_id), "yojana_id", yojana_id);
    }

    public int count_tbl_docs_yojana(String docs_yojana_id) {
        return count("tbl_docs_yojana", "docs_yojana_id", docs_yojana_id);
    }

    public boolean add_tbl_docs_yojana(String docs_yojana_id, String docs, String yojana_id,
            String status_yojana, String is_delete, String doc_title) {
        return insert("tbl_docs_yojana", values(TBL_DOCS_YOJANA, docs_yojana_id, docs, yojana_id,
                status_yojana, is_delete, doc_title));
    }

    public String update_tbl_docs_yojana(String docs_yojana_id, String docs, String yojana_id,
            String status_yojana, String is_delete, String doc_title) {
        return update("tbl_docs_yojana", values(TBL_DOCS_YOJANA, docs_yojana_id, docs, yojana_id,
                status_yojana, is_delete, doc_title), "docs_yojana_id", docs_yojana_id);
    }

    public int count_tbl_gallary(String gallary_id) {
        return count("tbl_gallary", "gallary_id", gallary_id);
    }

    public boolean add_tbl_gallary(String gallary_id, String img_name, String status, byte[] gallery_img) {
        // A null gallery_img goes through the String branch of values() and is stored as NULL.
        return insert("tbl_gallary", values(TBL_GALLARY, gallary_id, img_name, status, gallery_img));
    }

    public String update_tbl_gallary(String gallary_id, String img_name, String status, byte[] gallery_img) {
        return update("tbl_gallary", values(TBL_GALLARY, gallary_id, img_name, status, gallery_img),
                "gallary_id", gallary_id);
    }

    public int count_tbl_contacts(String contacts_id) {
        return count("tbl_contacts", "contacts_id", contacts_id);
    }

    public boolean add_tbl_contacts(String contacts_id, String no_one, String no_two, String email_id,
            String website, String address, String lat, String longitude, String off_address,
            String contact_status) {
        return insert("tbl_contacts", values(TBL_CONTACTS, contacts_id, no_one, no_two, email_id, website,
                address, lat, longitude, off_address, contact_status));
    }

    public String update_tbl_contacts(String contacts_id, String no_one, String no_two, String email_id,
            String website, String address, String lat, String longitude, String off_address,
            String contact_status) {
        return update("tbl_contacts", values(TBL_CONTACTS, contacts_id, no_one, no_two, email_id, website,
                address, lat, longitude, off_address, contact_status), "contacts_id", contacts_id);
    }

    public int count_tbl_item(String item_id) {
        return count("tbl_item", "item_id", item_id);
    }

    public boolean add_tbl_item(String item_id, String item_name, String item_status) {
        return insert("tbl_item", values(TBL_ITEM, item_id, item_name, item_status));
    }

    public String update_tbl_item(String item_id, String item_name, String item_status) {
        return update("tbl_item", values(TBL_ITEM, item_id, item_name, item_status), "item_id", item_id);
    }

    public int count_tbl_yojana_year(String yojana_year_id) {
        return count("tbl_yojana_year", "yojana_year_id", yojana_year_id);
    }

    public boolean add_tbl_yojana_year(String yojana_year_id, String yojana_year, String is_delete) {
        return insert("tbl_yojana_year", values(TBL_YOJANA_YEAR, yojana_year_id, yojana_year, is_delete));
    }

    public String update_tbl_yojana_year(String yojana_year_id, String yojana_year, String is_delete) {
        return update("tbl_yojana_year", values(TBL_YOJANA_YEAR, yojana_year_id, yojana_year, is_delete),
                "yojana_year_id", yojana_year_id);
    }

    public int count_tbl_benificiary(String benificiary_id) {
        return count("tbl_benificiary", "benificiary_id", benificiary_id);
    }

    public boolean add_tbl_benificiary(String benificiary_id, String category_id, String sub_category_id,
            String yojana_year_id, String yojana_id, String benificiary_name, String benificiary_address,
            String cast_id, String da_re_no, String nb_finance, String benificiary_involve,
            String first_install, String sec_install, String remarks, String ins_date, String ins_datetime,
            String is_delete) {
        // Seventeen values in TBL_BENIFICIARY order, the first being the server's beneficiary id
        // that count_tbl_benificiary matches.
        return insert("tbl_benificiary", values(TBL_BENIFICIARY, benificiary_id, category_id,
                sub_category_id, yojana_year_id, yojana_id, benificiary_name, benificiary_address, cast_id,
                da_re_no, nb_finance, benificiary_involve, first_install, sec_install, remarks, ins_date,
                ins_datetime, is_delete));
    }

    public String update_tbl_benificiary(String benificiary_id, String category_id, String sub_category_id,
            String yojana_year_id, String yojana_id, String benificiary_name, String benificiary_address,
            String cast_id, String da_re_no, String nb_finance, String benificiary_involve,
            String first_install, String sec_install, String remarks, String ins_date, String ins_datetime,
            String is_delete) {
        return update("tbl_benificiary", values(TBL_BENIFICIARY, benificiary_id, category_id,
                sub_category_id, yojana_year_id, yojana_id, benificiary_name, benificiary_address, cast_id,
                da_re_no, nb_finance, benificiary_involve, first_install, sec_install, remarks, ins_date,
                ins_datetime, is_delete), "benificiary_id", benificiary_id);
    }

    public int count_tbl_guest(String guest_id) {
        return count("tbl_guest", "guest_id", guest_id);
    }

    public boolean add_tbl_guest(String guest_id, String guest_name, String guest_designation,
            String guest_address, String is_delete) {
        return insert("tbl_guest", values(TBL_GUEST, guest_id, guest_name, guest_designation, guest_address,
                is_delete));
    }

    public String update_tbl_guest(String guest_id, String guest_name, String guest_designation,
            String guest_address, String is_delete) {
        return update("tbl_guest", values(TBL_GUEST, guest_id, guest_name, guest_designation, guest_address,
                is_delete), "guest_id", guest_id);
    }

    public int count_tbl_padname(String padname_id) {
        return count("tbl_padname", "padname_id", padname_id);
    }

    public boolean add_tbl_padname(String padname_id, String padname, String pad_status) {
        return insert("tbl_padname", values(TBL_PADNAME, padname_id, padname, pad_status));
    }

    public String update_tbl_padname(String padname_id, String padname, String pad_status) {
        return update("tbl_padname", values(TBL_PADNAME, padname_id, padname, pad_status), "padname_id",
                padname_id);
    }

    public int count_tbl_notifications(String notifi_id) {
        return count("tbl_notifications", "notifi_id", notifi_id);
    }

    public boolean add_tbl_notifications(String notifi_id, String notifications_type, String details,
            String links, String new_icon, String add_date, String header, String status) {
        return insert("tbl_notifications", values(TBL_NOTIFICATIONS, notifi_id, notifications_type, details,
                links, new_icon, add_date, header, status));
    }

    public String update_tbl_notifications(String notifi_id, String notifications_type, String details,
            String links, String new_icon, String add_date, String header, String status) {
        return update("tbl_notifications", values(TBL_NOTIFICATIONS, notifi_id, notifications_type, details,
                links, new_icon, add_date, header, status), "notifi_id", notifi_id);
    }

    public int count_tbl_standard(String standard_id) {
        return count("tbl_standard", "standard_id", standard_id);
    }

    public boolean add_tbl_standard(String standard_id, String standard_name, String is_delete) {
        return insert("tbl_standard", values(TBL_STANDARD, standard_id, standard_name, is_delete));
    }

    public String update_tbl_standard(String standard_id, String standard_name, String is_delete) {
        return update("tbl_standard", values(TBL_STANDARD, standard_id, standard_name, is_delete),
                "standard_id", standard_id);
    }

    public int count_tbl_smc_head(String head_id) {
        return count("tbl_smc_head", "head_id", head_id);
    }

    public boolean add_tbl_smc_head(String head_id, String head_name, String is_delete) {
        return insert("tbl_smc_head", values(TBL_SMC_HEAD, head_id, head_name, is_delete));
    }

    public String update_tbl_smc_head(String head_id, String head_name, String is_delete) {
        return update("tbl_smc_head", values(TBL_SMC_HEAD, head_id, head_name, is_delete), "head_id",
                head_id);
    }

    public int count_tbl_fund_master(String fund_id) {
        return count("tbl_fund_master", "fund_id", fund_id);
    }

    public boolean add_tbl_fund_master(String fund_id, String depart_id, String ashramshala_id,
            String hostel_id, String apo_id, String head_id, String start_year, String end_year,
            String credit, String debit, String fund_date, String fund_date_time, String pay_method,
            String cheque_no, String cheque_date, String nond, String pay_by, String remarks,
            String uniq_ins_id, String is_delete) {
        // No synced() here: the fund table has no sync_status column, so its rows are never part
        // of a pending read.
        return insert("tbl_fund_master", values(TBL_FUND_MASTER, fund_id, depart_id, ashramshala_id,
                hostel_id, apo_id, head_id, start_year, end_year, credit, debit, fund_date, fund_date_time,
                pay_method, cheque_no, cheque_date, nond, pay_by, remarks, uniq_ins_id, is_delete));
    }

    public String update_tbl_fund_master(String fund_id, String depart_id, String ashramshala_id,
            String hostel_id, String apo_id, String head_id, String start_year, String end_year,
            String credit, String debit, String fund_date, String fund_date_time, String pay_method,
            String cheque_no, String cheque_date, String nond, String pay_by, String remarks,
            String uniq_ins_id, String is_delete) {
        return update("tbl_fund_master", values(TBL_FUND_MASTER, fund_id, depart_id, ashramshala_id,
                hostel_id, apo_id, head_id, start_year, end_year, credit, debit, fund_date, fund_date_time,
                pay_method, cheque_no, cheque_date, nond, pay_by, remarks, uniq_ins_id, is_delete),
                "fund_id", fund_id);
    }

    public int count_tbl_student_sankhya(String stud_sankhya_id) {
        // Counts by the server's id held in stud_sankhya_id, not by the local key ss_id.
        return count("tbl_student_sankhya", "stud_sankhya_id", stud_sankhya_id);
    }

    public boolean add_tbl_student_sankhya_offline(String stud_sankhya_id, String apo_id, String depart_id,
            String ashramshala_id, String stock_date, String stock_mon_year, String sankhya,
            String session_type, String generate_status, String generate_date, String generate_datetime,
            String uniq_ins_id) {
        // A downloaded row is stored already in "Sync", so no pending read returns it until its
        // status changes.
        return insert("tbl_student_sankhya", synced(values(TBL_STUDENT_SANKHYA, stud_sankhya_id, apo_id,
                depart_id, ashramshala_id, stock_date, stock_mon_year, sankhya, session_type,
                generate_status, generate_date, generate_datetime, uniq_ins_id)));
    }

    public String update_tbl_student_sankhya_offline(String stud_sankhya_id, String apo_id, String depart_id,
            String ashramshala_id, String stock_date, String stock_mon_year, String sankhya,
            String session_type, String generate_status, String generate_date, String generate_datetime,
            String uniq_ins_id) {
        // Writes the 12 data columns of the row found by server id. sync_status is not among them,
        // so a row in "Not Sync" or "Update Sync" keeps that status.
        return update("tbl_student_sankhya", values(TBL_STUDENT_SANKHYA, stud_sankhya_id, apo_id, depart_id,
                ashramshala_id, stock_date, stock_mon_year, sankhya, session_type, generate_status,
                generate_date, generate_datetime, uniq_ins_id), "stud_sankhya_id", stud_sankhya_id);
    }

    public Cursor count_not_sync_student_sankhya(String apo_id, String ashramshala_id) {
        // Returns the pending rows themselves, not a number, for one officer and one school. Their
        // number is the cursor's getCount(), and the caller closes it.
        return pending("tbl_student_sankhya", PENDING_TWO_WAY, "apo_id=? AND ashramshala_id=?", apo_id,
                ashramshala_id);
    }

    public Cursor sync_tbl_student_sankhya_list(String apo_id) {
        // Same three statuses as above, across every school of one officer.
        return pending("tbl_student_sankhya", PENDING_TWO_WAY, "apo_id=?", apo_id);
    }

    public void put_online_tbl_student_sankhya_id(String whereClause, String onlineId, String syncStatus) {
        // whereClause is applied with no bound arguments, so it must hold its values literally,
        // for example ss_id=7. The server's id then replaces stud_sankhya_id in every row the
        // clause matches.
        put("tbl_student_sankhya", online("stud_sankhya_id", onlineId, syncStatus), whereClause);
    }

    public void put_tbl_student_sankhya_update(String whereClause, String syncStatus) {
        // Changes only sync_status in the rows that whereClause names. A null clause would change
        // every row in the table.
        put("tbl_student_sankhya", online(null, null, syncStatus), whereClause);
    }

    public String delete_tbl_student_sankhya(String ss_id) {
        // Deletes by the local key ss_id, so at most one row goes.
        return delete("tbl_student_sankhya", "ss_id=?", ss_id);
    }

    public int count_tbl_stock_register(String stock_reg_id) {
        return count("tbl_stock_register", "stock_reg_id", stock_reg_id);
    }

    public boolean add_tbl_stock_register_offline(String stock_reg_id, String apo_id, String depart_id,
            String ashramshala_id, String stock_date, String stock_mon_year, String navin_kharedhi,
            String dhinik_kharch, String sillak, String stock_type, String item_id, String uom,
            String generate_status, String generate_date, String generate_datetime, String uniq_ins_id) {
        // Same pattern as the student table: a downloaded row is stored in "Sync", with the 16
        // data values in TBL_STOCK_REGISTER order.
        return insert("tbl_stock_register", synced(values(TBL_STOCK_REGISTER, stock_reg_id, apo_id,
                depart_id, ashramshala_id, stock_date, stock_mon_year, navin_kharedhi, dhinik_kharch, sillak,
                stock_type, item_id, uom, generate_status, generate_date, generate_datetime, uniq_ins_id)));
    }

    public String update_tbl_stock_register_offline(String stock_reg_id, String apo_id, String depart_id,
            String ashramshala_id, String stock_date, String stock_mon_year, String navin_kharedhi,
            String dhinik_kharch, String sillak, String stock_type, String item_id, String uom,
            String generate_status, String generate_date, String generate_datetime, String uniq_ins_id) {
        // Leaves sync_status alone, because only 16 of the 17 columns are passed to values().
        return update("tbl_stock_register", values(TBL_STOCK_REGISTER, stock_reg_id, apo_id, depart_id,
                ashramshala_id, stock_date, stock_mon_year, navin_kharedhi, dhinik_kharch, sillak,
                stock_type, item_id, uom, generate_status, generate_date, generate_datetime, uniq_ins_id),
                "stock_reg_id", stock_reg_id);
    }

    public Cursor count_not_sync_tbl_stock_register(String apo_id, String ashramshala_id) {
        // The pending rows of one officer and one school, "Update Sync" included, returned as a
        // cursor for the caller to count and close.
        return pending("tbl_stock_register", PENDING_TWO_WAY, "apo_id=? AND ashramshala_id=?", apo_id,
                ashramshala_id);
    }

    public Cursor sync_tbl_stock_register_list(String apo_id) {
        return pending("tbl_stock_register", PENDING_TWO_WAY, "apo_id=?", apo_id);
    }

    public void put_online_tbl_stock_register_id(String whereClause, String onlineId, String syncStatus) {
        // The server's id replaces stock_reg_id, the column that count_tbl_stock_register matches.
        put("tbl_stock_register", online("stock_reg_id", onlineId, syncStatus), whereClause);
    }

    public void put_tbl_stock_register_update(String whereClause, String syncStatus) {
        put("tbl_stock_register", online(null, null, syncStatus), whereClause);
    }

    public String delete_tbl_stock_register(String sr_id) {
        // Deletes by the local key sr_id, so at most one row goes.
        return delete("tbl_stock_register", "sr_id=?", sr_id);
    }

    public void put_online_ashramshala_id(String tableName, String whereClause, String onlineId,
            String syncStatus) {
        // The table name comes from the caller and must have an ashram_ins_id column.
        // tbl_ashramshala_inspection and the eight tables that follow it in the schema do.
        put(tableName, online("ashram_ins_id", onlineId, syncStatus), whereClause);
    }

    public void delete_ashram_ids(String tableName, String whereClause) {
        // Deletes whatever rows whereClause names in tableName. A null clause empties the table,
        // and the "1" or "0" result is dropped.
        delete(tableName, whereClause);
    }

    public void update_sync_staus_karmchari_tapshil(String tableName) {
        // Marks every "Not Sync" row of tableName as "Sync" in one statement, whichever inspection
        // the rows belong to. Rows in any other status are left alone.
        put(tableName, online(null, null, "Sync"), "sync_status=?", "Not Sync");
    }

    public void put_online_ashramshala_id_daily(String tableName, String whereClause, String onlineId,
            String syncStatus) {
        // Like put_online_ashramshala_id, but fills ins_daily_id. That column exists in the daily
        // inspection, daily patsankhya and daily image tables.
        put(tableName, online("ins_daily_id", onlineId, syncStatus), whereClause);
    }

    public void update_sync_staus_vidhyarthi_patsankhya_daily(String tableName) {
        // The same statement as update_sync_staus_karmchari_tapshil. Any table with a sync_status
        // column can be passed.
        put(tableName, online(null, null, "Sync"), "sync_status=?", "Not Sync");
    }

    public Cursor get_ashramshala_inspection_apo_list_sync(String apo_id) {
        // Inspection headers of one officer, read with PENDING, so "Not Sync" and "Delete Sync"
        // rows.
        return pending("tbl_ashramshala_inspection", PENDING, "apo_id=?", apo_id);
    }

    public Cursor count_not_sync_ashramshala_master_apo(String apo_id) {
        // The same query as get_ashramshala_inspection_apo_list_sync, returning the rows rather
        // than a count.
        return pending("tbl_ashramshala_inspection", PENDING, "apo_id=?", apo_id);
    }

    public Cursor sync_get_karmchari_tapshil() {
        // The child tables are read with NOT_SYNC and no officer or inspection filter, so every
        // new row in the table comes back.
        return pending("tbl_karmchari_tapshil", NOT_SYNC, null);
    }

    public Cursor sync_vidhyarthi_patsankhya() {
        return pending("tbl_vidhyarthi_patsankhya", NOT_SYNC, null);
    }

    public Cursor sync_abhyashkram_aadhava() {
        return pending("tbl_abhyashkram_aadhava", NOT_SYNC, null);
    }

    public Cursor get_vedhkiya_tapashani() {
        return pending("tbl_vedhkiya_tapashani", NOT_SYNC, null);
    }

    public Cursor sync_upkramachi_mahiti() {
        return pending("tbl_upkramachi_mahiti", NOT_SYNC, null);
    }

    public Cursor sync_samityacha_tapshi() {
        return pending("tbl_samityacha_tapshil", NOT_SYNC, null);
    }

    public Cursor sync_abhilekh_aadhava() {
        return pending("tbl_abhilekh_aadhava", NOT_SYNC, null);
    }

    public Cursor sync_aaharcha_ahaval() {
        return pending("tbl_aaharcha_ahaval", NOT_SYNC, null);
    }

    public Cursor sync_ashramshala_master_daily_list(String apo_id) {
        // Daily inspections of one officer in "Not Sync" or "Delete Sync".
        return pending("tbl_ashramshala_inspection_daily", PENDING, "apo_id=?", apo_id);
    }

    public Cursor count_not_sync_ashramshala_master_daily(String apo_id) {
        return pending("tbl_ashramshala_inspection_daily", PENDING, "apo_id=?", apo_id);
    }

    public void put_online_ashram_ins_id(String whereClause, String onlineId, String syncStatus) {
        // Fixed to the daily inspection table, unlike put_online_ashramshala_id_daily, which takes
        // a table name.
        put("tbl_ashramshala_inspection_daily", online("ins_daily_id", onlineId, syncStatus), whereClause);
    }

    public String delete_ashramshala_master_daily(String aid_id) {
        // Deletes by the local key aid_id, so at most one daily inspection row goes.
        return delete("tbl_ashramshala_inspection_daily", "aid_id=?", aid_id);
    }

    public Cursor sync_vidhyarthi_patsankhya_daily() {
        return pending("tbl_vidhyarthi_patsankhya_daily", NOT_SYNC, null);
    }

    public void delete_ashramshala_master__vidhyarthi_patsankhya_daily(String aid_id) {
        // Here aid_id is a data column, so every patsankhya row holding this value is deleted,
        // possibly several.
        delete("tbl_vidhyarthi_patsankhya_daily", "aid_id=?", aid_id);
    }

    public Cursor sync_tbl_ashramshala_inspection_daily_images_list() {
        // No officer filter, because the image table has no apo_id column; the pending images of
        // every officer come back together.
        return pending("tbl_ashramshala_inspection_daily_images", PENDING, null);
    }

    public Cursor count_not_sync_ashramshala_master_daily_images() {
        return pending("tbl_ashramshala_inspection_daily_images", PENDING, null);
    }

    public void put_online_ashram_ins_id_images(String whereClause, String onlineId, String syncStatus) {
        // img_generate_id takes the server's id in every image row that whereClause names.
        put("tbl_ashramshala_inspection_daily_images", online("img_generate_id", onlineId, syncStatus),
                whereClause);
    }

    public void delete_tbl_ashramshala_inspection_daily_images(String aid_id) {
        // Matches the aid_id data column, so it can remove many image rows at once.
        delete("tbl_ashramshala_inspection_daily_images", "aid_id=?", aid_id);
    }

    public String delete_tbl_ashramshala_inspection_daily_images_new(String ashram_img_id) {
        // Matches ashram_img_id, the local key, so at most one image row is removed.
        return delete("tbl_ashramshala_inspection_daily_images", "ashram_img_id=?", ashram_img_id);
    }

    public Cursor sync_vastigruh_inspection_list(String apo_id) {
        // Vastigruh daily inspections of one officer in "Not Sync" or "Delete Sync".
        return pending("tbl_vastigruh_inspection_daily", PENDING, "apo_id=?", apo_id);
    }

    public Cursor count_not_sync_vastigruh_inspection(String apo_id) {
        return pending("tbl_vastigruh_inspection_daily", PENDING, "apo_id=?", apo_id);
    }

    public void put_online_vastigruh_daily_ins_id(String whereClause, String onlineId, String syncStatus) {
        // vastigruh_ins_id takes the server's id, and whereClause must hold its values literally.
        put("tbl_vastigruh_inspection_daily", online("vastigruh_ins_id", onlineId, syncStatus), whereClause);
    }

    public String delete_vastigruh_inspection(String vid_id) {
        return delete("tbl_vastigruh_inspection_daily", "vid_id=?", vid_id);
    }

    public Cursor sync_vastigruh_inspection_apo_list(String apo_id) {
        // Vastigruh inspection rows of one officer in "Not Sync" or "Delete Sync".
        return pending("tbl_vastigruh_inspection_apo", PENDING, "apo_id=?", apo_id);
    }

    public Cursor count_not_sync_vastigruh_inspection_apo(String apo_id) {
        return pending("tbl_vastigruh_inspection_apo", PENDING, "apo_id=?", apo_id);
    }

    public void put_online_vatigruh_apo_id(String whereClause, String onlineId, String syncStatus) {
        put("tbl_vastigruh_inspection_apo", online("vastigruh_ins_id_apo", onlineId, syncStatus),
                whereClause);
    }

    public String delete_vastigruh_inspection_apo(String via_id) {
        return delete("tbl_vastigruh_inspection_apo", "via_id=?", via_id);
    }

    public Cursor sync_vikas_yojna_inspection(String apo_id) {
        // Vikas yojna inspections of one officer in "Not Sync" or "Delete Sync".
        return pending("tbl_vikas_yojna_inspection", PENDING, "apo_id=?", apo_id);
    }

    public Cursor count_not_sync_vikas_yojna_inspection(String apo_id) {
        return pending("tbl_vikas_yojna_inspection", PENDING, "apo_id=?", apo_id);
    }

    public String put_online_vikas_yojna_id(String whereClause, String onlineId, String syncStatus) {
        // Unlike the other put_online_ methods, this one returns put's "1" or "0", which tells
        // whether any row matched whereClause.
        return put("tbl_vikas_yojna_inspection", online("vy_ins_id", onlineId, syncStatus), whereClause);
    }

    public String delete_vikas_yojna_inspection(String vik_id) {
        return delete("tbl_vikas_yojna_inspection", "vik_id=?", vik_id);
    }

    public Cursor get_bandhkam_inspection_list_sync(String apo_id) {
        // Bandhkam inspections of one officer in "Not Sync" or "Delete Sync".
        return pending("tbl_bandhkam_inspection", PENDING, "apo_id=?", apo_id);
    }

    public Cursor count_not_sync_bandhkam_inspection(String apo_id) {
        return pending("tbl_bandhkam_inspection", PENDING, "apo_id=?", apo_id);
    }

    public void put_online_bandhkam_inspection_ins_id(String whereClause, String onlineId, String syncStatus) {
        // bandhkam_id takes the server's id in every row that whereClause names.
        put("tbl_bandhkam_inspection", online("bandhkam_id", onlineId, syncStatus), whereClause);
    }

    public String delete_bandhkam_inspection(String bkm_id) {
        // Deletes by the local key bkm_id, so at most one row goes.
        return delete("tbl_bandhkam_inspection", "bkm_id=?", bkm_id);
    }
}
