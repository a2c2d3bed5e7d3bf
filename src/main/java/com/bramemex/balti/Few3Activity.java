package com.bramemex.balti;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// The screen that the player's menu item2 opens.
public class Few3Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_main3, whose textView3 the tests expect to read "balti".
        setContentView(R.layout.activity_main3);
    }
}
