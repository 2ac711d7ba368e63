/*
 * Declares an activity that adds no code to AppCompatActivity's inherited behaviour.
 */
package com.a23.games.activity;

import androidx.appcompat.app.AppCompatActivity;

public class A23OffersActivity extends AppCompatActivity {
}
