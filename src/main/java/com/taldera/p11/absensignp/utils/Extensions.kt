package com.taldera.p11.absensignp.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

fun Activity.setStatusBarColor(color: Int) {
    val isDarkColor = isColorDark(color)
    val windowInsetsController = window?.decorView?.systemUiVisibility
    windowInsetsController?.let {
        if (isDarkColor) {
            // Jika warna gelap, buat status bar teks tetap putih
            window?.decorView?.systemUiVisibility = it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            // Jika warna terang, buat status bar teks tetap gelap
            window?.decorView?.systemUiVisibility = it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    window?.statusBarColor = color
}



fun isColorDark(color: Int): Boolean {
    // Ekstrak komponen merah, hijau, dan biru dari warna
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)

    // Hitung luminansi (kecerahan warna)
    val luminance = (0.299 * red + 0.587 * green + 0.114 * blue) / 255

    // Tentukan ambang batas untuk mendefinisikan apakah warna gelap atau terang
    val threshold = 0.5

    // Jika kegelapan (1 - luminansi) mencapai ambang batas, warna dianggap gelap
    return 1 - luminance >= threshold
}
