/*
 * Declares an empty AppCompatActivity subclass with no members of its own.
 */
package com.a23.games.refernearn;

import androidx.appcompat.app.AppCompatActivity;

public class A23ReferralActivity extends AppCompatActivity {
}
