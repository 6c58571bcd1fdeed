/*
 * Plain activity that only inflates activity_welcome; it reads no extras and keeps no state.
 */
package com.caldato.dating.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldato.dating.R;

/**
 * The screen a signed-out user lands on; it shows the app's name.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
}
