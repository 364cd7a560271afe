package com.belvetec.vless.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity with no members of its own beyond AppCompatActivity.
 */
public final class Paymen_history extends AppCompatActivity {}
