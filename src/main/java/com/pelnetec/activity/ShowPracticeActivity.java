package com.pelnetec.activity;

public class ShowPracticeActivity extends GameActivity {
}
