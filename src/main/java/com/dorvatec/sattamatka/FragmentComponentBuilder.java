package com.dorvatec.sattamatka;

/**
 * Builder keyed on a fragment; keep a(fragment) matching the i3.c_2 override.
 */
@d3.k_2.a_2
abstract interface FragmentComponentBuilder extends i3.c_2 {
  @Override
  i3.c_2 a(@d3.b_2 androidx.fragment.app.r fragment);
}
