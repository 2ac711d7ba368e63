/*
 * An AppCompatActivity subclass that adds no fields or methods of its own.
 */
package com.a23.games.hambergermenu;

import androidx.appcompat.app.AppCompatActivity;

public class NewContactUsActivity extends AppCompatActivity {
}
