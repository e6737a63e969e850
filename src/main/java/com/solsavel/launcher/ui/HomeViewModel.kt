package com.solsavel.launcher.ui

/** The home screen's view model under its other name. */
typealias HomeViewModel = LauncherViewModel
