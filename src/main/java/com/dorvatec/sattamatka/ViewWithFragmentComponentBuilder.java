package com.dorvatec.sattamatka;

import android.view.View;

/**
 * Builder keyed on a View; keep a(View) matching the i3.g_2 override.
 */
@d3.k_2.a_2
abstract interface ViewWithFragmentComponentBuilder extends i3.g_2 {
  @Override
  i3.g_2 a(@d3.b_2 View view);
}
