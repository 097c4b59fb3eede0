/*
 * Hosts a FragmentSettingsLab in the activity's content view, adding it only on first creation so
 * that a recreated activity keeps the fragment the system restored.
 */
package com.example.shiftalarm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, FragmentSettingsLab())
                .commit()
        }
    }
}
