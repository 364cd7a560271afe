package com.belvetec.vless.ui;

import compat.CompatActivity;

/**
 * Activity with no members of its own beyond CompatActivity.
 */
public final class Paymen_history extends CompatActivity {}
