package com.belnerio.itdp.itdpdhulenewapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen opened by Act_Sync_Data once the master data is stored. Its one entry opens the
 * officer login.
 */
public class DrawerHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_home);
        findViewById(R.id.nav_apo_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DrawerHome.this, Act_APO_Login.class));
            }
        });
    }
}
