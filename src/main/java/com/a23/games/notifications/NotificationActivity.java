/*
 * Declares an empty AppCompatActivity subclass with no members of its own.
 */
package com.a23.games.notifications;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationActivity extends AppCompatActivity {
}
