/*
 * Declares an activity with an empty body, behaving exactly as AppCompatActivity.
 */
package com.a23.games.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ResponsibleGamingActivity extends AppCompatActivity {
}
