package com.belnerio.itdp.itdpdhulenewapp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that a profile tile opens. Its form and list are not part of this app yet: it shows only
 * its title from the manifest.
 */
public class Act_Ashramshala_Inspection_Daily extends AppCompatActivity {
}
