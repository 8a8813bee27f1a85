package com.belnerio.itdp.itdpdhulenewapp;

/**
 * Addresses of the office's web server. WEB_URL ends in "/" so that a script name can be appended
 * to it; it is the system property "itdp.web.url" where that is set, else the server on this
 * machine.
 */
public class WebAddress {
    public String WEB_URL = System.getProperty("itdp.web.url", "http://127.0.0.1:8089/");
    public String img_share_logo = WEB_URL + "images/share_logo.png";
    public String URL_WEB_admin_login = WEB_URL + "admin/login.php";
}
