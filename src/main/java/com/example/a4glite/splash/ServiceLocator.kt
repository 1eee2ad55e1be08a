/*
 * Hands out one shared InterstitialAdManager, fetched through getInstance on the first read of
 * adService and reused afterwards.
 */
package com.example.a4glite.splash

import app.ads.InterstitialAdManager

object ServiceLocator {
    val adService: InterstitialAdManager by lazy { InterstitialAdManager.getInstance() }
}
