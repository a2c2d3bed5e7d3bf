/*
 * Shows the launcher layout and wires its single button to start the player screen, Few2Activity,
 * with a plain explicit intent.
 */
package com.bramemex.balti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

// The launcher screen: its button opens the player, whose Back returns here.
public class FewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The intent carries no extras, so the player starts from whatever state it keeps
                // for itself.
                startActivity(new Intent(FewActivity.this, Few2Activity.class));
            }
        });
    }
}
