package com.pelnetec.activity;

public class GameActivity extends androidx.appcompat.app.AppCompatActivity {
}
