/*
 * Sets up a white toolbar with an up arrow, titled from R.string.premium, and prints the two
 * string extras it was started with, one per line. Back and the up arrow both finish the activity,
 * which returns to the screen beneath it.
 */
package com.caldato.dating.home.payments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;

import common.app.core.ui.StatusBarHelper;

/**
 * Shows what the screen that opened it asks to sell (PAYMENT_TYPE and PREMIUM_TYPE extras). It
 * sells nothing and grants nothing: no billing service is called.
 */
public class PaymentsActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView paymentTypeText;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payments);
        // Views are looked up only after setContentView, which is what puts them in the hierarchy.
        toolbar = findViewById(R.id.toolbar);
        paymentTypeText = findViewById(R.id.payment_type);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these lines
        // must follow it.
        getSupportActionBar().setTitle(getString(R.string.premium));
        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        // A missing extra comes back null and is printed as "null". For example, extras A and B
        // give the two lines A and B.
        paymentTypeText.setText(String.format("%s\n%s", getIntent().getStringExtra("PAYMENT_TYPE"), getIntent().getStringExtra("PREMIUM_TYPE")));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow to the same finish as back; returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }
}
