/*
 * Declares an activity with no members; all behaviour comes from AppCompatActivity.
 */
package com.a23.games.activity;

import androidx.appcompat.app.AppCompatActivity;

public class KycActivity extends AppCompatActivity {
}
