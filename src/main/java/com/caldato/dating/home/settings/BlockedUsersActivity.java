/*
 * Shows the signed-in Parse user's blocked users as a vertical list, filled once when the screen
 * is created. The list object given to BlockedUsersAdapter is the same one later filled from the
 * user, so the adapter shows the data once it is notified. Back and the toolbar up arrow both just
 * finish the screen.
 */
package com.caldato.dating.home.settings;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldato.dating.R;
import com.parse.ParseUser;

import app.common.core.ui.adapter.BlockedUsersAdapter;
import common.app.core.model.user.AppUser;
import common.app.core.ui.StatusBarHelper;

import java.util.ArrayList;

public class BlockedUsersActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public AppUser currentUser;
    /**
     * Shared with the adapter by reference, so it must be changed in place and not replaced, or
     * the adapter would keep showing the old list.
     */
    public ArrayList<AppUser> blockedUsers;
    public BlockedUsersAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blocked_users);
        toolbar = findViewById(R.id.toolbar);
        // Null when no one is signed in, in which case the list below stays empty.
        currentUser = (AppUser) ParseUser.getCurrentUser();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.blocked_users));
        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        recyclerView = findViewById(R.id.rvBlockedUsers);
        blockedUsers = new ArrayList<>();
        // The adapter starts on the still-empty list and is filled further down.
        adapter = new BlockedUsersAdapter(this, blockedUsers);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(12);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setBackgroundResource(R.color.white);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(layoutManager);

        // Copies only when a user exists and has at least one blocked entry; with zero entries the
        // screen shows an empty list.
        if (currentUser != null && currentUser.getBlockedUsers().size() > 0) {
            blockedUsers.addAll(currentUser.getBlockedUsers());
            // Needed because the items are added after the adapter was attached to the
            // RecyclerView.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Reuses the back handling so the up arrow and the back key close the screen the same way.
        onBackPressed();
        return true;
    }
}
