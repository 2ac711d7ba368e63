/*
 * Declares an activity that adds nothing to AppCompatActivity's inherited behaviour.
 */
package com.a23.games.a23Missions;

import androidx.appcompat.app.AppCompatActivity;

public class A23MissionsActivity extends AppCompatActivity {
}
