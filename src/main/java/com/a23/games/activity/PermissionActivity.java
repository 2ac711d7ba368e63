package com.a23.games.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Screen that asks for the app's runtime permissions. */
public class PermissionActivity extends AppCompatActivity {
}
