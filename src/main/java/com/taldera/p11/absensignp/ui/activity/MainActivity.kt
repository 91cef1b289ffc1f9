/*
 * Sets up bottom-navigation switching for the nav host in mainContainer: each menu item is mapped
 * to a fragment id and navigated to through the host's NavController.
 */
package com.taldera.p11.absensignp.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldera.p11.absensignp.R

/**
 * Hosts the navigation graph; the bottom navigation leads to home, history, documents and account.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The cast throws if mainContainer is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment
        val navController = navHost.navController
        val destinations = mapOf(
            R.id.home_menu to R.id.homeFragment,
            R.id.history_menu to R.id.historyFragment,
            R.id.dokumen_menu to R.id.documentFragment,
            R.id.account_menu to R.id.accountFragment
        )
        findViewById<BottomNavigationView>(R.id.btn_nav).setOnItemSelectedListener { item ->
            val destination = destinations.getValue(item.itemId)
            // Tapping the item of the current screen does not push another copy of it.
            if (navController.currentDestination?.id != destination) {
                navController.navigate(destination)
            }
            true
        }
    }
}
