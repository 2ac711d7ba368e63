package com.pelnetec.activity;

public class ExitActivity extends android.app.Activity {
}
